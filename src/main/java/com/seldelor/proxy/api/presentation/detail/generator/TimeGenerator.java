/*
 * Renders the inherited value, read as epoch milliseconds, as hours and minutes in the JVM default
 * time zone, followed by that zone's short name. If the value does not parse as a long, the
 * failure is logged and the raw text is returned unchanged.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeGenerator extends TextGenerator {

	private static final long serialVersionUID = 1l;
	private static final Logger logger = LogFactory.getLogger(TimeGenerator.class.getSimpleName());
	public static final String TIME_FORMAT = "HH:mm";

	public String toString()
	{
		String str = ""; //$NON-NLS-1$
		if (value != null)
		{
			str = String.valueOf(value);
			str = getTime(str);
		}
		logger.debug("TimeGenerator.toString() reutrns:"+str);
		return str;
	}
	
	public static String getTime(String str)
	{
		try
		{
			// For example "0" parses to the epoch start, while "abc" throws, is logged, and str
			// comes back exactly as given.
			long val = Long.parseLong(str);
			Date date = new Date(val);
			str = formatTime(date);
		}
		catch (Exception e)
		{
			logger.info(e.toString());
		}
		return str;
	}
	public static  String formatTime(Date completionTime) 
	{
		GregorianCalendar calendar = new GregorianCalendar();
		TimeZone timeZone = calendar.getTimeZone();
		// The new calendar holds the present moment, so the zone label's daylight form follows the
		// current time, not completionTime.
		boolean inDaylight = timeZone.inDaylightTime(calendar.getTime());
		String dtPattern = TIME_FORMAT;
		SimpleDateFormat sdf = new SimpleDateFormat(dtPattern);
		return sdf.format(completionTime) + " "+ timeZone.getDisplayName(inDaylight, TimeZone.SHORT);
	
	}
}
