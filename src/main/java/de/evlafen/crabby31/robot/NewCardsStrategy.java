/*
 * Chooses the new-cards action only when the center set is789 and the shared deck singleton can
 * still deal. No single card is picked.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.services.DeckImpl;

public class NewCardsStrategy extends Strategy{

	public NewCardsStrategy(CardSet centerCardSet, CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}

	public ActionType getActionType() {
		return ActionType.NEW_CARDS;
	}

	public boolean isRightStrategy() {
		// The deck check reads global state, so the same two card sets can give different answers
		// as the deck empties.
		return centerCardSet.is789() && DeckImpl.getInstance().canDeal();
	}
	
	@Override
	public String toString() {
		return "new cards strategy";
	}
}
