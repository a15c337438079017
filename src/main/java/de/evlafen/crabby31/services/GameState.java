package de.evlafen.crabby31.services;

/**
 * Enum to represent the two types of game states: 
 * OPEN and CLOSED
 *
 */
public enum GameState {
	/**
	 * Only two values; code that branches on this enum must cover both.
	 */
	OPEN,
	
	CLOSED
}
