/*
 * Implements Robot by keeping the two card sets passed in. getActionType returns null, and the two
 * int getters return fields that nothing in this class assigns, so they read as 0.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;

public class ToughRobot implements Robot {
	
	private int centerCard;
	private int myCard;
	private CardSet centerCardSet;
	private CardSet playerCardSet;

	public ToughRobot(CardSet centerCardSet, CardSet playerCardSet) {
		this.centerCardSet = centerCardSet;
		this.playerCardSet = playerCardSet;
	}
	
	public ActionType getActionType() {
		return null;
	}
	
	public int getCenterCard() {
		return centerCard;
	}
	
	public int getMyCard() {
		return myCard;
	}

	
}
