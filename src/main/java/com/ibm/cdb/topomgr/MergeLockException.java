/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.ibm.cdb.topomgr;

public class MergeLockException extends RuntimeException {

  public MergeLockException(String message) {
    super(message);
  }

  private static final long serialVersionUID = 7945864081321598788L;
}
