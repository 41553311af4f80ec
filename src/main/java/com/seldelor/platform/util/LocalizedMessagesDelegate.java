package com.seldelor.platform.util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>LocalizedMessagesDelegate</code> is the utility class that gets
 * localized messages.
 * 
 */
public class LocalizedMessagesDelegate {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

	private static final String SYSTEM_BUNDLE_NAME = "com.seldelor.platform.util.messages.CMDBSystemMessages";
	/**
	 * Shared fallback bundle, loaded once when the class is initialized. If it is missing, class
	 * initialization fails.
	 */
	private static final ResourceBundle systemBundle_ = ResourceBundle.getBundle(SYSTEM_BUNDLE_NAME);
	protected ResourceBundle resourceBundle_;
	protected String bundleName_;
	protected HashMap<Locale,ResourceBundle> bundleMap_;

	/**
	 * Create a new LocalizedMessagesDelegate instance.
	 * 
	 * @param bundleName
	 *            Name of the resource bundle
	 */
	public static LocalizedMessagesDelegate getInstance(String bundleName) {
		return new LocalizedMessagesDelegate(bundleName);
	}

	/**
	 * Create a new LocalizedMessagesDelegate instance.
	 * 
	 * @param bundleName
	 *            Name of the resource bundle
	 */
	public LocalizedMessagesDelegate(String bundleName) {
		this.bundleName_ = bundleName;
		bundleMap_ = new HashMap<Locale,ResourceBundle>();
		// Loads and caches the default-locale bundle right away, so a missing bundle name fails in
		// the constructor.
		getResourceBundle(Locale.getDefault());
	}

	protected LocalizedMessagesDelegate() {
		bundleMap_ = new HashMap<Locale,ResourceBundle>();
	}

	/**
	 * Get the string from the localized message <code>ResourceBundle</code>
	 * for a specified key.
	 * 
	 * @param key
	 *            Message key
	 * @return the value of the key
	 */
	public String getString(String key) {
		return getString(key, Locale.getDefault());
	}

	/**
	 * Get the string from the localized message <code>ResourceBundle</code>
	 * for a specified key.
	 * 
	 * @param key
	 *            Message key
	 * @param locale
	 *            The locale to be used in loading resource bundle
	 * @return the value of the key
	 */
	public String getString(String key, Locale locale) {
		// Lookup order is this bundle, then the system bundle with the key in brackets as a
		// prefix, then "!key!". For example, a missing key "X" gives "!X!". This never throws
		// MissingResourceException.
		try {
			return getResourceBundle(locale).getString(key);
		} catch (MissingResourceException e0) {
			try {
				return "[" + key + "] " + systemBundle_.getString(key);
			} catch (MissingResourceException e1) {
				return "!" + key + "!";
			}
		}
	}

	public String getFormattedString(String key, Object[] parms) {
		return getFormattedString(key, parms, Locale.getDefault());
	}

	/**
	 * Get the formatted string(if necesssary...) from the localized message
	 * <code>ResourceBundle</code> for a specified key and message format
	 * parameters.
	 * 
	 * @param key
	 *            Message key.
	 * @parm parms Parameters for a format messag for a localization.
	 * @return the value of the key, in formatted form if required.
	 */
	public String getFormattedString(String key, Object[] parms, Locale locale) {
		String msg = null;
		String resource = null;

		try {
			resource = getString(key, locale);
			if (parms == null) {
				msg = resource;
			} else {
				// Parameters are applied only when parms is non-null. Otherwise the raw text is
				// returned, so literal quotes and braces are left unprocessed.
				final MessageFormat messageFormat = new MessageFormat(InterMessage.fixPattern(resource));
				messageFormat.setLocale(locale);
				msg = messageFormat.format(parms);
			}
		} catch (MissingResourceException mre) {
			final StringBuffer sb = new StringBuffer(100);
			sb.append(mre.getLocalizedMessage());
			if (parms != null) {
				sb.append(": ");
				for (int i = 0; i < parms.length - 1; i++) {
					sb.append(parms[i]);
					sb.append(", ");
				}
				// An empty parms array reaches parms[-1] here and throws
				// ArrayIndexOutOfBoundsException.
				sb.append(parms[parms.length - 1]);
			}
			msg = sb.toString();
		} catch (IllegalArgumentException iae) {
			final StringBuffer sb = new StringBuffer(100);
			sb.append(resource);
			if (parms != null) {
				sb.append(": ");
				for (int i = 0; i < parms.length - 1; i++) {
					sb.append(parms[i]);
					sb.append(", ");
				}
				sb.append(parms[parms.length - 1]);
			}
			msg = sb.toString();
		}

		return msg;
	}

	protected ResourceBundle getNotCachedResourceBundle(Locale locale) {
		if (locale == null) {
			return ResourceBundle.getBundle(bundleName_, Locale.getDefault());
		} else {
			return ResourceBundle.getBundle(bundleName_, locale);
		}
	}

	/**
	 * Synchronized because bundleMap_ is a plain HashMap shared by all callers of this instance.
	 */
	private synchronized ResourceBundle getResourceBundle(Locale locale) {
		ResourceBundle bundle = bundleMap_.get(locale);
		if (bundle == null) {
			bundle = getNotCachedResourceBundle(locale);
			Locale bundleLocale = bundle.getLocale();
			// fall back to the base bundle when no bundle matches the language
			if (!bundleLocale.getLanguage().equals(locale.getLanguage())) {
				bundleLocale = new Locale("", "", "");
				bundle = getNotCachedResourceBundle(bundleLocale);
			}
			// The cache key is the requested locale, so the root fallback is cached under it too
			// and not looked up again.
			bundleMap_.put(locale, bundle);
		}

		return bundle;
	}
}
