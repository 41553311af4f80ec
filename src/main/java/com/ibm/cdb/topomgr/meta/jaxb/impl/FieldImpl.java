/*
 * JAXB binding for one field element. Nested enum elements fill the ena list, and every other
 * setting comes from an XML attribute. Unmarshalling writes the fields directly, and the getters
 * and setters give plain access to the same values. For example, <field name="ip" type="String"
 * no-compare="true"/> yields name ip, type String and noCompare true. Every other flag is false,
 * and length, column, table and relationshipType are null.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Field;

import java.math.BigInteger;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only ena because the enum elements are the only children; everything else is an
 * attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Field", propOrder = {
    "ena"
})
public class FieldImpl
    implements Field {

    // The type setting makes JAXB create an EnumImpl for each enum element, because the list is
    // declared with the interface type, which it cannot instantiate.
    @XmlElement(name = "enum", type = EnumImpl.class)
    protected List<com.ibm.cdb.topomgr.meta.jaxb.Enum> ena = new Vector<com.ibm.cdb.topomgr.meta.jaxb.Enum>();
    // name and type are the only attributes here marked required.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "type", required = true)
    protected String type;
    // Every boolean setting is a primitive, so a missing attribute reads as false. An absent flag
    // and an explicit false cannot be told apart.
    @XmlAttribute(name = "contained")
    protected boolean contained;
    @XmlAttribute(name = "contained-parent")
    protected boolean containedParent;
    @XmlAttribute(name = "relationship-type")
    protected String relationshipType;
    @XmlAttribute(name = "reverse-relationship")
    protected boolean reverseRelationship;
    @XmlAttribute(name = "dynamic")
    protected boolean dynamic;
    @XmlAttribute(name = "deep-compare")
    protected boolean deepCompare;
    @XmlAttribute(name = "no-compare")
    protected boolean noCompare;
    @XmlAttribute(name = "strict-enum")
    protected boolean strictEnum;
    @XmlAttribute(name = "blob")
    protected boolean blob;
    // An object rather than a primitive, so a missing length attribute leaves this null; callers
    // must check for null before using it.
    @XmlAttribute(name = "length")
    protected BigInteger length;
    @XmlAttribute(name = "column")
    protected String column;
    @XmlAttribute(name = "table")
    protected String table;

    @XmlAttribute(name = "index")
    protected boolean index;
    @XmlAttribute(name = "timestamp")
    protected boolean timestamp;

    // Returns the backing list, not a copy; a null field is first replaced by an empty Vector, so
    // callers never get null.
    public List<com.ibm.cdb.topomgr.meta.jaxb.Enum> getEna() {
        if (ena == null) {
            ena = new Vector<com.ibm.cdb.topomgr.meta.jaxb.Enum>();
        }
        return ena;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public boolean isContained() {
        return contained;
    }

    public void setContained(boolean value) {
        this.contained = value;
    }

    public boolean isContainedParent() {
        return containedParent;
    }

    public void setContainedParent(boolean value) {
        this.containedParent = value;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(String value) {
        this.relationshipType = value;
    }

    public boolean isReverseRelationship() {
        return reverseRelationship;
    }

    public void setReverseRelationship(boolean value) {
        this.reverseRelationship = value;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean value) {
        this.dynamic = value;
    }

    public boolean isDeepCompare() {
        return deepCompare;
    }

    public void setDeepCompare(boolean value) {
        this.deepCompare = value;
    }

    public boolean isNoCompare() {
        return noCompare;
    }

    public void setNoCompare(boolean value) {
        this.noCompare = value;
    }

    public boolean isStrictEnum() {
        return strictEnum;
    }

    public void setStrictEnum(boolean value) {
        this.strictEnum = value;
    }

    public boolean isBlob() {
        return blob;
    }

    public void setBlob(boolean value) {
        this.blob = value;
    }

    // Returns null when the length attribute was absent.
    public BigInteger getLength() {
        return length;
    }

    public void setLength(BigInteger value) {
        this.length = value;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String value) {
        this.column = value;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String value) {
        this.table = value;
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean value) {
        this.index = value;
    }

    public boolean isTimestamp() {
        return timestamp;
    }

    public void setTimestamp(boolean value) {
        this.timestamp = value;
    }
}
