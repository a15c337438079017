package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * One info panel shared by the whole game; it collects the moves of the computer players.
 */
public class InfoPanelImpl implements InfoPanel {
	private static final InfoPanelImpl INSTANCE = new InfoPanelImpl();

	private List<Message> messages = new ArrayList<Message>();

	/**
	 * Singleton: Disable default constructor for the purpose.
	 */
	private InfoPanelImpl() {
	}

	/**
	 * Singleton: Access the instance!
	 * @return the one and only instance
	 */
	public static InfoPanelImpl getInstance() {
		return INSTANCE;
	}

	public void init() {
		messages.clear();
	}

	public List<Message> getMessages() {
		return messages;
	}

	public void setMessages(List<Message> m) {
		messages = m;
	}

	public void addMessage(String m) {
		messages.add(new Message(m));
	}

	/**
	 * @return a new list, so clearing the panel leaves it as it is
	 */
	public List<String> getMessageStrings() {
		List<String> result = new ArrayList<String>();
		for (Message message : messages) {
			result.add(message.getText());
		}
		return result;
	}
}
