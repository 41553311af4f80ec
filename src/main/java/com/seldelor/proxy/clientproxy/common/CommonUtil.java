package com.seldelor.proxy.clientproxy.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utilities the Java clients share; here, the texts of the messages they show (confirmations,
 * validation errors, connection errors).
 */
public class CommonUtil {

	private static final String BUNDLE_NAME = "com.seldelor.proxy.clientproxy.common.ClientMessages";

	private static Messages messages_ = null;

	private CommonUtil() {
	}

	/**
	 * @return the client messages for the default locale
	 */
	public static synchronized Messages getMessages() {
		if (messages_ == null) {
			messages_ = new Messages(ResourceBundle.getBundle(BUNDLE_NAME));
		}
		return messages_;
	}

	/**
	 * The texts of the client messages, by key.
	 */
	public static class Messages {

		private final ResourceBundle bundle;

		Messages(ResourceBundle bundle) {
			this.bundle = bundle;
		}

		/**
		 * @param key message key
		 * @return the text, or the key between "!" when it is missing
		 */
		public String getMessage(String key) {
			try {
				return bundle.getString(key);
			}
			catch (MissingResourceException e) {
				return "!" + key + "!";
			}
		}

		/**
		 * @param key message key
		 * @param parms values for the placeholders {0}, {1}, ...
		 * @return the formatted text
		 */
		public String formatMessage(String key, Object[] parms) {
			return MessageFormat.format(getMessage(key), parms);
		}
	}
}
