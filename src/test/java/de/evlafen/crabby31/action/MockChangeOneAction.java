/*
 * ChangeOneAction with MockAction's behaviour that ignores both chosen card indexes.
 */
package de.evlafen.crabby31.action;

public class MockChangeOneAction extends MockAction implements ChangeOneAction {

	@Override
	public void setChosenMyCard(int chosenMyCard) {
	}

	@Override
	public void setChosenCenterCard(int chosenCenterCard) {		
	}

}
