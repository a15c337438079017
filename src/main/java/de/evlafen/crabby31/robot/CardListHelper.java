package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Card;

import java.util.List;

//	-------------------------------------------------------------------------
//	finds the highest and the lowest card of a list by points. on equal points
//	the earlier card is kept.
public class CardListHelper {
	private static final CardListHelper INSTANCE = new CardListHelper();

	private CardListHelper() {
	}

	public static CardListHelper getInstance() {
		return INSTANCE;
	}

	public Card getHighestCardInList(List<Card> cards) {
		Card result = cards.get(0);
		for (Card card : cards) {
			if (card.getPoints() > result.getPoints()) {
				result = card;
			}
		}
		return result;
	}

	public Card getLowestCardInList(List<Card> cards) {
		Card result = cards.get(0);
		for (Card card : cards) {
			if (card.getPoints() < result.getPoints()) {
				result = card;
			}
		}
		return result;
	}
}
