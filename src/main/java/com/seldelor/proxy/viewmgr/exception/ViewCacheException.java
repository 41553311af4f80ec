package com.seldelor.proxy.viewmgr.exception;

/**
 * A <code>ViewCacheException</code> reports that a view could not be stored in, read from or removed from the view cache.
 */
public class ViewCacheException extends ViewManagerException {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new <code>ViewCacheException</code> with no detail message.
   */
  public ViewCacheException() {
    super();
  }

  /**
   * Creates a new <code>ViewCacheException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public ViewCacheException(String msg) {
    super(msg);
  }
}
