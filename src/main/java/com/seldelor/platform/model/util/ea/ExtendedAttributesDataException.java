package com.seldelor.platform.model.util.ea;

/**
 * Extended attributes text that cannot be read or written.
 */
public class ExtendedAttributesDataException extends Exception {

  private static final long serialVersionUID = 1L;

  public ExtendedAttributesDataException(String message) {
    super(message);
  }

  public ExtendedAttributesDataException(String message, Throwable cause) {
    super(message, cause);
  }
}
