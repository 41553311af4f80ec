package com.seldelor.securitymgr.client;

/**
 * Thrown when the user registry in use cannot do what was asked (for example, change a password held in an outside directory).
 */
public class OperationNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public OperationNotSupportedException() {
        super();
    }

    public OperationNotSupportedException(String message) {
        super(message);
    }
}
