package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.PlayerManagerImpl;

public class ChangeAllStrategy extends Strategy {

	public ChangeAllStrategy(CardSet centerCardSet, CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}

	public ActionType getActionType() {
		return ActionType.CHANGE_ALL;
	}

//	-------------------------------------------------------------------------
//	this strategy changes all cards. The points of the center card set must be
//	larger than 28 and higher than the points of the player card set (if two
//	people are playing and nobody is knocking) or just higher than the points
//	of the player card set
	public boolean isRightStrategy() {
		boolean result = true;
		PlayerManagerImpl playerManager = PlayerManagerImpl.getInstance();
		GameData gameData = GameDataImpl.getInstance();
		// With exactly two players and nobody knocking, the center set must be worth strictly more
		// than 28 points and also beat the player's set.
		if (playerManager.getPlayerCount()==2 && !gameData.isSomeoneKnocking()) {
			if (!(centerCardSet.getPoints() > 28 && centerCardSet.getPoints() > playerCardSet.getPoints())) {
				result = false;
			}
		} else {
			// Otherwise it only has to beat the player's set. Equal points never trigger change
			// all.
			if (!(centerCardSet.getPoints() > playerCardSet.getPoints())) {
				result = false;
			}
		}
		return result;
	}

}
