/*
 * Builds a horizontal row of four action buttons (change all, shift, knock and new cards) for the
 * main round and gives callers access to them so they can attach click handlers. The constructor
 * first creates the buttons into a list, then places each list entry in a new LinearLayout, so
 * list order is the on-screen left-to-right order. Each button takes its view id from ButtonIds,
 * 30 to 33, which lets a shared handler tell the buttons apart by id.
 */
package de.evlafen.crabby31.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import de.evlafen.crabby31.activities.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the layout for options/action buttons
 */

public class ActionButtonsLayout {

    /**
     * Filled by createButtons in display order; createLayout reads it, so it must be filled first.
     */
    private List<Button> buttons = new ArrayList<>();

    private LinearLayout layout;

    private Button changeAllButton;
    private Button shiftButton;
    private Button knockButton;
    private Button newCardsButton;

    private Context context;

    /**
     * constructor
     *
     * @param context
     */
    public ActionButtonsLayout(Context context) {
        this.context = context;
        // Order matters: createLayout iterates the buttons list, and with these two calls swapped
        // the layout would stay empty.
        createButtons();
        createLayout();
    }

    /**
     * returns layout with the buttons
     *
     * @return
     */
    public ViewGroup getLayout() {
        return layout;
    }

    /**
     * Returns the internal list itself, not a copy, so changes made by the caller reach this
     * object.
     */
    public List<Button> getButtons() {
        return buttons;
    }

    public Button getChangeAllButton() {
        return changeAllButton;
    }

    public Button getShiftButton() {
        return shiftButton;
    }

    public Button getKnockButton() {
        return knockButton;
    }

    public Button getNewCardsButton() {
        return newCardsButton;
    }

    /**
     * creates the buttons layout, add buttons from buton list
     */
    private void createLayout() {
        layout = new LinearLayout(context);
        // One LayoutParams object is shared by all four buttons, so changing it later alters every
        // button at once.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        for (Button bt : buttons) {
            bt.setLayoutParams(layoutParams);
            layout.addView(bt);
        }
    }

    /**
     * sets text and ids of the bottons, add them to buttons list
     */
    private void createButtons() {
        changeAllButton = new Button(context);
        changeAllButton.setText(R.string.ChangeAllButton);
        changeAllButton.setTextSize(11);
        changeAllButton.setId(ButtonIds.CHANGE_ALL.getId());
        buttons.add(changeAllButton);

        shiftButton = new Button(context);
        shiftButton.setText(R.string.ShiftButton);
        shiftButton.setTextSize(11);
        shiftButton.setId(ButtonIds.SHIFT.getId());
        buttons.add(shiftButton);

        knockButton = new Button(context);
        knockButton.setText(R.string.KnockButton);
        knockButton.setTextSize(11);
        knockButton.setId(ButtonIds.KNOCK.getId());
        buttons.add(knockButton);

        newCardsButton = new Button(context);
        newCardsButton.setText(R.string.NewCardsButton);
        newCardsButton.setTextSize(11);
        newCardsButton.setId(ButtonIds.NEW_CARDS.getId());
        buttons.add(newCardsButton);
    }
}
