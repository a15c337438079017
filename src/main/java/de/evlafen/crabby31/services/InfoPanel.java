package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Message;

import java.util.List;

/**
 * Message log for display: raw messages through getMessages, and their text through
 * getMessageStrings.
 */
public interface InfoPanel {

	/**
	 * Initialize and reset
	 */
	public abstract void init();

	/**
	 * @return a list of the raw messages 
	 */
	public abstract List<Message> getMessages();

	/**
	 * Set new messages
	 */
	public abstract void setMessages(List<Message> m);

	/**
	 * Add message to the show case
	 */
	public abstract void addMessage(String m);

	/**
	 * @return a list of the string representation of the messages
	 */
	public abstract List<String> getMessageStrings();
}
