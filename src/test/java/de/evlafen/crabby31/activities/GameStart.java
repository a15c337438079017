package de.evlafen.crabby31.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.PlayerManagerImpl;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts a series as a user does: name and player count on Main, then its start button, and the
 * Game that Main starts. The Game started before is destroyed first, so that only one Game's
 * presenters listen.
 */
public final class GameStart {
    private static ActivityController<Game> running;

    private GameStart() {
    }

    public static Main main() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    public static Game start(String name, int playerCount) {
        Main main = main();
        ((EditText) main.findViewById(R.id.nameEditText)).setText(name);
        ((SeekBar) main.findViewById(R.id.playerCountSeekBar)).setProgress(playerCount - 2);
        main.findViewById(R.id.startButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (running != null) {
            running.destroy();
        }
        running = Robolectric.buildActivity(Game.class, intent).setup();
        idle();
        return running.get();
    }

    /** Delivers the local broadcasts that wait on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A card set written as "KC QC 8S": rank 7 8 9 T J Q K A, suit H D S C. */
    public static CardSet cards(String text) {
        List<Card> cards = new ArrayList<>();
        for (String card : text.split(" ")) {
            cards.add(new Card(Rank.values()["789TJQKA".indexOf(card.charAt(0))],
                    Suit.values()["HDSC".indexOf(card.charAt(1))]));
        }
        return new CardSet(cards.get(0), cards.get(1), cards.get(2));
    }

    /** Gives the center and the players, in their order, these cards. */
    public static void deal(String center, String... hands) {
        CenterCardsImpl.getInstance().setCardset(cards(center));
        for (int i = 0; i < hands.length; i++) {
            player(i).setCardSet(cards(hands[i]));
        }
    }

    public static Player player(int index) {
        return PlayerManagerImpl.getInstance().getPlayers().get(index);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the card at the index in the frame, as the card buttons are numbered 10, 11, 12. */
    public static void clickCard(Activity activity, int frame, int index) {
        ((ViewGroup) activity.findViewById(frame)).findViewById(10 + index).performClick();
        idle();
    }

    /** Sends the intent action as the presenters do. */
    public static void send(Activity activity, IntentAction action) {
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(action.toString()));
        idle();
    }

    /** The lines of the message list on the action screen. */
    public static List<String> messages(Activity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.infoPanelView)).getAdapter();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            result.add((String) adapter.getItem(i));
        }
        return result;
    }
}
