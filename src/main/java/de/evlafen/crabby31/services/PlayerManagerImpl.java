/*
 * Keeps the players of a game in one shared instance, in two lists: the active players in turn
 * order and the eliminated players in removal order. init empties both lists and fills the active
 * list with the human first and numbered computers after. removePlayer moves a player from the
 * active list to the eliminated one. The lookup, turn, game-over and card queries read only the
 * active list, while getPlayersByLives and getOriginalPlayerCount combine both lists.
 */
package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerComparatorByLives;
import de.evlafen.crabby31.entities.PlayerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Der PlayerManager ist eine Persistenzklasse für die am Spiel beteiligten Spieler. Die Persistenz erstreckt sich über
 * die Lebenszeit der Applikation.
 * 
 */
public class PlayerManagerImpl implements PlayerManager {

	/**
	 * init appends 1 to playerCount - 1 to this prefix, so a playerCount of 3 yields "Computer 1"
	 * and "Computer 2".
	 */
	private static final String COMPUTER_NAME = "Computer ";
	/**
	 * The same instance serves every caller for the life of the application, so its lists persist
	 * until the next init.
	 */
	private static final transient PlayerManagerImpl INSTANCE = new PlayerManagerImpl();

	/**
	 * The capacities 9 and 8 are only initial sizes; both lists still grow beyond them.
	 */
	private List<Player> players = new ArrayList<Player>(9);
	private List<Player> eliminated = new ArrayList<Player>(8);

	private PlayerManagerImpl() {
		// Singleton
	}

	/**
	 * Liefert die Singleton-Instanz des Spiels.
	 * 
	 * @return Die Singleton-Instanz des Spiels.
	 */
	public static PlayerManagerImpl getInstance() {
		return PlayerManagerImpl.INSTANCE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(String humanPlayerName, int playerCount) {
		// Both lists are emptied first so that a repeated init starts from scratch; otherwise old
		// players would stay in the turn order and be counted by getOriginalPlayerCount.
		this.players.clear();
		this.eliminated.clear();

		// The human is added first, so it sits at index 0 of the turn order.
		Player humanPlayer = new Player(humanPlayerName, PlayerType.HUMAN);
		this.addPlayer(humanPlayer);

		// Starting at 1 makes the total equal to playerCount, with the human included; a
		// playerCount of 1 or less leaves the human alone.
		for (int i = 1; i < playerCount; i++) {

			String computerPlayerName = PlayerManagerImpl.COMPUTER_NAME + i;
			Player computerPlayer = new Player(computerPlayerName, PlayerType.COMPUTER);
			this.addPlayer(computerPlayer);
		}
	}

	/**
	 * Fügt einen Spieler dem Spiel hinzu.
	 * 
	 * @param player Der hinzuzufügende Spieler.
	 */
	void addPlayer(Player player) {
		// Duplicates are judged by Player.equals; when init hits one, the lists have already been
		// cleared and partly filled.
		if (this.players.contains(player)) {
			throw new IllegalArgumentException("Player already exists!");
		}
		this.players.add(player);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removePlayer(Player player) {
		// Appending before removing records the removal order that getPlayersByLives reverses; a
		// player that is not active is still appended.
		this.eliminated.add(player);
		this.players.remove(player);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Player> getPlayers() {
		// Returns the internal list itself, so callers that add or remove entries change the
		// manager's turn order and counts.
		return this.players;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Player getPlayerByName(String playerName) {
		// The first active player with an equal name wins; with no match an
		// IllegalArgumentException with no message is thrown.
		Player result = null;
		for (Player player : this.players) {
			if (player.getName().equals(playerName)) {
				result = player;
				break;
			}
		}

		if (result == null) {
			throw new IllegalArgumentException();
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Player> getOpponents(String playerName) {
		// Players are matched by name, so an unknown name returns all active players.
		List<Player> opponents = new ArrayList<Player>();

		for (Player player : this.players) {
			if (!player.getName().equals(playerName)) {
				opponents.add(player);
			}
		}

		return opponents;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Player getNextPlayer(Player player) {

		if (player == null) {
			throw new NullPointerException();
		}

		// TODO können names doppelt vorkommen?
		int currentPlayerIndex = this.getIndexOfPlayer(player.getName());

		// A player found in neither list by name, for example one already removed, is rejected
		// here.
		if (currentPlayerIndex == -1) {
			throw new IllegalArgumentException("Illegal name");
		}

		Player nextPlayer;
		// Steps one index forward and wraps to 0 after the last entry: with 3 players, index 2
		// leads to index 0. A lone player gets itself back.
		do {
			if (currentPlayerIndex + 1 == this.players.size()) {
				nextPlayer = this.players.get(0);
				currentPlayerIndex = 0;
			} else {
				nextPlayer = this.players.get(currentPlayerIndex + 1);
				currentPlayerIndex++;
			}
		} while (nextPlayer == null);

		return nextPlayer;
	}

	/**
	 * Returns the index of the first name match, or -1 when there is none.
	 */
	private int getIndexOfPlayer(String name) {
		int result = -1;

		for (int i = 0; i < this.players.size(); i++) {
			if (this.players.get(i).getName().equals(name)) {
				result = i;
				break;
			}
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isGameOver() {
		// Lives below zero mean the player is out; 0 still counts as alive. This throws
		// AssertionError if the human is no longer active.
		if (this.getHumanPlayer().getLives() < 0) {
			return true;
		}

		// Wenn mindestens ein nicht menschlicher Spieler noch Leben hat ist das Spiel noch nicht vorbei. Erst wenn alle
		// Computer tot sind, ist das Spiel endgültig vorbei
		for (Player player : this.players) {
			// Any computer with 0 or more lives keeps the game going; if every computer is below
			// zero, the game is over.
			if (player.getLives() > -1 && player != this.getHumanPlayer()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Player getHumanPlayer() {
		for (Player player : this.players) {
			if (player.getPlayerType() == PlayerType.HUMAN) {
				return player;
			}
		}

		// AssertionError is an Error, not an Exception, so ordinary exception handlers do not
		// catch it.
		throw new AssertionError();
	}

	@Override
	public List<Player> getPlayersByLives() {
		// Sorts a copy so that the turn order in the active list is left untouched.
		List<Player> sortedPlayers = new ArrayList<Player>(9);

		for (Player player : this.players) {
			sortedPlayers.add(player);
		}

		// Sorting by lives and then reversing gives descending lives: with lives 3, 2 and 0 the
		// order is Computer 2, Henrik, Computer 1.
		Collections.sort(sortedPlayers, new PlayerComparatorByLives());
		Collections.reverse(sortedPlayers);

		// Eliminated players come last, most recent removal first: removing Computer 1 and then
		// Computer 2 gives Henrik, Computer 2, Computer 1.
		for (int i = this.eliminated.size() - 1; i >= 0; i--) {
			sortedPlayers.add(this.eliminated.get(i));
		}

		return sortedPlayers;
	}

	@Override
	public int getPlayerCount() {
		return this.players.size();
	}

	@Override
	public int getOriginalPlayerCount() {
		// Counts every entry in the eliminated list, including players appended more than once.
		return this.players.size() + this.eliminated.size();
	}

	@Override
	public Player getCurrentPlayer() {
		Player result = null;

		// The whole list is scanned without an early exit, so a second player holding the turn is
		// detected.
		for (Player player : this.players) {
			if (player.hasTurn()) {
				if (result != null) {
					throw new IllegalStateException("Two players have their turn!");
				}
				result = player;
			}
		}

		if (result == null) {
			throw new IllegalStateException("No player has his turn!");
		}

		return result;
	}

	@Override
	public boolean hasSomeoneKnackOrFlash() {
		// An empty active list yields false.
		boolean result = false;

		for (Player player : this.players) {
			if (player.getCardSet().isKnackOrFlash()) {
				result = true;
				break;
			}
		}

		return result;
	}

}
