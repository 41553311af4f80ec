package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;
import com.seldelor.platform.util.Base64Encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;

/**
 * Holds a key or trust store as Base64 text with its passphrase and type. Only the text form is
 * serialized; the file location is transient.
 */
public class SSLAuth implements Serializable, Cloneable {

	/**
	 * Generated serial Version UID.
	 */
	private static final long serialVersionUID = -6438613023943623393L;

	/**
	 * To generate unique names.
	 */
	private static long current_ = System.currentTimeMillis();

	/**
	 * Logger instance.
	 */
	protected final static Logger log_ = LogFactory.getLogger(SSLAuth.class);

	/**
	 * List of well-known types.
	 */
	private static final String[] types_ = { "JKS", "PKCS12" };

	/**
	 * Passphrase of the store.
	 */
	private String passphrase_;
	/**
	 * Holds the certificate as Base 64 encoded String.
	 */
	private String cert_;

	/**
	 * Type of store.
	 */
	private String type_;

	/**
	 * Location of this certificate.
	 */
	private transient String location_;

	/**
	 * Constructor
	 */
	public SSLAuth() {

	}

	public SSLAuth(byte[] cert, String passphrase) {
		if (cert == null)
			this.cert_ = null;
		else
			this.cert_ = Base64Encoder.encode(cert);
		this.passphrase_ = passphrase;
	}

	public SSLAuth(byte[] cert, String passphrase, String type) {
		this(cert, passphrase);
		this.type_ = type;
	}

	public String getPassphrase() {
		return this.passphrase_;
	}

	public void setPassphrase(String passphrase) {
		this.passphrase_ = passphrase;
	}

	public String getType() {
		return this.type_;
	}

	public void setType(String type) {
		this.type_ = type;
	}

	public String getCertificateAsString() {
		return this.cert_;
	}

	public void setCertificateAsString(String cert) {
		this.cert_ = cert;
	}

	public byte[] getCertificate() {
		// Decodes on every call, so the caller gets new bytes.
		return Base64Encoder.decode(this.cert_);
	}

	/**
	 * Location of this certificate
	 * 
	 * @param location
	 *            The location
	 */
	public void setLocation(String location) {
		this.location_ = location;
	}

	/**
	 * Returns the SSL certificate location
	 * 
	 * @return The location of the certificate holding SSL public key.
	 */
	public String getSSLCertificateLocation() {
		// A location is not kept after a file is written, so each call with no set location writes
		// one more file.
		if (this.location_ != null) {
			return location_;
		}

		if (this.cert_ != null) {
			String collHome = null;
			String certlocation = null;

			collHome = System.getProperty("com.seldelor.home");
			// With no "com.seldelor.home" system property, no file is written and null is
			// returned.
			if (collHome != null && this.cert_ != null) {
				File path = new File(collHome + "/etc/certificates");
				if (!path.exists()) {
					if (!path.mkdirs()) {
						log_.error(PlatformSecurityLocalizedMessages
								.getString("PLATFORM.SECURITY.E.3"));
						return null;
					}
				}
				try {
					certlocation = collHome + "/etc/certificates/"
							+ getUniqueFileName();
					FileOutputStream fs = new FileOutputStream(certlocation);
					fs.write(Base64Encoder.decode(this.cert_));
					fs.close();
					return certlocation;
				} catch (Exception e) {
					log_.debug("Error writing to file", e);
				}
			}
		}
		return null;
	}

	/**
	 * Generates unique names for cert files.
	 * 
	 * @return The unique file name
	 */
	private static synchronized String getUniqueFileName() {
		// Counter starts at the load time in milliseconds and grows by one per file, unique within
		// this JVM only, e.g. 1700000000000.cert then 1700000000001.cert.
		return (current_++) + ".cert";
	}

	/**
	 * Gets the list of types.
	 * 
	 * @return List of types
	 */
	public static String[] getTypes() {
		// Returns the shared array, so changes by a caller are seen by everyone.
		return types_;
	}
}
