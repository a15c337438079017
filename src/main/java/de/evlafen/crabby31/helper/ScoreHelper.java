/*
 * Carries the players, the loser names and a game-over flag as one value. The constructor keeps
 * the given lists by reference rather than copying them, and the class offers no way to replace
 * them afterwards.
 */
package de.evlafen.crabby31.helper;

import de.evlafen.crabby31.entities.Player;

import java.util.List;

public class ScoreHelper {
    private List<Player> players;
    private List<String> losers;
    private boolean gameOver;

    public ScoreHelper(List<Player> players, List<String> losers, boolean gameOver) {
        this.players = players;
        this.losers = losers;
        this.gameOver = gameOver;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public List<String> getLosers() {
        return losers;
    }

    public boolean isGameOver() {
        return gameOver;
    }
}
