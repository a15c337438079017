/*
 * LoserService for tests whose losers are fixed up front. Only the losers list keeps state, and
 * getLoserStrings gives null, so callers get no loser texts from it.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.LoserService;

import java.util.List;

/**
 * getLosers returns whatever setLosers stored; the knocking data is ignored.
 */
public class MockLoserService implements LoserService {

	/**
	 * Null until setLosers is called, and getLosers returns it as it is.
	 */
	private List<Player> losers;

	@Override
	public void setKnockingPlayer(Player knockingPlayer) {
	}

	@Override
	public void setSomeoneKnocking(boolean someoneKnocking) {
	}

	@Override
	public List<String> getLoserStrings() {
		return null;
	}

	@Override
	public List<Player> getLosers() {
		return losers;
	}

	public void setLosers(List<Player> losers) {
		this.losers = losers;
	}

}
