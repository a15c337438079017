/*
 * Creates a single new-game button with the same text size of 11 as the other action buttons; the
 * button is not placed in any layout here, so the caller must add it to a parent view.
 */
package de.evlafen.crabby31.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import de.evlafen.crabby31.activities.R;

/**
 * Creates the "new game" button
 */

public class ActionButtonsScore {

    private LinearLayout layout;
    private Button newGameButton;

    private Context context;

    /**
     * constructor
     *
     * @param context
     */
    public ActionButtonsScore(Context context) {
        this.context = context;
        createButton();
    }

    public Button getNewGameButton() {
        return newGameButton;
    }

    private void createButton() {
        newGameButton = new Button(context);
        newGameButton.setText(R.string.new_game_button);
        newGameButton.setTextSize(11);
    }
}
