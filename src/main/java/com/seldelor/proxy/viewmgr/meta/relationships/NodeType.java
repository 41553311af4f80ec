/*
 * One class in the relationship model, with an optional inherited class name, a subtype and its
 * relationship types.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import java.util.List;

public interface NodeType {

    List<RelationshipType> getRelTypes();

    String getClassName();

    void setClassName(String value);

    String getInheritClassName();

    void setInheritClassName(String value);

    String getSubType();

    void setSubType(String value);
}
