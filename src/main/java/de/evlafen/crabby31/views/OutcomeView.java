package de.evlafen.crabby31.views;

import android.widget.Button;

/**
 * Contract for a display that offers a new game button.
 */
public interface OutcomeView {

    /**
     * shows display
     */
    public void go();

    /**
     * return 'new game' button
     *
     * @return
     */
    public Button getNewGameButton();
}
