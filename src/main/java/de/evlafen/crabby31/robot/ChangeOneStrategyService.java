package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeOneStrategyService {
	private CardSet centerCards;
	private CardSet playerCards;

	public ChangeOneStrategyService(CardSet centerCards, CardSet playerCards) {
		this.centerCards = centerCards;
		this.playerCards = playerCards;
	}
	
	
	
//	-------------------------------------------------------------------------
//	takes all possible combinations of centerCards together with playerCards and
//	calculates the corresponding number of player points after changing this
//	combination. The result list is sorted by points and return. the combination
//	with the highest number of points will be found at position 0.
//
//	the test method is
//	testGetChangeOneAlternativesByPoints.
//
	public List<ChangeOneAlternative> getChangeOneAlternativesByPoints() {
		// Every center card is paired with every player card: 3 x 3 gives nine alternatives.
		List<ChangeOneAlternative> result = new ArrayList<ChangeOneAlternative>();
		for (Card centerCard : centerCards.getCards()) 
			for (Card playerCard : playerCards.getCards()) {
				ChangeOneAlternative changeOneAlternative = new ChangeOneAlternative(centerCard, playerCard);
				// Each pair works on a fresh set, so playerCards is never altered and one swap
				// does not carry over to the next.
				CardSet testCardSet = clone(playerCards);
				testCardSet.changeCards(centerCard, playerCard);
				// Only the player side is scored. The center set after the swap is ignored.
				changeOneAlternative.setPoints(testCardSet.getPoints());
				result.add(changeOneAlternative);
			}
		Collections.sort(result, new ChangeOneAlternativeComparator());
		// The sort is ascending, so reversing puts the highest points at index 0. It also flips
		// the order of equal entries.
		Collections.reverse(result);
		return result;
	}



	private CardSet clone(CardSet input) {
		return new CardSet(input.getCard(0), input.getCard(1), input.getCard(2));
	}

}
