package de.evlafen.crabby31.presenter;

/**
 * Each screen has one presenter. go() shows its view and wires up its controls.
 */
public interface Presenter {
	
	/**
	 * organizes the views work
	 * e.g. showing, bindings,...
	 */
	public void go();
	
}
