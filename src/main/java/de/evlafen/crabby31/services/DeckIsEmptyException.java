package de.evlafen.crabby31.services;

/**
 * Extends IllegalStateException, so it is unchecked and callers need not declare or catch it.
 */
public class DeckIsEmptyException extends IllegalStateException {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays 0 unless setCardsLeft is called; neither constructor sets it.
	 */
	private int cardsLeft;

	/**
	 * Default Constructor
	 */
	public DeckIsEmptyException() {
		super();
	}

	/**
	 * Constructor with msg
	 * @param msg for mankind
	 */
	public DeckIsEmptyException(String msg) {
		super(msg);
	}

	/**
	 * @return the cardsLeft
	 */
	public int getCardsLeft() {
		return cardsLeft;
	}

	/**
	 * @param cardsLeft the cardsLeft to set
	 */
	public void setCardsLeft(int cardsLeft) {
		this.cardsLeft = cardsLeft;
	}

}
