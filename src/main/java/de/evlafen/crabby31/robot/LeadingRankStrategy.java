/*
 * Decides whether to swap one card with the center when the player's three cards all have
 * different suits, choosing by highest rank. isRightStrategy stores the card to take and the card
 * to throw in inherited fields, and the two index getters read those fields, so isRightStrategy
 * must run and return true first. When neither case applies, nothing is stored and the result is
 * false.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

public class LeadingRankStrategy extends ChangeOneStrategy {

	public LeadingRankStrategy(CardSet centerCardSet, CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}

	/**
	 * Reads the card chosen by isRightStrategy, so it has meaning only after that call returned
	 * true.
	 */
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
		
		if (playerCardSet.allCardsHaveDifferentSuit()) {

			Card myHighestCard = playerCardSet.getCardWithHighestRank();
			Card centerHighestCard = centerCardSet.getCardWithHighestRank();

			// 1. Spiele Strategie mit Highest Rank
			if (playerCardSet.isSuitInSet(centerHighestCard.getSuit())) {
				cardToTake = centerHighestCard;
				// Every player card whose suit differs from the taken card's suit overwrites
				// cardToThrow, so the last such card in the set's order is thrown.
				for (Card c : playerCardSet.getCards()) {
					if (c.getSuit() != centerHighestCard.getSuit()) {
						cardToThrow = c;
					}
				}
				result = true;
			// 2. Spiele Strategie mit Highest Rank
			} else if (centerCardSet.isSuitInSet(myHighestCard.getSuit())) {
				// Takes the center's highest card in the suit of my own highest card and gives up
				// my lowest-ranked card.
				cardToTake = centerCardSet.getCardWithHighestRank(myHighestCard.getSuit());
				cardToThrow = playerCardSet.getCardWithLowestRank();
				result = true;
			} 
			
		} 
		return result;
	}
	
	@Override
	public String toString() {
		return "leading rank strategy";
	}
}
