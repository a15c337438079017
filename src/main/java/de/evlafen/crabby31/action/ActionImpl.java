/*
 * Shared base for moves: holds the services every action uses and decides, after a move, whether
 * the round ends or which kind of turn follows. When getNextAction ends the round, updateLosers
 * takes lives and getGameOverInstruction picks the final or between-round screen; otherwise the
 * turn flag passes to the next player.
 */
package de.evlafen.crabby31.action;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.entities.Achievement;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

public abstract class ActionImpl implements Action {
	protected PlayerManager playerManager;
	protected GameData gameData;
	protected InfoPanel infoPanel;
	protected LoserService loserService;

	public ActionImpl(PlayerManager playerManager, GameData gameData, InfoPanel infoPanel, LoserService loserService) {
		super();
		this.playerManager = playerManager;
		this.gameData = gameData;
		this.infoPanel = infoPanel;
		this.loserService = loserService;
	}

	public void resetShiftCount() {
		this.gameData.initializeShiftCount();
	}

	public Instruction getNextAction(Player currentPlayer, ActionType actionType) {
		Instruction instruction;
		// After a first move, the round ends if any player holds a knack or flash. Otherwise only
		// the current player's set is checked below.
		if ( (actionType == ActionType.FIRST_CHANGE || actionType == ActionType.FIRST_KEEP) && playerManager.hasSomeoneKnackOrFlash() ) {
			updateLosers();
			instruction = getGameOverInstruction();
		} else {
			CardSet cardSet = currentPlayer.getCardSet();
			if (cardSet.isKnackOrFlash()) {
				updateLosers();
				instruction = getGameOverInstruction();
			} else {
				// The turn flags switch before the knock check, so they are already moved when the
				// round ends this way. The round ends once play comes back round to the player who
				// knocked.
				Player nextPlayer = turnToNextPlayer(currentPlayer);
				if (nextPlayer.equals(gameData.getKnockingPlayer())) {
					updateLosers();
					instruction = getGameOverInstruction();
				} else {
					instruction = nextPlayer.getPlayerType() == PlayerType.COMPUTER ? Instruction.COMPUTER_TURN : Instruction.UPDATE_ACTION;
				}
			}
		}
		return instruction;
	}
	
	protected Player turnToNextPlayer(Player currentPlayer) {
		currentPlayer.setTurn(false);
		Player nextPlayer = playerManager.getNextPlayer(currentPlayer);
		nextPlayer.setTurn(true);
		return nextPlayer;
	}

	void updateLosers() {
		this.loserService.setKnockingPlayer(this.gameData.getKnockingPlayer());
		this.loserService.setSomeoneKnocking(this.gameData.isSomeoneKnocking());	
		for (Player loser : this.loserService.getLosers()) {
			loser.decrementLives();
			// With two players, the other player is the winner, found via getNextPlayer. For
			// example, a loser with 2 lives drops to 0 if that winner holds a flash.
			if (this.playerManager.getPlayerCount() == 2) {
				// in a two-players-game, when the winner has a flash, the loser gets minus two lives:
				Player winner = getWinnerInTwoPlayerGame(loser);
				if (winner.getCardSet().isFlash()) {
					loser.decrementLives();
				}
			}
		}
	}

	Player getWinnerInTwoPlayerGame(Player loser) {
		return this.playerManager.getNextPlayer(loser);
	}

	Instruction getGameOverInstruction() {
		Instruction instruction;
		if (this.playerManager.isGameOver()) {
			int lives = this.playerManager.getHumanPlayer().getLives();
			// Achievement from the human's remaining lives: exactly 3 gives the crown, any other
			// value of 0 or more a plain win, below 0 a loss. For example, -1 is LOST and 0 is
			// still WON.
			if (lives == 3) {
				gameData.setAchievement(Achievement.WON_WITH_CROWN);
			} else if (lives >= 0) {
				gameData.setAchievement(Achievement.WON);				
			} else {
				gameData.setAchievement(Achievement.LOST);
			}
			instruction = Instruction.FINAL;
		} else {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Game.getInstance());
			// Game.getInstance() serves as the Context for the default preferences. The statistics
			// screen shows unless the STATISTICS setting is off, and never in a two-player game.
			if (preferences.getBoolean("STATISTICS", true) && this.playerManager.getPlayerCount() != 2) {
				instruction = Instruction.GAME_STATISTICS;
			} else {
				instruction = Instruction.SCORE;
			}
		}
		return instruction;
	}

	public abstract void doAction(Player currentPlayer);
}
