package com.seldelor.platform.util;

/**
 * Helpers for reporting exceptions.
 */
public final class ExceptionUtils {

  private ExceptionUtils() {
  }

  /**
   * The text that best tells what went wrong: the message of the exception, or else the first
   * message found along its causes, or else the name of its class.
   */
  public static String getErrorMessage(Throwable t) {
    if (t == null) {
      return null;
    }
    for (Throwable cause = t; cause != null; cause = cause.getCause()) {
      String message = cause.getMessage();
      if (message != null && message.trim().length() > 0) {
        return message;
      }
      if (cause.getCause() == cause) {
        break;
      }
    }
    return t.getClass().getName();
  }
}
