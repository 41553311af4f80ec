package com.seldelor.platform.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 text of bytes and back.
 */
public final class Base64Encoder {

  /** Marks a value as Base64 text for the gateway scripts that decode it. */
  public static final String PREFIX = "base64:";

  private Base64Encoder() {
  }

  public static String encode(byte[] data) {
    return Base64.getEncoder().encodeToString(data);
  }

  /** Returns null when the text is not Base64. */
  public static byte[] decode(String text) {
    try {
      return Base64.getMimeDecoder().decode(text);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  /** The UTF-8 bytes of the text as Base64, behind PREFIX. */
  public static String encodeWithPrefix(String text) {
    return PREFIX + encode(text.getBytes(StandardCharsets.UTF_8));
  }
}
