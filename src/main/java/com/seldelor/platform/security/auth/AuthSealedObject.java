package com.seldelor.platform.security.auth;

import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An object sealed with AES under a key derived from a shared secret and a fresh random salt, so
 * two sealings of the same object never look alike. The anchors use it for their handshake.
 */
public class AuthSealedObject implements Serializable {

	private static final long serialVersionUID = 6010325546263751224L;

	/** Secret shared by the server and its anchors, which run the same code */
	private static final char[] SECRET = "com.seldelor.platform.security.auth.AuthSealedObject".toCharArray();

	private final byte[] salt_;
	private final byte[] iv_;
	private final SealedObject sealed_;

	public AuthSealedObject(Serializable object) throws IOException, GeneralSecurityException {
		SecureRandom random = new SecureRandom();
		salt_ = new byte[16];
		random.nextBytes(salt_);
		iv_ = new byte[16];
		random.nextBytes(iv_);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key(salt_), new IvParameterSpec(iv_));
		sealed_ = new SealedObject(object, cipher);
	}

	private static SecretKey key(byte[] salt) throws GeneralSecurityException {
		SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
		byte[] key = factory.generateSecret(new PBEKeySpec(SECRET, salt, 10000, 128)).getEncoded();
		return new SecretKeySpec(key, "AES");
	}

	/** The sealed object */
	public Object getObject() throws IOException, ClassNotFoundException, GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key(salt_), new IvParameterSpec(iv_));
		return sealed_.getObject(cipher);
	}

	/** The salt in hex; it tells one sealing from another */
	public String getSalt() {
		StringBuilder buf = new StringBuilder();
		for (byte b : salt_) {
			buf.append(String.format("%02x", b & 0xff));
		}
		return buf.toString();
	}
}
