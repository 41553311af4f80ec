package com.seldelor.securitymgr.client;

/**
 * Thrown when no session has the given session id.
 */
public class InvalidSessionException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidSessionException() {
        super();
    }

    public InvalidSessionException(String message) {
        super(message);
    }
}
