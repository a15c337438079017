/*
 * Two player kinds: HUMAN and COMPUTER.
 */
package de.evlafen.crabby31.entities;

public enum PlayerType {HUMAN, COMPUTER};
