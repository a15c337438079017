/*
 * Checks LoserServiceImpl against fixed hands: the human holds three aces, and each computer holds
 * an eight and a queen of one suit plus a jack of another. Each test puts some of these players
 * into a fresh list and builds the service from that list, the knocking player (null when nobody
 * knocks) and a flag that is true exactly when a knocker is given. The tests expect the aces never
 * to lose, both computers to lose otherwise, and a knocker to lose against an otherwise matching
 * hand.
 */
package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Testklasse für den LoserService {@link LoserServiceImpl}.
 *
 */
public class LoserServiceTest {

	private Player computer1;
	private Player computer2;
	private Player henrik;
	/**
	 * Only the two flash tests assign this field; the other tests build a local instance of their
	 * own.
	 */
	private LoserServiceImpl loserService;
	private List<Player> players;

	/**
	 * Initialisiert die Klasse für Tests.
	 */
	@Before
	public void init() {
		
		// The flash tests expect this hand to count as a flash, because adding Henrik next to
		// Computer 1 turns a false result into true.
		this.henrik = new Player("Henrik", PlayerType.HUMAN);
		this.henrik.setCardSet(new CardSet(new Card(Rank.ACE, Suit.CLUBS), new Card(Rank.ACE, Suit.HEARTS), new Card(
				Rank.ACE, Suit.DIAMONDS)));

		this.computer1 = new Player("Computer 1", PlayerType.COMPUTER);
		this.computer1.setCardSet(new CardSet(new Card(Rank.EIGHT, Suit.HEARTS), new Card(Rank.QUEEN, Suit.HEARTS),
				new Card(Rank.JACK, Suit.CLUBS)));

		// This hand mirrors Computer 1's ranks and suit pattern, differing only in the suits used.
		this.computer2 = new Player("Computer 2", PlayerType.COMPUTER);
		this.computer2.setCardSet(new CardSet(new Card(Rank.EIGHT, Suit.DIAMONDS), new Card(Rank.QUEEN, Suit.DIAMONDS),
				new Card(Rank.JACK, Suit.HEARTS)));

		// Runs before every test, so each test starts with new players, hands and an empty list,
		// and the order in which it adds players is its own.
		this.players = new ArrayList<Player>();
	}

	/**
	 * Tests the {@link LoserServiceImpl#getLosers()} method when nobody knocks.
	 */
	@Test
	public void testGetLosersWithoutKnocking() {
		this.players.add(this.henrik);
		this.players.add(this.computer1);
		this.players.add(this.computer2);

		// With no knocker and the flag false, both computers are expected among the losers and
		// Henrik is not.
		LoserServiceImpl loserService = new LoserServiceImpl(this.players, null, false);
		List<Player> losers = loserService.getLosers();
		Assert.assertTrue("Henrik should not have lost", !losers.contains(this.henrik));
		Assert.assertTrue("Computer 1 should have lost", losers.contains(this.computer1));
		Assert.assertTrue("Computer 2 should have lost", losers.contains(this.computer2));
	}

	/**
	 * Tests the {@link LoserServiceImpl#getLosers()} method when somebody knocks.
	 */
	@Test
	public void testGetLosersWithKnocking() {
		this.players.add(this.computer1);
		this.players.add(this.computer2);

		// Only the two mirrored computer hands compete, so the test expects the knocking Computer
		// 2 to lose and Computer 1 to stay safe.
		LoserServiceImpl loserService = new LoserServiceImpl(this.players, this.computer2, true);
		List<Player> losers = loserService.getLosers();
		Assert.assertTrue("Computer 1 should not have lost", !losers.contains(this.computer1));
		Assert.assertTrue("Computer 2 should have lost", losers.contains(this.computer2));
	}

	/**
	 * Tests the {@link LoserServiceImpl#getPlayersWithLowestScore()} method.
	 */
	@Test
	public void testGetPlayersWithLowestScore() {
		this.players.add(this.henrik);
		this.players.add(this.computer1);
		this.players.add(this.computer2);

		LoserServiceImpl loserService = new LoserServiceImpl(this.players, null, false);
		List<Player> losers = loserService.getPlayersWithLowestScore();
		Assert.assertTrue("Henrik should not have lost", !losers.contains(this.henrik));
		Assert.assertTrue("Computer 1 should have lost", losers.contains(this.computer1));
		Assert.assertTrue("Computer 2 should have lost", losers.contains(this.computer2));
	}

	/**
	 * Tests the {@link LoserServiceImpl#hasknockingPlayerLostTheGame(List)} method when the knocking player won the
	 * game.
	 */
	@Test
	public void testHasKnockingPlayerLostTheGameWhenSheHasNotLost() {
		this.players.add(this.henrik);
		this.players.add(this.computer1);
		this.players.add(this.computer2);

		// The list of losers passed in holds both computers but not the knocker Henrik, so the
		// expected answer is false.
		LoserServiceImpl loserService = new LoserServiceImpl(this.players, this.henrik, true);
		List<Player> standardLosers = new ArrayList<Player>();
		standardLosers.add(this.computer1);
		standardLosers.add(this.computer2);
		Assert.assertTrue("Knocking Player has won", !loserService.hasknockingPlayerLostTheGame(standardLosers));
	}

	/**
	 * Tests the {@link LoserServiceImpl#hasknockingPlayerLostTheGame(List)} method when the knocking player lost the
	 * game.
	 */
	@Test
	public void testHasKnockingPlayerLostTheGameWhenSheLost() {
		this.players.add(this.henrik);
		this.players.add(this.computer1);
		this.players.add(this.computer2);

		// Here the knocker, Computer 2, is in the list of losers passed in, so the expected answer
		// is true.
		LoserServiceImpl loserService = new LoserServiceImpl(this.players, this.computer2, true);
		List<Player> standardLosers = new ArrayList<Player>();
		standardLosers.add(this.computer1);
		standardLosers.add(this.computer2);
		Assert.assertTrue("Knocking Player has won", loserService.hasknockingPlayerLostTheGame(standardLosers));
	}

	/**
	 * Tests the {@link LoserServiceImpl#getFlashLosers()} method.
	 */
	@Test
	public void testGetFlashLosers() {
		this.players.add(this.henrik);
		this.players.add(this.computer1);
		this.players.add(this.computer2);

		LoserServiceImpl loserService = new LoserServiceImpl(this.players, null, false);
		// Against Henrik's aces, both computers are expected to be flash losers.
		List<Player> flashLosers = loserService.getFlashLosers();
		Assert.assertTrue("Henrik should not lose", !flashLosers.contains(this.henrik));
		Assert.assertTrue("Computer 1 should lose", flashLosers.contains(this.computer1));
		Assert.assertTrue("Computer 2 should lose", flashLosers.contains(this.computer2));
	}
	
	/**
	 * Tests {@link LoserServiceImpl#someoneHasFlash()} when nobody has a flash.
	 */
	@Test
	public void testSomeoneHasFlashWithoutFlash() {
		this.players.add(this.computer1);
		// Computer 1 alone is expected to give no flash, which is the baseline the next test
		// contrasts with.
		this.loserService = new LoserServiceImpl(players, null, false);
		Assert.assertTrue("nobody should have a flash", !this.loserService.someoneHasFlash());
	}
	
	/**
	 * Tests {@link LoserServiceImpl#someoneHasFlash()} when somebody has a flash.
	 */
	@Test
	public void testSomeoneHasFlashWithFlash() {
		this.players.add(this.henrik);
		this.players.add(this.computer1);
		this.loserService = new LoserServiceImpl(players, null, false);
		Assert.assertTrue("Someone has a flash", this.loserService.someoneHasFlash());
	}
}
