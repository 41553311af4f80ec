package com.seldelor.comparison;

/**
 * Thrown when two objects of different model classes are given to be compared.
 */
public class ObjectClassMismatchException extends Exception {

  private static final long serialVersionUID = 1L;

  public ObjectClassMismatchException() {
    super();
  }

  public ObjectClassMismatchException(String message) {
    super(message);
  }
}
