/*
 * Sets up the first game of a series: it fills in the player name, creates the players, deals each
 * of them three cards straight from the deck and makes the human player dealer.
 */
package de.evlafen.crabby31.configuration;

import android.content.Context;

import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;

public class SeriesConfiguration extends Configuration {
    private Context context;
    private String name;
    private int playerCount;

    public SeriesConfiguration(String name, int playerCount, Context context) {
        this.name = name;
        this.playerCount = playerCount;
        this.context = context;
    }

    @Override
    public void configure() {
        String nameHint = context.getResources().getString(R.string.name_hint);
        name = initName(name, nameHint);
        // playerManager comes from setServices, so that must have run, and the players must exist
        // before super.configure deals to them.
        playerManager.init(name, playerCount);
        super.configure();
    }

    private String initName(String name, String nameHint) {
        // An empty name falls back to the hint text, and a null name would throw here.
        return name.equals("") ? nameHint : name;
    }

    @Override
    public void handlePlayers() {
        for (Player player : playerManager.getPlayers()) {
            player.setCardSet(new CardSet(deck.getCard(), deck.getCard(), deck.getCard()));
        }
    }

    @Override
    public void setDealer() {
        gameData.setDealer(playerManager.getHumanPlayer());
    }

}
