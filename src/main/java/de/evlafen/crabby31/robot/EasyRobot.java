/*
 * Chooses the robot's move during play by trying its strategies in a fixed priority order against
 * the same center and player card sets. The first strategy that applies wins. A change-one
 * strategy must also pass areCenterCardsTooGood, and it then records the card indices, which
 * callers read through getCenterCard and getMyCard after getActionType returns. When nothing
 * applies the robot shifts.
 */
package de.evlafen.crabby31.robot;

import de.evlafen.crabby31.action.KnownHumanCards;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.CardSet;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;

import java.util.ArrayList;
import java.util.List;

//	-------------------------------------------------------------------------
//	this is an easy controllable robot. It first handles all strategies which
//	describe a certain situation, in which it is easier to calculate which
//	cards to change than to reach a goal like 31 points.
//
public class EasyRobot implements Robot {
	/**
	 * Index into the center set of the card to take. It is written only when a change-one strategy
	 * wins, so after any other result it still holds the value from an earlier call, or 0 at
	 * first.
	 */
	private int centerCard;
	private int myCard;
	private List<Strategy> strategies;
	private Strategy changeAllStrategy;
	private Strategy knockStrategy;
	private Strategy newCardsStrategy;
	private Strategy leadingSuitStrategy;
	private Strategy thirtyHalfStrategy;
	private Strategy leadingRankStrategy;
	private Strategy deferredThirtyHalfStrategy;
	private Strategy deferredLeadingSuitStrategy;
	private Strategy humanBlockStrategy;
	
	public EasyRobot(CardSet centerCardSet, CardSet playerCardSet) {
		strategies = new ArrayList<Strategy>();
		changeAllStrategy = new ChangeAllStrategy(centerCardSet, playerCardSet);
		GameData gameData = GameDataImpl.getInstance();
		knockStrategy = new KnockStrategy(centerCardSet, playerCardSet, gameData);
		newCardsStrategy = new NewCardsStrategy(centerCardSet, playerCardSet); 
		leadingSuitStrategy = new LeadingSuitStrategy(centerCardSet, playerCardSet);
		thirtyHalfStrategy = new ThirtyHalfStrategy(centerCardSet, playerCardSet);
		leadingRankStrategy = new LeadingRankStrategy(centerCardSet, playerCardSet);
		deferredThirtyHalfStrategy = new DeferredThirtyHalfStrategy(centerCardSet, playerCardSet);
		deferredLeadingSuitStrategy = new DeferredLeadingSuitStrategy(centerCardSet, playerCardSet);
		humanBlockStrategy = new HumanBlockStrategy(centerCardSet, playerCardSet);
		// List order is priority: thirty-and-a-half is tried first and human blocking last, so
		// reordering changes which move wins when several apply.
		strategies.add(thirtyHalfStrategy);
		strategies.add(newCardsStrategy);
		strategies.add(leadingSuitStrategy);
		strategies.add(knockStrategy);
		strategies.add(changeAllStrategy);
		strategies.add(deferredThirtyHalfStrategy);
		strategies.add(deferredLeadingSuitStrategy);
		strategies.add(leadingRankStrategy);
		strategies.add(humanBlockStrategy);
	}

	public ActionType getActionType() {
		KnownHumanCards.getInstance();
		for (Strategy strategy : strategies) {
			if (strategy.isRightStrategy()) {
				if (strategy instanceof ChangeOneStrategy) {
					ChangeOneStrategy changeOneStrategy = (ChangeOneStrategy) strategy;
					// areCenterCardsTooGood uses the cards that isRightStrategy just chose, so it
					// must run after it. A swap that would leave the center scoring more than the
					// player's cards is skipped, and the loop moves on to later strategies.
					if (!changeOneStrategy.areCenterCardsTooGood()) {
						centerCard = changeOneStrategy.getIndexOfCardToTake();
						myCard = changeOneStrategy.getIndexOfCardToThrow();
						return strategy.getActionType();
					}
				} else {
					return strategy.getActionType();
				}
			}
		}
		return ActionType.SHIFT;
	}

	public int getCenterCard() {
		return centerCard;
	}

	public int getMyCard() {
		return myCard;
	}

}
