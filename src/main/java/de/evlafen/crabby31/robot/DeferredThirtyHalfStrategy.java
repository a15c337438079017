package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.services.PlayerManagerImpl;

//	-------------------------------------------------------------------------
//	this strategy is triggered if the center cards contain two cards with the
//	same rank, if the player has less than 29 points, not more than 3 players
//	are playing and nobody is knocking already. if all these conditions are
//	true, the right moment is still not there. the computer might gain by
//	waiting. so let's wait

public class DeferredThirtyHalfStrategy extends ChangeOneStrategy {
	/**
	 * Set on each isRightStrategy call once the first checks pass. It is null when the center set
	 * has no leading rank.
	 */
	private Rank leadingRank;

	public DeferredThirtyHalfStrategy(CardSet centerCardSet,
			CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}

//	-------------------------------------------------------------------------
//	returns the center card index of the card which is taken 
	public int getIndexOfCardToTake() {
		return centerCardSet.getIndexOfCard(cardToTake);
	}

//	-------------------------------------------------------------------------
//	returns the player card index of the card which is thrown 
	public int getIndexOfCardToThrow() {
		return playerCardSet.getIndexOfCard(cardToThrow);
	}

	

//	-------------------------------------------------------------------------
//	returns the change one action type
	public ActionType getActionType() {
		return ActionType.CHANGE_ONE;
	}

//	-------------------------------------------------------------------------
//	this strategy is the right one if the center cards have a leading rank which
//	the robot also holds and if the robot has less than 29 points. Additionally
//	if the robot doesn't have 30.5 already (which means that all three cards
//	have the same rank)
//
	public boolean isRightStrategy() {
		PlayerManager playerManager = PlayerManagerImpl.getInstance();
		GameData gameData = GameDataImpl.getInstance();
		// Needs at most three players, strictly fewer than 29 player points, and nobody knocking.
		if (playerManager.getPlayerCount() <= 3 && 
				playerCardSet.getPoints() < 29 &&
				!gameData.isSomeoneKnocking()) {
			leadingRank = centerCardSet.getLeadingRank();
			if (leadingRank != null) {
				if (playerCardSet.isRankInSet(leadingRank)) {
					// If every player card already has the leading rank, there is nothing of
					// another rank to throw, so the strategy declines.
					if (!playerAlreadyHasThirtyAndAHalfPoints()) {
						// Takes a center card of the leading rank and throws a player card of
						// another rank, moving toward three of a rank.
						cardToTake = centerCardSet.getCardOfRank(leadingRank);
						cardToThrow = playerCardSet.notInRank(leadingRank);
						return true;
					}
				} 
			}
		}
		return false;
	}

//	-------------------------------------------------------------------------
//	returns true if all cards in player card set have the same rank
	private boolean playerAlreadyHasThirtyAndAHalfPoints() {
		// A null from notInRank means no player card outside leadingRank. leadingRank must be set
		// before this is called.
		return (playerCardSet.notInRank(leadingRank))==null;
	}

	public String toString() {
		return "deferred thirty and a half strategy";
	}
}
