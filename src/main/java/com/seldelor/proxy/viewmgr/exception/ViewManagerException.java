package com.seldelor.proxy.viewmgr.exception;

/**
 * A <code>ViewManagerException</code> reports that the view manager could not carry out a request (for example, publishing an event to its listeners).
 */
public class ViewManagerException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new <code>ViewManagerException</code> with no detail message.
   */
  public ViewManagerException() {
    super();
  }

  /**
   * Creates a new <code>ViewManagerException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public ViewManagerException(String msg) {
    super(msg);
  }
}
