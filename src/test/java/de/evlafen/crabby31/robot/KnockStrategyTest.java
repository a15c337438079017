package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class KnockStrategyTest {
// set up test:
// establish center cards
// establish player cards
// test: result for > 28 and < 29, strategy during first round, strategy, knocking already	
	private CardSet centerCardSet;
	private CardSet playerCardSet;
	private CardSet player2CardSet;
	private GameData gameData;
	private KnockStrategy knockStrategy;

	@Before
	public void setUp() {
		// The knock decision ignores these center cards. Only the player set and game data matter.
		centerCardSet = new CardSet(new Card(Rank.KING, Suit.HEARTS),
									new Card(Rank.SEVEN, Suit.CLUBS),
									new Card(Rank.JACK, Suit.DIAMONDS));
		// King, ten and nine of spades give 10 + 10 + 9 = 29, just above the threshold.
		playerCardSet = new CardSet(new Card(Rank.KING, Suit.SPADES),
									new Card(Rank.TEN, Suit.SPADES),
									new Card(Rank.NINE, Suit.SPADES));
		// Eight, queen and ten of diamonds give 8 + 10 + 10 = 28, exactly on the threshold, so no
		// knock is expected.
		player2CardSet = new CardSet(new Card(Rank.EIGHT, Suit.DIAMONDS),
									 new Card(Rank.QUEEN, Suit.DIAMONDS),
									 new Card(Rank.TEN, Suit.DIAMONDS));
		// GameDataImpl is a shared instance. Each test sets the first-round flag and the knocking
		// player itself, so test order does not change results.
		gameData = GameDataImpl.getInstance();
	}

	@Test
	public void testIsRightStrategy() {
// establish game data, player has > 28
		gameData.setFirstRoundOver(true);
		// A null knocking player means nobody is knocking, as the tests expect.
		gameData.setKnockingPlayer(null);
		knockStrategy = new KnockStrategy(centerCardSet, playerCardSet, gameData);
// get the result, check it
		boolean result = knockStrategy.isRightStrategy();
		Assert.assertTrue("result should be true", result);
	}

	@Test
	public void testIsRightStrategyIfPlayerHas28Points() {
// establish game data, player has 28
		gameData.setFirstRoundOver(true);
		gameData.setKnockingPlayer(null);
		knockStrategy = new KnockStrategy(centerCardSet, player2CardSet, gameData);
// get the result, check it
		Assert.assertTrue("result should be false", !knockStrategy.isRightStrategy());
	}

	@Test
	public void testIsRightStrategyIfSomeoneIsKnocking() {
// establish game data, knocking Person and see result		
		gameData.setFirstRoundOver(true);
		// Any knocking player blocks the knock even with 29 points.
		gameData.setKnockingPlayer(new Player("Testplayer", PlayerType.HUMAN));
		knockStrategy = new KnockStrategy(centerCardSet, playerCardSet, gameData);
		Assert.assertTrue("result should be false", !knockStrategy.isRightStrategy());
	}

	@Test
	public void testIsRightStrategyIfFirstRoundIsNotOver() {
// establish game data, first round not over and see result		
		gameData.setFirstRoundOver(false);
		gameData.setKnockingPlayer(null);
		knockStrategy = new KnockStrategy(centerCardSet, playerCardSet, gameData);
		Assert.assertTrue("result should be false", !knockStrategy.isRightStrategy());
	}

}
