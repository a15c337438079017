/*
 * Robolectric tests of what Main starts: a series through GameStart, and the options, statistics
 * and info screens from its menu. openFromMenu clicks an item on a fresh Main and builds whatever
 * activity Main's next intent names. Options set on one screen are checked on the Game started
 * after them.
 */
package de.evlafen.crabby31.activities;

import static de.evlafen.crabby31.activities.GameStart.click;
import static de.evlafen.crabby31.activities.GameStart.deal;
import static de.evlafen.crabby31.activities.GameStart.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import de.evlafen.crabby31.entities.PlayerType;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.PlayerManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What starts on Main: a series, its menu's options, statistics and info screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void startsSeries() {
        // The seek bar counts from two players, so 9 players is progress 7.
        Game game = GameStart.start("Henrik", 9);

        PlayerManagerImpl playerManager = PlayerManagerImpl.getInstance();
        // The human comes first and the computers are named by index up to Computer 8. Everyone
        // holds three cards, a center exists, and the human deals.
        assertEquals(9, playerManager.getPlayerCount());
        assertEquals("Henrik", player(0).getName());
        assertEquals(PlayerType.HUMAN, player(0).getPlayerType());
        assertEquals("Computer 8", player(8).getName());
        for (int i = 0; i < 9; i++) {
            assertEquals(3, player(i).getCardSet().getCards().size());
        }
        assertNotNull(CenterCardsImpl.getInstance().getCardset());
        assertSame(player(0), GameDataImpl.getInstance().getDealer());
        // the human deals and chooses first
        assertNotNull(game.findViewById(R.id.keepFirstButton));
    }

    /**
     * A name in the computers' form is refused: only a toast appears and no activity starts.
     */
    @Test
    public void reservedNameOnlyShowsToast() {
        Main main = GameStart.main();
        ((TextView) main.findViewById(R.id.nameEditText)).setText("Computer 3");
        click(main, R.id.startButton);

        assertEquals("Bitte wähle einen anderen Namen!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * An empty name field leaves the human named Spieler.
     */
    @Test
    public void emptyNamePlaysAsNameHint() {
        GameStart.start("", 2);
        assertEquals("Spieler", PlayerManagerImpl.getInstance().getHumanPlayer().getName());
    }

    /**
     * With hints hidden and cards shown, no hint dialog opens, not even after the change that
     * gives Henrik 31, and no lives table appears.
     */
    @Test
    public void optionsReachTheGame() throws Exception {
        Activity options = openFromMenu(R.id.options_menu_item);
        click(options, R.id.hideHintsButton);
        click(options, R.id.showCardsButton);

        Game game = GameStart.start("Henrik", 3);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // the human's change gives 31 and ends the round; both computers have 20
        deal("AH KH QH", "7C 8D 9S", "KC QC 8S", "KD QD 8H");
        click(game, R.id.changeFirstButton);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Computer 1, Computer 2 haben verloren",
                ((TextView) game.findViewById(R.id.loserView)).getText().toString());
        assertNull(game.findViewById(R.id.livesTable));

        // A second options screen turns hints and statistics back on. The next game then shows its
        // hint at once and ends the round with a lives table.
        options = openFromMenu(R.id.options_menu_item);
        click(options, R.id.showHintsButton);
        click(options, R.id.showStatisticsButton);

        game = GameStart.start("Henrik", 3);
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(hint.isShowing());
        deal("AH KH QH", "7C 8D 9S", "KC QC 8S", "KD QD 8H");
        click(game, R.id.changeFirstButton);
        assertNotNull(game.findViewById(R.id.livesTable));
    }

    /**
     * The statistics views are found by ids that are, as used here, the player count times ten
     * plus a column: 0 label, 1 games, 2 won, 3 crown.
     */
    @Test
    public void showsOverallStatistics() throws Exception {
        GameStart.main().getSharedPreferences("Overall Statistics", 0).edit()
                .putInt("GAMES_WITH_3_PLAYERS", 4).putInt("WON_WITH_3_PLAYERS", 2)
                .putInt("CROWN_WON_WITH_3_PLAYERS", 1).putInt("GAMES_WITH_9_PLAYERS", 1).commit();

        Activity statistics = openFromMenu(R.id.statistics_menu_item);

        // Worked numbers: 2 of 4 games won gives 50%, and 1 of 4 won with crown gives 25%. A
        // missing entry for two players reads 0, and one game takes the singular form.
        assertEquals("4 Spiele", text(statistics, 31));
        assertEquals("50% gewonnen", text(statistics, 32));
        assertEquals("25% mit Krone gewonnen", text(statistics, 33));
        assertEquals("0 Spiele", text(statistics, 21));
        assertEquals("1 Spiel", text(statistics, 91));
        assertEquals("9 Spieler", text(statistics, 90));
    }

    @Test
    public void showsInfo() throws Exception {
        Activity info = openFromMenu(R.id.info_menu_item);
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Crabby 31 ist das Kartenspiel"));
    }

    /** Chooses the item in Main's menu and starts the screen that Main asks for. */
    private static Activity openFromMenu(int item) throws Exception {
        Main main = GameStart.main();
        // clickMenuItem reports whether the item was handled, so the test fails if Main ignores
        // it.
        assertTrue(shadowOf(main).clickMenuItem(item));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The class comes from the intent's component name, so any screen Main names is built with
        // that same intent.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
