package com.seldelor.platform.util;

import java.util.Locale;

/**
 * Utility class to implement various methods that control the 
 * full message and string externalization.
 *
 */
public class InterMessageUtils {
    
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example\n" +
		"5724-N55\n" +
		"(C)Copyright Example Corporation 2006, 2007, 2012.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * Protected constructor. There is no reason to instantiate this class
	 * directly; all methods are static.
	 */
	protected InterMessageUtils() {}

	/**
	 * This method returns a String intended for later resource bundle
	 * lookup to be performed at runtime.
	 * This is the preferred method for dealing with strings that
	 * are not intended to be displayed to the end user.
	 *
	 * @param messageClass
	 *		  The .localizedmessages class that identifies the resource bundle file.
	 * @param key
	 *		  The String identifying a character string to be retrieved from resource bundle.
	 *
	 * @return an encoded String naming the class and the key, to be resolved
	 *         at runtime, or the key itself if no class is given.
	 */
	public static String getString(Class messageClass, String key) {
		// Without a class, the bare key is returned with no separator. It then resolves to itself
		// as literal text.
		if (null != messageClass) {
			return
				InterMessage.MESSAGE_SEPARATOR +
				InterMessage.CLASS_NAME_PREFIX + messageClass.getName() +
				InterMessage.MESSAGE_ID_PREFIX + key;
		}
		return key;
	}

	/**
	 * This method returns a String intended for later resource bundle
	 * lookup to be performed at runtime.
	 * This is the preferred method for dealing with strings that
	 * are to be displayed by the UI.
	 *
	 * @param messageClass
	 *		  The .localizedmessages class that identifies the resource bundle file.
	 * @param key
	 *		  The String identifying a character string to be retrieved from resource bundle.
	 *
	 * @return an encoded String naming the class and the key, to be resolved
	 *         at runtime, or the key itself if no class is given.
	 */
	public static String getUIString(Class messageClass, String key) {
		if (null != messageClass) {
			return
				InterMessage.MESSAGE_SEPARATOR +
				InterMessage.CLASS_NAME_PREFIX + messageClass.getName() +
				InterMessage.RESOURCE_ID_PREFIX + key;
		}
		return key;
	}

	/**
	 * This method returns a String that is processed at runtime in the same
	 * manner as the "MessageFormat" class. The objects passed in "parms"
	 * will be filled in place of placeholders {0}, {1}, ... in the same
	 * order as the objects are passed.
	 * Use this method when the message needs a base message with variables to
	 * be inserted.
	 *
	 * @param messageClass
	 *        The class of the messages to process.
	 *        (template string in the resource bundle)
	 * @param key
	 *        The key to retrieve the template string from the message bundle.
	 * @param parms
	 *        The parameters to replace the placeholders in the template string.
	 * 
	 * @return an encoded String holding the key and the parameters, to be
	 *         resolved at runtime.
	 */
	public static String getFormattedString(
			Class messageClass, String key, Object[] parms) {

        StringBuffer buf = new StringBuffer();
		buf.append(getString(messageClass, key));

		if (null != parms) {
			// A parameter that already starts with the separator is an encoded message itself.
			// Adding no separator keeps its leading empty piece from being counted as a separate
			// argument.
			for (int i = 0; i < parms.length; i++) {
		        String parm = String.valueOf(parms[i]);
				// Precede the parameter with a message separator
				// unless it already begins with one.
				if (!parm.startsWith(InterMessage.MESSAGE_SEPARATOR)) {
					buf.append(InterMessage.MESSAGE_SEPARATOR);
				}
		        buf.append(parm);
			}
		    // When the last parameter is an empty string, a space is appended. Without it, split
		    // would drop the trailing empty piece, and formatting would run out of arguments and
		    // throw.
		    if (parms.length > 0 && "".equals(parms[parms.length-1])) {
		    	buf.append(" ");
		    }
		}

		return buf.toString();
	}

    /**
     * Same as getFormattedString, but the key is looked up through getUIString at resolve time.
     */
    public static String getFormattedUIString(Class messageClass, String key, Object[] parms) {
        StringBuffer buf = new StringBuffer();
        buf.append(getUIString(messageClass, key));
        if (null != parms) {
            for (int i=0; i<parms.length; i++) {
                String parm = String.valueOf(parms[i]);
                if (!parm.startsWith(InterMessage.MESSAGE_SEPARATOR)) {
                    buf.append(InterMessage.MESSAGE_SEPARATOR);
                }
                buf.append(parm);
            }
            if (parms.length > 0 && "".equals(parms[parms.length-1])) {
            	buf.append(" ");
            }
        }
        return buf.toString();
    }

	/**
	 * Resolves an encoded message in the default locale.
	 *
	 * @param message the encoded message
	 * @return the localized message, or the input if it cannot be resolved
	 */
	public static String getMessage(String message) {
		return getMessage(message, null);
	}

	/**
	 * Resolves an encoded message in the given locale.
	 *
	 * @param message the encoded message
	 * @param locale the requested locale
	 * @return the localized message, or the input if it cannot be resolved
	 */
	public static String getMessage(String message, Locale locale) {
		// Any resolution failure falls back to the encoded input, including null.
		try {
			InterMessage interMessage =
				new InterMessage(message);
			return interMessage.getLocalizedMessage(locale);
		} catch (InterMessageException e) {
			return message;
		}
	}

	/**
	 * @param e the throwable
	 * @return the intact message of a MultilingualException, otherwise the
	 *         throwable's message
	 */
	public static String getIntactMessage(Throwable e) {
		String message;
		if (e instanceof MultilingualException) {
			message = ((MultilingualException)e).getIntactMessage();
		} else {
			message = e.getMessage();
		}
		return message;
	}

    /**
     * Formats the arguments using the key chosen by InterMessageMessages.
     *
     * @param  arguments  Object[]
     * @return String
     */
    public static String getFormattedString(Object[] arguments) {
        // InterMessageMessages chooses the key from the arguments. The same arguments are then
        // encoded as the parameters.
        Class classes = InterMessageMessages.class;
        String key = InterMessageMessages.getKey(arguments);

        return getFormattedString(classes, key, arguments);
    }
}
