package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;

import org.junit.Assert;
import org.junit.Test;

public class GameDataImplTest {

	/**
	 * The dealer's own turn is the last of the first round: it still counts as the first round,
	 * later calls see it over.
	 */
	@Test
	public void testFirstRoundEndsWithTheDealersTurn() {
		GameData gameData = new GameDataImpl();
		Player dealer = new Player("Henrik", PlayerType.HUMAN);
		Player computer = new Player("Computer 1", PlayerType.COMPUTER);
		gameData.setDealer(dealer);

		computer.setTurn(true);
		Assert.assertFalse(gameData.isFirstRoundOver(computer));
		computer.setTurn(false);
		dealer.setTurn(true);
		Assert.assertFalse(gameData.isFirstRoundOver(dealer));
		Assert.assertTrue(gameData.isFirstRoundOver());
		Assert.assertTrue(gameData.isFirstRoundOver(computer));
	}
}
