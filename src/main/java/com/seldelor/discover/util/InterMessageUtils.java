package com.seldelor.discover.util;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.messages.DiscoverResultLocalizedMessages;

import java.util.Locale;

/**
 * <p> This class creates messages that will be returned to user.
 * 
 * More specifically:
 *   getResultMessage(Result), getMessage(String) and getLocalizedMessage(String) return the English message
 *   the methods taking a Locale use that locale
 * 
 */

public class InterMessageUtils extends com.seldelor.platform.util.InterMessageUtils
{
    private static final String COPYRIGHT                = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	/**
	 * <p> Create an inter message to replace the message id.
	 * 
	 * @param key an id of a message in the message catalog
	 * @return message (!MSG!!ID!key), replacing the message id (key) with its contents
	 */
	public static String getString(String key)
	{
		// Produces "!MSG!!ID!key"; InterMessage.getString later strips "!ID!" and routes the key
		// by its prefix.
		return "!MSG!" + InterMessage.MESSAGE_ID + key;
	}

	/**
	 * <p> Create an inter message to replace the message id; same as getString(key).
	 * 
	 * @param key an id of a message in the message catalog
	 * @return message (!MSG!!ID!key), replacing the message id (key) with its contents
	 */
	public static String getUIString(String key)
	{
		// With no bundle there is no separate UI catalog, so this is the same as getString(key).
		return getString(key);
	}

	/**
	 * <p> Create an inter message to replace the message id, by using the Locale's and Bundle's ResourceBundle.
	 * 
	 * @param bundleID a bundle id, representing an OSGi bundle with a ResourceBundle in it
	 * @param key an id of a message in the message catalog
	 * @return message (!MSG!!OSGIID!bundleID!IDM!key), replacing the message id (key) with its contents
	 */

	public static String getString(String bundleID, String key)
	{
		// The bundle id must not contain "!IDM!" or "!IDR!", because the parser finds the first
		// marker to split the bundle id from the key.
		return "!MSG!" + InterMessage.OSGI_ID + bundleID + "!IDM!" + key;
	}
	
	/**
	 * <p> Create an inter message to replace the message id, by using the Locale's and Bundle's text resources.
	 * 
	 * @param bundleID a bundle id, representing an OSGi bundle with a ResourceBundle in it
	 * @param key an id of a message in the message catalog
	 * @return message (!MSG!!OSGIID!bundleID!IDR!key), replacing the message id (key) with its contents
	 */

	public static String getUIString(String bundleID, String key)
	{
		// "!IDR!" selects the bundle's text resources instead of its message strings.
		return "!MSG!" + InterMessage.OSGI_ID + bundleID + "!IDR!" + key;
	}
	
	/**
	 * <p> This message creates an inter message that conforms to this format:
	 *     Create an inter message to replace the message id.
	 * 
	 * @param key an id of a message in the message catalog
	 * @param parms an array of parameters are inserted into the message,  
	 * @return message (!ID!key!MSG!parm1!MSG!parm2...) where each parameter is placed in the message string according
	 * to the text that must be replaced for each numbered parameter.
	 * 
	 */
	public static String getFormattedString(String key, Object[] parms)
	{
		StringBuffer buf = new StringBuffer();
		buf.append(getString(key));
		if (parms != null)
		{
			for (int i = 0; i < parms.length; i++)
			{
				// String.valueOf turns a null parameter into "null" instead of failing.
				String parm = String.valueOf(parms[i]);
				// A parameter that already starts with "!MSG!" is a nested inter message and is
				// appended unchanged. Any other parameter gets its own "!MSG!" separator. For
				// example, key "K" with parameters {"a", "!MSG!!ID!X"} gives
				// "!MSG!!ID!K!MSG!a!MSG!!ID!X".
				if (!parm.startsWith("!MSG!"))
					buf.append("!MSG!");
				buf.append(parm);
			}
		}
		return buf.toString();
	}

	/**
	 * <p> Same as getFormattedString(key, parms).
	 * 
	 * @param key an id of a message in the message catalog
	 * @param parms an array of parameters are inserted into the message,  
	 * @return message (!ID!key!MSG!parm1!MSG!parm2...) where each parameter is placed in the message string according
	 * to the text that must be replaced for each numbered parameter.
	 * 
	 */
	public static String getFormattedUIString(String key, Object[] parms)
	{
		return getFormattedString(key, parms);
	}
	
	/**
	 * <p> This message creates an inter message that conforms to this format:
	 *     Create an inter message to replace the message id.
	 * 
	 * @param key an id of a message
	 * @param parms an array of parameters are inserted into the message,  
	 * @return message (!OSGIID!bundleID!IDM!key!MSG!parm1!MSG!parm2...) where each parameter is placed in the message string according
	 * to the text that must be replaced for each numbered parameter.
	 * 
	 */
	public static String getFormattedString(String bundleID, String key, Object[] parms)
	{
		StringBuffer buf = new StringBuffer();
		buf.append(getString(bundleID, key));
		if (parms != null)
		{
			for (int i = 0; i < parms.length; i++)
			{
				String parm = String.valueOf(parms[i]);
				if (!parm.startsWith("!MSG!"))
					buf.append("!MSG!");
				buf.append(parm);
			}
		}
		return buf.toString();
	}

	
	/**
	 * <p> This message creates an inter message that conforms to this format:
	 *     Create an inter message to replace the message id with the Bundle's text resources.
	 * 
	 * @param key an id of a message in the message catalog
	 * @param parms an array of parameters are inserted into the message,  
	 * @return message (!OSGIID!bundleID!IDR!key!MSG!parm1!MSG!parm2...) where each parameter is placed in the message string according
	 * to the text that must be replaced for each numbered parameter.
	 * 
	 */
	public static String getFormattedUIString(String bundleID, String key, Object[] parms)
	{
		StringBuffer buf = new StringBuffer();
		buf.append(getUIString(bundleID, key));
		if (parms != null)
		{
			for (int i = 0; i < parms.length; i++)
			{
				String parm = String.valueOf(parms[i]);
				if (!parm.startsWith("!MSG!"))
					buf.append("!MSG!");
				buf.append(parm);
			}
		}
		return buf.toString();
	}
	
	/**
	 * <p> Returns the English message for the result
	 * which returns the message that gives more detail about
	 * the result.
	 * 
	 * @param result a result
	 * @return a message that describes the results.
	 */
	public static String getResultMessage(Result result)
	{
		// The no-locale variant below passes null instead, so these two differ.
		return getLocalizedResultMessage(result, Locale.ENGLISH);
	}


	/**
	 * <p> This method translates a result into the appropriate
	 * string, passing no locale.
	 * 
	 * @param result a result
	 * @return a message that describes the results.
	 */
	public static String getLocalizedResultMessage(Result result)
	{
		// A null locale is passed through to the parent's lookup unchanged.
		return getLocalizedResultMessage(result, null);
	}


	/**
	 * <p> This method translates a result into the appropriate
	 * string.
	 * 
	 * @param result a result
	 * @param locale a locale
	 * @return a message that describes the results, or null if there is no result.
	 */
	public static String getLocalizedResultMessage(Result result, Locale locale)
	{
		if (result != null)
		{
			// The result's toString() is treated as an inter message string and localized. A
			// toString that throws yields "".
			return getLocalizedMessage(getSafeToString(result), locale);
		}
		else
		{
			// Returns null for a null result, whereas getResultMessage(Result, Locale) returns ""
			// in that case.
			return null;
		}
	}


	/**
	 * <p> This method returns an English string for a inter message formatted string.
	 * 
	 * @param iString a inter message formatted string
	 * @return a message
	 */
	public static String getMessage(String iString)
	{
		return getLocalizedMessage(iString, Locale.ENGLISH);
	}


	/**
	 * <p> This method returns a string for a inter message formatted string.
	 * 
	 * @param iString a inter message formatted string
	 * @param locale a locale
	 * @return a message
	 */
	public static String getMessage(String iString, Locale locale)
	{
		return getLocalizedMessage(iString, locale);
	}


	/**
	 * <p> This method returns an English string for a inter message formatted string.
	 * 
	 * @param iString a inter message formatted string
	 * @return a message
	 */
	public static String getLocalizedMessage(String iString)
	{
		return getLocalizedMessage(iString, Locale.ENGLISH);
	}


	/**
	 * <p> This method returns a string for a inter message formatted string.
	 * 
	 * @param iString a inter message formatted string
	 * @param locale a locale
	 * @return a message
	 */
	public static String getLocalizedMessage(String iString, Locale locale)
	{
		// Builds a fresh InterMessage each call, because its index into the embedded messages
		// advances while it generates text.
		InterMessage interMessage = new InterMessage(iString);
		return interMessage.getLocalizedMessage(locale);
	}


	/**
	 * <p> This method translates a result into the appropriate
	 * string.
	 * 
	 * @param result a result
	 * @param locale a locale
	 * @return a message that describes the results, or an empty string if there is no result.
	 */
	public static String getResultMessage(Result result, Locale locale)
	{
		if (result != null)
		{
			return getMessage(getSafeToString(result), locale);
		}
		else
		{
			return "";
		}
	}


	/**
	 * <p> This method returns a string for an object, safely.
	 * 
	 * @param obj an object
	 * @return a string representation of that object
	 */
	public static String getSafeToString(Object obj)
	{
		String resultString;
		try
		{
			// A null obj is caught here as well and yields "".
			resultString = obj.toString();
		}
		catch (Exception ex)
		{
			resultString = "";
		}
		return resultString;
	}

	/**
	 * <p> Return a UI string for a key of the result bundle.
	 * 
	 * @param key a key to fetch a string for
	 * @return an inter message string
	 */
	public static String getResultUIString(String key)
	{
		// These overloads take a Class as the bundle argument. They are inherited from the parent,
		// not defined here.
		return getUIString(DiscoverResultLocalizedMessages.class, key);
	}
	
	/**
	 * <p> Return a formatted UI string for a key of the result bundle.
	 * 
	 * @param key a key to fetch a string for
	 * @param parms an array of parameters are inserted into the message,  
	 * @return an inter message string
	 */
	public static String getFormattedResultUIString(String key, Object[] parms)
	{
		return getFormattedUIString(DiscoverResultLocalizedMessages.class, key, parms);
	}
}
