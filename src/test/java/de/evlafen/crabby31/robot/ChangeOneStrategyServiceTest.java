/*
 * Checks that ChangeOneStrategyService scores all nine center and player card swaps and orders
 * them from most to fewest resulting points.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ChangeOneStrategyServiceTest {
//	center cards setzen
//	player cards setzen
//	ein objekt der klasse instanziieren
//	test: Werte

	@Test
	public void testGetChangeOneAlternativesByPoints() {
		CardSet playerCards = new CardSet(new Card(Rank.ACE, Suit.HEARTS), new Card(Rank.NINE, Suit.CLUBS), 
				new Card(Rank.NINE, Suit.HEARTS)); 
		CardSet centerCards = new CardSet(new Card(Rank.TEN, Suit.HEARTS), new Card(Rank.SEVEN, Suit.HEARTS), 
				new Card(Rank.NINE, Suit.DIAMONDS));
		ChangeOneStrategyService service = new ChangeOneStrategyService(centerCards, playerCards);
		List<ChangeOneAlternative> changeOneAlternatives = service.
				getChangeOneAlternativesByPoints();
		// The top entry, 30.5, is the swap of the nine of diamonds for the ace of hearts, which
		// leaves three nines. The 30 and the 27 are the two swaps of the nine of clubs for a
		// heart, which leave three hearts. The tolerance of 0.1 absorbs double rounding.
		Assert.assertEquals(30.5, changeOneAlternatives.get(0).getPoints(), 0.1);
		Assert.assertEquals(30, changeOneAlternatives.get(1).getPoints(), 0.1);
		Assert.assertEquals(27, changeOneAlternatives.get(2).getPoints(), 0.1);
		Assert.assertEquals(21, changeOneAlternatives.get(3).getPoints(), 0.1);
		Assert.assertEquals(20, changeOneAlternatives.get(4).getPoints(), 0.1);
		Assert.assertEquals(19, changeOneAlternatives.get(5).getPoints(), 0.1);
		Assert.assertEquals(18, changeOneAlternatives.get(6).getPoints(), 0.1);
		Assert.assertEquals(16, changeOneAlternatives.get(7).getPoints(), 0.1);
		Assert.assertEquals(11, changeOneAlternatives.get(8).getPoints(), 0.1);
	}

}
