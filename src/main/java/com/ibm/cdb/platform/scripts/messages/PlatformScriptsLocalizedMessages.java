/*
 * Static access point for this package's localized messages: every method forwards to one shared
 * LocalizedMessagesDelegate bound to the PlatformScriptsMessages bundle name, and the private
 * constructor keeps the class from being instantiated. Overloads take a locale, an argument array
 * for formatted text, or both; the locale used when none is given is left to the delegate.
 */
package com.ibm.cdb.platform.scripts.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

public class PlatformScriptsLocalizedMessages {

  private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of ExampleCo"
      + "\n5724-N55" 
      + "\n(C)Copyright ExampleCo 2006, 2007, 2012, 2013."
      + "\nAll Rights Reserved." 
      + "\nUS Government Users Restricted Rights - Use, duplication " 
      + "\nor disclosure restricted by GSA ADP Schedule Contract with ExampleCo." 
      + "\n\n";
  /**
   * Base name handed to the delegate; it has to match the bundle's resource name for keys to
   * resolve.
   */
  private static final String BUNDLE_NAME =
      "com.ibm.cdb.platform.scripts.messages.PlatformScriptsMessages";
  private static final LocalizedMessagesDelegate delegate =
      new LocalizedMessagesDelegate(BUNDLE_NAME);

  private PlatformScriptsLocalizedMessages() {}

  public static String getString(final String key) {
    return delegate.getString(key);
  }

  public static String getString(final String key, final Locale locale) {
    return delegate.getString(key, locale);
  }

  public static String getFormattedString(final String key, final Object[] parms) {
    return delegate.getFormattedString(key, parms);
  }

  public static String getFormattedString(final String key, final Object[] parms, final Locale locale) {
    return delegate.getFormattedString(key, parms, locale);
  }

}
