/*
 * InfoPanel that discards every added message and returns null for both message lists, so code
 * under test can post messages without any display.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.Message;
import de.evlafen.crabby31.services.InfoPanel;

import java.util.List;

public class MockInfoPanel implements InfoPanel {

	@Override
	public void init() {
	}

	@Override
	public List<Message> getMessages() {
		return null;
	}

	@Override
	public void setMessages(List<Message> messages) {
	}

	@Override
	public void addMessage(String text) {
	}

	@Override
	public List<String> getMessageStrings() {
		return null;
	}

}
