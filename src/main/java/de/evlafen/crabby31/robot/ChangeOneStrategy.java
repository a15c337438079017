package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

public abstract class ChangeOneStrategy extends Strategy {
	/**
	 * Both cards are null until a subclass's isRightStrategy sets them. areCenterCardsTooGood and
	 * the index getters must run only after that.
	 */
	protected Card cardToTake;
	protected Card cardToThrow;
	
	public ChangeOneStrategy(CardSet centerCardSet, CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}
	
//	-------------------------------------------------------------------------
//	returns true if the potential center cards are higher than the potential 
//	player cards after the change one
	public boolean areCenterCardsTooGood() {
		// The player gives cardToThrow and gets cardToTake, and the center does the reverse, so
		// both sets keep three cards.
		CardSet potentialPlayerCardSet = getPotentialCardSet(playerCardSet, cardToThrow, cardToTake);
		CardSet potentialCenterCardSet = getPotentialCardSet(centerCardSet, cardToTake, cardToThrow);
		// Equal points count as not too good.
		return potentialCenterCardSet.getPoints()>potentialPlayerCardSet.getPoints();
	}

//	-------------------------------------------------------------------------
//	returns the center card index of the card which is taken 
	public abstract int getIndexOfCardToTake();
	
//	-------------------------------------------------------------------------
//	returns the player card index of the card which is thrown 
	public abstract int getIndexOfCardToThrow();
	
//	-------------------------------------------------------------------------
//	returns a copy of the provided card set, but with changed cards
	protected CardSet getPotentialCardSet(CardSet cardSet, Card cardToRemove, Card cardToAdd) {
		// A new set is built from cards 0 to 2, so the change does not alter the set passed in.
		CardSet result = new CardSet(cardSet.getCard(0), cardSet.getCard(1), cardSet.getCard(2));
		result.changeCards(cardToAdd, cardToRemove);	
		return result;
	}
}
