/*
 * Empty marker interface with no methods; ChooseCardsFirstView implements it.
 */
package de.evlafen.crabby31.views;

public interface Display {

}
