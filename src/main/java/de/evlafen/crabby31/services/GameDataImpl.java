package de.evlafen.crabby31.services;

import de.evlafen.crabby31.entities.Achievement;
import de.evlafen.crabby31.entities.Player;

public class GameDataImpl implements GameData {
	/**
	 * Shared instance. The public constructor still allows separate instances, which do not share
	 * this state.
	 */
	private static final transient GameDataImpl INSTANCE = new GameDataImpl();

	protected int shiftCount;
	protected Player knockingPlayer;
	/**
	 * Kept in step with knockingPlayer by setKnockingPlayer: true exactly when knockingPlayer is
	 * non-null.
	 */
	protected boolean someoneKnocking;
	protected boolean knackOrFlash;
	protected boolean knockingRoundOver;
	protected Player dealer;
	private Achievement achievement;
	protected boolean running;
	private boolean firstRoundOver;
	
	/**
	 * Default Constructor
	 */
	public GameDataImpl() {
		knockingPlayer = null;
		someoneKnocking = false;
		knackOrFlash = false;
		knockingRoundOver = false;
		dealer = null;
		running = false;
		firstRoundOver = false;
		// Uses the same reset as init, so the count starts at 0 both ways.
		initializeShiftCount(); // make sure that value is 0 ;-)
	}
	
	/**
	 * Singleton: Access the instance
	 * @return a GameData object!
	 */
	public static GameDataImpl getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Initialize data after a game round
	 */
	public void init() {
		initializeShiftCount();
		// Going through the setter also clears someoneKnocking.
		setKnockingPlayer(null);
		setFirstRoundOver(false);
		setKnackOrFlash(false);
		setKnockingRoundOver(false);
	}

	/**
	 * @return the shiftCount
	 */
	public int getShiftCount() {
		return shiftCount;
	}

	/**
	 * Increments the number of shifts away from the first shift
	 */
	public void incrementShiftCount() {
		shiftCount++;
	}

	
	/**
	 * Initializes the nuber of shifts - do this before every game!
	 */
	public void initializeShiftCount() {
		shiftCount = 0;
	}

	/**
	 * @return the knackOrFlash state
	 */
	public boolean isKnackOrFlash() {
		return knackOrFlash;
	}

	/**
	 * Implies Flash or Knack. Both keep me in the game while drawing and changing cards is not allowed.
	 * @param knackOrFlash implies has flash or knack or knocked
	 */
	public void setKnackOrFlash(boolean knackOrFlash) {
		this.knackOrFlash = knackOrFlash;
	}

	/**
	 * @return true if someone knocked after the first round
	 */
	public boolean isSomeoneKnocking() {
		return someoneKnocking;
	}

	/**
	 * @return the player who knocked
	 */
	@Override
	public Player getKnockingPlayer() {
		return knockingPlayer;
	}

	/**
	 * @param knockingPlayer the knockingPlayer to set
	 */
	@Override
	public void setKnockingPlayer(Player knockingPlayer) {
		this.knockingPlayer = knockingPlayer;
		// someoneKnocking follows this field, so knocking state should change only through this
		// method.
		if (knockingPlayer != null) {
			this.someoneKnocking = true;
		} else {
			this.someoneKnocking = false;
		}
	}
	
	/**
	 * @return true if knocking round is over
	 */
	@Override
	public boolean isKnockingRoundOver() {
		return knockingRoundOver;
	}

	/**
	 * Set this to true if the last player after someone knocked made his shift
	 * @param knockingRoundOver true if knocking round is over
	 */
	@Override
	public void setKnockingRoundOver(boolean knockingRoundOver) {
		this.knockingRoundOver = knockingRoundOver;
	}

	/**
	 * @return dealer of the game
	 */
	public Player getDealer() {
		return dealer;
	}

	/**
	 * @param dealer the dealer of the game
	 */
	public void setDealer(Player dealer) {
		this.dealer = dealer;
	}
	
	/**
	 * @return true if the game is running
	 */
	public boolean isRunning() {
		return running;
	}

	/**
	 * @param running true if game is running
	 */
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	public boolean isFirstRoundOver() {
		return firstRoundOver;
	}

	public void setFirstRoundOver(boolean firstRoundOver) {
		this.firstRoundOver = firstRoundOver;
	}
	
	/**
	 * Makes a check to see if the player p was the last player in the first round. If so this method
	 * returns false, else it returns the state of this.firstRoundOver.
	 * @param p the player
	 * @return false, if the player was the last player in the first round; otherwise this.firstRoundOver. 
	 */
	@Override
	public boolean isFirstRoundOver(Player p) {
		// On the dealer's own turn, the first round is flagged over for later calls, but this call
		// itself still returns false.
		boolean result = false;
		
		if (isLastPlayerInFirstRound(p)) {
			setFirstRoundOver(true);
		} else {
			result = this.firstRoundOver;
		}

		return result;
	}

	@Override
	public void setAchievement(Achievement achievement) {
		this.achievement = achievement;
	}

	/**
	 * @return the achievement or null
	 */
	public Achievement getAchievement() {
		return achievement;
	}

	private boolean isLastPlayerInFirstRound(Player p) {
		// True only for the dealer holding the turn before the round is flagged over; after that
		// it is false for everyone. p must not be null.
		return (p.equals(dealer) && firstRoundOver == false && p.hasTurn());
	}
}
