/*
 * Six traversal directions, each marked up or down by a boolean. sameMainDirection,
 * mainDirectionHashCode and mainDirectionName reduce a direction to that flag, so all three up
 * variants compare, hash and print alike, and so do all three down variants.
 */
package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.data;

public enum Direction
{
	UP_AND_LATER_DOWN(true), UP(true), UP_AFTER_DOWN(true), DOWN(false), DOWN_AND_LATER_UP(false), DOWN_AFTER_UP(false);
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	private boolean isUp;

	Direction(boolean pIsUp)
	{
		this.isUp = pIsUp;
	}

	public boolean isUp()
	{
		return this.isUp;
	}

	public boolean sameMainDirection(Direction other)
	{
		return isUp == other.isUp;
	}

	public int mainDirectionHashCode()
	{
		// Every up constant returns UP.hashCode() and every down constant returns DOWN.hashCode(),
		// which keeps the hash consistent with sameMainDirection.
		return isUp ? Direction.UP.hashCode() : Direction.DOWN.hashCode();
	}

	public String mainDirectionName()
	{
		return isUp ? "UP|UP_AND_LATER_DOWN|UP_AFTER_DOWN" : "DOWN|DOWN_AND_LATER_UP|DOWN_AFTER_UP";
	}

	public boolean equalsConstraint(String pConstraint)
	{
		// "UP" matches only UP and UP_AND_LATER_DOWN, so UP_AFTER_DOWN.equalsConstraint("UP") is
		// false, while equalsConstraint("UP_AFTER_DOWN") is true because any other string needs
		// the exact constant name. A null constraint throws NullPointerException.
		return pConstraint.equals("UP") ? (this == UP || this==UP_AND_LATER_DOWN):
			pConstraint.equals("DOWN") ? (this == DOWN || this==DOWN_AND_LATER_UP ):
			this.toString().equals(pConstraint);

	}
}
