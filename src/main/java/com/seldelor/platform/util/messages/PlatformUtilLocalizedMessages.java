package com.seldelor.platform.util.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Static class used to access localized messages for the Platform Util component.<br>
 * Messages come from PlatformUtilMessages and UI strings from PlatformUtilResources.
 */
public class PlatformUtilLocalizedMessages {
	// Name of the resources for this class
	private static final String BUNDLE_NAME =
		"com.seldelor.platform.util.messages.PlatformUtilMessages"; //$NON-NLS-1$
	private static final String UI_BUNDLE_NAME =
		"com.seldelor.platform.util.messages.PlatformUtilResources"; //$NON-NLS-1$

	private static LocalizedMessagesDelegate messagesDelegate_ =
		new LocalizedMessagesDelegate(BUNDLE_NAME);
	private static LocalizedMessagesDelegate resourcesDelegate_ =
		new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

	// Private constructor
	private PlatformUtilLocalizedMessages() {
	}

	/**
	 * Retrieves a message string for the specified messageId in the default locale.
	 */
	public static String getString(String messageId) {
		return messagesDelegate_.getString(messageId);
	}

	/**
	 * Retrieves a UI string for the specified messageId in the default locale.
	 */
	public static String getUIString(String messageId) {
		return resourcesDelegate_.getString(messageId);
	}

	/**
	 * Retrieves a message string for the specified messageId in the default
	 * locale. The string has inserts into it from parms.
	 */
	public static String getFormattedString(String messageId, Object[] parms) {
		return messagesDelegate_.getFormattedString(messageId, parms);
	}

	/**
	 * Retrieves a UI string for the specified messageId in the default
	 * locale. The string has inserts into it from parms.
	 */
	public static String getFormattedUIString(String messageId, Object[] parms) {
		return resourcesDelegate_.getFormattedString(messageId, parms);
	}
}
