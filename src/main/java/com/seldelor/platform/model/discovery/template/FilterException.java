package com.seldelor.platform.model.discovery.template;

/**
 * A template filter given an operand, part or operator it cannot take.
 */
public class FilterException extends Exception {

  private static final long serialVersionUID = 1L;

  public FilterException(String message) {
    super(message);
  }
}
