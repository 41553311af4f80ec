package com.seldelor.securitymgr.client;

/**
 * Thrown when the named group does not exist.
 */
public class InvalidGroupException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidGroupException() {
        super();
    }

    public InvalidGroupException(String message) {
        super(message);
    }
}
