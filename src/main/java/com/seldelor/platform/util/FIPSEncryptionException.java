/*
 * A checked exception for encryption failures. The two constructors that take a cause are
 * package-private, so only this package can wrap another exception.
 */
package com.seldelor.platform.util;

public class FIPSEncryptionException extends Exception {

    private static final long serialVersionUID = -1110581799462616199L;

    public FIPSEncryptionException() {
    }
    
    public FIPSEncryptionException(String msg) {
        super(msg);
    }
  
    FIPSEncryptionException(String message, Exception e)
    {
        super(message, e);
    }

    FIPSEncryptionException(Exception e)
    {
        super(e);
    }
}
