package com.seldelor.proxy.viewmgr.exception;

/**
 * A <code>ViewMaxNodeException</code> reports that a view holds more nodes than the configured maximum, so it is not built.
 */
public class ViewMaxNodeException extends ViewManagerException {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new <code>ViewMaxNodeException</code> with no detail message.
   */
  public ViewMaxNodeException() {
    super();
  }

  /**
   * Creates a new <code>ViewMaxNodeException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public ViewMaxNodeException(String msg) {
    super(msg);
  }
}
