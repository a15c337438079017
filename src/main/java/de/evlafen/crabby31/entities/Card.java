/*
 * An unchangeable pairing of a non-null Rank and Suit: points come from the rank, equality and
 * hash come from both fields, and toString uses the running app's locale.
 */
package de.evlafen.crabby31.entities;

import de.evlafen.crabby31.activities.Game;

import java.util.Locale;

public final class Card {
    /** The suit of this card. */
    private Suit suit;

    /** The rank of this card. */
    private Rank rank;

    /**
     * @param rank may not be null
     * @param suit may not be null
     */
    public Card(Rank rank, Suit suit) {
        if (rank == null || suit == null) {
            throw new NullPointerException();
        }

        this.suit = suit;
        this.rank = rank;
    }

    public Suit getSuit() {
        return suit;
    }

    public Rank getRank() {
        return rank;
    }

    /**
     * @see de.evlafen.crabby31.entities.Rank#getPoints()
     */
    public int getPoints() {
        return rank.getPoints();
    }

    /**
     * Positive if this card is worth more points, negative if it is worth less, and zero when the
     * points are equal, even if the ranks differ.
     */
    public int comparePointsTo(Card c) {
        return this.getPoints() - c.getPoints();
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object instanceof Card) {
            Card other = (Card)object;
            result = (rank == other.rank && suit == other.suit);
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines both enum hashes, so cards that are equal by rank and suit always share a hash.
        return     (93 + (rank != null ? rank.hashCode() : 0)) * 31
                + (suit != null ? suit.hashCode() : 0);
    }

    @Override
    public String toString() {
        // German names put the suit before the rank
        String result;
        // Needs Game.getInstance() to be set up; the current locale's name, rendered in German,
        // begins with "Deutsch" only for German locales.
        if (Game.getInstance().getResources().getConfiguration().locale.getDisplayName(Locale.GERMANY).startsWith("Deutsch")) {
            result = getSuit().toLocalizedString() + " " + getRank().toLocalizedString();
        } else {
            result = getRank().toLocalizedString() + " of " + getSuit().toLocalizedString();
        }
        return result;
    }
}
