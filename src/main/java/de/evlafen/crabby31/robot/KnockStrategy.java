/*
 * Knocks only once the first round is over, no one has knocked yet and the player's cards score
 * more than 28, so 28 points does not knock while 28.5 or 29 does.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.services.GameData;

public class KnockStrategy extends Strategy {
	// this is the class that takes all the knock decisions
	
	private GameData gameData;
	public KnockStrategy(CardSet centerCardSet, CardSet playerCardSet, GameData gameData) {
		super(centerCardSet, playerCardSet);
		this.gameData = gameData;
	}
	
	public ActionType getActionType() {
		return ActionType.KNOCK;
	}

	public boolean isRightStrategy() {
		return gameData.isFirstRoundOver() && !gameData.isSomeoneKnocking() && playerCardSet.getPoints()>28;
	}

	public String toString() {
		return "knock strategy";
	}


}
