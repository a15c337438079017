package de.evlafen.crabby31.action;

/* marks the actions a player performs at the very beginning of a round */
public interface FirstAction {
}
