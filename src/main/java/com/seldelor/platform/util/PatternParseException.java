package com.seldelor.platform.util;

/**
 * Thrown by PatternParser for an expression that does not compile, text that is missing, or a
 * match asked for that is not there.
 */
public class PatternParseException extends Exception {

  private static final long serialVersionUID = 1L;

  public PatternParseException(String message) {
    super(message);
  }

  public PatternParseException(String message, Throwable cause) {
    super(message, cause);
  }
}
