package com.seldelor.comparison;

/**
 * Thrown when a comparison is given a missing object or an object it cannot take apart (for
 * example a cluster without servers).
 */
public class CompareParameterException extends Exception {

  private static final long serialVersionUID = 1L;

  public CompareParameterException() {
    super();
  }

  public CompareParameterException(String message) {
    super(message);
  }
}
