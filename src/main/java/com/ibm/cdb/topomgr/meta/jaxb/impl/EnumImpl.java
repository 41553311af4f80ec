/*
 * Binds one enum element's value and display-string XML attributes to two strings and exposes them
 * through plain getters and setters.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Enum")
public class EnumImpl implements com.ibm.cdb.topomgr.meta.jaxb.Enum {

    /**
     * For example, value="A" display-string="Alpha" gives value A and displayString Alpha.
     */
    @XmlAttribute(name = "value", required = true)
    protected String value;

    @XmlAttribute(name = "display-string", required = true)
    protected String displayString;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String value) {
        this.displayString = value;
    }

}
