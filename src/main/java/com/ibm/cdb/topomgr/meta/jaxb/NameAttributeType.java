package com.ibm.cdb.topomgr.meta.jaxb;

/**
 * One attribute of a key or similar key, by name, with a flag telling whether it takes part in
 * naming.
 */
public interface NameAttributeType {
    String getAttribute();

    void setAttribute(String value);

    boolean isEnabled();

    void setEnabled(boolean value);

}
