package com.seldelor.discover.util.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Wrapper class for accessing constants in the DiscoverUtilMessages.properties file.
 */
public class DiscoverUtilLocalizedMessages {

	private static final String BUNDLE_NAME = "com.seldelor.discover.util.messages.DiscoverUtilMessages"; //$NON-NLS-1$
	
	private static final String UI_BUNDLE_NAME = "com.seldelor.discover.util.messages.DiscoverUtilResources";  //$NON-NLS-1$
	
	private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);	

	private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);	

	/**
	 * Hide the default constructor.
	 */
	private DiscoverUtilLocalizedMessages() {
	}

	/**
	 * @param key
	 */
	public static String getString(String key) {
		return messagesDelegate_.getString(key);
	}

	public static String getUIString(String key) {
		return resourcesDelegate_.getString(key);
	}

	/**
	 * @param key
	 * @param locale
	 */
	public static String getString(String key,Locale locale) {
		return messagesDelegate_.getString(key, locale);
	}
	
	/**
	 * @param key
	 * @param locale
	 */
	public static String getUIString(String key,Locale locale) {
		return resourcesDelegate_.getString(key, locale);
	}
	
	/**
	 * @param key
	 * @param parms
	 */
	public static String getFormattedString(String key,Object[] parms) {
		return messagesDelegate_.getFormattedString(key, parms);
	}
	
	/**
	 * @param key
	 * @param parms
	 */
	public static String getFormattedUIString(String key,Object[] parms) {
		return resourcesDelegate_.getFormattedString(key, parms);
	}
	
	/**
	 * @param key
	 * @param parms
	 * @param locale
	 */
	public static String getFormattedString(String key,Object[] parms,Locale locale) {
		return messagesDelegate_.getFormattedString(key, parms, locale);
	}
	
	/**
	 * @param key
	 * @param parms
	 * @param locale
	 */
	public static String getFormattedUIString(String key,Object[] parms,Locale locale) {
		return resourcesDelegate_.getFormattedString(key, parms, locale);
	}
}
