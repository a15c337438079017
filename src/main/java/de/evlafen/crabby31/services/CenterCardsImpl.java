package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.CardSet;

/**
 * One center shared by the whole game; every caller sees the same card set.
 */
public class CenterCardsImpl implements CenterCards {
	private static final CenterCardsImpl INSTANCE = new CenterCardsImpl();
	
	protected CardSet cardset;

	/**
	 * Singleton: Disable default constructor for the purpose.
	 */
	private CenterCardsImpl() {
	}

	/**
	 * Singleton: Access the instance!
	 * @return the one and only instance
	 */
	public static CenterCardsImpl getInstance() {
		return INSTANCE;
	}
	
	/**
	 * @return the cardset
	 */
	public CardSet getCardset() {
		return cardset;
	}

	/**
	 * @param cardset the cardset to set
	 */
	public void setCardset(CardSet cardset) {
		this.cardset = cardset;
	}

	/**
	 * Deep copy of the cardset. 
	 * @see CenterCards#newCardset(CardSet)
	 */
	public void newCardset(CardSet cardset) {
		// Expects at least three cards in the given set. Only cards 0 to 2 go into the new set.
		this.cardset = new CardSet(cardset.getCard(0), 
				cardset.getCard(1), 
				cardset.getCard(2));
	}
}
