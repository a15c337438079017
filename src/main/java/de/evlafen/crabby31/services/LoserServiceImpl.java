package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;

import java.util.ArrayList;
import java.util.List;

public class LoserServiceImpl implements LoserService {
	private List<Player> players; // all players
	private Player knockingPlayer;
	private boolean someoneKnocking;
	
	public LoserServiceImpl(List<Player> players, Player knockingPlayer, boolean someoneKnocking) {
		this.players = players;
		this.knockingPlayer = knockingPlayer;
		this.someoneKnocking = someoneKnocking;
	}
	
	/**
	 * @param knockingPlayer the knockingPlayer to set
	 */
	public void setKnockingPlayer(Player knockingPlayer) {
		this.knockingPlayer = knockingPlayer;
	}

	/**
	 * @param someoneKnocking the someoneKnocking to set
	 */
	public void setSomeoneKnocking(boolean someoneKnocking) {
		this.someoneKnocking = someoneKnocking;
	}
	
	public List<String> getLoserStrings() {
		List<String> result = new ArrayList<String>();
		
		for (Player loser : getLosers()) {
			result.add(loser.getName());
		}
		return result;
	}
	
	/**
	 * @return the losers
	 */
	public List<Player> getLosers() {
		List<Player> result = null;
		// Any flash decides the round: every player without a flash loses, and knocking plays no
		// part.
		if (someoneHasFlash()) {
			result = getFlashLosers();
		} else { // some body has not a flash
			result = getPlayersWithLowestScore();
			// A knocking player who ties the lowest score loses alone, even when others share that
			// score.
			if (hasknockingPlayerLostTheGame(result)) {
				result = new ArrayList<Player>();
				result.add(knockingPlayer);
			}
		}
		return result;
	}

	List<Player> getPlayersWithLowestScore() {
		List<Player> result = new ArrayList<Player>();
		
		// Fills "result" with all shifters with the weakest card set
		for (Player player : players) {
			// Null entries are skipped only here; the flash checks read every entry's card set.
			if (player != null) {
				if (result.isEmpty()) {
					result.add(player);
				} else {
					double playerPoints = player.getCardSet().getPoints();
					double resultPoints = result.get(0).getCardSet().getPoints(); 
					
					// A new lowest score drops the earlier losers. The equality check below then
					// fails, because resultPoints still holds the old value.
					if (playerPoints < resultPoints) {
						result.clear();
						result.add(player);
					}
					
					// Ties are all kept. For example, points 20, 15, 15 give two losers.
					if (playerPoints == resultPoints) {
						result.add(player);
					}
				}
			}
		}
		
		return result;
	}

	/*
	 * check if the shifter who called Knack also lost the game
	 */
	boolean hasknockingPlayerLostTheGame(List<Player> players) {
		boolean result = false;

		// did the knacking shifter lose? 
		if (someoneKnocking) {

			// Holds the lowest score of the list passed in, so the list must not be empty.
			// knockingPlayer must be non-null whenever someoneKnocking is true.
			double winningPoints = players.get(0).getCardSet().getPoints(); 
			
			// is shifter with "Ich-klopfe" inside the group of losers?
			if (knockingPlayer.getCardSet().getPoints() == winningPoints) {
				result = true;
			}
		}
		return result;
	}


	/**
	 * Without a flash everyone is returned, but getLosers calls this only after a flash is found.
	 */
	List<Player> getFlashLosers() {
		List<Player> result = new ArrayList<Player>();

		// Fills "result" will all shifters with the weakest card set (= no flash)
		for (Player player : players) {
			if (!player.getCardSet().isFlash()) {
				result.add(player);
			}
		}
		
		return result;
	}

	boolean someoneHasFlash() {
		boolean result = false;

		for (Player player : players) {
			if (player.getCardSet().isFlash()) {
				result = true;
				break;
			}
		}
		return result;
	}
}
