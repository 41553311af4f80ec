package com.seldelor.proxy.viewmgr.exception;

/**
 * A <code>ViewLoaderException</code> reports that a view could not be read from the topology.
 */
public class ViewLoaderException extends ViewManagerException {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new <code>ViewLoaderException</code> with no detail message.
   */
  public ViewLoaderException() {
    super();
  }

  /**
   * Creates a new <code>ViewLoaderException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public ViewLoaderException(String msg) {
    super(msg);
  }
}
