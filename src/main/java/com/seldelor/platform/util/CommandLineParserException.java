package com.seldelor.platform.util;

/**
 * Thrown when a command line cannot be split into its arguments, as with an unclosed quote.
 */
public class CommandLineParserException extends Exception {

  private static final long serialVersionUID = 1L;

  public CommandLineParserException(String message) {
    super(message);
  }
}
