/*
 * Replaces the center cards with a newly dealt set when a player asks for new cards, and keeps the
 * turn with that player. If the deck is empty, it posts a message and leaves the center as it is.
 * The acting player is announced in the info panel only when it is not the same object as the
 * human player.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.Deck;
import de.evlafen.crabby31.services.DeckIsEmptyException;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;

public class NewCardsAction extends ActionImpl {
	
	private CenterCards centerCards; 

	private Deck deck;
	
	public NewCardsAction(PlayerManager playerManager, GameData gameData,
			InfoPanel infoPanel, LoserService loserService, CenterCards centerCards, Deck deck) {
		super(playerManager, gameData, infoPanel, loserService);
		this.centerCards = centerCards;
		this.deck = deck;
	}

	@Override
	public void doAction(Player currentPlayer) {
		try {
			centerCards.setCardset(deck.deal());
		} catch (DeckIsEmptyException e) {
			infoPanel.addMessage(Game.getInstance().getString(R.string.deck_is_empty));
		}
		// Compared by reference, so the announcement is added for any player other than the human
		// player instance.
		if ( currentPlayer != playerManager.getHumanPlayer() ) {
			infoPanel.addMessage(currentPlayer.toString() + " " + Game.getInstance().getString(R.string.chooses_new_cards));
		}
	}

	@Override
	public Player turnToNextPlayer(Player currentPlayer) {
		// Returns the acting player unchanged instead of asking the player manager for the next
		// one.
		return currentPlayer;
	}

}
