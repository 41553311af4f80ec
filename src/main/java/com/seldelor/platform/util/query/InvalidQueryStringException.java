package com.seldelor.platform.util.query;

import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

/**
 * Thrown by QueryParser for a query string it cannot read; the kind of error tells why.
 */
public class InvalidQueryStringException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * The kinds of error of a query string, each with the key of its message.
	 */
	public enum QUERY_EXCEPTION
	{
		NULL_QUERY("PLATFORM.UTIL.E.80"),
		EMPTY_QUERY("PLATFORM.UTIL.E.81"),
		PARANTHESIS_MISMATCH("PLATFORM.UTIL.E.82"),
		BRACKETS_MISMATCH("PLATFORM.UTIL.E.83"),
		MALFORMED_QUERY("PLATFORM.UTIL.E.84"),
		INVALID_CLASS("PLATFORM.UTIL.E.85"),
		INVALID_ATTRIBUTE("PLATFORM.UTIL.E.86"),
		INVALID_OPERATOR("PLATFORM.UTIL.E.87"),
		INVALID_FILTER("PLATFORM.UTIL.E.88");

		private final String key;

		QUERY_EXCEPTION(String key)
		{
			this.key = key;
		}

		public String getKey()
		{
			return key;
		}
	}

	private QUERY_EXCEPTION type = null;

	public InvalidQueryStringException(QUERY_EXCEPTION type)
	{
		super(PlatformUtilLocalizedMessages.getString(type.getKey()));
		this.type = type;
	}

	/**
	 * A query that names something the query filter cannot be built of (an unknown operator, a
	 * filter without one); the message tells what.
	 */
	public InvalidQueryStringException(Exception cause)
	{
		super(PlatformUtilLocalizedMessages.getFormattedString(QUERY_EXCEPTION.INVALID_FILTER.getKey(),
				new Object[] { cause.getMessage() }), cause);
		this.type = QUERY_EXCEPTION.INVALID_FILTER;
	}

	public QUERY_EXCEPTION getType()
	{
		return type;
	}
}
