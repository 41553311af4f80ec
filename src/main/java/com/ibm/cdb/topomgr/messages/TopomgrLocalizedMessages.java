/*
 * Static facade over two localized string catalogs. Plain and formatted lookups go to the message
 * catalog, and the UI variants go to the resource catalog. Each method passes its key, optional
 * parameters and optional locale straight to the matching delegate. Both delegates are built once,
 * when the class loads.
 */
package com.ibm.cdb.topomgr.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

public class TopomgrLocalizedMessages {
	
	/** The message catalog file base name. */
	private static final String BUNDLE_NAME = "com.ibm.cdb.topomgr.messages.TopomgrMessages";
	
	/**
	 * Catalog base name for user-interface strings, read only through getUIString and
	 * getFormattedUIString.
	 */
	private static final String UI_BUNDLE_NAME = "com.ibm.cdb.topomgr.messages.TopomgrResources";
	
	private static LocalizedMessagesDelegate messagesDelegate_ = new LocalizedMessagesDelegate(BUNDLE_NAME);
    private static LocalizedMessagesDelegate resourcesDelegate_ = new LocalizedMessagesDelegate(UI_BUNDLE_NAME);

    /**
     * Private, so the class is used only through its static methods.
     */
    private TopomgrLocalizedMessages() {
    }
    
    public static String getString(String key) {return messagesDelegate_.getString(key);}
    public static String getUIString(String key) {return resourcesDelegate_.getString(key);}
    public static String getString(String key,Locale locale) {return messagesDelegate_.getString(key,locale);}
    public static String getUIString(String key,Locale locale) {return resourcesDelegate_.getString(key,locale);}

    public static String getFormattedString(String key,Object... parms) {return messagesDelegate_.getFormattedString(key,parms);}
    public static String getFormattedUIString(String key,Object[] parms) {return resourcesDelegate_.getFormattedString(key,parms);}
    public static String getFormattedString(String key,Object[] parms,Locale locale) {return messagesDelegate_.getFormattedString(key,parms,locale);}
    public static String getFormattedUIString(String key,Object[] parms,Locale locale) {return resourcesDelegate_.getFormattedString(key,parms,locale);}

};
