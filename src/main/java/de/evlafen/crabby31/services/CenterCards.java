package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.CardSet;

public interface CenterCards {

	/**
	 * Starts a new center from the cards of the given set.
	 */
	public abstract void newCardset(CardSet cardset);

	/**
	 * @return the cardset
	 */
	public abstract CardSet getCardset();

	/**
	 * @param cardset the cardset to set
	 */
	public abstract void setCardset(CardSet cardset);

}
