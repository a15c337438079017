/*
 * Opening move where a player keeps the dealt cards. It changes no cards, only posts a message for
 * a non-human player, and leaves the shift count as it is.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

public class FirstKeepAction extends ActionImpl implements FirstAction {

	public FirstKeepAction(PlayerManager playerManager, GameData gameData, InfoPanel infoPanel, LoserService loserService) {
		super(playerManager, gameData, infoPanel, loserService);
	}

	@Override
	public void doAction(Player currentPlayer) {
		// Compared by reference, so only the exact human Player object is spared the message.
		if (currentPlayer != this.playerManager.getHumanPlayer()) {
			this.infoPanel.addMessage(currentPlayer.toString() + 
					" " +
					Game.getInstance().getString(R.string.keeps_her_cards));			
		} 
	}

	@Override
	public void resetShiftCount() {
		/* the shift count is not reset by a first action */
	}


}
