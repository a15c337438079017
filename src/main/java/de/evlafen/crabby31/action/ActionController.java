/*
 * Dispatches a move to the Action registered for its ActionType and returns the instruction that
 * action computes. Each call resets the shift count, performs the action, then asks for the next
 * instruction, in that order.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;

import java.util.Map;

public class ActionController {
	
	private Map<ActionType, Action> actions;
	
	public ActionController(Map<ActionType, Action> actions) {
		super();
		this.actions = actions;
	}

	public Instruction run(ActionType actionType, Player currentPlayer) {
		// CHANGE_ONE needs the two chosen card indices, so it must go through runChangeOne.
		if (actionType == null || actionType == ActionType.CHANGE_ONE) {
			throw new IllegalArgumentException();
		}
		// A type with no entry in the map yields null here, and the next call throws
		// NullPointerException.
		Action action = this.actions.get(actionType);
		action.resetShiftCount();
		action.doAction(currentPlayer);
		return action.getNextAction(currentPlayer, actionType);
	}

	public Instruction runChangeOne(Player currentPlayer, int chosenCenterCard, int chosenMyCard) {
		// The entry must be a ChangeOneAction or the cast fails; the indices are set before
		// doAction because doAction reads them.
		ChangeOneAction action = (ChangeOneAction) this.actions.get(ActionType.CHANGE_ONE);
		action.setChosenCenterCard(chosenCenterCard);
		action.setChosenMyCard(chosenMyCard);
		action.resetShiftCount();
		action.doAction(currentPlayer);
		return action.getNextAction(currentPlayer, ActionType.CHANGE_ONE); 
		
	}
}
