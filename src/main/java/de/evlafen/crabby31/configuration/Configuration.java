/*
 * Base setup for a new game: setServices stores five required services and must run first, then
 * configure resets the deck, center cards, info panel, game data and the KnownHumanCards
 * singleton, deals the players and picks the dealer. Subclasses decide how players are dealt and
 * how the dealer is chosen.
 */
package de.evlafen.crabby31.configuration;

import de.evlafen.crabby31.action.KnownHumanCards;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.Deck;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.PlayerManager;

public abstract class Configuration {
    /**
     * Becomes true once setServices has stored all five services.
     */
    protected boolean ready = false;
    protected Deck deck ;
    protected PlayerManager playerManager;
    protected GameData gameData;
    protected CenterCards centerCards;
    protected InfoPanel infoPanel;

    /**
     * Must be called before configure().
     *
     * @throws IllegalArgumentException any argument is null
     */
    public void setServices(Deck deck, PlayerManager playerManager, GameData gameData, CenterCards centerCards,
                            InfoPanel infoPanel) {
        if (deck == null || playerManager == null || gameData == null || centerCards == null || infoPanel == null) {
            throw new IllegalArgumentException();
        }
        this.deck = deck;
        this.playerManager = playerManager;
        this.gameData = gameData;
        this.centerCards = centerCards;
        this.infoPanel = infoPanel;

        ready = true;
    }

    /**
     * Initializes the game, hands out the players' cards and determines the dealer.
     */
    public void configure() {
        // Order matters: the deck is reset before players are dealt from it, and the dealer is set
        // last because a subclass's handlePlayers may already have moved the dealer.
        initGame();
        handlePlayers();
        setDealer();
    }

    protected void initGame() {
        // create deck and deal the center cards
        deck.init();
        centerCards.setCardset(deck.deal());
        infoPanel.init();
        gameData.init();
        KnownHumanCards openHumanCardSet = KnownHumanCards.getInstance();
        openHumanCardSet.init();
    }

    protected abstract void handlePlayers();

    protected abstract void setDealer();
}
