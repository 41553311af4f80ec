package com.seldelor.platform.ip.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Static class used to access localized messages for the Platform Ip component.<br>
 * Messages come from PlatformIpMessages and UI strings from PlatformIpResources.
 */
public class PlatformIpLocalizedMessages {
	// Name of the resources for this class
	private static final String BUNDLE_NAME =
		"com.seldelor.platform.ip.messages.PlatformIpMessages"; //$NON-NLS-1$
	private static final String UI_BUNDLE_NAME =
		"com.seldelor.platform.ip.messages.PlatformIpResources"; //$NON-NLS-1$

	private static LocalizedMessagesDelegate messagesDelegate_ =
		new LocalizedMessagesDelegate(BUNDLE_NAME);
	private static LocalizedMessagesDelegate resourcesDelegate_ =
		new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

	// Private constructor
	private PlatformIpLocalizedMessages() {
	}

	/**
	 * Retrieves a message string for the specified messageId in the default locale.
	 */
	public static String getString(String messageId) {
		return messagesDelegate_.getString(messageId);
	}

	/**
	 * Retrieves a message string for the specified messageId in the default
	 * locale. The string has inserts into it from parms.
	 */
	public static String getFormattedString(String messageId, Object[] parms) {
		return messagesDelegate_.getFormattedString(messageId, parms);
	}
}
