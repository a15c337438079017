/*
 * Holds the center and player card sets and picks out the center cards that match the player's
 * leading suit.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

import java.util.ArrayList;
import java.util.List;

public class GameState {
	private CardSet centerCards;
	private CardSet myCards;

	public GameState(CardSet centerCards, CardSet myCards) {
		this.centerCards = centerCards;
		this.myCards = myCards;
	}
	
//	-------------------------------------------------------------------------
//	isolate the center cards with the same suit as the players leading suit
	public List<Card> getLeadingSuitCenterCards() {
		List<Card> result = new ArrayList<Card>();
		// Expects exactly three center cards and keeps each matching one in index order, so the
		// list holds zero to three cards.
		for (int i=0; i<3; i++) {
			Card temp = centerCards.getCard(i);
			if (temp.getSuit() == myCards.getLeadingSuit()) {
				result.add(temp);
			}
		}
		return result;
	}

}
