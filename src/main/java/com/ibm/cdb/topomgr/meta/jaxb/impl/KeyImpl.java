/*
 * JAXB binding for a key element; its keyattribute children are collected into a list.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Key", propOrder = {
    "keyattributes"
})
public class KeyImpl implements Key {

    // The type setting makes JAXB build a NameAttributeTypeImpl for each keyattribute element,
    // since the list is declared with the interface type.
    @XmlElement(name = "keyattribute", required = true, type = NameAttributeTypeImpl.class)
    protected List<NameAttributeType> keyattributes = new Vector<NameAttributeType>();

    // Returns the backing list itself, first recreating an empty Vector if the field is null.
    public List<NameAttributeType> getKeyattributes() {
        if (keyattributes == null) {
            keyattributes = new Vector<NameAttributeType>();
        }
        return this.keyattributes;
    }


}
