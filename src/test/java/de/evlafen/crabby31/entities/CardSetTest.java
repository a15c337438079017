/*
 * Exercises CardSet with six fixture hands rebuilt before every test, so changes made by
 * testChangeCards don't carry over into other tests. The checks cover card access, swapping,
 * scoring, special hands, comparison, and leading suit and rank.
 */
package de.evlafen.crabby31.entities;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class CardSetTest {
    private CardSet cardSet, cardSet2, cardSet3, sevenEightNine, flash, thirtyAndAHalf;
    private Card card1, card2, card3;

    @Before
    public void instantiate() {
        this.card1 = new Card(Rank.ACE, Suit.DIAMONDS);
        this.card2 = new Card(Rank.NINE, Suit.HEARTS);
        this.card3 = new Card(Rank.EIGHT, Suit.SPADES);
        this.cardSet = new CardSet(card1, card2, card3);
        this.cardSet2 = new CardSet(new Card(Rank.JACK, Suit.HEARTS), new Card(Rank.EIGHT, Suit.HEARTS), new Card(Rank.SEVEN, Suit.HEARTS));
        this.cardSet3 = new CardSet(new Card(Rank.KING, Suit.DIAMONDS), new Card(Rank.JACK, Suit.DIAMONDS), new Card(Rank.KING, Suit.HEARTS));
        this.sevenEightNine = new CardSet(new Card(Rank.NINE, Suit.SPADES), new Card(Rank.EIGHT, Suit.HEARTS), new Card(Rank.SEVEN, Suit.CLUBS));
        this.flash = new CardSet(new Card(Rank.ACE, Suit.DIAMONDS), new Card(Rank.ACE, Suit.HEARTS), new Card(Rank.ACE, Suit.SPADES));
        this.thirtyAndAHalf = new CardSet(new Card(Rank.NINE, Suit.CLUBS), new Card(Rank.NINE, Suit.DIAMONDS), new Card(Rank.NINE, Suit.SPADES));
    }

    @Test
    public void testGetCard() {
        // assertSame proves that getCard returns the very instances passed in, not copies.
        Assert.assertSame("getCard() does not yield card1", this.card1, this.cardSet.getCard(0));
        Assert.assertSame("getCard() does not yield card2", this.card2, this.cardSet.getCard(1));
        Assert.assertSame("getCard() does not yield card3", this.card3, this.cardSet.getCard(2));
    }

    @Test
    public void testGetCards() {
        List<Card> list = Arrays.asList(card1, card2, card3);
        // List equality compares with Card.equals in order, so both order and contents must match.
        Assert.assertEquals("getCards() does not yield the correct array list", list, this.cardSet.getCards());
    }

    @Test
    public void testChangeCards() {
        Card newCard = new Card(Rank.EIGHT,Suit.CLUBS);
        // A new Card that is equal to card1, so removal works by equals rather than by identity.
        Card oldCard = new Card(Rank.ACE, Suit.DIAMONDS);
        this.cardSet.changeCards(newCard, oldCard);
        // After the swap the remaining cards shift down and the new card sits last: nine, eight,
        // then the new eight of clubs.
        Assert.assertTrue("card 0 missing after change cards", this.cardSet.getCard(0).equals(this.card2));
        Assert.assertTrue("card 1 missing after change cards", this.cardSet.getCard(1).equals(this.card3));
        Assert.assertTrue("card 2 missing after change cards", this.cardSet.getCard(2).equals(newCard));
    }

    @Test
    public void testGetPoints() {
        // No suit repeats, so the ace's diamonds lead and only the ace counts toward the 11.
        Assert.assertTrue("getPoints() does not yield 11 Points", this.cardSet.getPoints() == 11);
        // All three cards are hearts, so every card counts toward the 25.
        Assert.assertTrue("getPoints() does not yield 25 Points", this.cardSet2.getPoints() == 25);
    }

    @Test
    public void testIs789() {
        Assert.assertFalse("card set should not be 789", this.cardSet.is789());
        // Nine, eight and seven in mixed suits still count as 789, because suits are ignored.
        Assert.assertTrue("card set should be 789", this.sevenEightNine.is789());
    }

    @Test
    public void testIsKnackOrFlash() {
        // 25 points stay below the 31 threshold.
        Assert.assertFalse("card set should not be knack orflash", this.cardSet2.isKnackOrFlash());
        // Three aces score 33, which is above 31.
        Assert.assertTrue("card set should be knack or flash", this.flash.isKnackOrFlash());
    }

    @Test
    public void testCompareTo() {
        // Double.compare of 11 and 25 gives exactly -1 here, which the assertion requires.
        Assert.assertTrue("card set should be smaller than card set 2", this.cardSet.compareTo(this.cardSet2) == -1);
    }

    @Test
    public void testIsFlash() {
        Assert.assertFalse("card set should not be knack orflash", this.cardSet2.isFlash());
        Assert.assertTrue("card set should be knack or flash", this.flash.isFlash());
    }

    @Test
    public void testGetLeadingSuit() {
        Assert.assertTrue("leading suit should be hearts", this.cardSet2.getLeadingSuit() == Suit.HEARTS);
        // No suit repeats, so the highest-scoring card, the ace, decides the suit: diamonds.
        Assert.assertTrue("leading suit should be diamonds", this.cardSet.getLeadingSuit() == Suit.DIAMONDS);
    }

    @Test
    public void testGetNonLeadingSuitCards() {
        List<Card> nonLeadingSuitCards = this.cardSet.getNonLeadingSuitCards();
        Assert.assertTrue("non leading suit cards should contain card 2", nonLeadingSuitCards.contains(this.card2));
        Assert.assertTrue("non leading suit cards should contain card 3", nonLeadingSuitCards.contains(this.card3));
        Assert.assertFalse("non leading suit cards should not contain card 1", nonLeadingSuitCards.contains(this.card1));
        // Every card is a heart, so no card falls outside the leading suit.
        Assert.assertTrue("non leading suit cards should be empty", this.cardSet2.getNonLeadingSuitCards().isEmpty());
    }

    @Test
    public void testGetIndexOfCard() {
        // card1 to card3 were passed to the constructor in order, so their indices are 0 to 2.
        Assert.assertTrue("index should be 0", this.cardSet.getIndexOfCard(card1) == 0);
        Assert.assertTrue("index should be 1", this.cardSet.getIndexOfCard(card2) == 1);
        Assert.assertTrue("index should be 2", this.cardSet.getIndexOfCard(card3) == 2);
    }

    @Test
    public void testGetLeadingRank() {
        // The kings are first and third, so the rank1 == rank3 branch finds them.
        Assert.assertTrue("leading rank should be king", this.cardSet3.getLeadingRank() == Rank.KING);
        // Three nines share one rank, which is reported as the leading rank.
        Assert.assertTrue("leading rank should be nine", this.thirtyAndAHalf.getLeadingRank() == Rank.NINE);
    }
}
