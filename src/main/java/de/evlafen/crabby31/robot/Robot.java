/*
 * Contract for a computer player: the action it chooses and int values naming its own card and the
 * center card.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;

public interface Robot {

	public ActionType getActionType();
	public int getMyCard();
	public int getCenterCard();

}
