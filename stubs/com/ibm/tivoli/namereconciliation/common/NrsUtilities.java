// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NrsUtilities
{
  private NrsUtilities()
  {
  }

  /**
   * The GUID of a naming string: the 16 bytes of the MD5 digest of its UTF-8 form, so one naming
   * string always gives the same GUID.
   */
  public static byte[] getGUID(String namingString)
  {
    try {
      return MessageDigest.getInstance("MD5").digest(namingString.getBytes(StandardCharsets.UTF_8));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
