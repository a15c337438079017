/*
 * Groups LoserServiceTest and PlayerManagerImplTest into one JUnit 4 suite so they run together.
 */
package de.evlafen.crabby31.services;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({
	LoserServiceTest.class,
	PlayerManagerImplTest.class
})
public class AllTests {

}
