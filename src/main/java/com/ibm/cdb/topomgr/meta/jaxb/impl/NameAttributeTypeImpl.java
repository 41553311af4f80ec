/*
 * JAXB binding for one name/attribute entry used by keys and similar keys: an optional attribute
 * string and an enabled flag.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameAttributeType")
public class NameAttributeTypeImpl implements NameAttributeType {

    /**
     * Not required, so this stays null when the attribute is missing.
     */
    @XmlAttribute(name = "attribute")
    protected String attribute;

    /**
     * A primitive, so a missing enabled attribute reads as false.
     */
    @XmlAttribute(name = "enabled")
    protected boolean enabled;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String value) {
        this.attribute = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
