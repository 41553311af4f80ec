/*
 * Pairs a class name with a field name and flags whether the value is an array.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

public interface RelAttribute {

    String getClassName();

    void setClassName(String value);

    String getFieldName();

    void setFieldName(String value);

    boolean isArray();

    void setArray(boolean value);
}
