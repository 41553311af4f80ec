package com.ibm.cdb.topomgr.meta;

/**
 * Signals that a class is not a model class the metadata knows.
 */
public class NoSuchModelObjectException extends Exception {
    private static final long serialVersionUID = 7714570339164866051L;

    public NoSuchModelObjectException() {
    }
}
