/*
 * Tests changeCards on ChangeOneActionImpl with fixed hands: index 0 is chosen on both sides, and
 * the assertions check where each exchanged card lands. Like the change-all test, it calls the
 * package-private method directly, bypassing doAction's messages and KnownHumanCards.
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

public class ChangeOneActionTest {

	private CenterCards centerCards;
	private ChangeOneActionImpl changeOneAction;
	private GameData gameData;
	private InfoPanel mockInfoPanel;
	private MockLoserService mockLoserService;
	private MockPlayerManager mockPlayerManager;

	/**
	 * Both indices point at the first card of each three-card set.
	 */
	private int chosenCenterCard = 0;
	private int chosenMyCard = 0;
	
	@Before
	public void setUp() {
		mockPlayerManager = new MockPlayerManager();
		gameData = GameDataImpl.getInstance();
		mockInfoPanel = new MockInfoPanel();
		mockLoserService = new MockLoserService();		
		centerCards = CenterCardsImpl.getInstance();

		changeOneAction = new ChangeOneActionImpl(mockPlayerManager, gameData, mockInfoPanel, mockLoserService, centerCards);
		// The setters fill the fields doAction would use; changeCards below takes the indices as
		// arguments instead.
		changeOneAction.setChosenCenterCard(this.chosenCenterCard);
		changeOneAction.setChosenMyCard(this.chosenMyCard);
	}
	
	@Test
	public void testChangeCards() {
		
		// given:
		Player tilda = new Player("Tilda", PlayerType.HUMAN);
		CardSet tildaCardSet = new CardSet(
				new Card(Rank.KING, Suit.DIAMONDS), new Card(Rank.SEVEN, Suit.CLUBS), new Card(Rank.NINE, Suit.CLUBS));
		tilda.setCardSet(tildaCardSet);
		CardSet centerCardSet = new CardSet(
				new Card(Rank.ACE, Suit.HEARTS), new Card(Rank.EIGHT, Suit.DIAMONDS), new Card(Rank.QUEEN, Suit.HEARTS));
		// Trace: index 0 takes the ace of hearts from the center and gives up the king of diamonds
		// from Tilda's set.
		centerCards.setCardset(centerCardSet);

		// when:
		this.changeOneAction.changeCards(tilda, this.chosenCenterCard, this.chosenMyCard);
		
		// then:
		Assert.assertTrue("tilda's third card should be an ace hearts", new Card(Rank.ACE, Suit.HEARTS).equals(tilda.getCardSet().getCard(2)));
		// Both assertions expect the incoming card at index 2, the last slot, on each side after
		// CardSet.changeCards.
		Assert.assertTrue("the third center card should be a king diamonds", new Card(Rank.KING, Suit.DIAMONDS).equals(centerCards.getCardset().getCard(2)));
	}


}
