/*
 * Checked exception with no state of its own; its four constructors pass a message, a cause, both
 * or neither straight to the matching Exception constructor.
 */
package com.ibm.cdb.platform.scripts;

public class UnsupportedOsException extends Exception {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo"
      + "\n5724-N55" 
      + "\n(C)Copyright ExampleCo 2006, 2007, 2012."
      + "\nAll Rights Reserved." 
      + "\nUS Government Users Restricted Rights - Use, duplication " 
      + "\nor disclosure restricted by GSA ADP Schedule Contract with ExampleCo."
      + "\n\n";
  private static final long serialVersionUID = -7517420873558037808L;

  public UnsupportedOsException() {
    super();
  }

  public UnsupportedOsException(final String message) {
    super(message);
  }

  public UnsupportedOsException(final Throwable cause) {
    super(cause);
  }

  public UnsupportedOsException(final String message, final Throwable cause) {
    super(message, cause);
  }

}
