/*
 * Sets up each follow-up game: players whose lives are below zero are removed, all others get
 * three newly built cards, and the dealer moves to the next player. If an eliminated player was
 * the dealer, the deal is handed on while that player is still listed, and dealPassed makes
 * setDealer skip its own move. When the player manager reports game over, remaining players get
 * three lives again.
 */
package de.evlafen.crabby31.configuration;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;

import java.util.ArrayList;
import java.util.List;

public class GameConfiguration extends Configuration {
    // Set when an eliminated dealer has already passed the deal on in handlePlayers.
    private boolean dealPassed = false;

    @Override
    public void setDealer() {
        if (dealPassed) {
            return;
        }
        Player dealer = gameData.getDealer();
        Player nextPlayer = playerManager.getNextPlayer(dealer);
        gameData.setDealer(nextPlayer);
    }

    @Override
    public void handlePlayers() {
        List<Player> toBeRemoved = new ArrayList<>();
        for (Player player : playerManager.getPlayers()) {
            player.setTurn(false);
            if (player.getLives() < 0) {
                if (isDealer(player)) {
                    setNextPlayerAsDealer(player);
                }
                toBeRemoved.add(player);
            } else {
                player.setCardSet(createNewCardSet());

                if (playerManager.isGameOver()) {
                    player.setLives(3);
                }
            }
        }

        // Removal waits until after the loop, so the players list isn't changed while it is being
        // iterated and getNextPlayer can still locate an eliminated dealer.
        if (toBeRemoved.size() > 0) {
            // removing should happen only, after dealer has been set correctly.
            for (Player player : toBeRemoved) {
                playerManager.removePlayer(player);
            }
        }
    }

    private boolean isDealer(Player player) {
        Player dealer = gameData.getDealer();
        return player.equals(dealer);
    }

    private void setNextPlayerAsDealer(Player player) {
        Player nextPlayer = playerManager.getNextPlayer(player);
        gameData.setDealer(nextPlayer);
        dealPassed = true;
    }

    private CardSet createNewCardSet() {
        List<Card> cards = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Card oldCard = deck.getCard();
            // Builds a fresh Card with the same rank and suit; it is equal to the deck's card
            // under Card.equals.
            Card newCard = new Card(oldCard.getRank(), oldCard.getSuit());
            cards.add(newCard);
        }
        CardSet result = new CardSet(cards.get(0), cards.get(1), cards.get(2));
        return result;
    }
}
