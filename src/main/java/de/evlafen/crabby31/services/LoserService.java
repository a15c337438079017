/*
 * Contract for finding a round's losers. The setters change the knocking data used, and
 * getLoserStrings returns the names of getLosers.
 */
package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;

import java.util.List;

public interface LoserService {

	public abstract void setKnockingPlayer(Player knockingPlayer);

	public abstract void setSomeoneKnocking(boolean someoneKnocking);
	
	public abstract List<String> getLoserStrings();

	public abstract List<Player> getLosers();

}
