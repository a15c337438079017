/*
 * Deck that hands out preset values: deal returns the set card set and getCard the set card, both
 * null until set. Neither method throws, so the empty-deck path is not reached through this class.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.services.Deck;
import de.evlafen.crabby31.services.DeckIsEmptyException;

public class MockDeck implements Deck {
	
	private Card card;
	private CardSet cardSet;

	@Override
	public void init() {
	}

	@Override
	public CardSet deal() {
		return cardSet;
	}

	public void setCardSet(CardSet cardSet) {
		this.cardSet = cardSet;
	}

	@Override
	public Card getCard() throws DeckIsEmptyException {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

}
