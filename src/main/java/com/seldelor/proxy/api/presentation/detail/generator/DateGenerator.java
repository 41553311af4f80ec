package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateGenerator extends TextGenerator {

    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" + //$NON-NLS-1$
                    "5724-N55\n" + //$NON-NLS-1$
                    "(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\n" + //$NON-NLS-1$
                    "All Rights Reserved.\n" + //$NON-NLS-1$
                    "US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
                    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;
    
	private static final Logger logger = LogFactory.getLogger("DateGenerator");

     
    public DateGenerator()
    {    
        super();  
    }
     
    @Override
    public String toString()
    {
        String str = "";
        if ( value != null)
        {
            // The value is read as epoch milliseconds, for example "0" gives the local time at
            // 1970-01-01 00:00 UTC.
            str = getDate(String.valueOf(value));
        }

        return str;
    }
     
    /**
     * This method will return the date time formated values.
     * The current locale will be taken to determine the format.
     * @param s milliseconds value; returned unchanged if it cannot be parsed
     * @return
     */
    public static String getDate(String s) {
    	 
    	String str = s;
    	try
    	{
    		// get the date                                           
    		long val            = Long.parseLong(s);
    		Date date         = new Date(val);
    		str        = formatDateTime( date );
    	}
    	catch ( Exception e )
    	{
            logger.info(e.toString());
    	}

        return str;

    }

    /**
     * Formats the date and time using the given locale's patterns.
     * @param completionTime
     * @return
     */
    public static String formatDateTime( Date completionTime, Locale locale ){

        // Combine the locale's medium date and time patterns.

        DateFormat df = DateFormat.getDateInstance( DateFormat.MEDIUM, locale  );
        // The cast assumes the locale's DateFormat is a SimpleDateFormat; otherwise
        // ClassCastException is thrown.
        String dateLocalePattern = ((SimpleDateFormat) df).toPattern();

        DateFormat tf = DateFormat.getTimeInstance( DateFormat.MEDIUM, locale );
        String timeLocalePatten = ((SimpleDateFormat) tf).toPattern();

        String dtPattern = dateLocalePattern + " " + timeLocalePatten;


        // The pattern is built from the given locale, and the formatter is created with the
        // same locale, so month names follow the given locale.
        SimpleDateFormat sdf = new SimpleDateFormat(dtPattern, locale);

        return sdf.format(completionTime);

    }
    
    /**
     * Formats the date and time using the current locale.
     * @param completionTime
     * @return date time formated values shown based on current locale
     */
    public static String formatDateTime( Date completionTime ){

    	return formatDateTime(completionTime, LocaleCoordinator.getCurrentLocale());

    }
}
