package com.seldelor.securitymgr.client;

/**
 * Thrown when the session of a call has timed out.
 */
public class SessionTimeoutException extends Exception {

    private static final long serialVersionUID = 1L;

    public SessionTimeoutException() {
        super();
    }

    public SessionTimeoutException(String message) {
        super(message);
    }
}
