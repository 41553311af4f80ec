package com.seldelor.proxy.common.exception;

/**
 * A <code>UserException</code> indicates that a request of the user could not be carried out,
 * for a reason the user can act on (a wrong value, a missing right, a session that ended). The
 * message is meant to be shown to the user.
 */
public class UserException extends Exception{

  /**
   * Creates a new <code>UserException</code> with no detail message.
   */
  public UserException(){
    super();
  }

  /**
   * Creates a new <code>UserException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public UserException(String msg){
    super(msg);
  }

  /**
   * Creates a new <code>UserException</code> with the specified detail message
   * and the <code>Throwable</code> that caused it.
   * @param msg the detailed message.
   * @param t the cause.
   */
  public UserException(String msg, Throwable t){
    super(msg, t);
  }
}
