// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.common;

/**
 * Thrown when a name cannot be reconciled.
 */
public class NrsNameException extends Exception
{
  private static final long serialVersionUID = 1L;

  public NrsNameException(String message)
  {
    super(message);
  }

  public NrsNameException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
