package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;

/**
 * Base of the robot strategies. In the shown subclasses, isRightStrategy both tests the hand and
 * records the cards to swap.
 */
public abstract class Strategy {

	protected CardSet playerCardSet;
	protected CardSet centerCardSet;

	public Strategy(CardSet centerCardSet, CardSet playerCardSet) {
		this.playerCardSet = playerCardSet;
		this.centerCardSet = centerCardSet;
	}

	/**
	 * is this strategy the right one?
	 */
	public abstract boolean isRightStrategy();

	/**
	 * @return type of action
	 */
	public abstract ActionType getActionType();

}
