package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of stored credentials with an approved algorithm (AES, cipher block chaining): an
 * object is serialized and encrypted to bytes, a password to Base64 text. The bytes start with
 * the random initialization vector of the cipher. Names are indexed by their MD5 hash.
 */
public final class FIPSUtils {

  private static final Logger LOG = LogFactory.getLogger(FIPSUtils.class);

  private static final String ALGORITHM = "AES";
  private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
  private static final int IV_LENGTH = 16;

  /*
   * The key is derived from this phrase (the first 16 bytes of its SHA-256 hash)
   */
  private static final byte KEY_PHRASE[] = "PLACEHOLDER_KEY_PHRASE".getBytes();

  private static final SecureRandom RANDOM = new SecureRandom();

  private FIPSUtils() {
  }

  private static SecretKeySpec getKey() throws Exception {
    byte[] hash = MessageDigest.getInstance("SHA-256").digest(KEY_PHRASE);
    return new SecretKeySpec(Arrays.copyOf(hash, 16), ALGORITHM);
  }

  private static byte[] encryptBytes(byte[] clear) throws Exception {
    byte[] iv = new byte[IV_LENGTH];
    RANDOM.nextBytes(iv);
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
    cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
    byte[] encrypted = cipher.doFinal(clear);
    byte[] result = new byte[IV_LENGTH + encrypted.length];
    System.arraycopy(iv, 0, result, 0, IV_LENGTH);
    System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
    return result;
  }

  private static byte[] decryptBytes(byte[] data) throws Exception {
    if (data == null || data.length <= IV_LENGTH) {
      throw new FIPSEncryptionException("No encrypted data");
    }
    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
    cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(data, 0, IV_LENGTH));
    return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
  }

  /**
   * The encrypted serialized form of a serializable object.
   */
  public static byte[] encrypt(Object object) throws FIPSEncryptionException {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(object);
      out.close();
      return encryptBytes(bytes.toByteArray());
    } catch (Exception e) {
      LOG.debug("encrypt failed", e);
      throw new FIPSEncryptionException("Could not encrypt " + (object == null ? null : object.getClass().getName()), e);
    }
  }

  /**
   * The object whose encrypted serialized form the bytes are.
   */
  public static Object decrypt(byte[] data) throws FIPSEncryptionException {
    try {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(decryptBytes(data)));
      try {
        return in.readObject();
      } finally {
        in.close();
      }
    } catch (FIPSEncryptionException e) {
      throw e;
    } catch (Exception e) {
      LOG.debug("decrypt failed", e);
      throw new FIPSEncryptionException(e);
    }
  }

  /**
   * The clear text of a password encrypted to Base64 text.
   */
  public static String decrypt(String encrypted) throws FIPSEncryptionException {
    byte[] data = encrypted == null ? null : Base64Encoder.decode(encrypted.trim());
    if (data == null) {
      throw new FIPSEncryptionException("The value is not encrypted text");
    }
    try {
      return new String(decryptBytes(data), "UTF-8");
    } catch (FIPSEncryptionException e) {
      throw e;
    } catch (Exception e) {
      LOG.debug("decrypt failed", e);
      throw new FIPSEncryptionException(e);
    }
  }

  /**
   * The MD5 hash of the UTF-8 bytes of a text, as 32 lower-case hexadecimal digits.
   */
  public static String getMD5String(String text) throws FIPSEncryptionException {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
      StringBuffer hex = new StringBuffer(digest.length * 2);
      for (int i = 0; i < digest.length; i++) {
        String b = Integer.toHexString(digest[i] & 0xff);
        if (b.length() == 1) {
          hex.append('0');
        }
        hex.append(b);
      }
      return hex.toString();
    } catch (Exception e) {
      throw new FIPSEncryptionException("Could not hash the text", e);
    }
  }
}
