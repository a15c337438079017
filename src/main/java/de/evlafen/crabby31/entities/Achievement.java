/*
 * Three outcome values, WON, WON_WITH_CROWN and LOST, with no behaviour.
 */
package de.evlafen.crabby31.entities;

public enum Achievement {
    WON, WON_WITH_CROWN, LOST
}
