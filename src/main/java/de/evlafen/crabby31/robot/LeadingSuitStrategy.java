/*
 * Decides whether to trade toward the leading suit, unless the player set is789. It asks a
 * GameState built from both sets for center cards of the leading suit, takes the highest of them,
 * and throws my lowest non-leading-suit card. The choices go into inherited fields that the index
 * getters read after isRightStrategy has returned true.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

import java.util.List;

public class LeadingSuitStrategy extends ChangeOneStrategy {

	public LeadingSuitStrategy(CardSet centerCardSet, CardSet playerCardSet) {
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

		if (playerCardSet.is789() == false) {
			GameState gameState = new GameState(centerCardSet, playerCardSet);
			List<Card> juicyCenterCards = gameState.getLeadingSuitCenterCards();

			if (juicyCenterCards.isEmpty() == false) {
				CardListHelper helper = CardListHelper.getInstance();

				// the highest card of the center cards of the leading suit
				cardToTake = helper.getHighestCardInList(juicyCenterCards);

				// the lowest unjuicy card of my card set
				List<Card> unjuicyMyCards = playerCardSet.getNonLeadingSuitCards();

				// If every card of mine is already in the leading suit, the swap is made only when
				// the taken card scores more than my lowest card. For example, 11 against 7 swaps,
				// but 7 against 7 leaves the result false even though cardToTake is already set.
				if (!unjuicyMyCards.isEmpty()) {
					cardToThrow =  helper.getLowestCardInList(unjuicyMyCards);
					result = true;
				} else {
					if (cardToTake.getRank().getPoints() > playerCardSet.getCardWithLowestRank().getRank().getPoints()) {
						cardToThrow = playerCardSet.getCardWithLowestRank();
						result = true;
					}
				}
			}
		}

		return result;
	}
	
	@Override
	public String toString() {
		return "leading suit strategy";
	}
}
