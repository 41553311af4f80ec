package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Credentials kept in an XML file, as an AuthMap written by java.beans.XMLEncoder. This is the
 * form credentials had before they moved into the database; it is read when they are migrated.
 */
public class XMLAuthProvider {

	private static final Logger LOG = LogFactory.getLogger(XMLAuthProvider.class);

	private final String fileName_;
	private AuthMap map_;

	/**
	 * @param fileName the XML file
	 * @param map the credentials to write to the file, or null to read them from it
	 */
	public XMLAuthProvider(String fileName, AuthMap map) {
		fileName_ = fileName;
		map_ = map;
	}

	/** The credentials of the file, read on first use; an unreadable file gives an empty map. */
	public synchronized AuthMap getAuthMap() throws AuthException {
		if (map_ == null) {
			XMLDecoder decoder = null;
			try {
				decoder = new XMLDecoder(new BufferedInputStream(new FileInputStream(fileName_)));
				map_ = (AuthMap) decoder.readObject();
			} catch (IOException e) {
				throw new AuthException("Cannot read " + fileName_, e);
			} catch (RuntimeException e) {
				LOG.debug("No credentials read from " + fileName_, e);
				map_ = new AuthMap();
			} finally {
				if (decoder != null) {
					decoder.close();
				}
			}
		}
		return map_;
	}

	/** Writes the credentials to the file. */
	public synchronized void save() throws AuthException {
		AuthMap map = getAuthMap();
		try (XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(fileName_)))) {
			encoder.writeObject(map);
		} catch (IOException e) {
			throw new AuthException("Cannot write " + fileName_, e);
		}
	}
}
