/*
 * Base for actions that trade a player's whole card set with the center cards. Subclasses call
 * changeCardsWithCenter from doAction, and the center set is read from a field given at
 * construction.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

public abstract class AbstractChangeAllAction extends ActionImpl {
	private CenterCards centerCards;

	public AbstractChangeAllAction(PlayerManager playerManager, GameData gameData, InfoPanel infoPanel, LoserService loserService, CenterCards centerCards) {
		super(playerManager, gameData, infoPanel, loserService);
		this.centerCards = centerCards;
	}

	
	void changeCardsWithCenter(Player currentPlayer) {
		// Both sets are read before either is replaced, because after setCardSet the player's
		// former set can no longer be fetched from the player.
		CardSet oldCenterCardSet = this.centerCards.getCardset();
		CardSet oldMyCardSet = currentPlayer.getCardSet();
		currentPlayer.setCardSet(oldCenterCardSet);
		CenterCardsImpl.getInstance().setCardset(oldMyCardSet);
	}
	
	

}
