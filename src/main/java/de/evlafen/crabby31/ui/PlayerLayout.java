/*
 * Builds one player's panel: a status line on top with name, points, token count and a knocked
 * mark, and the player's cards centered below it. The constructor reads the player, its card set
 * and the shared GameDataImpl instance once, so the panel does not follow later changes; a new
 * PlayerLayout must be built to refresh it. Each panel takes a fresh id from a static counter, and
 * the text view id is derived from it so the cards can be placed below the text.
 */
package de.evlafen.crabby31.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;

/**
 * Builds layout for one player, containing name/score and card set
 */

public class PlayerLayout {

    private RelativeLayout layout;

    private Context context;

    /**
     * Shared by all instances and never reset here, so ids keep growing for as long as the class
     * stays loaded.
     */
    private static int idCounter = 0;

    /**
     * constructor
     *
     * @param context
     * @param player
     */
    public PlayerLayout(Context context, Player player) {
        this.context = context;
        createView(player);
    }

    public ViewGroup getLayout() {
        return layout;
    }

    public int getId() {
        return layout.getId();
    }

    private static int getNextId() {
        // Steps of 10 leave room for child ids: the first panel gets 10 and its text view 11, the
        // second panel 20 and 21.
        idCounter += 10;
        return idCounter;
    }

    /**
     * creates layout for player, having text view and card set layout
     *
     * @param player
     */
    private void createView(Player player) {

        layout = new RelativeLayout(context);
        layout.setId(getNextId());

        TextView playerTextView = new TextView(context);
        String playerText = player.getName() + ", ";

        CardSet cardSet = player.getCardSet();

        // Flash is checked first, so a flash shows the three-aces label even if its points are 31.
        // A set worth exactly 31 shows the blitz label instead of a number; otherwise the text
        // reads, for example, "<name>, 27 points, ".
        if (cardSet.isFlash()) {
            playerText += " " + context.getString(R.string.three_aces) + ", ";
        } else if (cardSet.getPoints() == 31) {
            playerText += " " + context.getString(R.string.blitz) + ", ";
        } else {
            playerText += cardSet.getPoints() + " " + context.getString(R.string.points) + ", ";
        }

        // Lives map to text as follows: 0 is a free ride, below 0 is eliminated, 1 uses the
        // singular token, and above 1 shows the count with plural tokens, so 3 gives "3 tokens".
        if (player.getLives() == 0) {
            playerText += context.getString(R.string.free_ride);
        } else if (player.getLives() < 0) {

            playerText += context.getString(R.string.eliminated);

        } else if (player.getLives() == 1) {
            playerText += player.getLives() + " " + context.getString(R.string.token);
        } else if (player.getLives() > 1) {
            playerText += player.getLives() + " " + context.getString(R.string.tokens);
        }

        GameData gameData = GameDataImpl.getInstance();
        // The null check comes first because the knocking player is null before anyone knocks, and
        // equals would then never be reached.
        if (gameData.getKnockingPlayer() != null
                && gameData.getKnockingPlayer().equals(player)) {
            playerText += ", " + context.getString(R.string.knocked);
        }

        playerTextView.setText(playerText);
        // Derived from the panel id, so each panel's text view gets its own id; the BELOW rule for
        // the cards refers to this id.
        playerTextView.setId(layout.getId() + 1);
        playerTextView.setTextAppearance(context, R.style.BlackText);

        CardSetViewLayout playerCards = new CardSetViewLayout(context, player.getCardSet());
        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        playerTextView.setLayoutParams(textViewParams);

        RelativeLayout.LayoutParams playerCardsParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        playerCardsParams.addRule(RelativeLayout.BELOW, playerTextView.getId());
        playerCardsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        playerCards.getLayout().setLayoutParams(playerCardsParams);


        layout.addView(playerTextView);
        layout.addView(playerCards.getLayout());

    }

}
