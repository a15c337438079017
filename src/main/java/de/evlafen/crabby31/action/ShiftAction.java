/*
 * Counts passes in the shared game data. Once the count equals the number of players, it resets
 * the count and deals new center cards from the deck. Passes by players other than the human
 * player are announced in the info panel.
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

public class ShiftAction extends ActionImpl {

	private CenterCards centerCards;
	private Deck deck;
	
	public ShiftAction(PlayerManager playerManager, GameData gameData,
			InfoPanel infoPanel, LoserService loserService, CenterCards centerCards, Deck deck) {
		super(playerManager, gameData, infoPanel, loserService);
		this.centerCards = centerCards;
		this.deck = deck;
	}

	@Override
	public void doAction(Player currentPlayer) {
		// Incremented before the check so this pass is included; with 3 players, the third pass
		// makes 3 == 3 and triggers the new deal.
		gameData.incrementShiftCount();
		if ( currentPlayer != playerManager.getHumanPlayer() ) {
			infoPanel.addMessage(currentPlayer.toString() + " " + Game.getInstance().getString(R.string.passes));
		}
		if ( everybodySaidShift() ) {
			// Reset before dealing, so the count starts again at zero whether or not the deal
			// succeeds.
			gameData.initializeShiftCount();
			// As with new cards, an empty deck leaves the center cards as they are.
			try {
				centerCards.setCardset(deck.deal());
				infoPanel.addMessage(Game.getInstance().getString(R.string.there_are_new_cards));
			} catch (DeckIsEmptyException e) {
				infoPanel.addMessage(Game.getInstance().getString(R.string.deck_is_empty));
			}
		}
	}

	/**
	 * Empty body: calling resetShiftCount on this action leaves the count as it is.
	 */
	@Override
	public void resetShiftCount() {
	}

	/**
	 * Prüft, ob alle schieben wollen
	 */
	boolean everybodySaidShift() {
		// Exact equality with the player manager's current player count.
		return gameData.getShiftCount() == playerManager.getPlayerCount();
	}

}
