/*
 * Pairs one center card with one player card that could be swapped, and carries the points the
 * player's cards would reach after that swap; points stays 0.0 until setPoints is called.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.Card;

//	-------------------------------------------------------------------------
//	this class contains a change one alternative. 
public class ChangeOneAlternative {
	private Card centerCard;
	private Card playerCard;
	private double points;
	
	public ChangeOneAlternative(Card centerCard, Card playerCard) {
		this.centerCard = centerCard;
		this.playerCard = playerCard;
	}

	public Card getCenterCard() {
		return centerCard;
	}

	public Card getPlayerCard() {
		return playerCard;
	}
	
	public void setPoints(double points) {
		this.points = points;
	}
	
	public double getPoints() {
		return points;
	}

}
