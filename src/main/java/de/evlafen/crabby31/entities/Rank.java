/*
 * Defines the eight card ranks from seven to ace, each paired with a string resource for its
 * displayed name and a point value. Ten and the three face cards all count 10, and the ace counts
 * 11.
 */
package de.evlafen.crabby31.entities;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;

public enum Rank {
    SEVEN(R.string.seven, 7), EIGHT(R.string.eight, 8),
    NINE(R.string.nine, 9), TEN(R.string.ten, 10),
    JACK(R.string.jack, 10), QUEEN(R.string.queen, 10),
    KING(R.string.king, 10), ACE(R.string.ace, 11);

    private int resId;
    private int points;

    Rank (int resId, int points) {
        this.resId = resId;
        this.points = points;
    }

    public String toLocalizedString() {
        return Game.getInstance().getString(resId);
    }

    public int getPoints() {
        return points;
    }

    public static Rank getRandomRank() {
        // Math.random() is below 1, so the cast yields 0 to 7, and the loop returns the rank with
        // that ordinal; for example, 0.9 times 8 gives 7, which is ACE.
        int randomNumber = (int) (Math.random() * Rank.values().length);
        for (Rank picture : values()) {
            if (picture.ordinal() == randomNumber)
                return picture;
        }
        throw new AssertionError(); //Can never happen!
    }
}
