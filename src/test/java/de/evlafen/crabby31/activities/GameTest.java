/*
 * Robolectric tests that drive Game with clicks, card taps and broadcasts from GameStart, then
 * check the shared singletons and the views. Each test starts a series and then replaces the dealt
 * hands with deal, so that every computer reply is fixed. Lives set before the first click decide
 * the elimination and end-of-game cases. Every click and tap idles the main looper, so the asserts
 * see all the computer moves that followed it.
 */
package de.evlafen.crabby31.activities;

import static de.evlafen.crabby31.activities.GameStart.cards;
import static de.evlafen.crabby31.activities.GameStart.click;
import static de.evlafen.crabby31.activities.GameStart.clickCard;
import static de.evlafen.crabby31.activities.GameStart.deal;
import static de.evlafen.crabby31.activities.GameStart.messages;
import static de.evlafen.crabby31.activities.GameStart.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.evlafen.crabby31.action.KnownHumanCards;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.DeckImpl;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.PlayerManagerImpl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A running game, from the dealer's first choice to the end of the game. Henrik deals
 * first; the cards are set before his first choice, so that the computers' moves are known: with
 * these cards both pass while the center holds no club and at most one card of each suit.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The center is dealt first, then Henrik, Computer 1 and Computer 2 as players 0 to 2. The
     * dealer's first choice is still open, so the first click acts on these cards.
     */
    private Game startThreePlayers() {
        Game game = GameStart.start("Henrik", 3);
        deal("TH 7D 9S", "JH 8D 7H", "KC QC 8S", "AC JC 8H");
        return game;
    }

    /**
     * The negative button of the first hint stores HINTS as false. Changing first hands Henrik the
     * center object itself. The latest dialog is still that hint, so no new hint opens once hints
     * are off.
     */
    @Test
    public void firstChoiceOfTheDealer() {
        Game game = startThreePlayers();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(game.getString(R.string.chooseCardsFirstHint), shadowOf(hint).getMessage().toString());
        hint.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        GameStart.idle();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(game).getBoolean("HINTS", true));

        CardSet center = CenterCardsImpl.getInstance().getCardset();
        click(game, R.id.changeFirstButton);

        assertSame(center, player(0).getCardSet());
        assertNotNull(game.findViewById(R.id.shiftButton));
        assertSame(hint, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * After keeping, both computers pass, and knocking and new cards stay disabled in the first
     * round.
     */
    @Test
    public void playTurn() {
        Game game = startThreePlayers();
        click(game, R.id.keepFirstButton);

        assertEquals(Arrays.asList("Computer 1 schiebt", "Computer 2 schiebt"), messages(game));
        assertFalse(game.findViewById(R.id.knockButton).isEnabled());
        assertFalse(game.findViewById(R.id.newCardsButton).isEnabled());
        assertEquals(game.getString(R.string.hint_change_one_card), hintMessage());

        // own card first, then the center card
        clickCard(game, R.id.playerCardsFrame, 0);
        clickCard(game, R.id.centerCardsFrame, 0);

        // Worked trace: JH, index 0 of the hand, and TH, index 0 of the center, trade places, and
        // each goes to the end of the other set.
        assertEquals(cards("8D 7H TH"), player(0).getCardSet());
        assertEquals(cards("7D 9S JH"), CenterCardsImpl.getInstance().getCardset());
        // the computers passed again: the first round is over, so Henrik may knock
        assertTrue(player(0).hasTurn());
        assertTrue(game.findViewById(R.id.knockButton).isEnabled());
        assertEquals(game.getString(R.string.hint_change_all_cards), hintMessage());
    }

    /**
     * Changing first puts Henrik's JH 8D 7H into the center. Computer 2 then gives its JC and
     * appends JH, and only Henrik has the turn afterwards.
     */
    @Test
    public void computerPlayersMoveUntilTheHumansTurn() {
        Game game = startThreePlayers();
        click(game, R.id.changeFirstButton);

        // Computer 2 takes the jack of hearts, the highest center card of the center's leading suit
        assertEquals("Computer 1 schiebt", messages(game).get(0));
        assertTrue(messages(game).get(1).startsWith("Computer 2 nimmt"));
        assertEquals(cards("AC 8H JH"), player(2).getCardSet());
        assertTrue(player(0).hasTurn());
        assertFalse(player(1).hasTurn() || player(2).hasTurn());
    }

    /**
     * Henrik's change gives him AH KH QH. Only Computer 1 loses a life, and the ranking has one
     * row per player. The next game deals to Computer 1 and gives Henrik a new CardSet object.
     */
    @Test
    public void endOfRound() {
        Game game = GameStart.start("Henrik", 3);
        deal("AH KH QH", "7C 8D 9S", "KC QC 8S", "AC JC 8H");
        click(game, R.id.changeFirstButton);

        // Henrik's 31 ends the round; Computer 1 holds the fewest points
        assertEquals(Arrays.asList(3, 2, 3), lives());
        TableLayout ranking = (TableLayout) game.findViewById(R.id.cardSetLayout);
        assertEquals(3, ranking.getChildCount());
        assertEquals("Henrik", cell(ranking, 0, 1));
        assertEquals("verloren", cell(ranking, 2, 3));
        assertEquals(3, ((TableLayout) game.findViewById(R.id.livesTable)).getChildCount());

        CardSet henriksCards = player(0).getCardSet();
        click(game, R.id.newGameButtonView);

        assertSame(player(1), GameDataImpl.getInstance().getDealer());
        assertNotSame(henriksCards, player(0).getCardSet());
    }

    /**
     * With the center's three aces and two players, Computer 1 drops from three lives to one, and
     * the score layout holds two views.
     */
    @Test
    public void twoPlayerFlashCostsTwoLives() {
        Game game = GameStart.start("Henrik", 2);
        deal("AH AD AS", "7C 8D 9S", "KC QC 8S");
        click(game, R.id.changeFirstButton);

        assertEquals(1, player(1).getLives());
        assertEquals("Computer 1 hat verloren", ((TextView) game.findViewById(R.id.loserView)).getText().toString());
        assertEquals(2, ((ViewGroup) game.findViewById(R.id.scoreLayout)).getChildCount());

        click(game, R.id.newGameButtonView);
        assertSame(player(1), GameDataImpl.getInstance().getDealer());
    }

    /**
     * Computer 1 starts at zero lives, so this loss takes it to -1. The next game counts two
     * players and the deal skips to Computer 2. getPlayersByLives still lists Computer 1, at index
     * 2.
     */
    @Test
    public void eliminatedPlayerLeavesAndTheDealPassesOn() {
        Game game = GameStart.start("Henrik", 3);
        deal("AH KH QH", "7C 8D 9S", "KC QC 8S", "AC JC 8H");
        player(1).setLives(0);
        click(game, R.id.changeFirstButton);
        assertEquals(-1, player(1).getLives());

        click(game, R.id.newGameButtonView);

        assertEquals(2, PlayerManagerImpl.getInstance().getPlayerCount());
        assertEquals("Computer 2", GameDataImpl.getInstance().getDealer().getName());
        assertEquals("Computer 1", PlayerManagerImpl.getInstance().getPlayersByLives().get(2).getName());
    }

    /**
     * Henrik trades 7H, his index 2, for the center's TH and then knocks. He is ranked in row 1
     * with the knock text, and only Computer 1 loses a life.
     */
    @Test
    public void knockEndsTheRoundWhenTheTurnComesBack() {
        Game game = GameStart.start("Henrik", 3);
        deal("TH 7D 9S", "JH 8D 7H", "QC 8C 7S", "AC JC 8H");
        click(game, R.id.keepFirstButton);
        clickCard(game, R.id.playerCardsFrame, 2);
        clickCard(game, R.id.centerCardsFrame, 0);

        click(game, R.id.knockButton);

        // the computers passed twice; Henrik's 20 beat Computer 1's 18
        TableLayout ranking = (TableLayout) game.findViewById(R.id.cardSetLayout);
        assertEquals("Henrik", cell(ranking, 1, 1));
        assertEquals("hat geklopft", cell(ranking, 1, 3));
        assertEquals(Arrays.asList(3, 2, 3), lives());
    }

    /**
     * KnownHumanCards records exactly the cards Henrik took from the center.
     */
    @Test
    public void changeAllSwapsWithTheCenterAndShowsTheCards() {
        Game game = startThreePlayers();
        click(game, R.id.keepFirstButton);
        CardSet center = CenterCardsImpl.getInstance().getCardset();

        click(game, R.id.changeAllButton);

        assertSame(center, player(0).getCardSet());
        assertEquals(center.getCards(), KnownHumanCards.getInstance().getCards());
    }

    @Test
    public void newCardsOnlyOnSevenEightNineAndNotFromAnEmptyDeck() {
        Game game = startThreePlayers();
        click(game, R.id.keepFirstButton);
        // A center of seven, eight and nine is set by hand, and CHOOSE_ACTION makes the screen
        // check its buttons again.
        CenterCardsImpl.getInstance().setCardset(cards("7H 8S 9D"));
        GameStart.send(game, IntentAction.CHOOSE_ACTION);
        assertTrue(game.findViewById(R.id.newCardsButton).isEnabled());

        click(game, R.id.newCardsButton);
        assertFalse(cards("7H 8S 9D").equals(CenterCardsImpl.getInstance().getCardset()));
        assertTrue(player(0).hasTurn());

        // canDeal turns false with fewer than three cards left, so up to two may remain. That
        // already leaves the center unchanged and adds only the empty-deck text.
        while (DeckImpl.getInstance().canDeal()) {
            DeckImpl.getInstance().deal();
        }
        CenterCardsImpl.getInstance().setCardset(cards("7H 8S 9D"));
        GameStart.send(game, IntentAction.CHOOSE_ACTION);
        click(game, R.id.newCardsButton);
        assertEquals(cards("7H 8S 9D"), CenterCardsImpl.getInstance().getCardset());
        assertEquals(Arrays.asList("Der Stapel ist leer"), messages(game));
    }

    @Test
    public void passingRoundFromAnEmptyDeckKeepsTheCenter() {
        Game game = startThreePlayers();
        // The deck is drained before the first choice, so the passes of both computers and then
        // Henrik make three in a row.
        while (DeckImpl.getInstance().canDeal()) {
            DeckImpl.getInstance().deal();
        }
        click(game, R.id.keepFirstButton);

        // the third pass in a row asks the empty deck for new cards
        click(game, R.id.shiftButton);

        assertEquals(cards("TH 7D 9S"), CenterCardsImpl.getInstance().getCardset());
        assertEquals(Arrays.asList("Der Stapel ist leer", "Computer 1 schiebt", "Computer 2 schiebt"), messages(game));
    }

    /**
     * Computer 1 holds 9S TS JS and still passes against a center of 7S 8S KH.
     */
    @Test
    public void computerHoldingOneSuitPasses() {
        Game game = GameStart.start("Henrik", 3);
        deal("7S 8S KH", "JH 8D 7H", "9S TS JS", "AC JC 8H");
        click(game, R.id.keepFirstButton);

        assertEquals(Arrays.asList("Computer 1 schiebt", "Computer 2 schiebt"), messages(game));
    }

    /**
     * With two players, Computer 1 moves right after Henrik. Here the center card is tapped before
     * the own card. Computer 1 then gives 8S for the JH that Henrik just put into the center.
     */
    @Test
    public void computerBlocksTheHumansKnownSuit() {
        Game game = GameStart.start("Henrik", 2);
        deal("TH 7D 9S", "JH 8D 7H", "KC QC 8S");
        click(game, R.id.keepFirstButton);
        assertEquals(Arrays.asList("Computer 1 schiebt"), messages(game));

        // Henrik takes the ten of hearts and throws the jack of hearts into the center
        clickCard(game, R.id.centerCardsFrame, 0);
        clickCard(game, R.id.playerCardsFrame, 0);

        assertEquals(cards("KC QC JH"), player(1).getCardSet());
        assertEquals(cards("7D 9S 8S"), CenterCardsImpl.getInstance().getCardset());
    }

    /**
     * Henrik starts at zero lives, so the lost round ends the game. The statistics count one
     * three-player game and no win.
     */
    @Test
    public void endOfGame() {
        Game game = GameStart.start("Henrik", 3);
        deal("TH 7D 9S", "7C 8D 9S", "AC KC QC", "AD JD 8H");
        player(0).setLives(0);
        click(game, R.id.keepFirstButton);

        // Computer 1's 31 ends the round at once; Henrik loses his last life
        assertEquals(R.drawable.verloren, shadowOf(game.findViewById(R.id.mainLayout).getBackground()).getCreatedFromResId());
        SharedPreferences statistics = game.getSharedPreferences("Overall Statistics", 0);
        assertEquals(1, statistics.getInt("GAMES_WITH_3_PLAYERS", 0));
        assertEquals(0, statistics.getInt("WON_WITH_3_PLAYERS", 0));

        // The final score shows a row per player and hides the button for a new game.
        click(game, R.id.finalScoreButton);
        assertEquals(3, ((TableLayout) game.findViewById(R.id.livesTable)).getChildCount());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.newGameButtonView).getVisibility());
    }

    /**
     * Both computers start at zero lives, so Henrik's first change wins the game. It counts both
     * as a win and as a crown win.
     */
    @Test
    public void gameWonWithCrown() {
        Game game = GameStart.start("Henrik", 3);
        deal("AH KH QH", "7C 8D 9S", "KC QC 8S", "KD QD 8H");
        player(1).setLives(0);
        player(2).setLives(0);
        click(game, R.id.changeFirstButton);

        assertEquals(R.drawable.kronensieg, shadowOf(game.findViewById(R.id.mainLayout).getBackground()).getCreatedFromResId());
        SharedPreferences statistics = game.getSharedPreferences("Overall Statistics", 0);
        assertEquals(1, statistics.getInt("WON_WITH_3_PLAYERS", 0));
        assertEquals(1, statistics.getInt("CROWN_WON_WITH_3_PLAYERS", 0));
    }

    private static String hintMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * This reads index 2, so it works only in three-player games.
     */
    private static java.util.List<Integer> lives() {
        return Arrays.asList(player(0).getLives(), player(1).getLives(), player(2).getLives());
    }

    /**
     * The text of the cell at a row and column; that child must be a TextView inside a TableRow.
     */
    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }
}
