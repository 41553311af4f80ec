package com.seldelor.securitymgr.client;

/**
 * Thrown when a group is created with the name of an existing group.
 */
public class DuplicateGroupException extends Exception {

    private static final long serialVersionUID = 1L;

    public DuplicateGroupException() {
        super();
    }

    public DuplicateGroupException(String message) {
        super(message);
    }
}
