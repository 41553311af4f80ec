/*
 * Describes one finder of a relationship type: which class it targets, the query text and
 * declarations it uses, and whether subtypes count.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

public interface Finder {

    String getTargetClassName();

    void setTargetClassName(String value);

    String getQueryString();

    void setQueryString(String value);

    String getVarDecl();

    void setVarDecl(String value);

    String getDirection();

    void setDirection(String value);

    String getCustomFinder();

    void setCustomFinder(String value);

    boolean isSubTypesIncluded();

    void setSubTypesIncluded(boolean value);
}
