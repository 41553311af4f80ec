package com.seldelor.monitor.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Static class used to access localized messages for the Monitor component.<br>
 * Messages come from MonitorMessages.
 */
public class MonitorLocalizedMessages {
	// Name of the resources for this class
	private static final String BUNDLE_NAME =
		"com.seldelor.monitor.messages.MonitorMessages"; //$NON-NLS-1$

	private static LocalizedMessagesDelegate messagesDelegate_ =
		new LocalizedMessagesDelegate(BUNDLE_NAME);

	// Private constructor
	private MonitorLocalizedMessages() {
	}

	/**
	 * Retrieves a message string for the specified messageId in the default
	 * locale. The string has inserts into it from parms.
	 * @param messageId
	 * @param parms
	 * @return The localized and formatted message corresponding to messageId
	 */
	public static String getFormattedString(String messageId, Object[] parms) {
		return messagesDelegate_.getFormattedString(messageId, parms);
	}
}
