/*
 * Keeps one list of the human player's known cards, shared by every caller of getInstance, along
 * with its point total and a printable form. init empties the list so it can be used again.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton, in dem die bekannten Karten des HumanPlayers gesammelt werden.
 */
public class KnownHumanCards {
	
	private static final KnownHumanCards INSTANCE = new KnownHumanCards();
	
	/**
	 * Duplicates are allowed, since addCard appends without checking.
	 */
	private List<Card> knownHumanCards;

	private KnownHumanCards() {
		this.knownHumanCards = new ArrayList<Card>();
	}
	
	public void init() {
		this.knownHumanCards.clear();
	}
	
	public static KnownHumanCards getInstance() {
		return INSTANCE;
	}
	
	public void addCard(Card card) {
		this.knownHumanCards.add(card);
	}
	
	/**
	 * Removes only the first equal entry, so a card that was added twice stays listed once.
	 */
	public void removeCard(Card card) {
		if ( this.knownHumanCards.contains(card) ) {
			this.knownHumanCards.remove(card);
		}
	}
	
	/**
	 * Returns the internal list itself, so any change the caller makes to it shows up here.
	 */
	public List<Card> getCards() {
		return this.knownHumanCards;
	}
	
	public int cardCount() {
		return this.knownHumanCards.size();
	}
	
	/**
	 * An empty list gives 0.
	 */
	public double getPoints() {
		double result = 0;
		for (Card card : this.knownHumanCards) {
			result += card.getPoints();
		}
		return result;		
	}
	
	@Override
	public String toString() {
		// Each card is followed by one space, so the text ends with a space, and an empty list
		// gives an empty string.
		String result = "";
		for (Card card : this.knownHumanCards) {
			result += card.toString() + " ";
		}
		return result;
	}


}
