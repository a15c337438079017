package de.evlafen.crabby31.entities;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Runs CardSetTest and RankTest together. A new test class must be added to this list to run here.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({CardSetTest.class, RankTest.class})
public class AllTests {
// everything is done by the annotations
}
