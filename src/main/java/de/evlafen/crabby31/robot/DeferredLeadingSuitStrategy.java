package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Suit;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.services.PlayerManagerImpl;

//	-------------------------------------------------------------------------
// this strategy is triggered if the player holds the leading suit of the center
//cards and not all cards in the center cards have a different suit. it
// is probably better to wait some moment before changing, this is the ideal
//moment when there are not more than 3 players in the game and nobody is
//knocking already.
//
public class DeferredLeadingSuitStrategy extends ChangeOneStrategy {
	public DeferredLeadingSuitStrategy(CardSet centerCardSet,
			CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}
	
	/**
	 * Only valid after isRightStrategy has returned true and set cardToTake.
	 */
	public int getIndexOfCardToTake() {
		return centerCardSet.getIndexOfCard( cardToTake);
	}

	public int getIndexOfCardToThrow() {
		return playerCardSet.getIndexOfCard( cardToThrow);
}




	public ActionType getActionType() {
		return ActionType.CHANGE_ONE;
	}


//	-------------------------------------------------------------------------
//	this strategy gives insight into the future (not really but something 
//	similar). it checks if the potential points of the leading suit are not
//	lower than the current points of the player cards. if so, the change one
//	strategy gets triggered.
	public boolean isRightStrategy() {
		boolean result = false;
		GameData gameData = GameDataImpl.getInstance();
		// Applies only when nobody is knocking, at most three players play, and at least two
		// center cards share a suit.
		if (!gameData.isSomeoneKnocking()) {
			PlayerManager playerManager = PlayerManagerImpl.getInstance();
			if (playerManager.getPlayerCount() <= 3) {
				if (!centerCardSet.allCardsHaveDifferentSuit()) {
					// The player must also hold a card outside that suit, to throw it.
					if (playerCardSet.isSuitInSet(centerCardSet.getLeadingSuit())
							&& !playerCardSet.getNotInThisSuitCards(centerCardSet.getLeadingSuit()).isEmpty()) {
						// Changes when the leading-suit cards of both sets together are worth at
						// least the player's current points. A tie also qualifies.
						if (!(getPotentialPoints() < 
								playerCardSet.getPoints())) {
							cardToTake = centerCardSet.getCardWithHighestRank(
									centerCardSet.getLeadingSuit());
							cardToThrow = getLowestCardWhichIsNotInThisSuit(
									centerCardSet.getLeadingSuit());								
							result = true;
						}
					}
				}
			}
		}
		return result;
	}



//	-------------------------------------------------------------------------
//	adds points of player cards and center cards with the suit of the center
//	cards leading suit
	private double getPotentialPoints() {
		// Example: if hearts lead, center 10♥ 7♥ 9♦ and player A♥ 9♥ 9♣ give 10 + 7 + 11 + 9 = 37.
		double result = 0;
		for (Card card : centerCardSet.getCards()) {
			if (card.getSuit()==centerCardSet.getLeadingSuit()) {
				result += card.getPoints();
			}
		}
		for (Card card : playerCardSet.getCards()) {
			if (card.getSuit()==centerCardSet.getLeadingSuit()) {
				result += card.getPoints();
			}
		}
		return result;
	}



//	-------------------------------------------------------------------------
//	returns the card with the lowest points which is not in the suit which is
//	provided as parameter.
	private Card getLowestCardWhichIsNotInThisSuit(Suit suit) {
		// CardListHelper keeps the first of several equally low cards.
		return CardListHelper.getInstance().getLowestCardInList(playerCardSet.getNotInThisSuitCards(suit));
	}

	public String toString() {
		return "deferred leading suit strategy";
	}
}
