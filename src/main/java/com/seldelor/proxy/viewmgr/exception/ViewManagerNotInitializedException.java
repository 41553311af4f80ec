package com.seldelor.proxy.viewmgr.exception;

/**
 * A <code>ViewManagerNotInitializedException</code> reports that a view was requested before the view manager service was started.
 */
public class ViewManagerNotInitializedException extends ViewManagerException {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new <code>ViewManagerNotInitializedException</code> with no detail message.
   */
  public ViewManagerNotInitializedException() {
    super();
  }

  /**
   * Creates a new <code>ViewManagerNotInitializedException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public ViewManagerNotInitializedException(String msg) {
    super(msg);
  }
}
