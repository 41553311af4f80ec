/*
 * Holds the path of a readable SSH private key file and its passphrase; the constructor rejects a
 * null or unreadable path before storing anything.
 */
package com.seldelor.platform.session;

import java.io.File;
import java.io.Serializable;

/**
 * A private key file for public-key SSH logins, with the passphrase that opens it.
 */
public class SshKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String keyFile_;
	private final String passphrase_;

	public SshKey(String keyFile, String passphrase) throws SessionClientException {
		// Readability is checked once, here, and not again when the key is used.
		if (keyFile == null || !new File(keyFile).canRead()) {
			throw new SessionClientException("Cannot read SSH key file " + keyFile);
		}
		keyFile_ = keyFile;
		passphrase_ = passphrase;
	}

	public String getKeyFile() {
		return keyFile_;
	}

	public String getPassphrase() {
		return passphrase_;
	}

	/**
	 * Gives only the path, never the passphrase.
	 */
	public String toString() {
		return keyFile_;
	}
}
