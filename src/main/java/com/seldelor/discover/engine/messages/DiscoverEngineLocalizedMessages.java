package com.seldelor.discover.engine.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Wrapper class for accessing constants in the DiscoverEngineMessages.properties file.
 */
public class DiscoverEngineLocalizedMessages {

	private static final String BUNDLE_NAME = "com.seldelor.discover.engine.messages.DiscoverEngineMessages"; //$NON-NLS-1$
	
	private static final String UI_BUNDLE_NAME = "com.seldelor.discover.engine.messages.DiscoverEngineResources";  //$NON-NLS-1$
	
	private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);	

	private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);	

	/**
	 * Hide the default constructor.
	 */
	private DiscoverEngineLocalizedMessages() {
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
