package com.seldelor.platform.util;

import java.util.Locale;

/**
 * Message class for {@link InterMessageUtils#getFormattedString(Object[])}: its keys stand for
 * patterns that join their arguments one after another, so encoded pieces can be combined into
 * one message. The key for n arguments is "InterMessage.concat.n", whose pattern is
 * "{0}{1}...{n-1}".
 */
public class InterMessageMessages {

	private static final String KEY_PREFIX = "InterMessage.concat.";

	private InterMessageMessages() {
	}

	/**
	 * @return the key of the pattern that joins as many arguments as are given
	 */
	public static String getKey(Object[] arguments) {
		return KEY_PREFIX + (arguments == null ? 0 : arguments.length);
	}

	/**
	 * Returns the pattern for a key made by {@link #getKey(Object[])}; any other key is returned
	 * as "!key!", like a key missing from a bundle.
	 */
	public static String getString(String key) {
		if (key != null && key.startsWith(KEY_PREFIX)) {
			try {
				int count = Integer.parseInt(key.substring(KEY_PREFIX.length()));
				StringBuilder pattern = new StringBuilder();
				for (int i = 0; i < count; i++) {
					pattern.append('{').append(i).append('}');
				}
				return pattern.toString();
			} catch (NumberFormatException e) {
				// not one of ours
			}
		}
		return "!" + key + "!";
	}

	/**
	 * The patterns hold no text, so they are the same in every locale.
	 */
	public static String getString(String key, Locale locale) {
		return getString(key);
	}
}
