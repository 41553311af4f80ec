// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * Converts 8 byte big-endian binary, the IBM i BINARY(8), to long.
 */
public class AS400Bin8
{
  public long toLong(byte[] data, int offset)
  {
    long value = 0;
    for (int i = 0; i < 8; i++) {
      value = (value << 8) | (data[offset + i] & 0xFF);
    }
    return value;
  }
}
