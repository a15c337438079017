/*
 * Orders players by ascending lives by subtracting rhs lives from lhs lives.
 */
package de.evlafen.crabby31.entities;

import java.util.Comparator;

public class PlayerComparatorByLives implements Comparator<Player>{

    @Override
    public int compare(Player lhs, Player rhs) {
        return lhs.getLives() - rhs.getLives();
    }

}
