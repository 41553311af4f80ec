/*
 * Holds a hierarchy domain and hierarchy type pair as plain strings.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

public interface Mapping  {
    String getHierarchyDomain();
    void   setHierarchyDomain(String value);

    String getHierarchyType();
    void   setHierarchyType(String value);
}
