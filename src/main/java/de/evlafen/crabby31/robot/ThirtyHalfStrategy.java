/*
 * Chooses to take a center card of the player's leading rank and to throw the one card outside
 * that rank. The leadingRank field is set in isRightStrategy and then read by the private helper,
 * so the helper depends on that order. The index getters read the chosen cards afterwards.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Rank;

public class ThirtyHalfStrategy extends ChangeOneStrategy {

	/**
	 * Set on each isRightStrategy call; null there means nothing is chosen.
	 */
	private Rank leadingRank;

	public ThirtyHalfStrategy(CardSet centerCardSet, CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}

	public int getIndexOfCardToTake() {
		return centerCardSet.getIndexOfCard(cardToTake);
	}

	public int getIndexOfCardToThrow() {
		return playerCardSet.getIndexOfCard(cardToThrow);
	}

	public ActionType getActionType() {
		return ActionType.CHANGE_ONE;
	}

	public boolean isRightStrategy() {
		boolean result = false;

		leadingRank = playerCardSet.getLeadingRank();

		// Strategy is right if the center holds a card of my leading rank
		// and I do not already have 30.5 points
		if (leadingRank != null) {
			if (centerCardSet.isRankInSet(leadingRank)) {
				if (!playerAlreadyHasThirtyAndAHalfPoints()) {
					result = true;
					cardToTake = centerCardSet.getCardOfRank(leadingRank);
					// Example: with two kings and a seven, and a king in the center, the king is
					// taken and the seven is thrown.
					cardToThrow = playerCardSet.notInRank(leadingRank);	
				}
			}
		}
		return result;
	}

	/**
	 * A null result from notInRank means no card lies outside the leading rank, so the hand is
	 * already complete and the strategy declines.
	 */
	private boolean playerAlreadyHasThirtyAndAHalfPoints() {

		return playerCardSet.notInRank(leadingRank) == null;
	}

	@Override
	public String toString() {
		return "thirty and a half strategy";
	}
}
