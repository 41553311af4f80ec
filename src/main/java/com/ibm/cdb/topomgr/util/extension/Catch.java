package com.ibm.cdb.topomgr.util.extension;

/**
 * Hooks for code that keeps going when a step fails: the failure is handed to a
 * {@link Catch.Exception} instead of being thrown.
 */
public final class Catch
{
  private Catch() {
  }

  /**
   * Receives an exception that the caller caught and did not rethrow.
   */
  public interface Exception
  {
    void thrown(java.lang.Exception exception);
  }

  /**
   * Returns the innermost cause of a throwable, or the throwable itself when it has no cause;
   * null gives null.
   */
  public static Throwable cause(Throwable t) {
    if (null == t) {
      return null;
    }
    for (Throwable cause; null != (cause = t.getCause()) && cause != t; ) {
      t = cause;
    }
    return t;
  }
}
