package com.seldelor.proxy.viewmgr.exception;

/**
 * A <code>ViewDefinitionException</code> reports that a view definition (view meta file, finder class or finder method it names) is missing or not valid.
 */
public class ViewDefinitionException extends ViewManagerException {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new <code>ViewDefinitionException</code> with no detail message.
   */
  public ViewDefinitionException() {
    super();
  }

  /**
   * Creates a new <code>ViewDefinitionException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public ViewDefinitionException(String msg) {
    super(msg);
  }
}
