package de.evlafen.crabby31.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import de.evlafen.crabby31.activities.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the button layout for action buttons for the first round
 */

public class ActionButtonsFirstLayout {

    private List<Button> buttons = new ArrayList<>();

    private LinearLayout layout;

    private Button keepButton;
    private Button changeButton;

    private Context context;

    /**
     * constructor
     *
     * @param context
     */
    public ActionButtonsFirstLayout(Context context) {
        this.context = context;
        // Buttons must exist first, because createLayout adds only what is already in the list.
        createButtons();
        createLayout();
    }

    /**
     * return the button layout
     *
     * @return
     */
    public ViewGroup getLayout() {
        return layout;
    }

    public Button getChangeButton() {
        return changeButton;
    }

    public Button getKeepButton() {
        return keepButton;
    }

    /**
     * creates the button layout, adds buttons from button list
     */
    private void createLayout() {
        layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // List order is the left-to-right order, since a new LinearLayout is horizontal.
        for (Button bt : buttons) {
            bt.setLayoutParams(layoutParams);
            layout.addView(bt);
        }
    }

    /**
     * sets text and ids of the buttons, adds them to button list
     */
    private void createButtons() {
        keepButton = new Button(context);
        keepButton.setText(R.string.keepFirstButton);
        // The size is in scaled pixels.
        keepButton.setTextSize(11);
        keepButton.setId(ButtonIds.KEEP_FIRST.getId());
        buttons.add(keepButton);

        changeButton = new Button(context);
        changeButton.setText(R.string.changeFirstButton);
        changeButton.setTextSize(11);
        changeButton.setId(ButtonIds.CHANGE_FIRST.getId());
        buttons.add(changeButton);
    }
}
