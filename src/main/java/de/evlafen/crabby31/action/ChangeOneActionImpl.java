/*
 * Exchanges one card of the current player with one center card, each chosen by index through the
 * setters. doAction reads both cards, posts a message for a computer player or updates
 * KnownHumanCards for the human, then changeCards performs the exchange on both card sets.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

public class ChangeOneActionImpl extends ActionImpl implements ChangeOneAction {
	private CenterCards centerCards;
	/**
	 * Indices into the center set and the player's set. Both stay 0 until set and keep their last
	 * value between moves.
	 */
	private int chosenCenterCard;
	private int chosenMyCard;

	public ChangeOneActionImpl(PlayerManager playerManager,	GameData gameData, InfoPanel infoPanel, LoserService loserService, CenterCards centerCards) {
		super(playerManager, gameData, infoPanel, loserService);
		this.centerCards = centerCards;
	}

	@Override
	public void setChosenCenterCard(int chosenCenterCard) {
		this.chosenCenterCard = chosenCenterCard;
	}

	@Override
	public void setChosenMyCard(int chosenMyCard) {
		this.chosenMyCard = chosenMyCard;
	}
	
	@Override
	public void doAction(Player currentPlayer) {
		// Both cards are looked up before the exchange, so the message and the known-card update
		// name the cards as they were.
		Card centerCardToTake = this.centerCards.getCardset().getCard(this.chosenCenterCard);
		Card playerCardToThrow = currentPlayer.getCardSet().getCard(this.chosenMyCard);
		if (!currentPlayer.equals(this.playerManager.getHumanPlayer())) {
			String message = currentPlayer.toString() + " "
					+ Game.getInstance().getString(R.string.takes) + " "
					+ centerCardToTake + " "
					+ Game.getInstance().getString(R.string.discards) + " "
					+ playerCardToThrow + " " 
					+ Game.getInstance().getString(R.string.off);
			this.infoPanel.addMessage(message);
		} else {
			KnownHumanCards openHumanCardSet = KnownHumanCards.getInstance();
			// the taken card becomes known, the discarded one is no longer held by the human player:
			openHumanCardSet.addCard(centerCardToTake);
			openHumanCardSet.removeCard(playerCardToThrow);
		}
		changeCards(currentPlayer, this.chosenCenterCard, this.chosenMyCard);
	}


	void changeCards(Player player, int chosenCenterCard, int chosenMyCard) {
		CardSet oldCenterCardSet = this.centerCards.getCardset();
		CardSet oldMeCardSet = player.getCardSet();

		Card centerCard = oldCenterCardSet.getCard(chosenCenterCard);
		Card myCard = oldMeCardSet.getCard(chosenMyCard);
		
		// Each card is read before either set is changed, so the second call still uses the
		// original center card. For example, the test exchanges index 0 on both sides and finds
		// each taken card at index 2.
		oldCenterCardSet.changeCards(myCard, centerCard);
		oldMeCardSet.changeCards(centerCard, myCard);
	}

	
}
