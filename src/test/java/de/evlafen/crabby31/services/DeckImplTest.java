/*
 * Tests the shared deck singleton: 32 cards come out without repeats and a 33rd throws
 * DeckIsEmptyException. Ten deals pass and an eleventh throws. Because the instance persists
 * across tests, @After re-initialises it so each test starts with a full deck.
 */
package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Card;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class DeckImplTest {

	private Deck deck;

	@Before
	public void init() {
		deck = DeckImpl.getInstance();
	}
	
	@After
	public void destruct() {
		deck.init();
	}
	
	@Test
	public void testGetCardWithNoCardDealtTwice() {
		// Arrange
		List<Card> cards = new ArrayList<Card>();
		// Act
		for (int i = 0; i < 32; i++) {
			Card newCard = deck.getCard();
			cards.add(newCard);
			// Assert - card was not dealt twice
			for (int j = 0; j < i; j++) {
				Assert.assertTrue("Card should not be dealt twice", cards.get(j).equals(newCard) == false);
			}
		}
	}
	
	@Test(expected=DeckIsEmptyException.class)
	public void testGetCardWhileDealingToManyCards() {
		for (int i = 0; i < 33; i++) { // one card too many
			deck.getCard();
		}
	}
	
	@Test
	public void testCanDealPasses() {
		// passes if no exception is thrown
		for (int i = 0; i < 10; i++) {
			deck.deal();
		}
	}

	@Test(expected=DeckIsEmptyException.class)
	public void testCanDealCrashes() {
		// With three cards per set, ten deals use 30 of the 32 cards, while eleven would need 33.
		for (int i = 0; i < 11; i++) { // one deal too much
			deck.deal();
		}
	}
}
