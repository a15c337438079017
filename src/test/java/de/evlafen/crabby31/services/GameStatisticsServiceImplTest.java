/*
 * Checks that GameStatisticsServiceImpl orders players by their hands: three players get fixed
 * three-card hands parsed from strings, and the service, built from the list plus henrik as second
 * argument, must return them in one exact order.
 */
package de.evlafen.crabby31.services;

import static de.evlafen.crabby31.activities.GameStart.cards;

import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class GameStatisticsServiceImplTest {

	/**
	 * Best first; the knocking player ranks below a player with the same points.
	 */
	@Test
	public void testGetPlayersByCardSet() {
		Player henrik = new Player("Henrik", PlayerType.HUMAN);
		henrik.setCardSet(cards("KH QH 8S"));
		Player computer1 = new Player("Computer 1", PlayerType.COMPUTER);
		computer1.setCardSet(cards("KC QC 9D"));
		Player computer2 = new Player("Computer 2", PlayerType.COMPUTER);
		computer2.setCardSet(cards("AD KD 7S"));

		// henrik and computer1 both hold a king and queen of one suit plus an off-suit card, so
		// henrik's place after computer1 depends on his role as the second argument.
		List<Player> ranking = new GameStatisticsServiceImpl(Arrays.asList(henrik, computer1, computer2), henrik)
				.getPlayersByCardSet();

		// List equality compares elements in order, so any other ranking fails.
		Assert.assertEquals(Arrays.asList(computer2, computer1, henrik), ranking);
	}
}
