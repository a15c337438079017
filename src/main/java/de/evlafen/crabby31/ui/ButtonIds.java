/*
 * Fixed view ids for buttons, grouped by range: 10 to 12 for the center cards, 30 to 33 for round
 * actions, and 40 and 41 for the first-round choices.
 */
package de.evlafen.crabby31.ui;

/**
 * Enum for button IDs
 */

public enum ButtonIds {

    CENTER_CARD_ONE(10),
    CENTER_CARD_TWO(11),
    CENTER_CARD_THREE(12),

    CHANGE_ALL(30),
    SHIFT(31),
    KNOCK(32),
    NEW_CARDS(33),

    KEEP_FIRST(40),
    CHANGE_FIRST(41);

    private int id;

    ButtonIds(int id) {
        this.id = id;

    }

    public int getId() {
        return id;
    }
}
