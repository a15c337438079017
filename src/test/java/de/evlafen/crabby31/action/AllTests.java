/*
 * JUnit 4 suite running the action test classes listed in SuiteClasses together.
 */
package de.evlafen.crabby31.action;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ChangeAllActionTest.class, ChangeOneActionTest.class, KnockActionTest.class, NewCardsActionTest.class, ShiftActionTest.class, ActionControllerTest.class})
public class AllTests {}
