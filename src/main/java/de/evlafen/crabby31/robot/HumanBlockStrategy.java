package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.action.KnownHumanCards;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.services.PlayerManagerImpl;

import java.util.Iterator;
import java.util.List;

//	-------------------------------------------------------------------------
//	if some cards of the human are known, the robot takes the highest center
//	card of a suit the human holds, so the human cannot get it.
public class HumanBlockStrategy extends ChangeOneStrategy {

	public HumanBlockStrategy(CardSet centerCardSet, CardSet playerCardSet) {
		super(centerCardSet, playerCardSet);
	}

//	-------------------------------------------------------------------------
//	returns the center card index of the card which is taken 
	public int getIndexOfCardToTake() {
		return centerCardSet.getIndexOfCard(cardToTake);
	}

//	-------------------------------------------------------------------------
//	returns the player card index of the card which is thrown 
	public int getIndexOfCardToThrow() {
		return playerCardSet.getIndexOfCard(cardToThrow);
}



//	-------------------------------------------------------------------------
//	returns the change one action type
	public ActionType getActionType() {
		return ActionType.CHANGE_ONE;
	}
	
//	-------------------------------------------------------------------------
//	right strategy with at most two players, if the center cards contain a
//	card higher than seven in the suit of a known human card
	public boolean isRightStrategy() {
		boolean result = false;
		PlayerManager playerManager = PlayerManagerImpl.getInstance();
		// Applies only with at most two players.
		if (playerManager.getPlayerCount()<=2) {
			KnownHumanCards knownHumanCards = KnownHumanCards.getInstance();
			// The first known human card that yields a match decides. Later human cards are not
			// checked.
			for (Card humanCard : knownHumanCards.getCards()) {
				if (centerCardSet.isSuitInSet(humanCard.getSuit())) {
					// A seven as the highest center card of that suit is not taken, and the loop
					// moves on.
					if (centerCardSet.getCardWithHighestRank(humanCard.getSuit()).
							getRank()!=Rank.SEVEN) {
						// cardToTake is set before the throw check, so it stays set even when
						// false is returned below.
						cardToTake = centerCardSet.getCardWithHighestRank(humanCard.getSuit());
						List<Card> throwCards = playerCardSet.getNonLeadingSuitCards();
						// No non-leading-suit cards means nothing to throw, so the strategy
						// declines.
						if (throwCards.size()==0) {
							return false;
						}
						cardToThrow = throwCards.get(0);
						// A cheaper card replaces the choice only if it is outside the human
						// card's suit. The first candidate stays even if it is in that suit.
						for (Card throwCard : throwCards) {
							if (throwCard.getPoints()<cardToThrow.getPoints()) {
								if (throwCard.getSuit()!=humanCard.getSuit()) {
									cardToThrow = throwCard;
								}
							} 			
						}
						return true;
					}
				}
			}
		}
		return result;
	}
	
	public String toString() {
		return "human block strategy";
	}
}
