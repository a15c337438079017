/*
 * Tests ShiftAction against the real GameDataImpl shift counter, a preset player count in
 * MockPlayerManager, and a MockDeck whose set ends up in the real CenterCardsImpl. Each test first
 * resets the shared counter with initializeShiftCount, because the singleton keeps its value
 * between tests.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.GameStart;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.InfoPanel;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShiftActionTest {

	private MockPlayerManager mockPlayerManager;
	private GameData gameData;
	private InfoPanel mockInfoPanel;
	private ShiftAction shiftAction;
	private MockLoserService mockLoserService;
	private CenterCards centerCards;
	private MockDeck mockDeck;
	
	@Before
	public void setUp() {
		// Game.getInstance() gives the strings, from a Game started as Main starts it.
		GameStart.start("Henrik", 3);
		mockPlayerManager = new MockPlayerManager();
		gameData = GameDataImpl.getInstance();
		mockInfoPanel = new MockInfoPanel();
		mockLoserService = new MockLoserService();
		centerCards = CenterCardsImpl.getInstance();
		mockDeck = new MockDeck();
		shiftAction = new ShiftAction(mockPlayerManager, gameData, mockInfoPanel, mockLoserService, centerCards, mockDeck);
	}
	
	@Test
	public void testEverybodySaidShift() {
		// With 2 players, 0 shifts gives false; two increments give 2 == 2 and true.
		mockPlayerManager.setPlayerCount(2);
		gameData.initializeShiftCount();
		Assert.assertTrue("nobody should have said shift", !shiftAction.everybodySaidShift());
		gameData.incrementShiftCount();
		gameData.incrementShiftCount();
		boolean result = shiftAction.everybodySaidShift();
		Assert.assertTrue("everybody should have said shift", result);
	}

	@Test
	public void testDoAction() {
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		// Jasper is the human player, so no pass message is built.
		mockPlayerManager.setHumanPlayer(jasper);
		// With 5 players, one pass makes the count 1, short of 5, so no new cards are dealt and
		// the count stays at 1.
		mockPlayerManager.setPlayerCount(5);
		gameData.initializeShiftCount();
		shiftAction.doAction(jasper);
		Assert.assertEquals("shift count should be one", 1, gameData.getShiftCount());
	}

	@Test
	public void testDoActionWithEverybodySaidShift() {
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		mockPlayerManager.setHumanPlayer(jasper);
		// With one player, the single pass reaches 1 == 1, so the count is reset to 0 and the
		// preset set is dealt to the center, which is expected to score 27.
		mockPlayerManager.setPlayerCount(1);
		gameData.initializeShiftCount();
		mockDeck.setCardSet(new CardSet(
				new Card(Rank.NINE, Suit.CLUBS),
				new Card(Rank.EIGHT, Suit.CLUBS),
				new Card(Rank.QUEEN, Suit.CLUBS) ) );
		shiftAction.doAction(jasper);
		Assert.assertEquals("shift count should be zero", 0, gameData.getShiftCount());
		Assert.assertEquals("Center cards should value 27 points", 27, (int) Math.floor(centerCards.getCardset().getPoints()) );
	}

}
