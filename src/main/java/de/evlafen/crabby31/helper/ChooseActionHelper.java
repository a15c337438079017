/*
 * Bundles what the action screens show into one object built step by step: the human's name, the
 * center and own card sets, the message strings, and three flags for whose turn it is, whether
 * someone knocks and whether the first round is over. Presenters fill a Builder through chained
 * calls and hand the built object to a view. Anything left unset stays null or false; the
 * first-cards presenter, for instance, sets only the name and the card sets.
 */
package de.evlafen.crabby31.helper;

import de.evlafen.crabby31.entities.CardSet;

import java.util.List;

public class ChooseActionHelper {
    private String humanName;
    private CardSet centerCardSet;
    private CardSet myCardSet;
    private List<String> messages;
    private boolean myTurn;
    private boolean isSomeoneKnocking;
    private boolean firstRoundOver;

    /**
     * Private, so instances come only from Builder.build, which copies the builder's current field
     * values.
     */
    private ChooseActionHelper(Builder builder) {
        humanName = builder.humanName;
        centerCardSet = builder.centerCardSet;
        myCardSet = builder.myCardSet;
        // The list reference is kept, not copied, so later changes to that list show up here too.
        messages = builder.messages;
        myTurn = builder.myTurn;
        isSomeoneKnocking = builder.isSomeoneKnocking;
        firstRoundOver = builder.firstRoundOver;
    }

    public String getHumanName() {
        return humanName;
    }

    public CardSet getMyCardSet() {
        return myCardSet;
    }

    public CardSet getCenterCardSet() {
        return centerCardSet;
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isMyTurn() {
        return myTurn;
    }

    public boolean isSomeoneKnocking() {
        return isSomeoneKnocking;
    }

    public boolean isFirstRoundOver() {
        return firstRoundOver;
    }

    public static class Builder {
        private String humanName;
        private CardSet centerCardSet;
        private CardSet myCardSet;
        private List<String> messages;
        private boolean myTurn;
        private boolean isSomeoneKnocking;
        private boolean firstRoundOver;

        public Builder() {
        }

        public Builder humanName(String val) {
            humanName = val;
            return this;
        }
        public Builder centerCards(CardSet val) {
            centerCardSet = val;
            return this;
        }
        public Builder myCards(CardSet val) {
            myCardSet = val;
            return this;
        }
        public Builder messages(List<String> val) {
            messages = val;
            return this;
        }
        public Builder myTurn(boolean val) {
            myTurn = val;
            return this;
        }
        public Builder isSomeoneKnocking(boolean val) {
            isSomeoneKnocking = val;
            return this;
        }
        public Builder firstRoundOver(boolean val) {
            firstRoundOver = val;
            return this;
        }
        /**
         * Each call makes a new object from whatever the setters have stored so far.
         */
        public ChooseActionHelper build() {
            return new ChooseActionHelper(this);
        }
    }
}
