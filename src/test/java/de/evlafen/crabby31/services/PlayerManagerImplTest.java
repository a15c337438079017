package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;

import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Diese Klasse testet den PlayerManager.
 * 
 */
public class PlayerManagerImplTest {

	private Player computer1;
	private Player computer2;
	private Player henrik;
	private PlayerManager playerManager;

	/**
	 * Initialisiert den Test.
	 */
	@Before
	public void init() {
		// init clears the shared singleton, so each test gets three fresh players, whatever
		// earlier tests removed.
		this.playerManager = PlayerManagerImpl.getInstance();
		this.playerManager.init("Henrik", 3);

		this.henrik = this.playerManager.getPlayers().get(0);
		// Lives 2, 0 and 3 give a distinct order by lives: Computer 2, Henrik, Computer 1.
		this.henrik.setLives(2);
		this.henrik.setTurn(false);
		this.henrik.setCardSet(new CardSet(new Card(Rank.NINE, Suit.HEARTS), new Card(Rank.NINE, Suit.DIAMONDS),
				new Card(Rank.NINE, Suit.SPADES)));

		this.computer1 = this.playerManager.getPlayers().get(1);
		// With 0 lives Computer 1 is still in the game, because only values below zero count as
		// out.
		this.computer1.setLives(0);
		// Only Computer 1 has the turn, which getCurrentPlayer requires.
		this.computer1.setTurn(true);
		this.computer1.setCardSet(new CardSet(new Card(Rank.EIGHT, Suit.SPADES), new Card(Rank.ACE, Suit.HEARTS),
				new Card(Rank.JACK, Suit.SPADES)));

		this.computer2 = this.playerManager.getPlayers().get(2);
		this.computer2.setLives(3);
		this.computer2.setTurn(false);
		this.computer2.setCardSet(new CardSet(new Card(Rank.TEN, Suit.CLUBS), new Card(Rank.KING, Suit.CLUBS),
				new Card(Rank.QUEEN, Suit.CLUBS)));
	}

	/**
	 * Schließt den Test ab.
	 */
	@After
	public void destruct() {
	}

	/**
	 * Testet die Methode um Spieler abzurufen.
	 */
	@Test
	public void testGetPlayers() {
		List<Player> players = this.playerManager.getPlayers();
		Assert.assertTrue("Name should be 'Henrik'", players.get(0).getName().equals("Henrik"));
		Assert.assertTrue("Player type should be 'COMPUTER'", players.get(1).getPlayerType() == PlayerType.COMPUTER);
	}

	/**
	 * Testet die Methode um Spieler nach Name abzurufen.
	 */
	@Test
	public void testGetPlayerByName() {
		Player player = this.playerManager.getPlayerByName("Computer 2");
		Assert.assertTrue("Name should be 'Computer 2'", player.getName().equals("Computer 2"));
		Assert.assertTrue("Player type should be 'COMPUTER'", player.getPlayerType() == PlayerType.COMPUTER);
	}

	/**
	 * Testet die Methode um die Gegner eines Spielers abzurufen.
	 */
	@Test
	public void testGetOpponents() {
		List<Player> opponents = this.playerManager.getOpponents("Computer 1");
		Assert.assertTrue("Should contain player 'Henrik'", opponents.contains(this.henrik));
		Assert.assertTrue("Should contain player 'Computer 2'", opponents.contains(this.computer2));
	}

	/**
	 * Testet die Methode den nächsten Spieler eines Spielers abzurufen, wobei der vorhergehende Spieler der erste
	 * Spieler in der Liste ist.
	 */
	@Test
	public void testGetNextPlayerWithCallFromFirstPlayer() {
		Player nextPlayer = this.playerManager.getNextPlayer(this.henrik);
		Assert.assertSame("Should be player 'Computer 1'", nextPlayer, this.computer1);
	}

	/**
	 * Testet die Methode den nächsten Spieler eines Spielers abzurufen, wobei der vorhergehende Spieler der letzte
	 * Spieler in der Liste ist.
	 */
	@Test
	public void testGetNextPlayerWithCallFromLastPlayer() {
		// Computer 2 is last in the list, so the order wraps to Henrik at index 0.
		Player nextPlayer = this.playerManager.getNextPlayer(this.computer2);
		Assert.assertSame("Should be player 'Henrik'", nextPlayer, this.henrik);
	}

	/**
	 * Testet die Methode zurück zu geben, ob das Spiel vorbei ist, wenn es nicht vorbei ist.
	 */
	@Test
	public void testGameOverWhenGameIsNotOver() {
		// Henrik has 2 lives and Computer 2 has 3, so the game goes on.
		Assert.assertTrue("Game should not be over", !this.playerManager.isGameOver());
	}

	/**
	 * Testet die Methode zurück zu geben, ob das Spiel vorbei ist, wenn es vorbei ist.
	 */
	@Test
	public void testGameOverWhenGameIsOver() {
		// A human below zero lives ends the game whatever the computers still have.
		this.playerManager.getPlayerByName("Henrik").setLives(-1);

		boolean gameOver = this.playerManager.isGameOver();
		Assert.assertTrue("Game should be over", gameOver);
	}

	/**
	 * Testet die Methode menschlichen Spieler zurück zu liefern.
	 */
	@Test
	public void testGetHumanPlayer() {
		Player player = this.playerManager.getHumanPlayer();
		Assert.assertSame("Human player should be player 'Henrik'", this.henrik, player);
	}

	/**
	 * Testet die Methode die Spieler absteigend nach ihren Leben zurück zu liefern.
	 */
	@Test
	public void testGetPlayersByLives() {
		List<Player> playersByLives = this.playerManager.getPlayersByLives();

		Assert.assertSame("First player should be player 'Computer 2'", playersByLives.get(0), this.computer2);
		Assert.assertSame("Second player should be player 'Henrik'", playersByLives.get(1), this.henrik);
		Assert.assertSame("Third player should be player 'Computer 1", playersByLives.get(2), this.computer1);
	}

	/**
	 * Testet die Methode die Spieleranzahl zurück zu liefern.
	 */
	@Test
	public void testGetPlayerCount() {
		this.playerManager.removePlayer(this.henrik);
		// Removing Henrik leaves 2 of the 3 players.
		Assert.assertEquals("Player count should be 2", this.playerManager.getPlayerCount(), 2);

		// Henrik is added back through the list that getPlayers returns, so he is active again.
		this.playerManager.getPlayers().add(this.henrik);
	}

	/**
	 * Testet die Methode die Spieleranzahl zurück zu liefern, mit denen am anfang gestartet wurde.
	 */
	@Test
	public void testGetOriginalPlayerCount() {
		this.playerManager.removePlayer(this.henrik);
		// Two active players plus one eliminated player give 3.
		Assert.assertEquals("Original player count should be 3", this.playerManager.getOriginalPlayerCount(), 3);

		this.playerManager.getPlayers().add(this.henrik);
	}

	/**
	 * Testet die Methode die den Spieler zurückzuliefern, welcher Dran ist.
	 */
	@Test
	public void getCurrentPlayer() {
		Assert.assertEquals("Current player should be player 'Computer 1'", this.playerManager.getCurrentPlayer(),
				this.computer1);

	}

	/**
	 * The game is over once no computer has a life left, though the human still plays.
	 */
	@Test
	public void testGameOverWhenNoComputerIsLeft() {
		this.computer1.setLives(-1);
		this.computer2.setLives(-1);
		Assert.assertTrue("Game should be over", this.playerManager.isGameOver());
	}

	/**
	 * Removed players come after the active ones, the last removed first.
	 */
	@Test
	public void testGetPlayersByLivesWithEliminatedPlayers() {
		this.playerManager.removePlayer(this.computer1);
		this.playerManager.removePlayer(this.computer2);
		List<Player> playersByLives = this.playerManager.getPlayersByLives();
		Assert.assertSame(this.henrik, playersByLives.get(0));
		Assert.assertSame(this.computer2, playersByLives.get(1));
		Assert.assertSame(this.computer1, playersByLives.get(2));
	}

	/**
	 * A human named like a computer is refused, which is why Main reserves those names.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testInitWithComputerName() {
		this.playerManager.init("Computer 2", 3);
	}

}
