package com.seldelor.reports.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Static class used to access localized messages for the Reports component.<br>
 * UI strings come from ReportsResources.
 */
public class ReportsLocalizedMessages {
	// Name of the resources for this class
	private static final String UI_BUNDLE_NAME =
		"com.seldelor.reports.messages.ReportsResources"; //$NON-NLS-1$

	private static LocalizedMessagesDelegate resourcesDelegate_ =
		new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

	// Private constructor
	private ReportsLocalizedMessages() {
	}

	/**
	 * Retrieves a UI string for the specified messageId in the default locale.
	 * @param messageId
	 * @return The localized message corresponding to messageId
	 */
	public static String getUIString(String messageId) {
		return resourcesDelegate_.getString(messageId);
	}

	/**
	 * Retrieves a UI string for the specified messageId and
	 * locale.
	 * @param messageId
	 * @param locale
	 * @return The localized message corresponding to messageId
	 */
	public static String getUIString(String messageId, Locale locale) {
		return resourcesDelegate_.getString(messageId, locale);
	}
}
