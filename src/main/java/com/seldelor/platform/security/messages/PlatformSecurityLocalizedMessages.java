package com.seldelor.platform.security.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Static class used to access localized messages for the Platform Security component.<br>
 * Messages come from PlatformSecurityMessages and UI strings from PlatformSecurityResources.
 */
public class PlatformSecurityLocalizedMessages {
	// Name of the resources for this class
	private static final String BUNDLE_NAME =
		"com.seldelor.platform.security.messages.PlatformSecurityMessages"; //$NON-NLS-1$
	/**
	 * The UI strings live in a separate bundle from the messages, so a key is only found through
	 * the accessor family that matches its bundle.
	 */
	private static final String UI_BUNDLE_NAME =
		"com.seldelor.platform.security.messages.PlatformSecurityResources"; //$NON-NLS-1$

	/**
	 * Both delegates are built once when the class loads and are shared by every caller; nothing
	 * here ever replaces them.
	 */
	private static LocalizedMessagesDelegate messagesDelegate_ =
		new LocalizedMessagesDelegate(BUNDLE_NAME);
	private static LocalizedMessagesDelegate resourcesDelegate_ =
		new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

	// Private constructor
	private PlatformSecurityLocalizedMessages() {
	}

	/**
	 * Retrieves a message string for the specified messageId in the default locale.
	 * @param messageId
	 * @return The localized message corresponding to messageId
	 */
	public static String getString(String messageId) {
		// Key lookup, and what happens for an unknown key, is left to the delegate.
		return messagesDelegate_.getString(messageId);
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
	 * Retrieves a message string for the specified messageId and
	 * locale.
	 * @param messageId
	 * @param locale
	 * @return The localized message corresponding to messageId
	 */
	public static String getString(String messageId, Locale locale) {
		return messagesDelegate_.getString(messageId, locale);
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

	/**
	 * Retrieves a message string for the specified messageId in the default
	 * locale. The string has inserts into it from parms.
	 * @param messageId
	 * @param parms
	 * @return The localized and formatted message corresponding to messageId
	 */
	public static String getFormattedString(String messageId, Object[] parms) {
		// Inserts are applied by the delegate; the bundle pattern decides which entries of parms
		// are used.
		return messagesDelegate_.getFormattedString(messageId, parms);
	}

	/**
	 * Retrieves a UI string for the specified messageId in the default
	 * locale. The string has inserts into it from parms.
	 * @param messageId
	 * @param parms
	 * @return The localized and formatted message corresponding to messageId
	 */
	public static String getFormattedUIString(String messageId, Object[] parms) {
		return resourcesDelegate_.getFormattedString(messageId, parms);
	}

	/**
	 * Retrieves a message string for the specified messageId in the specified
	 * locale. The string has inserts into it from parms.
	 * @param messageId
	 * @param parms
	 * @param locale
	 * @return The localized and formatted message corresponding to messageId
	 */
	public static String getFormattedString(
		String messageId,
		Object[] parms,
		Locale locale) {
		// Same as the default-locale form, but the given locale picks the bundle variant.
		return messagesDelegate_.getFormattedString(messageId, parms, locale);
	}

	/**
	 * Retrieves a UI string for the specified messageId in the specified
	 * locale. The string has inserts into it from parms.
	 * @param messageId
	 * @param parms
	 * @param locale
	 * @return The localized and formatted message corresponding to messageId
	 */
	public static String getFormattedUIString(
		String messageId,
		Object[] parms,
		Locale locale) {
		// Formats from the UI bundle, not the message bundle, in the given locale.
		return resourcesDelegate_.getFormattedString(messageId, parms, locale);
	}
}
