/*
 * Maps a rank and suit to the drawable resource id of the matching card picture through a nested
 * switch, outer on suit and inner on rank. Pictures exist only for the eight ranks seven through
 * ace in each of the four suits, so 32 combinations give a non-zero id.
 */
package de.evlafen.crabby31.activities;

import de.evlafen.crabby31.entities.Rank;
import de.evlafen.crabby31.entities.Suit;

public class CardImage {
    private final Rank rank;

    private final Suit suit;

    public CardImage(Rank rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;
    }

    /**
     * Get the card as drawable.
     *
     * @return drawable representing rank and suit (0 if wrong parameters)
     */
    public int getCard() {
        // Example: Rank.QUEEN with Suit.SPADES takes the SPADES branch, then QUEEN, and returns
        // R.drawable.spades_queen. A null suit or rank makes the enum switch throw
        // NullPointerException instead of returning 0.
        switch (suit) {
            case HEARTS:
                switch (rank) {
                    case SEVEN: return R.drawable.hearts_seven;
                    case EIGHT: return R.drawable.hearts_eight;
                    case NINE: return R.drawable.hearts_nine;
                    case TEN: return R.drawable.hearts_ten;
                    case JACK: return R.drawable.hearts_jack;
                    case QUEEN: return R.drawable.hearts_queen;
                    case KING: return R.drawable.hearts_king;
                    case ACE: return R.drawable.hearts_ace;
                }
                // Reached only when the rank matched none of the listed cases. The break sends
                // control to the final return of 0; without it, control would fall into the next
                // suit's branch.
                break;
            case DIAMONDS:
                switch (rank) {
                    case SEVEN: return R.drawable.diamonds_seven;
                    case EIGHT: return R.drawable.diamonds_eight;
                    case NINE: return R.drawable.diamonds_nine;
                    case TEN: return R.drawable.diamonds_ten;
                    case JACK: return R.drawable.diamonds_jack;
                    case QUEEN: return R.drawable.diamonds_queen;
                    case KING: return R.drawable.diamonds_king;
                    case ACE: return R.drawable.diamonds_ace;
                }
                break;
            case SPADES:
                switch (rank) {
                    case SEVEN: return R.drawable.spades_seven;
                    case EIGHT: return R.drawable.spades_eight;
                    case NINE: return R.drawable.spades_nine;
                    case TEN: return R.drawable.spades_ten;
                    case JACK: return R.drawable.spades_jack;
                    case QUEEN: return R.drawable.spades_queen;
                    case KING: return R.drawable.spades_king;
                    case ACE: return R.drawable.spades_ace;
                }
                break;
            case CLUBS:
                switch (rank) {
                    case SEVEN: return R.drawable.clubs_seven;
                    case EIGHT: return R.drawable.clubs_eight;
                    case NINE: return R.drawable.clubs_nine;
                    case TEN: return R.drawable.clubs_ten;
                    case JACK: return R.drawable.clubs_jack;
                    case QUEEN: return R.drawable.clubs_queen;
                    case KING: return R.drawable.clubs_king;
                    case ACE: return R.drawable.clubs_ace;
                }
                break;
        }
        // Also reached for a suit outside the four handled ones. Android treats 0 as no resource,
        // so callers must check for it before using the id.
        return 0;
    }
}
