/*
 * Contract for one move: ActionController resets the shift count, calls doAction, then asks
 * getNextAction which instruction follows.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;

public interface Action {
	void doAction(Player currentPlayer);
	void resetShiftCount();
	Instruction getNextAction(Player currentPlayer, ActionType actionType);
}
