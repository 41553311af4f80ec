package com.seldelor.proxy.common.exception;

/**
 * A <code>AuthException</code> indicates that the user is not authorized for the request.
 */
public class AuthException extends UserException{

  /**
   * Creates a new <code>AuthException</code> with no detail message.
   */
  public AuthException(){
    super();
  }

  /**
   * Creates a new <code>AuthException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public AuthException(String msg){
    super(msg);
  }
}
