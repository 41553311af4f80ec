package com.seldelor.proxy.api.client;

/**
 * How much run information is sent back. Each constant carries an int, read through getLevel().
 */
public enum InfoLevel {
	
	//do not send any information
	NOINFO(-1),
	
	//standard, recommended level
	DEFAULT(0),
	
	GENERAL(1),
	
	DETAILS(2),
	
	/**
	 * Integer.MAX_VALUE is the top of the int range, so MAXINFO is the highest level.
	 */
	MAXINFO(Integer.MAX_VALUE);
	
	private int level;	
	
	//private constructor
	private InfoLevel(int level) {
		this.level = level;
	}
	
	/**
	 * Returns the int given to the constant, from -1 for NOINFO to Integer.MAX_VALUE for MAXINFO.
	 */
	public int getLevel() {
		return level;
	}
	
}
