/*
 * Looks up localized text in two resource bundles: the plain and getFormattedString methods read
 * the messages bundle, and the UI variants read the resources bundle. Each static method forwards
 * to one of two shared delegates, which are built once when the class loads. Overloads without a
 * Locale leave the choice of locale to the delegate.
 */
package com.seldelor.platform.configuration.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

public class PlatformConfigurationLocalizedMessages {

	private static final String BUNDLE_NAME =
		"com.seldelor.platform.configuration.messages.PlatformConfigurationMessages"; //$NON-NLS-1$
	private static final String UI_BUNDLE_NAME =
		"com.seldelor.platform.configuration.messages.PlatformConfigurationResources"; //$NON-NLS-1$

	/**
	 * Both delegates are static, so every caller shares them.
	 */
	private static LocalizedMessagesDelegate messagesDelegate_ =
			new LocalizedMessagesDelegate(BUNDLE_NAME);
	private static LocalizedMessagesDelegate resourcesDelegate_ =
		new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

	/**
	 * The constructor is private, so the class is used only through its static methods.
	 */
	private PlatformConfigurationLocalizedMessages() {}

	public static String getString(String key) {
		return messagesDelegate_.getString(key);
	}

	public static String getUIString(String key) {
		return resourcesDelegate_.getString(key);
	}

	public static String getString(String key, Locale locale) {
		return messagesDelegate_.getString(key, locale);
	}

	public static String getUIString(String key, Locale locale) {
		return resourcesDelegate_.getString(key, locale);
	}

	/**
	 * The parms values are passed to the delegate, which formats them into the text for the key.
	 */
	public static String getFormattedString(String key, Object [] parms) {
		return messagesDelegate_.getFormattedString(key, parms);
	}

	public static String getFormattedUIString(String key, Object [] parms) {
		return resourcesDelegate_.getFormattedString(key, parms);
	}

	public static String getFormattedString(String key, Object [] parms, Locale locale) {
		return messagesDelegate_.getFormattedString(key, parms, locale);
	}

	public static String getFormattedUIString(String key, Object [] parms, Locale locale) {
		return resourcesDelegate_.getFormattedString(key, parms, locale);
	}
}
