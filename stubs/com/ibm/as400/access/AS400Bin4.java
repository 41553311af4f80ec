// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * Converts between int and 4 byte big-endian binary, the IBM i BINARY(4).
 */
public class AS400Bin4
{
  public byte[] toBytes(int value)
  {
    byte[] out = new byte[4];
    toBytes(value, out, 0);
    return out;
  }

  /**
   * Writes the value at offset and returns the number of bytes written (4).
   */
  public int toBytes(int value, byte[] out, int offset)
  {
    BinaryConverter.intToByteArray(value, out, offset);
    return 4;
  }

  public int toBytes(Object value, byte[] out, int offset)
  {
    return toBytes(((Number) value).intValue(), out, offset);
  }

  public int toInt(byte[] data, int offset)
  {
    return BinaryConverter.byteArrayToInt(data, offset);
  }

  /**
   * The Integer at offset.
   */
  public Object toObject(byte[] data, int offset)
  {
    return Integer.valueOf(toInt(data, offset));
  }
}
