/*
 * JAXB binding for one obj-class element, which describes a single model class. Child elements
 * fill three lists (key, similar-key, field) and three single parts (display-name, jdo, mapping).
 * The name, base, top-level, gc-enabled and group values come from attributes. The list getters
 * return the backing lists for callers to fill, while the single parts are replaced through
 * setters that store the concrete implementation type.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.Mapping;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.ibm.cdb.topomgr.meta.jaxb.SimilarKey;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of child elements when marshalling: keys, similar keys, display name,
 * fields, jdo, then mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjClass", propOrder = {
    "keies",
    "similarKeies",
    "displayName",
    "fields",
    "jdo",
    "mapping"
})
public class ObjClassImpl implements ObjClass {

    // Each type setting names the class JAXB must create, since the lists are declared with
    // interface types.
    @XmlElement(name = "key", type = KeyImpl.class)
    protected List<Key> keies = new Vector<Key>();

    @XmlElement(name = "similar-key", type = SimilarKeyImpl.class)
    protected List<SimilarKey> similarKeies = new Vector<SimilarKey>();

    // Stored as the concrete class, so setDisplayName has to cast its argument.
    @XmlElement(name = "display-name", type = DisplayNameImpl.class)
    protected DisplayNameImpl displayName;

    @XmlElement(name = "field", type = FieldImpl.class)
    protected List<Field> fields = new Vector<Field>();

    // No name is given, so the element name defaults to the field name: jdo here and mapping
    // below.
    @XmlElement(type = JdoImpl.class)
    protected JdoImpl jdo;

    @XmlElement(type = MappingImpl.class)
    protected MappingImpl mapping;

    // The only attribute of this element marked required.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    @XmlAttribute(name = "base")
    protected String base;

    // Both flags are primitives and read false when their attributes are missing.
    @XmlAttribute(name = "top-level")
    protected boolean topLevel;

    @XmlAttribute(name = "gc-enabled")
    protected boolean gcEnabled;

    @XmlAttribute(name = "group")
    protected String group;


    // Returns the backing list; a null field is first replaced by an empty Vector. The other two
    // list getters work the same way.
    public List<Key> getKeies(){
        if (keies == null) {
            keies = new Vector<Key>();
        }
        return keies;
    }

    public List<SimilarKey> getSimilarKeies(){
        if (similarKeies == null) {
            similarKeies = new Vector<SimilarKey>();
        }
        return similarKeies;
    }

    // Null when no display-name element was present or none has been set.
    public DisplayName getDisplayName() {
        return displayName;
    }
    // The argument must be a DisplayNameImpl or null; any other DisplayName implementation throws
    // ClassCastException. setJdo and setMapping have the same rule for JdoImpl and MappingImpl.
    public void setDisplayName(DisplayName value) {
       displayName = (DisplayNameImpl)value;
    }


    public List<Field> getFields(){
        if (fields == null) {
            fields = new Vector<Field>();
        }
        return fields;
    }

    public Jdo getJdo() {
        return jdo;
    }

    public void setJdo(Jdo value) {
        jdo = (JdoImpl)value;
    }

    public Mapping getMapping() {
        return mapping;
    }

    public void setMapping(Mapping value) {
        mapping = (MappingImpl)value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String value) {
        this.base = value;
    }

    public boolean isTopLevel() {
        return topLevel;
    }

    public void setTopLevel(boolean value) {
        this.topLevel = value;
    }

    public boolean isGcEnabled() {
        return gcEnabled;
    }

    public void setGcEnabled(boolean value) {
        this.gcEnabled = value;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String value) {
        this.group = value;
    }
}
