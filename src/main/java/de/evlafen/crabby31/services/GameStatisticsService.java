package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;

import java.util.List;

/**
 * Ranks players by card set; each call returns a new list.
 */
public interface GameStatisticsService {

	/**
	 * @return a new list containing the players sorted by their card set.
	 */
	public abstract List<Player> getPlayersByCardSet();

}
