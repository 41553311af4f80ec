package com.seldelor.proxy.api.client;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The interval expression allows the user to define time intervals.
 * The following interval units are available: Weeks, days, hours and minutes.
 */
public class IntervalExpression{
	
	private static final String COPYRIGHT =
		"\n\n"
		+ "Licensed Materials - Property of Example Vendor\n"
		+ "5724-N55\n"
		+ "(C)Copyright Example Vendor Corporation 2006, 2007, 2012.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication \n"
		+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    /**
     * Constant for "week" interval unit.
     */
    public static final char WEEK = 'w';

    /**
     * Constant for "day" interval unit.
     */
    public static final char DAY = 'd';

    /**
     * Constant for "hour" interval unit.
     */
    public static final char HOUR = 'h';

    /**
     * Constant for "minute" interval unit.
     */
    public static final char MINUTE = 'm';
	
	/**
	 * Used in the message when an expression matches neither the unit pattern nor a plain integer.
	 */
	static final String ACCEPTED_FORMAT = "Expected e.g. 1" + WEEK + " 2" + DAY + " 3" + HOUR + " 4" + MINUTE + "(default unit is [" + HOUR + "])";
	
	/**
	 * Every part is optional, so an empty or blank string also matches. It then gives no value at
	 * all and fails the zero check below.
	 */
	static final Pattern RE_INTERVAL = Pattern.compile("(?:(\\d+)w)?\\s*(?:(\\d+)d)?\\s*(?:(\\d+)h)?\\s*(?:(\\d+)m)?");
	private static final String OFF_EXPRESSION = "OFF";
	private static final int OFF_VALUE = 0;
	private static final int MINUTES_IN_HOUR = 60;
	private static final int MINUTES_IN_DAY = 24 * MINUTES_IN_HOUR;
	/**
	 * 7 * 24 * 60 = 10080 minutes.
	 */
	private static final int MINUTES_IN_WEEK = 7 * MINUTES_IN_DAY;
	
	
	/**
	 * Interval which denotes 'never run'.
	 */
	public static final IntervalExpression OFF = new IntervalExpression(0);
	
	/**
	 * Total in minutes. The value is 0 only when the interval is OFF.
	 */
	private int interval = 0;
	/**
	 * Cached text form. It is filled in eagerly for OFF and string input, and lazily by
	 * getExpression for positive minute input.
	 */
	private String unifiedExpression = null;

	/**
	 * Constructs IntervalExpression from simple interval value in minutes.
	 * 
	 * @param intervalInMinutes
	 *            inverval value in minutes
	 */
	public IntervalExpression(int intervalInMinutes) {
		// Zero and negative inputs both become OFF, so this constructor never throws.
		if(intervalInMinutes <= 0) {
			interval = OFF_VALUE;
			unifiedExpression = OFF_EXPRESSION;
			return;
		}
		
		interval = intervalInMinutes;
	}
	
	
	/**
	 * Constructs IntervalExpression from interval string expression.
	 * The string representation of an interval is a string containing four space separated fragments 
	 * each denoting the value for one of the four interval units.
	 * 
	 *  Example: '1w 2d 3h 4m' = 1 week + 2 days + 3 hours + 4 minutes 
	 *  
	 *  No unit is required; in such case it is assumed as [hour]. All mandatory spaces are accepted regardless of their number.
	 *  
	 *  The other allowed value is 'OFF', which means 'never run'.
	 *  
	 *  The overall length of an interval is restricted to 2147483647 (Integer.MAX_VALUE) minutes which translates to approximately 
	 *  4085 years.
	 * 
	 * @throws ParseException
	 *             when provided <b>expression</b> is not formatted properly
	 */
	public IntervalExpression(String expression) throws ParseException {
		if(expression == null)
			throw new ParseException(new NullPointerException());
		

		// The OFF keyword is matched case-insensitively but not trimmed, so " off" goes on to the
		// pattern match and fails there.
		if(expression.toUpperCase().equals(OFF_EXPRESSION)) {
			interval = OFF_VALUE;
			unifiedExpression = OFF_EXPRESSION;
			return;
		}

		Integer weeks = null;
		Integer days = null;
		Integer hours = null;
		Integer minutes = null;
		
		// The text is trimmed before matching. The plain-integer fallback below uses the untrimmed
		// text.
		Matcher matcher = RE_INTERVAL.matcher(expression.trim());
			
		if(matcher.matches()) {
			weeks = parseValue(matcher.group(1), "weeks");
			days = parseValue(matcher.group(2), "days");
			hours = parseValue(matcher.group(3), "hours");
			minutes = parseValue(matcher.group(4), "minutes");
			
			
		} else {
			// assume hours as a default
			try{
				// The fallback accepts a signed integer such as "-5". That gives a negative number
				// of hours, which the zero check then rejects.
				hours = Integer.valueOf(expression);
			}catch(NumberFormatException nfe){
				throw new ParseException("Invalid interval format. " + ACCEPTED_FORMAT);
			}
			
		}
		
		if(weeks != null) {
			// Each unit is checked against its own limit, but the sum of several units can still
			// go past Integer.MAX_VALUE. For example 2130w is 21,470,400 minutes.
			if(weeks > ((Integer.MAX_VALUE / MINUTES_IN_HOUR) / 24) / 7)
				throw new ParseException("Interval weeks value needs to be shorter than " +
						((Integer.MAX_VALUE / MINUTES_IN_HOUR) / 24) / 7);
			interval += weeks * MINUTES_IN_WEEK;
		}
		
		if(days != null) {
			if(days > (Integer.MAX_VALUE / MINUTES_IN_HOUR) / 24)
				throw new ParseException("Interval days value needs to be shorter than " 
						+ (Integer.MAX_VALUE / MINUTES_IN_HOUR) / 24);
			interval += days * MINUTES_IN_DAY;
		}
		
		if(hours != null) {
			if(hours > (Integer.MAX_VALUE / MINUTES_IN_HOUR)) 
				throw new ParseException("Interval hours value needs to be shorter than " + 
						(Integer.MAX_VALUE / MINUTES_IN_HOUR));
			interval += hours * MINUTES_IN_HOUR;
		}
		
		if(minutes != null) {
			// An Integer can never be greater than Integer.MAX_VALUE. A too-large minutes value
			// fails earlier in parseValue.
			if(minutes > Integer.MAX_VALUE)
				throw new ParseException("Interval needs to be shorter than " + Integer.MAX_VALUE);
			interval += minutes;
		}
		
		// Catches "0h", the empty match, and negative fallback hours. An overflowed sum that wraps
		// to a negative number is caught here as well.
		if(interval <= OFF_VALUE)
			throw new ParseException("Interval needs to be longer than zero minutes or needs to be set to: "
					+ OFF_EXPRESSION);
		
		// Rebuilds the text in canonical form. For example "90m" becomes "1h 30m", and "25h"
		// becomes "1d 1h".
		unifiedExpression = getExpression();
	}
	
	/**
	 * Returns interval definition in string form.
	 *  
	 * @return interval definition in string form
	 */
	public String getExpression(){
		if(unifiedExpression != null)
			return unifiedExpression;
			
		if(interval == OFF_VALUE) {
			unifiedExpression = OFF_EXPRESSION;
			return OFF_EXPRESSION;
		}
		
		// Splits the total into units from the largest down. For example 10084 = 1w 0d 0h 4m,
		// shown as "1w 4m".
		int weeks = interval / MINUTES_IN_WEEK;
		int rest = interval - weeks * MINUTES_IN_WEEK;
		int days = rest / MINUTES_IN_DAY;
		rest = rest - days * MINUTES_IN_DAY;
		int hours = rest / MINUTES_IN_HOUR;
		rest = rest - hours * MINUTES_IN_HOUR;
		int minutes = rest;
		
		StringBuilder expr = new StringBuilder();
		
		if (weeks > 0)
			expr.append(weeks).append(WEEK).append(" ");
		if (days > 0)
			expr.append(days).append(DAY).append(" ");
		if (hours > 0)
			expr.append(hours).append(HOUR).append(" ");
		if (minutes > 0)
			expr.append(minutes).append(MINUTE).append(" ");
		
		// Units that are zero are left out, and trim removes the trailing space.
		unifiedExpression = expr.toString().trim();		
		
		return unifiedExpression;
	}
	
	/**
	 * Returns interval as a value in minutes
	 * 
	 *  @return interval value in minutes
	 */
	public int getInMinutes(){
		return interval;
	}
	
	@Override
	public String toString(){
		return getExpression();
	}
	
	/**
	 * A missing group gives null, which means the unit was not given. A number too large for int
	 * becomes a ParseException.
	 */
	private Integer parseValue(String valueString, String fieldName) throws ParseException {
		if(valueString == null)
			return null;
		try{
			return Integer.parseInt(valueString); 
		}catch(NumberFormatException nfe){
			throw new ParseException("Inproper value for field: " + fieldName + ": (" + valueString + ")");
		}
	}
	
	/**
	 * Thrown when provided interval expression's format is incorrect.
	 */
	public static class ParseException extends Exception{
		public ParseException(String msg){
			super(msg);
		}
		public ParseException(Throwable th){
			super(th);
		}
	
	}
}
