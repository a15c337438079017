/*
 * Holds a mutable hand of exactly three cards and scores it: three aces score 33, three of a kind
 * scores 30.5, and otherwise only the points of cards in the leading suit count. The leading suit
 * is the suit shared by two or more cards, or else the suit of the highest-scoring card, and
 * several queries build on it. Cards stay in insertion order, but changeCards appends the new
 * card, so indices shift after a swap. Equality depends on that order.
 */
package de.evlafen.crabby31.entities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * This class is not immutable and not thread-safe.
 */
public class CardSet implements Comparable<CardSet> {
    protected static final transient int CARDS_IN_SET = 3;

    /**
     * The live backing list; getCards hands out this same list, so changes made through it alter
     * the set.
     */
    private List<Card> cards = new ArrayList<>(CARDS_IN_SET);

    public CardSet(Card card1, Card card2, Card card3) {
        if (card1 == null || card2 == null || card3 == null) {
            throw new NullPointerException();
        }
        cards.add(card1);
        cards.add(card2);
        cards.add(card3);
    }

    public Card getCard(int index) {
        // Only the upper bound is checked; a negative index reaches List.get and throws
        // IndexOutOfBoundsException there.
        if (index >= CARDS_IN_SET) {
            throw new IllegalArgumentException("You wanted the" + index +
            ". card in a 3-card-set! Only 0,1,2 allowed!");
        }
        return this.cards.get(index);
    }

    public List<Card> getCards() {
        return this.cards;
    }

    /**
     * @param newCard is swapped with oldCard.
     */
    public void changeCards(Card newCard, Card oldCard) {
        // oldCard is matched by Card.equals, so an equal but distinct instance works.
        if (newCard == null || oldCard == null || !this.cards.contains(oldCard)) {
            throw new IllegalArgumentException();
        }

        // Removing and then appending puts the new card at index 2; for example, swapping the
        // first card of A,B,C gives B,C,new.
        this.cards.remove(oldCard);
        this.cards.add(newCard);
    }

    /**
     * points of a cardset.
     *
     * Only the points of the card with leading suit count. See {@link #getLeadingSuit()}
     *
     * @return the points of a card set. A (un)real point count of 33 in case of a flash, a point count of
     * 30.5 in case of a 30and a half.
     */
    public double getPoints() {
        double points;
        // Flash is tested first because three aces would also pass the three-of-a-kind check.
        if (this.isFlash()) {
            points = 33.0;
        } else if (this.isThirtyAndAHalf()) {
            points = 30.5;
        } else {
            points = 0;
            // For example, ace of diamonds, nine of hearts and eight of spades share no suit, so
            // the ace's suit leads and only the ace's points count.
            for (int i = 0; i < CARDS_IN_SET; i++) {
                if (this.cards.get(i).getSuit() == this.getLeadingSuit()) {
                    points += this.cards.get(i).getPoints();
                }
            }
        }
        return points;
    }

    /**
     * Is this a blackhead?
     * @return true, if this cardset consists of a 7,8 and 9, else false.
     */
    public boolean is789() {
        return this.isRankInSet(Rank.SEVEN) && this.isRankInSet(Rank.EIGHT) && this.isRankInSet(Rank.NINE);
    }

    /**
     * Returns a boolean value representing wether this CardSet is a knackOrFlash
     *
     * @see de.evlafen.crabby31.entities.CardSet#getPoints
     * @return true, if points >= 31
     */
    public boolean isKnackOrFlash() {
        // True for a flash at 33 and for any hand of 31 or more; false for three of a kind at
        // 30.5.
        return this.getPoints() >= 31.0;
    }

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo (CardSet o) {
        // we need to use the static method compare here, since we cannot
        // simply subtract double values
        return Double.compare(this.getPoints(), o.getPoints());
    }

    public boolean isFlash() {
        boolean result = true;
        for (Card card : this.cards) {
            // Any non-ace ends the scan early, so all three cards must be aces.
            if (card.getRank() != Rank.ACE) {
                result = false;
                break;
            }
        }
        return result;
    }

    private boolean isThirtyAndAHalf() {
        // True when all three cards share one rank, including three aces.
        return this.cards.get(0).getRank() == this.cards.get(1).getRank() &&
                this.cards.get(1).getRank() == this.cards.get(2).getRank();
    }

    public Suit getLeadingSuit() {
        Suit result = null;

        Suit suit1 = this.cards.get(0).getSuit();
        Suit suit2 = this.cards.get(1).getSuit();
        Suit suit3 = this.cards.get(2).getSuit();
        // suit1 leads if it matches either of the other cards; suit2 is only tried when suit1 is
        // unique.
        if (suit1 == suit2 || suit1 == suit3) {
            // we found a leading suit in suit1.
            result = suit1;
        } else if (suit2 == suit3) {
            // we found a leading suit in suit2
            result = suit2;
        } else {
            // no more leading suit, find the highest ranked card. From this we get the leading suit
            Card card1 = this.cards.get(0);
            Card card2 = this.cards.get(1);
            Card card3 = this.cards.get(2);
            // Strict comparisons make ties for the top go to the later card: with card1 and card2
            // tied above card3, card1 fails its check and card2 beats card3.
            if (card1.comparePointsTo(card2) > 0
                && card1.comparePointsTo(card3) > 0) {
                result = card1.getSuit();
            } else if (card2.comparePointsTo(card3) > 0) {
                result = card2.getSuit();
            } else {
                result = card3.getSuit();
            }
        }
        return result;
    }

    public List<Card> getNonLeadingSuitCards() {
        List<Card> result = new ArrayList<>();
        for (Card card : this.cards) {
            // No card of the leading suit is ever included, so a set of one suit yields an empty
            // list.
            if (card.getSuit() != getLeadingSuit()) {
                result.add(card);
            }
        }
        return result;
    }

    public List<Card> getNotInThisSuitCards(Suit suit) {
        List<Card> result = new ArrayList<>();
        for (Card card : this.cards) {
            // A null suit matches no card, so every card is returned.
            if (card.getSuit() != suit) {
                result.add(card);
            }
        }
        return result;
    }

    public int getIndexOfCard(Card toLookFor) {
        int result = -1;
        for (int i = 0; i < this.cards.size(); i++) {
            Card card = this.cards.get(i);
            // toLookFor.equals is called, so a null argument throws NullPointerException, and a
            // missing card throws IllegalArgumentException below.
            if (toLookFor.equals(card)) {
                result = i;
                break;
            }
        }
        if (result == -1) {
            throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Returns the leading rank of this CardSet, or null if all cards have different ranks.
     * @return the leading rank, or null if no such exists
     */
    public Rank getLeadingRank() {
        Rank result = null;

        Rank rank1 = this.cards.get(0).getRank();
        Rank rank2 = this.cards.get(1).getRank();
        Rank rank3 = this.cards.get(2).getRank();
        // Returns a rank held by at least two cards; three of a kind yields that rank.
        if (rank1 == rank2 || rank1 == rank3) {
            // we found a leading rank in rank1.
            result = rank1;
        } else if (rank2 == rank3) {
            // we found a leading rank in rank2
            result = rank2;
        }

        return result;
    }

    public boolean isRankInSet(Rank rank) {
        if (rank == null) {
            throw new NullPointerException();
        }
        boolean result = false;

        for (Card card : this.cards) {
            if (card.getRank() == rank) {
                result = true;
                break;
            }
        }

        return result;
    }

    public boolean isSuitInSet(Suit suit) {
        if (suit == null) {
            throw new NullPointerException();
        }
        boolean result = false;

        for (Card card : this.cards) {
            if (card.getSuit() == suit) {
                result = true;
                break;
            }
        }

        return result;
    }

    public Card notInRank(Rank rank) {
        Card result = null;
        for(Card card : this.cards) {
            // Returns the first card not of the given rank, or null when all three cards share
            // that rank.
            if (card.getRank() != rank){
                result = card;
                break;
            }
        }
        return result;
    }

    public Card getCardOfRank(Rank rank) {
        Card result = null;
        for(Card card : this.cards) {
            if (card.getRank() == rank){
                result = card;
                break;
            }
        }
        // Unlike notInRank, an absent rank is an error here.
        if (result == null) {
            throw new IllegalArgumentException();
        }
        return result;
    }

    public Card getCardWithLowestRank() {
        Card result = this.cards.get(0);
        for (int i = 1; i < CARDS_IN_SET; i++) {
            // Strict less-than keeps the earliest card when points are tied.
            if (this.cards.get(i).getRank().getPoints() < result.getRank().getPoints()) {
                result = this.cards.get(i);
            }
        }
        return result;
    }

    public boolean allCardsHaveDifferentSuit() {
        boolean result;
        Suit suit1 = this.cards.get(0).getSuit();
        Suit suit2 = this.cards.get(1).getSuit();
        Suit suit3 = this.cards.get(2).getSuit();
        // Any matching pair means the suits are not all different.
        if (suit1 == suit2 || suit2 == suit3 || suit1 == suit3) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public Card getCardWithHighestRank() {
        Card result = this.cards.get(0);
        for(int i = 1; i < CARDS_IN_SET; i++) {
            if(this.cards.get(i).getRank().getPoints() > result.getRank().getPoints()) {
                result = this.cards.get(i);
            }
        }
        return result;
    }

    public Card getCardWithHighestRank(Suit suit) {
        Card result = null;
        for(Card card : this.cards) {
            // The first card of the suit seeds the result, later cards replace it only with
            // strictly more points, and null is returned if the suit is absent.
            if (result == null && card.getSuit() == suit) {
                result = card;
            }
            if (result != null && card.getSuit() == suit
                    && card.getRank().getPoints() > result.getRank().getPoints()) {
                result = card;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash follows the list, so it changes with the cards and with their order.
        result = prime * result + ((cards == null) ? 0 : cards.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            CardSet other = (CardSet) obj;
            if (cards == null) {
                if (other.cards != null) {
                    result = false;
                }
            } else if (!cards.equals(other.cards)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Cards are joined with ", " in list order.
        String result = this.cards.get(0).toString();
        for (int i = 1; i < this.cards.size(); i++) {
            result += ", ";
            result += this.cards.get(i).toString();
        }
        return result;
    }
}
