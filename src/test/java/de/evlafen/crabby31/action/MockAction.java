/*
 * Action whose getNextAction returns whatever instruction was set, null until setNextAction is
 * called; doAction and resetShiftCount do nothing.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;

public class MockAction implements Action {
	
	private Instruction nextAction;

	@Override
	public void doAction(Player currentPlayer) {
	}

	@Override
	public Instruction getNextAction(Player currentPlayer, ActionType actionType) {
		return nextAction;
	}

	public void setNextAction(Instruction nextAction) {
		this.nextAction = nextAction;
	}

	@Override
	public void resetShiftCount() {
	}
	
}
