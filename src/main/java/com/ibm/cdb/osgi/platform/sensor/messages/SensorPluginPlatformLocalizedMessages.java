/*
 * Static lookup facade that forwards every call to one shared delegate bound to the resource
 * bundle named after this class's package plus ".SensorPluginPlatformMessages". The overloads
 * differ only in whether a locale is passed, and the private constructor keeps the class from
 * being instantiated.
 */
package com.ibm.cdb.osgi.platform.sensor.messages;

import com.seldelor.platform.util.LocalizedMessagesDelegate;

import java.util.Locale;

public class SensorPluginPlatformLocalizedMessages {
	/**
	 * The name of the resource bundle
	 */

	private static final String BUNDLE_NAME = SensorPluginPlatformLocalizedMessages.class
			.getPackage().getName() + ".SensorPluginPlatformMessages";

	// resource bundle delegate
	private static final LocalizedMessagesDelegate delegate = new LocalizedMessagesDelegate(
			BUNDLE_NAME);

	private SensorPluginPlatformLocalizedMessages() {
		// do nothing
	}

	public static String getString(final String key) {
		return delegate.getString(key);
	}

	public static String getString(final String key, final Locale locale) {
		return delegate.getString(key, locale);
	}

	/**
	 * The key and the parms array go unchanged to the delegate's formatting call.
	 */
	public static String getFormattedString(final String key, final Object[] parms) {
		return delegate.getFormattedString(key, parms);
	}

	public static String getFormattedString(final String key, final Object[] parms,
			final Locale locale) {
		return delegate.getFormattedString(key, parms, locale);
	}
}
