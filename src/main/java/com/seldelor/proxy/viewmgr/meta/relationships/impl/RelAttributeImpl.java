/*
 * Binds an attribute element inside a relType: className and fieldName are string attributes, and
 * array is an optional flag.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.seldelor.proxy.viewmgr.meta.relationships.RelAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelAttribute")
public class RelAttributeImpl
        implements RelAttribute {

    /**
     * className and fieldName are marked required in the binding, while array may be left out.
     */
    @XmlAttribute(name = "className", required = true)
    protected String className;
    @XmlAttribute(name = "fieldName", required = true)
    protected String fieldName;
    /**
     * This is a primitive boolean, so leaving out the array attribute gives false.
     */
    @XmlAttribute(name = "array")
    protected boolean array;

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String value) {
        this.fieldName = value;
    }

    public boolean isArray() {
        return array;
    }

    public void setArray(boolean value) {
        this.array = value;
    }
}
