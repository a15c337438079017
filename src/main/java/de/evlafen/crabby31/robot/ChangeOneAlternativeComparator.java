/*
 * Orders alternatives by ascending points, with equal points comparing as 0, so a list sorted with
 * it needs reversing to put the best swap first.
 */
package de.evlafen.crabby31.robot;

import java.util.Comparator;

public class ChangeOneAlternativeComparator implements Comparator<ChangeOneAlternative> {

	@Override
	public int compare(ChangeOneAlternative alternative, ChangeOneAlternative other) {
		return alternative.getPoints()>other.getPoints()?1:alternative.getPoints()<other.getPoints()?-1:0;
	}

}
