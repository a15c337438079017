package de.evlafen.crabby31.entities;

/**
 * A player of the game, human or computer. Players are equal by name, since names are unique in a
 * game.
 */
public class Player {
    private String name;

    private PlayerType playerType;

    private CardSet cardSet;

    /**
     * Every player starts with three lives; below zero the player is out.
     */
    private int lives = 3;

    private boolean turn;

    public Player(String name, PlayerType playerType) {
        this.name = name;
        this.playerType = playerType;
    }

    public String getName() {
        return name;
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    public CardSet getCardSet() {
        return cardSet;
    }

    public void setCardSet(CardSet cardSet) {
        this.cardSet = cardSet;
    }

    public int getLives() {
        return lives;
    }

    public void setLives(int lives) {
        this.lives = lives;
    }

    public void decrementLives() {
        lives--;
    }

    public boolean hasTurn() {
        return turn;
    }

    public void setTurn(boolean turn) {
        this.turn = turn;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Player && name.equals(((Player) object).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
