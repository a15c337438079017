/*
 * Holds the game's single shared option in one eagerly created instance: whether cards are shown
 * on the score screen, which starts out false.
 */
package de.evlafen.crabby31.services;

/**
 * Verwaltet die Optionen für dieses Spiel.
 * 
 */
public class Options {

	private static final Options INSTANCE = new Options();
	private boolean showCardsOnScoreScreen = false;

	private Options() {
		// nop
	}

	public static Options getInstance() {
		return Options.INSTANCE;
	}

	public boolean isShowCardsOnScoreScreen() {
		return this.showCardsOnScoreScreen;
	}

	public void setShowCardsOnScoreScreen(boolean value) {
		this.showCardsOnScoreScreen = value;
	}
}
