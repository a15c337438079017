package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

public interface Deck {

	/**
	 * DeckImplTest expects ten deals to succeed and an eleventh to throw DeckIsEmptyException.
	 */
	public abstract CardSet deal();

	/**
	 * @return next card from deck/pile
	 * @throws DeckIsEmptyException Possible Runtime Exception
	 */
	public abstract Card getCard() throws DeckIsEmptyException;

	/**
	 * Initialize the deck/pile. Must be called for new objects of this class!
	 */
	public abstract void init();

}
