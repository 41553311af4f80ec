package com.seldelor.platform.logger.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Static class used to access localized messages for the Platform Logger component.<br>
 * Messages come from PlatformLoggerMessages and UI strings from PlatformLoggerResources.
 */
public class PlatformLoggerLocalizedMessages {
	// Name of the resources for this class
	private static final String BUNDLE_NAME =
		"com.seldelor.platform.logger.messages.PlatformLoggerMessages"; //$NON-NLS-1$
	private static final String UI_BUNDLE_NAME =
		"com.seldelor.platform.logger.messages.PlatformLoggerResources"; //$NON-NLS-1$

	private static LocalizedMessagesDelegate messagesDelegate_ =
		new LocalizedMessagesDelegate(BUNDLE_NAME);
	private static LocalizedMessagesDelegate resourcesDelegate_ =
		new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

	// Private constructor
	private PlatformLoggerLocalizedMessages() {
	}

	/**
	 * Retrieves a UI string for the specified messageId in the default
	 * locale. The string has inserts into it from parms.
	 */
	public static String getFormattedUIString(String messageId, Object[] parms) {
		return resourcesDelegate_.getFormattedString(messageId, parms);
	}
}
