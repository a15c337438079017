/*
 * Unit tests of the computers' decisions, run without an activity. setUp resets the player manager
 * to Henrik and two computers, and resets the game data and the human's known cards, before each
 * test.
 */
package de.evlafen.crabby31.robot;

import static de.evlafen.crabby31.activities.GameStart.cards;
import static org.junit.Assert.assertEquals;

import de.evlafen.crabby31.action.KnownHumanCards;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.PlayerManagerImpl;

import org.junit.Before;
import org.junit.Test;

/**
 * The computers' choices: the first choice of a computer dealer and the order of EasyRobot's
 * strategies.
 */
public class EasyRobotTest {

	@Before
	public void setUp() {
		PlayerManagerImpl.getInstance().init("Henrik", 3);
		GameDataImpl.getInstance().init();
		KnownHumanCards.getInstance().init();
	}

	@Test
	public void dealerChangesBelowNineteenPoints() {
		// The first set is the center and the second is the dealer's hand. Putting TC in place of
		// 9D turns the choice to FIRST_KEEP.
		assertEquals(ActionType.FIRST_CHANGE,
				new ChooseFirstRobot(cards("AH KH QH"), cards("9C 9D 8S")).getActionType());
		assertEquals(ActionType.FIRST_KEEP,
				new ChooseFirstRobot(cards("AH KH QH"), cards("9C TC 8S")).getActionType());
	}

	@Test
	public void thirtyAndAHalfComesFirst() {
		// change all would apply as well
		EasyRobot robot = new EasyRobot(cards("9H KH AH"), cards("9C 9D 7S"));
		// The robot holds 9C 9D 7S, and giving its card 2 (7S) for center card 0 (9H) makes three
		// nines.
		assertEquals(ActionType.CHANGE_ONE, robot.getActionType());
		assertEquals(0, robot.getCenterCard());
		assertEquals(2, robot.getMyCard());
	}

	@Test
	public void changeAllInATwoPlayerGameNeedsMoreThanTwentyEight() {
		assertEquals(ActionType.CHANGE_ALL, new EasyRobot(cards("KH QH 8H"), cards("7C 8D 9S")).getActionType());
		// Re-initialising with two players turns the same cards from CHANGE_ALL to SHIFT.
		PlayerManagerImpl.getInstance().init("Henrik", 2);
		assertEquals(ActionType.SHIFT, new EasyRobot(cards("KH QH 8H"), cards("7C 8D 9S")).getActionType());
	}
}
