/*
 * Checks the Rank enum's displayed names and point values under Robolectric, which supplies the
 * Android runtime so string resources can be resolved. Before each test, a game is started with a
 * player name and the number 3, and the fields are set to the eight rank constants.
 */
package de.evlafen.crabby31.entities;

import static org.junit.Assert.assertTrue;

import de.evlafen.crabby31.activities.GameStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankTest {
    private Rank seven;
    private Rank eight;
    private Rank nine;
    private Rank ten;
    private Rank jack;
    private Rank queen;
    private Rank king;
    private Rank ace;

    @Before
    public void initialize() {
        // Game.getInstance() gives the strings, from a Game started as Main starts it.
        GameStart.start("Henrik", 3);
        // Each test reads the ranks through these fields, which are reset to the same constants
        // before every test.
        seven = Rank.SEVEN;
        eight = Rank.EIGHT;
        nine = Rank.NINE;
        ten = Rank.TEN;
        jack = Rank.JACK;
        queen = Rank.QUEEN;
        king = Rank.KING;
        ace = Rank.ACE;
    }

    /**
     * The expected names are German, so this test passes only when the German string resources are
     * the ones resolved.
     */
    @Test
    public void testToLocalizedString() {
        // local Locale should be deutsch for testing...
        assertTrue("rank seven should have name 'sieben'", "Sieben".equals(seven.toLocalizedString()));
        assertTrue("rank eight should have name 'Acht'", "Acht".equals(eight.toLocalizedString()));
        assertTrue("rank nine should have name 'Neun'", "Neun".equals(nine.toLocalizedString()));
        assertTrue("rank ten should have name 'Zehn'", "Zehn".equals(ten.toLocalizedString()));
        assertTrue("rank jack should have name 'Bube'", "Bube".equals(jack.toLocalizedString()));
        assertTrue("rank queen should have name 'Dame'", "Dame".equals(queen.toLocalizedString()));
        assertTrue("rank king should have name 'König'", "König".equals(king.toLocalizedString()));
        assertTrue("rank ace should have name 'Ass'", "Ass".equals(ace.toLocalizedString()));
    }

    /**
     * Compares each constant with the point value given in its constructor; ten and the three face
     * cards share 10, and the ace alone scores 11.
     */
    @Test
    public void testGetPoints() {
        assertTrue("rank seven should yield 7 points", 7 == seven.getPoints());
        assertTrue("rank eight should yield 8 points", 8 == eight.getPoints());
        assertTrue("rank nine should yield 9 points", 9 == nine.getPoints());
        assertTrue("rank ten should yield 10 points", 10 == ten.getPoints());
        assertTrue("rank jack should yield 10 points", 10 == jack.getPoints());
        assertTrue("rank queen should yield 10 points", 10 == queen.getPoints());
        assertTrue("rank king should yield 10 points", 10 == king.getPoints());
        assertTrue("rank ace should yield 11 points", 11 == ace.getPoints());
    }
}
