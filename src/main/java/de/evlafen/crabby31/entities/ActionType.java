/*
 * Seven action constants, with no fields or methods of their own.
 */
package de.evlafen.crabby31.entities;

import java.io.Serializable;

public enum ActionType implements Serializable {
    CHANGE_ALL, CHANGE_ONE, SHIFT, KNOCK, NEW_CARDS, FIRST_CHANGE, FIRST_KEEP;
}
