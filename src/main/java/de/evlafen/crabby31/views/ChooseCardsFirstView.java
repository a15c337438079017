/*
 * Shows the first-round screen, where the player looks at their cards and decides to keep or
 * change them. setActivity and setHelper must be called before go(). go() inflates the layout,
 * shows a hint dialog while the HINTS preference is on, writes the player's name and cards, and
 * looks up the keep and change buttons. The buttons are null until go() has run.
 */
package de.evlafen.crabby31.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.helper.ChooseActionHelper;
import de.evlafen.crabby31.ui.CardSetViewLayout;

public class ChooseCardsFirstView implements Display {

    private Activity context;
    private ChooseActionHelper helper;
    private Button keepButton;
    private Button changeButton;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public void setActivity(Activity context) {
        this.context = context;
    }

    public void setHelper(ChooseActionHelper helper) {
        this.helper = helper;
    }


    public void go() {
        context.setContentView(R.layout.choose_cards_first_layout);

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // HINTS defaults to true, so the hint keeps appearing until the player chooses no hints
        // here or on the main-round screen.
        if (preferences.getBoolean("HINTS", true)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle(R.string.hint);
            dialog.setMessage(R.string.chooseCardsFirstHint);
            dialog.setPositiveButton("OK", null);
            dialog.setNegativeButton(R.string.no_hints, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    undoTips();
                }
            });
            dialog.show();
        }

        Resources resources = context.getResources();
        TextView playerCardsTextView = (TextView) context.findViewById(R.id.playerTextView);
        playerCardsTextView.setText(helper.getHumanName() + resources.getString(R.string.player_cards));
        ViewGroup playerCardsFrame = (ViewGroup) context.findViewById(R.id.playerCardsFrame);
        // Uses plain image views, so the cards cannot be clicked here; the choice is made only
        // through the two buttons.
        CardSetViewLayout playerCards = new CardSetViewLayout(context, helper.getMyCardSet());
        playerCardsFrame.addView(playerCards.getLayout());
        keepButton = (Button) context.findViewById(R.id.keepFirstButton);
        changeButton = (Button) context.findViewById(R.id.changeFirstButton);
    }

    private void undoTips() {
        // Writes to the default preferences, the same store and key ChooseActionView reads, which
        // turns hints off on both screens.
        editor = preferences.edit();
        editor.putBoolean("HINTS", false);
        editor.commit();
    }

    public Button getChangeButton() {
        return changeButton;
    }

    public Button getKeepButton() {
        return keepButton;
    }
}
