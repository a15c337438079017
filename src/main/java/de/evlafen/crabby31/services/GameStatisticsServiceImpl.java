package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GameStatisticsServiceImpl implements GameStatisticsService {

	private List<Player> players;
	private Player topShifter;

	/**
	 * Constructor with connection to the shifter player
	 * @param players all players
	 * @param topShifter shifter with the "Ich-Klopfe" card set
	 */
	public GameStatisticsServiceImpl(List<Player> players, Player topShifter) {
		this.players = players;
		this.topShifter = topShifter;
	}

	/**
	 * @return a new list containing the players sorted by their card set.
	 */
	public List<Player> getPlayersByCardSet() {
		// Copy into a new list so sorting never reorders the caller's list. 9 is only the initial
		// capacity.
		List<Player> result = new ArrayList<Player>(9);
		
		Iterator<Player> iter = players.iterator();
		while (iter.hasNext()) {
			result.add(iter.next());
		}
		
		// The reverse gives the opposite of the comparator's order. topShifter is passed on to the
		// comparator.
		Collections.sort(result, new PlayerComparatorByCardSet(topShifter));
		Collections.reverse(result);

		return result;
	}
}
