package com.ibm.cdb.osgi.sensor.configuration.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

/**
 * This is the class that retrieves localized messages from the resource bundle.
 */
public class SensorConfigurationLocalizedMessages {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
	    + "5724-N55\n" + "(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n"
	    + "All Rights Reserved.\n"
	    + "US Government Users Restricted Rights - Use, duplication \n"
	    + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  private static final String BUNDLE_NAME =
      "com.ibm.cdb.osgi.sensor.configuration.messages.SensorConfigurationMessages";  

  /**
   * One shared delegate serves every static lookup in this class.
   */
  private static final LocalizedMessagesDelegate delegate = 
      new LocalizedMessagesDelegate(BUNDLE_NAME);

  private SensorConfigurationLocalizedMessages() {
    // private constructor to prevent instantiation
  }

  /**
   * Retrieves the message from the resource bundle.
   * 
   * @param key
   *          the key corresponding to the message to retrieve.
   * @return message that was found
   */
  public static String getString(String key) {
    // Looks up the message for the key in the default locale, using the bundle named by
    // BUNDLE_NAME.
    return delegate.getString(key);
  }

	/**
	 * Retrieves the message from the resource bundle using the given locale.
	 * 
	 * @param key the key corresponding to the message to retrieve.
	 * @param locale the locale
	 * @return message that was found
	 */    
  public static String getString(String key, Locale locale) {
    return delegate.getString(key, locale);
  }

  /**
   * Retrieves the parametrized message from the resource bundle.
   * 
   * @param key
   *          the key corresponding to the message to retrieve.
   * @param parms
   *          the parameters value
   * @return formatted message
   */
  public static String getFormattedString(final String key, Object[] parms) {
    // The parms array is substituted into the message's placeholders by the delegate.
    return delegate.getFormattedString(key, parms);
  }
	
	/**
	 * Retrieves the parametrized message from the resource bundle using the 
	 * given locale.
	 * 
	 * @param key the key corresponding to the message to retrieve.
	 * @param parms the parameters value
	 * @param locale the locale
	 * @return formatted message
	 */
  public static String getFormattedString(String key, Object[] parms, Locale locale) {
    // Same lookup and substitution as above, but the message is taken from the given locale's
    // bundle.
    return delegate.getFormattedString(key, parms, locale);
  }
}
