package com.seldelor.authorizationmgr.client;

/**
 * An error of the authorization manager service.
 */
public class AuthorizationManagerException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthorizationManagerException(String message) {
        super(message);
    }
}
