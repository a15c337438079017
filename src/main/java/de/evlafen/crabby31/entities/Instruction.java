/*
 * Lists message kinds, each fixed to an update flag that isUpdate reports; three of the eight
 * constants are flagged true.
 */
package de.evlafen.crabby31.entities;

public enum Instruction {
    /** update NameList */
    UPDATE_NAME_LIST(true),
    /** chooseAction */
    CHOOSE_ACTION(false),
    UPDATE_ACTION(true),
    COMPUTER_TURN(true),
    SCORE(false),
    GAME_STATISTICS(false),
    FINAL(false),
    DISCONNECTED(false);

    private boolean update;

    private Instruction(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }
}
