/*
 * Shows a millisecond timestamp as a localized weekday name. toString turns the value into a
 * string, and getDayOfWeek parses it as a long and builds a Date. formatDayOfWeek then reads
 * Calendar.DAY_OF_WEEK in the default time zone and maps it to a "tbl." message key.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DayOfWeekGenerator extends TextGenerator {
	
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("DayOfWeekGenerator");
	
	
	public DayOfWeekGenerator()
	{
		super();
	}

	@Override
	public String toString()
	{
		String str = "";
		if ( value != null)
		{
			str	= String.valueOf(value);
			
			str = getDayOfWeek(str);
		}
		
		logger.debug( "DayOfWeekGenerator.toString() reutrns:" + str );

		return str;
	}
	
	public static String getDayOfWeek(String s)
	{
		// Any parse failure is logged at info level and the input comes back unchanged, so "abc"
		// stays "abc" and an empty value stays empty.
		String str = s;
		// get the date
		
		try
		{
			long val 		= Long.parseLong(s);
			Date date 		= new Date(val);
			str 			= formatDayOfWeek( date );
		}
		catch ( Exception e )
		{
			logger.info(e.toString());
		}
		
		return str;
	}

	public static String formatDayOfWeek(Date completionTime) {
	
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime( completionTime );
		String dayOfWeek = null;
		// Calendar numbers Sunday as 1 through Saturday as 7. For example, "0" is the epoch, a
		// Thursday in UTC, so it maps to "tbl.thursday" when the default zone is UTC.
		switch (calendar.get(Calendar.DAY_OF_WEEK)) 
		{ 
			case 1: dayOfWeek= ProxyApiLocalizedMessages.getUIString("tbl.sunday");break; 
			case 2: dayOfWeek= ProxyApiLocalizedMessages.getUIString("tbl.monday");break; 
			case 3: dayOfWeek= ProxyApiLocalizedMessages.getUIString("tbl.tuesday");break; 
			case 4: dayOfWeek= ProxyApiLocalizedMessages.getUIString("tbl.wednesday");break; 
			case 5: dayOfWeek= ProxyApiLocalizedMessages.getUIString("tbl.thursday");break; 
			case 6: dayOfWeek= ProxyApiLocalizedMessages.getUIString("tbl.friday");break; 
			case 7: dayOfWeek= ProxyApiLocalizedMessages.getUIString("tbl.saturday");break; 
			default: dayOfWeek= "";break; 
		} 
		return dayOfWeek;
	}
	
}
