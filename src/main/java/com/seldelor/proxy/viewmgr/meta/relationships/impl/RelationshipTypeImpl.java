/*
 * Binds a relType element. The name and directional values come from attributes, and finder and
 * attribute children are read into one shared list in the order they appear.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.seldelor.proxy.viewmgr.meta.relationships.RelationshipType;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelationshipType",
        propOrder = {"findersAndAttributes"})
public class RelationshipTypeImpl
        implements RelationshipType {

    // The element name picks the class: a finder element yields a FinderImpl and an attribute
    // element yields a RelAttributeImpl, so code reading the list must check each entry's type.
    @XmlElements({
            @XmlElement(name = "finder", type = FinderImpl.class),
            @XmlElement(name = "attribute", type = RelAttributeImpl.class)
    })
    protected List<Object> findersAndAttributes = new Vector<Object>();
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // Defaults to false when the directional attribute is absent.
    @XmlAttribute(name = "directional")
    protected boolean directional;

    // Returns the live list, recreating it empty if the field is null.
    public List<Object> getFindersAndAttributes() {
        if (findersAndAttributes == null) {
            findersAndAttributes = new Vector<Object>();
        }
        return this.findersAndAttributes;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public boolean isDirectional() {
        return directional;
    }

    public void setDirectional(boolean value) {
        this.directional = value;
    }
}
