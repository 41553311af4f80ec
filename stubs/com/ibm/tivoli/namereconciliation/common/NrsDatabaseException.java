// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.common;

/**
 * Thrown when a database call failed.
 */
public class NrsDatabaseException extends Exception
{
  private static final long serialVersionUID = 1L;

  public NrsDatabaseException(String message)
  {
    super(message);
  }

  public NrsDatabaseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
