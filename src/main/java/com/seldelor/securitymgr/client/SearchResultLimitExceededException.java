package com.seldelor.securitymgr.client;

/**
 * Thrown when a search of the user registry finds more entries than it may return.
 */
public class SearchResultLimitExceededException extends Exception {

    private static final long serialVersionUID = 1L;

    public SearchResultLimitExceededException() {
        super();
    }

    public SearchResultLimitExceededException(String message) {
        super(message);
    }
}
