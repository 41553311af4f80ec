package com.seldelor.securitymgr.client;

/**
 * Thrown when a user is created with the name of an existing user.
 */
public class DuplicateUserException extends Exception {

    private static final long serialVersionUID = 1L;

    public DuplicateUserException() {
        super();
    }

    public DuplicateUserException(String message) {
        super(message);
    }
}
