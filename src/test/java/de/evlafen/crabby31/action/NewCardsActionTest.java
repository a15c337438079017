/*
 * Checks that NewCardsAction puts the dealt cards into the center. A MockDeck returns a preset
 * set, and after doAction the result is read back from the real CenterCardsImpl singleton.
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
public class NewCardsActionTest {
	
	private MockPlayerManager mockPlayerManager;
	private GameData gameData;
	private InfoPanel mockInfoPanel;
	private MockLoserService mockLoserService;
	private CenterCards centerCards;
	private MockDeck mockDeck;
	private NewCardsAction newCardsAction;
	
	@Before
	public void setUp() {
		// Game.getInstance() gives the strings, from a Game started as Main starts it.
		GameStart.start("Henrik", 3);
		mockPlayerManager = new MockPlayerManager();
		gameData = GameDataImpl.getInstance();
		mockInfoPanel = new MockInfoPanel();
		mockLoserService = new MockLoserService();
		// A shared singleton, so center cards set in one test stay visible to others until they
		// are replaced.
		centerCards = CenterCardsImpl.getInstance();
		mockDeck = new MockDeck();
		newCardsAction = new NewCardsAction(mockPlayerManager, gameData, mockInfoPanel, mockLoserService, centerCards, mockDeck);
	}
	
	@Test
	public void test() {
		// Nine, eight and queen of clubs; the test expects them to score 27 together.
		mockDeck.setCardSet(new CardSet(
				new Card(Rank.NINE, Suit.CLUBS),
				new Card(Rank.EIGHT, Suit.CLUBS),
				new Card(Rank.QUEEN, Suit.CLUBS) ) );
		Player jasper = new Player("Jasper", PlayerType.HUMAN);
		// The mock's human player is null, so Jasper goes through the announcement branch, and
		// MockInfoPanel drops the message.
		newCardsAction.doAction(jasper);
		// The point value is floored and cast so it can be compared with the int 27.
		Assert.assertEquals("Center cards should value 27 points", 27, (int) Math.floor(centerCards.getCardset().getPoints()) );
	}

}
