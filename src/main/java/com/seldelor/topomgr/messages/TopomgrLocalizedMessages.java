/*
 * Gives static access to two resource bundles, one for messages and one for UI resources. Each is
 * read through its own LocalizedMessagesDelegate, created once at class load and shared by all
 * callers. The getString and getFormattedString methods read the message bundle, the UI variants
 * read the resource bundle, and the overloads taking a Locale pass it on to the delegate.
 */
package com.seldelor.topomgr.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * Access to the localized message and UI resource bundles of the topology manager.
 */
public class TopomgrLocalizedMessages {
	 private static final String BUNDLE_NAME = "com.seldelor.topomgr.messages.TopomgrMessages";
	 private static final String UI_BUNDLE_NAME = "com.seldelor.topomgr.messages.TopomgrResources";
	 private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
	 private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);
	 
	 /**
	  * The private constructor keeps the class from being instantiated, since it has only static
	  * members.
	  */
	 private TopomgrLocalizedMessages() {}
	 
	static public String getString(String key) {	
	    return messagesDelegate_.getString(key);
	 }
	 
	static public String getUIString(String key) {	
	    return resourcesDelegate_.getString(key);
	 }
	 
	static public String getString(String key, Locale locale) {	
	    return messagesDelegate_.getString(key, locale);
	 }
	 
	static public String getUIString(String key, Locale locale) {	
	    return resourcesDelegate_.getString(key, locale);
	 }
	 
	/**
	 * The parameters go to the delegate, which substitutes them into the pattern stored under the
	 * key.
	 */
	static public String getFormattedString(String key, Object[] parms) {	
	    return messagesDelegate_.getFormattedString(key, parms);
	 }
	 
	static public String getFormattedUIString(String key, Object[] parms) {	
	    return resourcesDelegate_.getFormattedString(key, parms);
	 }
	 
	static public String getFormattedString(String key, Object[] parms, Locale locale) {	
	    return messagesDelegate_.getFormattedString(key, parms, locale);
	 }
	 
	static public String getFormattedUIString(String key, Object[] parms, Locale locale) {	
	    return resourcesDelegate_.getFormattedString(key, parms, locale);
	 }
}
