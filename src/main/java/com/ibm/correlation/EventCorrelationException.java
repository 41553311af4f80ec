/*
 * Checked exception that the correlation index service methods declare to report failures; each
 * constructor hands its message, cause or both straight to Exception.
 */
package com.ibm.correlation;

public class EventCorrelationException extends Exception {
  private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Sample Vendor\n"+"5724-N55"+
        "\n(C)Copyright Sample Vendor 2006, 2007, "+"2012"+
        ".\nAll Rights Reserved." +
        "\nUS Government Users Restricted Rights - Use, duplication \n"+
        "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

  private static final long serialVersionUID = -6406602516419789032L;

  /**
   * With only a cause, the message becomes the cause's toString, following Throwable's rule for
   * this constructor.
   */
  public EventCorrelationException(Throwable th) {
    super(th);
  }

  public EventCorrelationException(String message) {
    super(message);
  }

  public EventCorrelationException(String message, Throwable cause) {
    super(message, cause);
  }
}
