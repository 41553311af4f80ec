// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * Big-endian binary conversions.
 */
public final class BinaryConverter
{
  private BinaryConverter()
  {
  }

  public static int byteArrayToInt(byte[] data, int offset)
  {
    return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
        | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
  }

  static void intToByteArray(int value, byte[] out, int offset)
  {
    out[offset] = (byte) (value >> 24);
    out[offset + 1] = (byte) (value >> 16);
    out[offset + 2] = (byte) (value >> 8);
    out[offset + 3] = (byte) value;
  }
}
