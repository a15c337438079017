package de.evlafen.crabby31.entities;

/**
 * One message of the info panel.
 */
public class Message {
    private String text;

    public Message(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
