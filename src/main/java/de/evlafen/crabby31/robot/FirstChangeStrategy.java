/*
 * Picks FIRST_CHANGE when the player's cards score below 19, so 18.5 points gives true and 19
 * gives false; the center cards play no part.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;

public class FirstChangeStrategy extends Strategy {

	public FirstChangeStrategy(CardSet centerCardSet, CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}

	public ActionType getActionType() {
		return ActionType.FIRST_CHANGE;
	}

	public boolean isRightStrategy() {
		return playerCardSet.getPoints()<19;
	}

	public String toString() {
		return "first change strategy";
	}
}
