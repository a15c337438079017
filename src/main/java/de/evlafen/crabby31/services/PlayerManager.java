package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;

import java.util.List;

/**
 * Die Klasse PlayerManager verwaltet alle an einem Spiel beteiligten Spieler.
 * 
 */
public interface PlayerManager {

	/**
	 * Initialisiert das Spiel mit dem übergebenen Namen des menschlichen Spielers
	 * und der Anzahl der Spieler insgesamt.
	 * 
	 * @param humanPlayerName
	 * @param playerCount
	 */
	void init(String humanPlayerName, int playerCount);

	/**
	 * Entfernt einen Spieler aus dem Spiel.
	 * 
	 * @param player Der zu entfernende Spieler.
	 */
	void removePlayer(Player player);

	/**
	 * Liefert die am Spiel beteiligten Spieler.
	 * 
	 * @return Eine Liste mit Spielern.
	 */
	List<Player> getPlayers();

	/**
	 * Liefert einen bestimmten Spieler.
	 * 
	 * @param playerName
	 *            Der Name des Spielers.
	 * @return Den Spieler mit dem Namen.
	 */
	Player getPlayerByName(String playerName);

	/**
	 * Liefert die Gegner des Spielers.
	 * 
	 * @param playerName
	 *            Der Name des Spielers dessen Gegner gesucht werden.
	 * @return Eine Liste mit Spielern.
	 */
	List<Player> getOpponents(String playerName);

	/**
	 * Liefert den Spieler der nach dem als Parameter übergebenen Spieler seinen Zug hat.
	 * 
	 * @param player
	 *            Der Spieler dessen folgende Spieler gesucht wird.
	 * @return Der folgende Spieler.
	 */
	Player getNextPlayer(Player player);

	/**
	 * Liefert zurück ob schon ein Spieler ein Knack oder einen Flash hat.
	 * 
	 * @return true, wenn ein Spieler ein Knack oder einen Flash hat.
	 */
	boolean hasSomeoneKnackOrFlash();

	/**
	 * Liefert zurueck ob das Spiel vorbei ist.
	 * 
	 * @return true wenn das Spiel vorbei ist, false wenn nicht.
	 */
	boolean isGameOver();

	/**
	 * Liefert den menschlichen Spieler des Spiels.
	 * 
	 * @return Ein menschlicher Spieler. Besteht das Spiel nur aus Computerspielern, wird ein Fehler geworfen.
	 */
	Player getHumanPlayer();

	/**
	 * Liefert die Spieler absteigend nach ihren Leben. Dies beinhaltet nicht nur die noch
	 * im Spiel beteiligten Spieler, sondern auch die ausgeschiedenen Spieler. Daher ist die anzahl der 
	 * zurückgegebenen Spieler dasselbe, wie die Anzahl der Spieler mit welchen Spieler Manager initialisiert wurde.
	 * 
	 * @return Die Liste der Spieler.
	 */
	List<Player> getPlayersByLives();
	
	/**
	 * Liefert die Anzahl der am Spiel beteiligten Spieler.
	 * 
	 * @return Die Anzahl der Spieler.
	 */
	int getPlayerCount();

	/**
	 * Liefert die Anzahl der Spieler, mit welchen ursprünglich gestartet wurde.
	 * 
	 * @return Die Anzahl der Spieler.
	 */
	int getOriginalPlayerCount();
	
	/**
	 * Liefert den Spieler, welcher Dran ist.
	 * 
	 * @return Der Spieler. Wenn kein Spieler an der Reihe ist, wird eine Exception geworfen.
	 */
	Player getCurrentPlayer();

}
