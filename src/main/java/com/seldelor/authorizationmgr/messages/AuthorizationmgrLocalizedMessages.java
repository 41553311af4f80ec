package com.seldelor.authorizationmgr.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

/**
 * Static class used to access localized messages for the Authorization Manager component.<br>
 * Messages come from AuthorizationmgrMessages.
 */
public class AuthorizationmgrLocalizedMessages {
	// Name of the resources for this class
	private static final String BUNDLE_NAME =
		"com.seldelor.authorizationmgr.messages.AuthorizationmgrMessages"; //$NON-NLS-1$

	private static LocalizedMessagesDelegate messagesDelegate_ =
		new LocalizedMessagesDelegate(BUNDLE_NAME);

	// Private constructor
	private AuthorizationmgrLocalizedMessages() {
	}

	/**
	 * Retrieves a message string for the specified messageId in the default locale.
	 * @param messageId
	 * @return The localized message corresponding to messageId
	 */
	public static String getString(String messageId) {
		return messagesDelegate_.getString(messageId);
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
