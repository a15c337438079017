package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

/**
 * As a FirstAction its getNextAction ends the round if anyone holds a knack or flash, whatever the
 * swap produced.
 */
public class FirstChangeAction extends AbstractChangeAllAction implements FirstAction {

	public FirstChangeAction(PlayerManager playerManager, GameData gameData, InfoPanel infoPanel, LoserService loserService, CenterCards centerCards) {
		super(playerManager, gameData, infoPanel, loserService, centerCards);
	}


	/* 
	Note: 
	Here it is unimportant 
	whether someone is knocking 
	or the current player has a knack or a flash. 
	The changing of the cards takes place in any case and 
	it is afterward that the cards get quantified.
	 */
	@Override
	public void doAction(Player currentPlayer) {
		// The swap runs before the message, but the message names no cards, so this order does not
		// change it.
		changeCardsWithCenter(currentPlayer);
		if (!currentPlayer.equals(this.playerManager.getHumanPlayer())) {
			String message = currentPlayer.toString() + 
							" " +
							Game.getInstance().getString(R.string.changes_all_cards);
			this.infoPanel.addMessage(message);
		}
	}

	/**
	 * ActionController still calls this, so the shift count carries through the first actions
	 * unchanged.
	 */
	@Override
	public void resetShiftCount() {
		/* the shift count is not reset by a first action */
	}

}
