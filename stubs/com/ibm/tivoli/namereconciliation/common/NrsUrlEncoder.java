// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.common;

import java.nio.charset.StandardCharsets;

public final class NrsUrlEncoder
{
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private NrsUrlEncoder()
  {
  }

  /**
   * Percent-encodes the UTF-8 bytes of every character other than letters, digits and "-._~", so
   * a value can't be mistaken for the separators of a naming string (/ = + , [ ]).
   */
  public static String encode(String value)
  {
    if (value == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(value.length());
    for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
      int c = b & 0xFF;
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
          || c == '-' || c == '.' || c == '_' || c == '~') {
        sb.append((char) c);
      } else {
        sb.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
      }
    }
    return sb.toString();
  }
}
