/*
 * Swaps a player's whole card set with the center. For the human it first updates KnownHumanCards,
 * for any other player it posts an info message, and then it performs the swap.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

public class ChangeAllAction extends AbstractChangeAllAction {
	/**
	 * These hide the same-named superclass fields but are set from the same constructor arguments.
	 */
	private CenterCards centerCards;
	private PlayerManager playerManager;

	public ChangeAllAction(PlayerManager playerManager, GameData gameData, InfoPanel infoPanel, LoserService loserService, CenterCards centerCards) {
		super(playerManager, gameData, infoPanel, loserService, centerCards);
		this.centerCards = centerCards;
		this.playerManager = playerManager;
	}

	@Override
	public void doAction(Player currentPlayer) {
		// Known cards must be updated before changeCardsWithCenter runs, since afterwards the
		// human's set is already the former center cards.
		if (currentPlayer.equals(this.playerManager.getHumanPlayer())) {
			KnownHumanCards openHumanCardSet = KnownHumanCards.getInstance();
			// the human player's current cards go to the center:
			for (Card card : this.playerManager.getHumanPlayer().getCardSet().getCards()) {
				openHumanCardSet.removeCard(card);
			}
			// the center cards become the human player's known cards:
			for (Card card : this.centerCards.getCardset().getCards()) {
				openHumanCardSet.addCard(card);

			}
		} else 	{
			this.infoPanel.addMessage(currentPlayer.toString() + 
								" " + 
								Game.getInstance().getString(R.string.changes_all_cards));
		}
		changeCardsWithCenter(currentPlayer);
	}

}
