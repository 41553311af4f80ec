/*
 * A named relationship, possibly directional, with its finders and attributes kept together in one
 * ordered list.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import java.util.List;

public interface RelationshipType {

    List<Object> getFindersAndAttributes();

    String getName();

    void setName(String value);

    boolean isDirectional();
    void setDirectional(boolean value);
}
