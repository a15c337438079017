/*
 * Declares no fields or methods; it holds no state and does nothing.
 */
package de.evlafen.crabby31.action;

public class DomainHelper {
	
}
