/*
 * PlayerManager whose answers come from fields the tests set: players, next player, game-over
 * flag, human player and player count. Other lookups return null, 0 or false, and init and
 * removePlayer change nothing.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.PlayerManager;

import java.util.List;

public class MockPlayerManager implements PlayerManager {
	
	private List<Player> players;
	private Player nextPlayer;
	private boolean gameOver;
	private Player humanPlayer;
	private int playerCount;

	@Override
	public void init(String humanName, int playerCount) {
	}

	@Override
	public void removePlayer(Player player) {
	}

	@Override
	public List<Player> getPlayers() {
		return players;
	}

	public void setPlayers(List<Player> players) {
		this.players = players;
	}

	@Override
	public Player getPlayerByName(String name) {
		return null;
	}

	@Override
	public List<Player> getOpponents(String name) {
		return null;
	}

	/**
	 * Ignores currentPlayer: every call returns the same preset player, so a test can make the
	 * acting player its own successor.
	 */
	@Override
	public Player getNextPlayer(Player currentPlayer) {
		return nextPlayer;
	}

	public void setNextPlayer(Player nextPlayer) {
		this.nextPlayer = nextPlayer;
	}

	@Override
	public boolean isGameOver() {
		return gameOver;
	}

	public void setGameOver(boolean gameOver) {
		this.gameOver = gameOver;
	}

	@Override
	public Player getHumanPlayer() {
		// Null until set, so no acting player matches it by reference and every player is treated
		// as non-human.
		return humanPlayer;
	}

	public void setHumanPlayer(Player humanPlayer) {
		this.humanPlayer = humanPlayer;
	}

	@Override
	public List<Player> getPlayersByLives() {
		return null;
	}

	@Override
	public int getPlayerCount() {
		// 0 by default; ShiftAction.everybodySaidShift compares the shift count against this
		// value.
		return playerCount;
	}

	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	@Override
	public int getOriginalPlayerCount() {
		return 0;
	}

	@Override
	public Player getCurrentPlayer() {
		return null;
	}

	@Override
	public boolean hasSomeoneKnackOrFlash() {
		return false;
	}

}
