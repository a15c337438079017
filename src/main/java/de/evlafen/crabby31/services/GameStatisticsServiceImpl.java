package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GameStatisticsServiceImpl implements GameStatisticsService {

	private List<Player> players;
	private Player knockingPlayer;

	/**
	 * Constructor with connection to the knocking player
	 * @param players all players
	 * @param knockingPlayer the player who knocked, or null
	 */
	public GameStatisticsServiceImpl(List<Player> players, Player knockingPlayer) {
		this.players = players;
		this.knockingPlayer = knockingPlayer;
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
		
		// The reverse gives the opposite of the comparator's order. knockingPlayer is passed on to
		// the comparator.
		Collections.sort(result, new PlayerComparatorByCardSet(knockingPlayer));
		Collections.reverse(result);

		return result;
	}
}
