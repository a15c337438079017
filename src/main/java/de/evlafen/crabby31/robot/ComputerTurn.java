/*
 * Keeps a player field; the constructor and go each take a Player.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Player;

public class ComputerTurn {
	
	private Player currentPlayer;

	public ComputerTurn(Player human) {
	}

	public void go(Player currentPlayer) {
		
	}

}
