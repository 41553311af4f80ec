/*
 * Carries the table a class is stored in, plus flags that turn off deletion and versioning.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

public interface Jdo {
    String  getTable();
    void    setTable(String table);

    boolean isDontDelete();
    void    setDontDelete( boolean value);

    boolean isDontVersion();
    void    setDontVersion(boolean value);
}
