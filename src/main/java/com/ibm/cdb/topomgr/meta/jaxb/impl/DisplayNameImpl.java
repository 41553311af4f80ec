/*
 * JAXB-bound display name: each attribute child element becomes one string in a list.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the attributes field directly, bypassing the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisplayName", propOrder = {
    "attributes"
})
public class DisplayNameImpl implements DisplayName{

    // Starts as an empty Vector, so callers can add entries to a new object at once.
    @XmlElement(name = "attribute", required = true)
    protected List<String> attributes = new Vector<String>();
    // Returns the backing list itself, not a copy, so additions show up in the object and in any
    // later marshalled XML. A null field is first replaced with an empty list, so callers never
    // get null.
    public List<String> getAttributes(){
        if (this.attributes == null) {
            this.attributes = new Vector<String>();
        }
        return this.attributes;
    }
}
