/*
 * Holds one enumerated value with its display string, both readable and writable.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

public interface Enum {
    String getValue();

    void setValue(String value);

    String getDisplayString();

    void setDisplayString(String value);
}
