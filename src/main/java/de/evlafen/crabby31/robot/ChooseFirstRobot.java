/*
 * Decides the robot's first action of a game. It asks its strategies in list order and takes the
 * action type of the first one that applies, falling back to FIRST_KEEP. The list holds only a
 * FirstChangeStrategy, so the result is FIRST_CHANGE when the player's cards score under 19 and
 * FIRST_KEEP otherwise.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.action.DomainHelper;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.CenterCardsImpl;

import java.util.ArrayList;
import java.util.List;

public class ChooseFirstRobot {
	private CardSet myCards;
	private CardSet centerCards;
	private DomainHelper helper;
	private List<Strategy> strategies;
	private CenterCards centerCardObject;
	private Strategy firstChangeStrategy;

	public ChooseFirstRobot(CardSet centerCardSet, CardSet playerCardSet) {
		helper = new DomainHelper();
		strategies = new ArrayList<Strategy>();

		centerCardObject = CenterCardsImpl.getInstance();
		firstChangeStrategy = new FirstChangeStrategy(
				centerCardSet, playerCardSet);

		myCards = playerCardSet;
		centerCards = centerCardSet;

		strategies.add(firstChangeStrategy);
	}

	public ActionType getActionType() {
		for (Strategy strategy : strategies) {
			if (strategy.isRightStrategy()) {
				return strategy.getActionType();
			}
		}
		return ActionType.FIRST_KEEP;
	}
}
