package de.evlafen.crabby31.activities;

/**
 * Names for all the Intent actions needed in the game.
 */

public enum IntentAction {
    CHOOSE_CARDS_FIRST_ACTION("ChooseCardsFirstAction"),
    CHOOSE_ACTION("ChooseAction"),
    SCORE("Score"),
    GAME_STATISTICS("GameStatistics"),
    FINAL("Final");

    private String name;

    IntentAction(String name) {
        this.name = name;
    }

    /**
     * Returns the action string used in intents and filters, not the constant name. Renaming one
     * changes which receiver matches.
     */
    @Override
    public String toString() {
        return name;
    }
}
