package com.seldelor.platform.security.auth;

/**
 * Indicates that the auth list is empty
 */
public class EmptyAuthListException extends AuthException {
    /**
     * Constructor.
     *
     * @param message the detail message.
     */
    public EmptyAuthListException(String message) {
        // Thrown with a message only, so it carries no cause.
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message the detail message.
     * @param cause the causing exception.
     */
    public EmptyAuthListException(String message, Throwable cause) {
        super(message, cause);
    }
}
