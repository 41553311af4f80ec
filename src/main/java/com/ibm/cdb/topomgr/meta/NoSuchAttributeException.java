package com.ibm.cdb.topomgr.meta;

/**
 * Signals that a model class has no attribute of the given name.
 */
public class NoSuchAttributeException extends Exception {
    private static final long serialVersionUID = -5391162470282520466L;

    public NoSuchAttributeException() {
    }
}
