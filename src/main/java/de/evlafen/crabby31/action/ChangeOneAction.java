/*
 * Single-card exchange; the two indices must be set before doAction.
 */
package de.evlafen.crabby31.action;

public interface ChangeOneAction extends Action {
	
	void setChosenCenterCard(int chosenCenterCard);
	void setChosenMyCard(int chosenMyCard);
	
}
