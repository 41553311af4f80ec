package com.seldelor.proxy.common.exception;

/**
 * A <code>LicenseException</code> indicates that the server's licence does not allow the request.
 */
public class LicenseException extends UserException{

  /**
   * Creates a new <code>LicenseException</code> with no detail message.
   */
  public LicenseException(){
    super();
  }

  /**
   * Creates a new <code>LicenseException</code> with the specified detail message.
   * @param msg the detailed message.
   */
  public LicenseException(String msg){
    super(msg);
  }
}
