package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;

import java.util.Comparator;

/**
 * Der PlayerComparatorByCardSet stellt eine {@link Comparator}implementierung für Spieler dar. Der Vergleich erfolgt
 * über die Punkte der CardSets der Spieler. Bei gleichen Punkten gilt das CardSet des Spielers, der geklopft hat, als
 * das niedrigere.
 * 
 * 
 */
public class PlayerComparatorByCardSet implements Comparator<Player> {

	private Player knockingPlayer;

	/**
	 * Konstruktor.
	 * 
	 * @param knockingPlayer
	 *            Der Spieler, der geklopft hat.
	 */
	public PlayerComparatorByCardSet(Player knockingPlayer) {
		this.knockingPlayer = knockingPlayer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compare(Player player1, Player player2) {
		double player1Points = player1.getCardSet().getPoints();
		double player2Points = player2.getCardSet().getPoints();

		// On equal points the knocker counts as lower, so in an ascending sort it comes before any
		// player it ties with.
		if (player1Points == player2Points) {
			if (player1.equals(this.knockingPlayer)) {
				return -1;
			} else if (player2.equals(this.knockingPlayer)) {
				return 1;
			}
		}

		// Otherwise ascending by points; with no knocker, tied players compare as 0.
		return Double.compare(player1Points, player2Points);
	}

}
