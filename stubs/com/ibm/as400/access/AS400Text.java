// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Converts between String and fixed length EBCDIC text. Without a CCSID the system's would be
 * used; the stand-in cannot ask the system, so it takes CCSID 37 (EBCDIC US English).
 */
public class AS400Text
{
  private static final int DEFAULT_CCSID = 37;

  private final int length;
  private final Charset charset;

  public AS400Text(int length, AS400 system)
  {
    this(length, DEFAULT_CCSID, system);
  }

  public AS400Text(int length, int ccsid, AS400 system)
  {
    this.length = length;
    this.charset = charset(ccsid);
  }

  /**
   * The JDK charset of an EBCDIC CCSID, CCSID 37's when the JDK has none for it.
   */
  private static Charset charset(int ccsid)
  {
    String n = String.valueOf(ccsid);
    String padded = n.length() < 3 ? "000".substring(n.length()) + n : n;
    for (String name : new String[] { "IBM" + padded, "x-IBM" + padded, "Cp" + padded }) {
      try {
        return Charset.forName(name);
      } catch (IllegalArgumentException e) {
        // try the next name
      }
    }
    return Charset.forName("IBM037");
  }

  /**
   * The text in exactly length bytes: cut, or padded with blanks.
   */
  public byte[] toBytes(String text)
  {
    byte[] out = new byte[length];
    toBytes(text, out, 0);
    return out;
  }

  /**
   * Writes the text in length bytes at offset and returns length.
   */
  public int toBytes(String text, byte[] out, int offset)
  {
    byte[] blank = " ".getBytes(charset);
    byte[] data = text.getBytes(charset);
    Arrays.fill(out, offset, offset + length, blank[0]);
    System.arraycopy(data, 0, out, offset, Math.min(data.length, length));
    return length;
  }

  /**
   * The String held in the length bytes at offset.
   */
  public Object toObject(byte[] data, int offset)
  {
    return new String(data, offset, length, charset);
  }
}
