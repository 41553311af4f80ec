package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.lang.reflect.Method;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * InterMessage implements reverse lookup of "PropertyResourceBundle".
 * Resource bundle properties which are set with calls to InterMessageUtils static methods
 * will evaluate at run time to corresponding localized text.
 */
public class InterMessage {
	
	private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example\n" +
		"5724-N55\n" +
		"(C)Copyright Example Corporation 2006, 2007, 2012.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	/**
	 * Logger
	 */
	private static Logger LOG = LogFactory.getLogger(InterMessage.class);

	/**
	 * Separator character(s) between message strings
	 */
	public static final String MESSAGE_SEPARATOR = "!MSG!";

	/**
	 * Prefix of the class name preceding the message
	 */
	public static final String CLASS_NAME_PREFIX = "!CLS!";

	/**
	 * Prefix of the message ID or key for message to be retrieved
	 */
	public static final String MESSAGE_ID_PREFIX = "!IDM!";

	/**
	 * Prefix of the resource ID or key for UI string to be retrieved
	 */
	public static final String RESOURCE_ID_PREFIX = "!IDR!";

	/**
	 * Length of class name prefix
	 */
	public static final int CLASS_PREFIX_LENGTH =
		CLASS_NAME_PREFIX.length();

	/**
	 * Length of message ID prefix
	 */
	public static final int KEY_PREFIX_LENGTH =
		MESSAGE_ID_PREFIX.length();

	/**
	 * Array of individual message strings
	 */
	protected String[] messages = null;

	/**
	 * Index of the current message string for sequential use
	 */
	protected int index;

	/**
	 * Initializes an InterMessage object.
	 * @param message message to be processed
	 */
	public InterMessage(String message) {
		if (null != message) {
			// The separator is used as a regex by split, so it must not gain regex metacharacters.
			// Encoded strings start with the separator, so messages[0] is empty and trailing empty
			// pieces are dropped.
			this.messages = message.split(MESSAGE_SEPARATOR);
		}
	}

	/**
	 * Gets the localized message for this InterMessage object.
	 *
	 * @return the message in localized text.
	 * @throws InterMessageException message processing failed.
	 */
	public String getLocalizedMessage() throws InterMessageException {
		return getLocalizedMessage(null);
	}

	/**
	 * Gets the localized message for this InterMessage object.
	 *
	 * @param locale locale requested for message
	 * @return the message in localized text.
	 * @throws InterMessageException message processing failed.
	 */
	public String getLocalizedMessage(Locale locale) throws InterMessageException {
		// Is message string null ?
		if (messages == null) {
			// Thrown when the constructor was given null. InterMessageUtils.getMessage then
			// returns the input unchanged.
			throw new InterMessageException();
		}

		// Rewind to the beginning of message
		index = 0;

		// Leftover pieces not used by the first message are collected as "!a!b!" and appended to
		// the result. Length 1 means only the opening "!" is there, so nothing was left over.
		StringBuffer unusedArgs = new StringBuffer("!");

		// Process first argument
		String returnValue = "";
		if (index < messages.length) {
			returnValue = generateMessage(locale);
		}

		// Process remaining arguments if any and append them
		while (index < messages.length) {
			unusedArgs.append(generateMessage(locale));
			unusedArgs.append('!');
		}

		// Are there any unused arguments?
		if (unusedArgs.length() > 1) {
			LOG.debug("Unused arguments detected:" + unusedArgs);
			// Append unused argument
			return returnValue + unusedArgs.toString();
		} else {
			return returnValue;
		}
	}

	/**
	 * Generates a message string in "locale" context based on the current
	 * message string. This method is called recursively in case the current
	 * message is expected to contain arguments.
	 *
	 * @param locale Locale requested for message
	 * @return the message in localized text.
	 * @throws InterMessageException message processing failed.
	 */
	protected String generateMessage(Locale locale) throws InterMessageException {
		// Are there any message strings left ?
		if (index >= messages.length) {
			throw new InterMessageException();
		}

		// If current message is empty, quickly move to the next
		// not empty message.
		while (messages[index].length() == 0) {
			index++;
			if (index >= messages.length) {
				return "";
			}
		}

		// Get the message by looking up the right bundle/resource
		String message = getString(messages[index++], locale);

		try {
			MessageFormat messageFormat =
				new MessageFormat(fixPattern(message));
			messageFormat.setLocale(locale);

			// Get message parms
			Format[] format = messageFormat.getFormatsByArgumentIndex();
			// A message with no placeholders is returned without passing through MessageFormat, so
			// its quotes are not unescaped.
			if (format.length == 0) {
				// No placeholders Use the message as is!
				return message;
			}

			// Arguments are consumed depth-first: each placeholder takes the next piece, which may
			// itself be a pattern that consumes further pieces. The array is sized by the highest
			// argument index plus one, so "{0} {2}" takes three pieces.
			Object[] parms = new Object[format.length];
			for (int i=0; i<format.length; i++) {
				// Get the parm
				parms[i] = generateMessage(locale);
			}

			// Format the message and return
			return messageFormat.format(parms);
		} catch (IllegalArgumentException e) {
			// Invalid/unsupported format of the message
			// Use the message as is!
			return message;
		} catch (NullPointerException e) {
			// The looked up message may be null.
			// Use the message as is!
			return message;
		}
	}

	/**
	 * Returns a String object representing the current message.
	 * If the message begins with the prefix CLS then a class and
	 * message ID must be retrieved and a message looked up.
	 *
	 * @param  message  the current message string
	 * @param  locale   locale requested for message
	 * @return message
	 */
	protected String getString(String message, Locale locale)
		throws InterMessageException {

		int keyIndex;
		// Pieces without the class prefix are literal text and are returned unchanged.
		if (message.startsWith(CLASS_NAME_PREFIX)) {
			// Is it a message ID prefix?
			boolean useUIString = false;
			keyIndex = message.indexOf(MESSAGE_ID_PREFIX);
			if (keyIndex == -1) {
				// Is it a resource ID prefix?
				keyIndex = message.indexOf(RESOURCE_ID_PREFIX);
				if (keyIndex == -1) {
					// No key presents. Just give up!
					throw new InterMessageException();
				}
				useUIString = true;
			}

			// CLASS_NAME_PREFIX is known to start the string, so classIndex is 0 here.
			int classIndex = message.indexOf(CLASS_NAME_PREFIX);

			// Get the class name
			String className =
				message.substring(
						classIndex+CLASS_PREFIX_LENGTH, keyIndex);

			// Get the key
			String key = message.substring(keyIndex+KEY_PREFIX_LENGTH);

			// Get the string from the right class using the key
			return getString(className, key, locale, useUIString);

		} else {
			return message;
		}
	}

	/**
	 * Returns a String object representing the message associated with the key
	 * passed in, acquired from the specified class.
	 *
     * @param  className class name in the format "pkgname.classname" including
     *                   the package path.
     * @param  key       the key for message to look up in the class.
     * @param  locale   locale
     * @param  useUIString  enables this method to use UI string
     *
	 * @return message
	 */
	protected String getString(String className, String key, Locale locale, boolean useUIString) throws InterMessageException {

		try {
			String methodName = useUIString ? "getUIString" : "getString";

			Class classObj;
			try {
				// First, try to find the class using class name specified
				classObj = Class.forName(className);
			} catch (ClassNotFoundException cnfe) {

				// Is this exception thrown by using old LocalizedMessages ?
				if (className.endsWith("LocalizedMessages") == false) {
					// Not likely but absolutely must be handled
					log("getString() className=" + className + ",key=" + key, cnfe);
					throw new InterMessageException(cnfe);
				}

				// Backup plan: Try to find the Sensor one instead!
				String newClassName =
					className.substring(0, className.length() - "LocalizedMessages".length())
					+ "SensorLocalizedMessages";
				try {
					// Backup plan succeeded! :)
					classObj = Class.forName(newClassName);

					LOG.debug("Localized className was changed from " + className + " to " + newClassName );
				} catch (ClassNotFoundException e) {
					// Clutching at straw...
					// Determine which of discover localized message to go
					if (key.indexOf(".R.") != -1) {
						// Result Localized messages
						classObj =
							Class.forName("com.seldelor.discover.result.messages.DiscoverResultLocalizedMessages");
						// The fallback class is chosen by whether the key contains ".R.". The
						// recursive call repeats the lookup with that class name.
						return getString("com.seldelor.discover.result.messages.DiscoverResultLocalizedMessages", key, locale, useUIString);
					} else {
						// Agent Localized messages
						classObj =
							Class.forName("com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages");
						return getString("com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages", key, locale, useUIString);
					}
				}
			}

			// Use the method which takes locale, if supplied
			if (locale == null) {
				Method method = classObj.getMethod(methodName,
				                                   new Class[] { String.class });
				return (String)method.invoke(null, new Object[] { key });
			} else {
				Method method = classObj.getMethod(methodName,
				                                   new Class[] { String.class, Locale.class });
				return (String)method.invoke(null, new Object[] { key, locale });
			}
		} catch (Exception e) {
			log("getString() className=" + className + ",key=" + key, e);
			// Not likely but absolutely must be handled
			throw new InterMessageException(e);
		}
	}

    /**
     * Determines if messages include the key "TopoPump.I.5"
     *
     * @return     True if this message includes the key "TopoPump.I.5".
     */
    public boolean isDiscovered() {
    	return isInclude("TopoPump.I.5");
    }

    /**
     * Determines if messages include the key "ProcessFlowManagerConnector.I.1"
     *
     * @return     True if this message includes the key "ProcessFlowManagerConnector.I.1".
     */
    public boolean isDiscoveryDone() {
    	return isInclude("ProcessFlowManagerConnector.I.1");
    }

    /**
     * Determines if messages include given Key
     *
     * @return     True if any message string contains the given key.
     */
    protected boolean isInclude(String id) {
    	if (null != messages) {
			for (int i = 0; i < messages.length; i++) {
				// This is a substring match over the raw pieces, so it also matches class names
				// and argument text.
				if (-1 != messages[i].indexOf(id)) {
					return true;
				}
			}
    	}
    	return false;
    }

	/*
	 * development logging methods
	 */
	protected void log(String description) {
		LOG.debug("InterMessage " + description);
	}

	protected void log(String description, Exception e) {
		LOG.debug("InterMessage " + description + " - Exception occured" , e);
	}

	/**
	 * Fix the message pattern to meet the requirement for
	 * java.text.MessageFormat
	 * @param pattern the message pattern to fix
	 * @return the fixed pattern
	 */
	protected static String fixPattern(String pattern) {
        // Walks the pattern as a small state machine. A quote directly before a brace is kept as
        // an escape; any other single quote is doubled so MessageFormat prints it literally. For
        // example, "it's {0}" becomes "it''s {0}".
        StringBuffer buf = new StringBuffer(pattern.length() * 2);
		int state = STATE_INITIAL;
		int j = pattern.length();
		for (int i=0; i<j; i++) {
			char c = pattern.charAt(i);
			switch (state) {
			case STATE_INITIAL:
				switch (c) {
				case SINGLE_QUOTE:
					state = STATE_SINGLE_QUOTE;
					break;
				case CURLY_BRACE_LEFT:
					state = STATE_MSG_ELEMENT;
					break;
				}
				break;
			case STATE_SINGLE_QUOTE:
				switch (c) {
				case SINGLE_QUOTE:
					state = STATE_INITIAL;
					break;
				case CURLY_BRACE_LEFT:
				case CURLY_BRACE_RIGHT:
					state = STATE_LITHERAL_BRACE;
					break;
				default:
					buf.append(SINGLE_QUOTE);
					state = STATE_INITIAL;
					break;
				}
				break;
			case STATE_LITHERAL_BRACE:
				switch (c) {
				case SINGLE_QUOTE:
					state = STATE_INITIAL;
					break;
				}
				break;
			case STATE_MSG_ELEMENT:
				switch (c) {
				case CURLY_BRACE_RIGHT:
					state = STATE_INITIAL;
					break;
				}
				break;
			}
			buf.append(c);
		}

		// A pattern ending in a lone quote would otherwise leave an unmatched quote for
		// MessageFormat.
		if (state == STATE_SINGLE_QUOTE) {
			// Trailing single quote found. Add one more single quote
			buf.append(SINGLE_QUOTE);
		}

		return new String(buf);
	}

	/**
	 * Quoted start character
	 */
	private static final char SINGLE_QUOTE = '\'';

	/**
	 * Message element start character
	 */
	private static final char CURLY_BRACE_LEFT = '{';

	/**
	 * Message element end character
	 */
	private static final char CURLY_BRACE_RIGHT = '}';

	/*
	 * Internal status values for MessageFormat pattern fixup.
	 * A single quotation mark (') escapes the special meaning of
	 * following curly braces ({ }); any other single quotation mark
	 * is doubled so that it appears literally in the message.
	 */
	private static final int STATE_INITIAL = 0;
	private static final int STATE_SINGLE_QUOTE = 1;
	private static final int STATE_LITHERAL_BRACE = 2;
	private static final int STATE_MSG_ELEMENT = 3;
}
