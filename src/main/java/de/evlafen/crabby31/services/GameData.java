/*
 * Contract for the state of one game: the shift count, the knocking player, the round flags, the
 * dealer, the running flag and the achievement. The implementation is a shared singleton, so every
 * caller sees the same values.
 */
package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Achievement;
import de.evlafen.crabby31.entities.Player;

public interface GameData {

	/**
	 * In GameDataImpl this resets the shift count, the knocking player and the round and knack
	 * flags, but keeps the dealer, running and achievement.
	 */
	public abstract void init();

	public abstract Achievement getAchievement();

	public abstract int getShiftCount();

	public abstract void initializeShiftCount();

	public abstract void incrementShiftCount();

	public abstract Player getKnockingPlayer();

	/**
	 * In GameDataImpl, isSomeoneKnocking follows this value: true when it is non-null, false when
	 * it is null.
	 */
	public abstract void setKnockingPlayer(Player knockingPlayer);

	public abstract boolean isKnockingRoundOver();

	public abstract void setKnockingRoundOver(boolean knockingRoundOver);

	public abstract boolean isKnackOrFlash();

	public abstract void setKnackOrFlash(boolean knackOrFlash);

	public abstract Player getDealer();

	public abstract void setDealer(Player dealer);

	public abstract boolean isFirstRoundOver();

	public abstract void setFirstRoundOver(boolean firstRoundOver);

	/**
	 * In GameDataImpl this has a side effect: for the dealer who has the turn before the first
	 * round ends, it marks the first round over but still returns false.
	 */
	public abstract boolean isFirstRoundOver(Player p);

	public abstract boolean isSomeoneKnocking();

	public abstract boolean isRunning();

	public abstract void setRunning(boolean running);

	public abstract void setAchievement(Achievement achievement);
}
