/*
 * Unit tests for ActionController that register mock actions and check that the controller hands
 * back the instruction each mock was given in setUp.
 */
package de.evlafen.crabby31.action;

import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.entities.PlayerType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class ActionControllerTest {

	private ActionController actionController;
	private MockAction mockAction;
	private MockChangeOneAction mockChangeOneAction;
	/**
	 * JUnit creates a new test instance per method, so each test gets a fresh map.
	 */
	private Map<ActionType, Action> actions = new HashMap<ActionType, Action>();
	
	@Before
	public void setUp() {
		this.mockAction = new MockAction();
		this.mockAction.setNextAction(Instruction.COMPUTER_TURN);
		this.mockChangeOneAction = new MockChangeOneAction();
		this.mockChangeOneAction.setNextAction(Instruction.UPDATE_ACTION);
		this.actions.put(ActionType.KNOCK, this.mockAction);
		// runChangeOne casts the CHANGE_ONE entry, so it must hold a ChangeOneAction.
		this.actions.put(ActionType.CHANGE_ONE, this.mockChangeOneAction);
		this.actionController = new ActionController(this.actions);		
	}
	
	@Test
	public void testRun() {
		Player tilda = new Player("Tilda", PlayerType.HUMAN);
		Instruction instruction = this.actionController.run(ActionType.KNOCK, tilda);
		Assert.assertEquals("instruction should be 'COMPUTER_TURN'", Instruction.COMPUTER_TURN, instruction);
	}

	@Test
	public void testRunChangeOne() {
		Player tilda = new Player("Tilda", PlayerType.HUMAN);
		// Index 0 is used for both cards; the expected UPDATE_ACTION is the instruction given to
		// this mock in setUp.
		Instruction instruction = this.actionController.runChangeOne(tilda, 0, 0);
		Assert.assertEquals("instruction should be 'UPDATE_ACTION'", Instruction.UPDATE_ACTION, instruction);
	}
}
