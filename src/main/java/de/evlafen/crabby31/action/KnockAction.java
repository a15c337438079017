/*
 * Records the current player as the one who knocked and, for a non-human player, posts an info
 * message.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

public class KnockAction extends ActionImpl {

	public KnockAction(PlayerManager playerManager, GameData gameData, InfoPanel infoPanel, LoserService loserService) {
		super(playerManager, gameData, infoPanel, loserService);
	}
	
	@Override
	public void doAction(Player currentPlayer) {
		// getNextAction ends the round when the turn reaches this player again, and updateLosers
		// hands the player to the loser service.
		this.gameData.setKnockingPlayer(currentPlayer);
		if (currentPlayer != this.playerManager.getHumanPlayer()) {
			this.infoPanel.addMessage(currentPlayer.toString() + 
					" " +
					Game.getInstance().getString(R.string.knocks));			
		} 
	}

}
