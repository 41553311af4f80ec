// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.guid;

/**
 * Thrown when text or bytes do not form a GUID.
 */
public class GuidFormatException extends Exception
{
  private static final long serialVersionUID = 1L;

  public GuidFormatException(String message)
  {
    super(message);
  }
}
