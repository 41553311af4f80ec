package com.seldelor.proxy.common.exception;

/**
 * A <code>SystemException</code> indicates that a severe error has occurred.
 */
public class SystemException extends Exception{

  /**
   * Creates a new <code>SystemException</code> with no detail message.
   */
  public SystemException(){
    super();
  }
  /**
   * Creates a new <code>SystemException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public SystemException(String msg){
    super(msg);
  }
  /**
   * Creates a new <code>SystemException</code> with a detail message derived
   * from the error of the specified <code>Throwable</code>.
   * @param t the <code>Throwable</code> which caused the error.
   */
  public SystemException(Throwable t){
    // The cause is wrapped as is, so its recorded trace still points to where it was first
    // thrown; a null cause is allowed.
    super(t);
  }

  /**
   * Creates a new <code>SystemException</code> with the specified detail message
   * and <code>Throwable</code>, which is kept as the wrapped cause.
   * @param msg the detailed message about this error.
   * @param t <code>Throwable</code> object, which may be a nested exception.
   */
  public SystemException(String msg, Throwable t){
    // As in the single-argument form, the cause is kept with its original stack trace.
    super(msg, t);
  }


}
