/*
 * Tests KnockAction against hand-set mocks for the player manager, info panel and loser service.
 * The real GameDataImpl singleton holds the knocking player and the achievement. Each test sets
 * only the mock values it needs (next player, player count, game-over flag, human player, losers)
 * and checks one result. That result is the knocking player, the instruction after game over or a
 * knock, the two-player winner, the lives taken from losers, or the turn flags. Tests that depend
 * on the knocking player set it explicitly.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.GameStart;
import de.evlafen.crabby31.entities.Achievement;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.InfoPanel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnockActionTest {
	/**
	 * Created fresh for each test, so the next player, player count and flags start as null, 0 and
	 * false unless a test sets them.
	 */
	private MockPlayerManager mockPlayerManager;
	private GameData gameData;
	private InfoPanel mockInfoPanel;
	private KnockAction knockAction;
	private MockLoserService mockLoserService;

	private Player player;
	@Before
	public void setUp() {
		// Game.getInstance() gives the strings, from a Game started as Main starts it.
		GameStart.start("Henrik", 3);
		mockPlayerManager = new MockPlayerManager();
		// The same instance in every test, so values written here carry into later tests.
		gameData = GameDataImpl.getInstance();
		mockInfoPanel = new MockInfoPanel();
		mockLoserService = new MockLoserService();
		player = new Player("Jasper", PlayerType.HUMAN);
		knockAction = new KnockAction(mockPlayerManager, gameData, mockInfoPanel, mockLoserService);
	}
	
	@Test
	public void testDoAction() {
		// Knocking is expected to record exactly this player object in game data.
		knockAction.doAction(player);
		Assert.assertSame("player should be knocking player", gameData.getKnockingPlayer(), player);
	}
	
	@Test
	public void testGetGameOverInstructionWithGameOverIsFalse() {
		// With the game not over, the expected instruction is GAME_STATISTICS and no achievement
		// is checked.
		mockPlayerManager.setGameOver(false);
		Instruction instruction = knockAction.getGameOverInstruction();
		Assert.assertEquals("instruction should be 'GAME_STATISTICS'", Instruction.GAME_STATISTICS, instruction);
	}

	@Test
	public void testGetGameOverInstructionWithWonWithCrown() {
		mockPlayerManager.setGameOver(true);
		Player human = new Player("Jasper", PlayerType.HUMAN);
		// At game over, three human lives are expected to give WON_WITH_CROWN; the next tests
		// expect one life to give WON and -1 to give LOST, all with FINAL.
		human.setLives(3);
		mockPlayerManager.setHumanPlayer(human);
		Instruction instruction = knockAction.getGameOverInstruction();
		Assert.assertEquals("achievement should be 'WON_WITH_CROWN'", Achievement.WON_WITH_CROWN, gameData.getAchievement());
		Assert.assertEquals("instruction should be final", Instruction.FINAL, instruction);
	}

	@Test
	public void testGetGameOverInstructionWithWon() {
		mockPlayerManager.setGameOver(true);
		Player human = new Player("Jasper", PlayerType.HUMAN);
		human.setLives(1);
		mockPlayerManager.setHumanPlayer(human);
		Instruction instruction = knockAction.getGameOverInstruction();
		Assert.assertEquals("achievement should be 'WON'", Achievement.WON, gameData.getAchievement());
		Assert.assertEquals("instruction should be final", Instruction.FINAL, instruction);
	}

	@Test
	public void testGetGameOverInstructionWithLost() {
		mockPlayerManager.setGameOver(true);
		Player human = new Player("Jasper", PlayerType.HUMAN);
		human.setLives(-1);
		mockPlayerManager.setHumanPlayer(human);
		Instruction instruction = knockAction.getGameOverInstruction();
		Assert.assertEquals("achievement should be 'LOST'", Achievement.LOST, gameData.getAchievement());
		Assert.assertEquals("instruction should be final", Instruction.FINAL, instruction);
	}

	@Test
	public void testGetWinnerInTwoPlayerGame() {
		Player nextPlayer = new Player("next player", PlayerType.COMPUTER);
		// The winner of a two-player game is expected to be the player manager's next player, not
		// the player passed in.
		mockPlayerManager.setNextPlayer(nextPlayer);
		Player winner = knockAction.getWinnerInTwoPlayerGame(player);
		Assert.assertSame("winner should be next player", winner, nextPlayer);
	}

	@Test
	public void testUpdateLosers() {
		List<Player> losers = new ArrayList<Player>();
		Player loser = new Player("Jasper", PlayerType.HUMAN);
		// A single loser starting with 3 lives is expected to lose exactly one, ending at 2.
		loser.setLives(3);
		losers.add(loser);
		mockLoserService.setLosers(losers);
		
		knockAction.updateLosers();
		Assert.assertTrue("Loser should have 2 lives", mockLoserService.getLosers().get(0).getLives()==2);
	}

	@Test
	public void testUpdateLosersWithFlashInTwoPlayerGame() {
		List<Player> losers = new ArrayList<Player>();
		Player loser = new Player("Jasper", PlayerType.HUMAN);
		loser.setLives(3);
		losers.add(loser);
		mockLoserService.setLosers(losers);
		Player computer1 = new Player("Computer 1", PlayerType.COMPUTER);
		computer1.setLives(3);
		// The opponent in this two-player game holds three aces; with that hand, the loser is
		// expected to drop from 3 lives to 1.
		computer1.setCardSet(new CardSet(
				new Card(Rank.ACE, Suit.HEARTS),
				new Card (Rank.ACE, Suit.DIAMONDS),
				new Card (Rank.ACE, Suit.SPADES)));
		mockPlayerManager.setNextPlayer(computer1);
		mockPlayerManager.setPlayerCount(2);
		
		knockAction.updateLosers();
		// Checked on the same object that was put in the losers list.
		Assert.assertTrue("loser should have 1 life", loser.getLives()==1);
	}

	@Test
	public void testTurnToNextPlayer() {
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		// The turn flags start reversed; turnToNextPlayer must return computer 1 and flip both
		// flags.
		jasper.setTurn(true);
		Player computer1= new Player("Computer 1", PlayerType.COMPUTER);
		computer1.setTurn(false);
		mockPlayerManager.setNextPlayer(computer1);
		
		Player nextPlayer = knockAction.turnToNextPlayer(jasper);
		Assert.assertSame("next player should be computer 1", nextPlayer, computer1);
		Assert.assertTrue("computer 1 should have set turn to true", computer1.hasTurn());
		Assert.assertTrue("player jasper should have set turn to false", !jasper.hasTurn());
	}

	@Test
	public void testGetNextAction() {
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		jasper.setTurn(true);
		jasper.setCardSet(new CardSet(
				new Card(Rank.EIGHT, Suit.HEARTS), 
				new Card(Rank.NINE, Suit.DIAMONDS), 
				new Card(Rank.ACE, Suit.SPADES)));
		Player computer1= new Player("Computer 1", PlayerType.COMPUTER);
		computer1.setTurn(false);
		mockPlayerManager.setNextPlayer(computer1);
		// With no knocking player and a computer as next player, the expected instruction is
		// COMPUTER_TURN.
		gameData.setKnockingPlayer(null);
		
		Instruction instruction = knockAction.getNextAction(jasper, ActionType.KNOCK);
		Assert.assertTrue("Instruction should be 'COMPUTER_TURN'", instruction == Instruction.COMPUTER_TURN);
	}

	@Test
	public void testGetNextActionWithFlash() {
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		jasper.setTurn(true);
		// Three aces in the acting player's hand; with 3 players and the game not over, the
		// expected instruction is GAME_STATISTICS rather than a computer turn.
		jasper.setCardSet(new CardSet(
				new Card(Rank.ACE, Suit.HEARTS), 
				new Card(Rank.ACE, Suit.DIAMONDS), 
				new Card(Rank.ACE, Suit.SPADES)));
		Player computer1= new Player("Computer 1", PlayerType.COMPUTER);
		computer1.setTurn(false);
		List<Player> losers = new ArrayList<Player>();
		losers.add(computer1);
		mockLoserService.setLosers(losers);
		mockPlayerManager.setPlayerCount(3);
		mockPlayerManager.setNextPlayer(computer1);
		mockPlayerManager.setGameOver(false);
		gameData.setKnockingPlayer(null);
		
		Instruction instruction = knockAction.getNextAction(jasper, ActionType.KNOCK);
		Assert.assertTrue("Instruction should be 'GAME_STATISTICS'", instruction == Instruction.GAME_STATISTICS);
	}

	@Test
	public void testGetNextActionWithKnockingPlayer() {
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		jasper.setTurn(true);
		jasper.setCardSet(new CardSet(
				new Card(Rank.EIGHT, Suit.HEARTS), 
				new Card(Rank.NINE, Suit.DIAMONDS), 
				new Card(Rank.ACE, Suit.SPADES)));
		Player computer1= new Player("Computer 1", PlayerType.COMPUTER);
		computer1.setTurn(false);
		List<Player> losers = new ArrayList<Player>();
		losers.add(computer1);
		mockLoserService.setLosers(losers);
		mockPlayerManager.setPlayerCount(3);
		mockPlayerManager.setNextPlayer(computer1);
		mockPlayerManager.setGameOver(false);
		// Computer 1 has already knocked and is also the next player, so GAME_STATISTICS is
		// expected even though the hand matches testGetNextAction.
		gameData.setKnockingPlayer(computer1);
		
		Instruction instruction = knockAction.getNextAction(jasper, ActionType.KNOCK);
		Assert.assertTrue("Instruction should be 'GAME_STATISTICS'", instruction == Instruction.GAME_STATISTICS);
	}

	@Test
	public void testGetNextActionWithNextPlayerIsHumanPlayer() {
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		jasper.setTurn(true);
		jasper.setCardSet(new CardSet(
				new Card(Rank.EIGHT, Suit.HEARTS), 
				new Card(Rank.NINE, Suit.DIAMONDS), 
				new Card(Rank.ACE, Suit.SPADES)));
		// The next player is the acting player itself, and the expected instruction is
		// UPDATE_ACTION.
		mockPlayerManager.setNextPlayer(jasper);		
		
		Instruction instruction = knockAction.getNextAction(jasper, ActionType.KNOCK);
		Assert.assertTrue("Instruction should be 'UPDATE_ACTION'", instruction == Instruction.UPDATE_ACTION);
	}
}
