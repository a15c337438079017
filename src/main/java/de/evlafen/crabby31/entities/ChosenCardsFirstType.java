/*
 * Two choice values, CHANGE and KEEP, with no attached behaviour.
 */
package de.evlafen.crabby31.entities;

public enum ChosenCardsFirstType {
    CHANGE, KEEP;
}
