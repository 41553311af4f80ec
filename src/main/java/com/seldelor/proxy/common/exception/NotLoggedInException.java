package com.seldelor.proxy.common.exception;

/**
 * A <code>NotLoggedInException</code> indicates that the request came without a valid login, or its session has ended.
 */
public class NotLoggedInException extends UserException{

  /**
   * Creates a new <code>NotLoggedInException</code> with no detail message.
   */
  public NotLoggedInException(){
    super();
  }

  /**
   * Creates a new <code>NotLoggedInException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public NotLoggedInException(String msg){
    super(msg);
  }
}
