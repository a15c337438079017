package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pile of 32 cards, seven to ace in each suit. It is full and shuffled from the start.
 */
public class DeckImpl implements Deck {
	private static final DeckImpl INSTANCE = new DeckImpl();

	private List<Card> cards = new ArrayList<Card>(32);

	/**
	 * Singleton: Disable default constructor for the purpose.
	 */
	private DeckImpl() {
		init();
	}

	/**
	 * Singleton: Access the instance!
	 * @return the one and only instance
	 */
	public static DeckImpl getInstance() {
		return INSTANCE;
	}

	/**
	 * Fills the pile with all 32 cards and shuffles it.
	 */
	public void init() {
		cards.clear();
		for (Suit suit : Suit.values()) {
			for (Rank rank : Rank.values()) {
				cards.add(new Card(rank, suit));
			}
		}
		Collections.shuffle(cards);
	}

	public Card getCard() throws DeckIsEmptyException {
		if (cards.isEmpty()) {
			throw new DeckIsEmptyException("No card left");
		}
		return cards.remove(cards.size() - 1);
	}

	/**
	 * @throws DeckIsEmptyException fewer than three cards are left
	 */
	public CardSet deal() {
		if (!canDeal()) {
			throw new DeckIsEmptyException("Only " + cards.size() + " cards left");
		}
		return new CardSet(getCard(), getCard(), getCard());
	}

	/**
	 * @return true, if at least three cards are left
	 */
	public boolean canDeal() {
		return cards.size() >= 3;
	}
}
