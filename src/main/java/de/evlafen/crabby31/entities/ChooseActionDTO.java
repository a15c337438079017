/*
 * Carries a snapshot for choosing an action: the player's cards, the center cards, messages and
 * three flags. Instances come from Builder, which collects values through chained calls and hands
 * them to the private constructor in build, and the setters can still change them afterwards.
 */
package de.evlafen.crabby31.entities;

import java.io.Serializable;
import java.util.List;

public class ChooseActionDTO implements Serializable {
    /**
	 * default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	private CardSet myCardSet;

    private CardSet centerCardSet;

    /**
     * Stays null if the builder never set messages.
     */
    private List<String> messages;

    private boolean myTurn;

    private boolean isSomeoneKnocking;

    private boolean firstRoundOver;


    /**
     * Private, so outside code can only create instances through Builder.
     */
    private ChooseActionDTO() {

    }

    /**
     * References are taken as they are, so the list and card sets stay shared with whoever passed
     * them to the builder.
     */
    private ChooseActionDTO(Builder builder) {
        this.centerCardSet = builder.centerCardSet;
        this.myCardSet = builder.myCardSet;
        this.messages = builder.messages;
        this.myTurn = builder.myTurn;
        this.isSomeoneKnocking = builder.isSomeoneKnocking;
        this.firstRoundOver = builder.firstRoundOver;
    }

    public CardSet getMyCardSet() {
        return myCardSet;
    }

    public void setMyCardSet(CardSet myCardSet) {
        this.myCardSet = myCardSet;
    }

    public CardSet getCenterCardSet() {
        return centerCardSet;
    }

    public void setCenterCardSet(CardSet centerCardSet) {
        this.centerCardSet = centerCardSet;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public boolean isMyTurn() {
        return myTurn;
    }

    public void setMyTurn(boolean myTurn) {
        this.myTurn = myTurn;
    }

    public boolean isSomeoneKnocking() {
        return isSomeoneKnocking;
    }

    public void setSomeoneKnocking(boolean isSomeoneKnocking) {
        this.isSomeoneKnocking = isSomeoneKnocking;
    }

    public boolean isFirstRoundOver() {
        return firstRoundOver;
    }

    public void setFirstRoundOver(boolean firstRoundOver) {
        this.firstRoundOver = firstRoundOver;
    }

    /**
     * Fields left unset stay null for the card sets and messages, and false for the flags.
     */
    public static class Builder {
        private CardSet myCardSet;
        private CardSet centerCardSet;
        private List<String> messages;
        private boolean myTurn;
        private boolean isSomeoneKnocking;
        private boolean firstRoundOver;

        /**
         * Each setter returns this, so calls can be chained before build.
         */
        public Builder centerCards(final CardSet val) {
            centerCardSet = val;
            return this;
        }

        public Builder myCards(final CardSet val) {
            myCardSet = val;
            return this;
        }

        public Builder messages(final List<String> val) {
            messages = val;
            return this;
        }

        public Builder myTurn(final boolean val) {
            myTurn = val;
            return this;
        }

        public Builder isSomeoneKnocking(final boolean val) {
            isSomeoneKnocking = val;
            return this;
        }

        public Builder firstRoundOver(final boolean val) {
            firstRoundOver = val;
            return this;
        }

        /**
         * Each call creates a new DTO from the builder's current values; the builder can be
         * changed and reused afterwards.
         */
        public ChooseActionDTO build() {
            return new ChooseActionDTO(this);
        }
    }
}
