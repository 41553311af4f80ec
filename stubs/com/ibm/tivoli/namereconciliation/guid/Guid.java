// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.guid;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A 16 byte GUID, written as 32 upper case hex digits.
 */
public class Guid implements Serializable
{
  private static final long serialVersionUID = 1L;
  private static final int LENGTH = 16;
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private final byte[] bytes;

  /**
   * Reads 32 hex digits, in either case.
   */
  public Guid(String text) throws GuidFormatException
  {
    if (text == null || text.length() != 2 * LENGTH) {
      throw new GuidFormatException("Not a GUID: " + text);
    }
    bytes = new byte[LENGTH];
    for (int i = 0; i < LENGTH; i++) {
      int hi = Character.digit(text.charAt(2 * i), 16);
      int lo = Character.digit(text.charAt(2 * i + 1), 16);
      if (hi < 0 || lo < 0) {
        throw new GuidFormatException("Not a GUID: " + text);
      }
      bytes[i] = (byte) ((hi << 4) | lo);
    }
  }

  public Guid(byte[] value) throws GuidFormatException
  {
    if (value == null || value.length != LENGTH) {
      throw new GuidFormatException("A GUID has " + LENGTH + " bytes, not "
          + (value == null ? "none" : String.valueOf(value.length)));
    }
    bytes = value.clone();
  }

  public byte[] getBytes()
  {
    return bytes.clone();
  }

  public boolean equals(Object o)
  {
    return o instanceof Guid && Arrays.equals(bytes, ((Guid) o).bytes);
  }

  public int hashCode()
  {
    return Arrays.hashCode(bytes);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(2 * LENGTH);
    for (byte b : bytes) {
      sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
    }
    return sb.toString();
  }
}
