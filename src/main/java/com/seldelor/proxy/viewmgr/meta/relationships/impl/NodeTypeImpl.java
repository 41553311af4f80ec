/*
 * Binds a nodeType element. The className, inheritClassName and subType values come from
 * attributes, and each nested relType child is unmarshalled into a RelationshipTypeImpl and added
 * to relTypes in document order.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.seldelor.proxy.viewmgr.meta.relationships.NodeType;
import com.seldelor.proxy.viewmgr.meta.relationships.RelationshipType;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NodeType",
        propOrder = {"relTypes"})
public class NodeTypeImpl
        implements NodeType {

    // The element type tells JAXB to build RelationshipTypeImpl for this interface-typed list; the
    // field starts as an empty Vector, so it stays empty when there is no relType child.
    @XmlElement(name = "relType", type = RelationshipTypeImpl.class)
    protected List<RelationshipType> relTypes = new Vector<RelationshipType>();
    // Only className is marked required; the other two attributes may be absent and then stay
    // null.
    @XmlAttribute(name = "className", required = true)
    protected String className;
    @XmlAttribute(name = "inheritClassName")
    protected String inheritClassName;
    @XmlAttribute(name = "subType")
    protected String subType;

    // Returns the live list, creating an empty one first if the field was null.
    public List<RelationshipType> getRelTypes() {
        if (relTypes == null) {
            relTypes = new Vector<RelationshipType>();
        }
        return this.relTypes;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public String getInheritClassName() {
        return inheritClassName;
    }

    public void setInheritClassName(String value) {
        this.inheritClassName = value;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String value) {
        this.subType = value;
    }
}
