/*
 * Defines the four suits, each holding a string resource id that toLocalizedString resolves
 * through the Game singleton, so a Game must exist before names are read.
 */
package de.evlafen.crabby31.entities;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;

public enum Suit {
    HEARTS(R.string.hearts), DIAMONDS(R.string.diamonds),
    SPADES(R.string.spades), CLUBS(R.string.clubs);

    private int resId;

    Suit(int resId) {
        this.resId = resId;
    }

    public String toLocalizedString() {
        return Game.getInstance().getString(resId);
    }

    public static Suit getRandomSuit() {
        // The cast gives an ordinal from 0 to 3, which the loop then matches to a suit.
        int randomNumber = (int) (Math.random() * Suit.values().length);
        for (Suit color : values()) {
            if (color.ordinal() == randomNumber)
                return color;
        }
        throw new AssertionError( "Can't happen!");
    }

}
