/*
 * Checks that changeCardsWithCenter trades the player's and the center's card sets as whole
 * objects. The test calls the package-private method directly, so doAction's KnownHumanCards
 * update and info messages are not exercised.
 */
package de.evlafen.crabby31.action;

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

public class ChangeAllActionTest {

	private CenterCards centerCards;
	private ChangeAllAction changeAllAction;
	private GameData gameData;
	private InfoPanel mockInfoPanel;
	private MockLoserService mockLoserService;
	private MockPlayerManager mockPlayerManager;
	
	@Before
	public void setUp() {
		mockPlayerManager = new MockPlayerManager();
		// GameDataImpl and CenterCardsImpl come from getInstance(). The center cards are set
		// inside the test, so it does not rely on earlier contents.
		gameData = GameDataImpl.getInstance();
		mockInfoPanel = new MockInfoPanel();
		mockLoserService = new MockLoserService();		
		centerCards = CenterCardsImpl.getInstance();

		changeAllAction = new ChangeAllAction(mockPlayerManager, gameData, mockInfoPanel, mockLoserService, centerCards);
	}

	@Test
	public void testChangeCardsWithCenter() {

		// given:
		Player tilda = new Player("Tilda", PlayerType.HUMAN);
		CardSet tildaCardSet = new CardSet(
				new Card(Rank.KING, Suit.DIAMONDS), new Card(Rank.SEVEN, Suit.CLUBS), new Card(Rank.NINE, Suit.CLUBS));
		tilda.setCardSet(tildaCardSet);
		CardSet centerCardSet = new CardSet(
				new Card(Rank.ACE, Suit.HEARTS), new Card(Rank.EIGHT, Suit.DIAMONDS), new Card(Rank.QUEEN, Suit.HEARTS));
		// Tilda's set and the center set start as distinct objects, so assertSame below can tell
		// which one each side ends up holding.
		centerCards.setCardset(centerCardSet);

		// when:
		changeAllAction.changeCardsWithCenter(tilda);
		
		// then:
		Assert.assertSame("now player tilda should have the center cards", centerCardSet, tilda.getCardSet());
		// This reads the set back through the object obtained in setUp, which must see what
		// changeCardsWithCenter wrote through CenterCardsImpl.getInstance().
		Assert.assertSame("now center cards should be tilda's former cards", tildaCardSet, centerCards.getCardset());
	}



}
