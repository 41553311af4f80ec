/*
 * Looks up localized text in three resource bundles: one for messages, one for UI resources and
 * one for image paths. Each public static method forwards to the delegate for its bundle. Each
 * comes with or without an explicit Locale, and the formatted variants also take an array of
 * arguments to substitute. The mnemonic lookups build a derived key and return only the first
 * character of the UI string found for it.
 */
package com.ibm.cdb.topomgr.extension.gui.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

public class ModelExtensionUILocalizedMessages {
   private static final String BUNDLE_NAME = "com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUIMessages";

   private static final String UI_BUNDLE_NAME = "com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUIResources";

   private static final String IMG_BUNDLE_NAME = "com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUIImages";
   
   private static final String UI_MNEMONIC_SUFFIX = ".mn";

	/**
	 * The three delegates are created once when the class is loaded and are shared by every
	 * caller, while the private constructor keeps all use on the static methods.
	 */
	private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
	private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);
	private static LocalizedMessagesDelegate imagesDelegate_ = new LocalizedMessagesDelegate(IMG_BUNDLE_NAME);

	private ModelExtensionUILocalizedMessages() {
		//dissallow instantiation
	}

	public static String getImagePath(String key) {
		return imagesDelegate_.getString(key);
	}
	
	public static String getImagePath(String key, Locale locale) {
		return imagesDelegate_.getString(key, locale);
	}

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

	public static String getFormattedString(String key, Object[] parms) {
		return messagesDelegate_.getFormattedString(key, parms);
	}
	
	public static String getFormattedUIString(String key, Object[] parms) {
		return resourcesDelegate_.getFormattedString(key, parms);
	}

	public static String getFormattedString(String key, Object[] parms, Locale locale) {
		return messagesDelegate_.getFormattedString(key, parms, locale);
	}
	
	public static String getFormattedUIString(String key, Object[] parms, Locale locale) {
		return resourcesDelegate_.getFormattedString(key, parms, locale);
	}
	
	public static char getUIStringMnemonic(String key) {
		// The mnemonic is stored under its own key, which is the base key plus ".mn", so
		// "file.open" is read as "file.open.mn". If the string found there is empty, charAt(0)
		// throws StringIndexOutOfBoundsException.
		final String mnkey = key + UI_MNEMONIC_SUFFIX;
		String uistr = getUIString(mnkey);
		
		return uistr.charAt(0);
	}
	
	public static char getUIStringMnemonic(String key, Locale locale) {
		final String mnkey = key + UI_MNEMONIC_SUFFIX;
		String uistr = getUIString(mnkey, locale);
		
		return uistr.charAt(0);
	}
}
