/*
 * JAXB binding for the mapping element, with two optional string attributes.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Mapping;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Mapping")
public class MappingImpl implements Mapping {

    /**
     * Neither attribute is required, so either field stays null when its attribute is missing.
     * These XML names are camel-case, unlike the hyphenated attribute names elsewhere in this
     * package.
     */
    @XmlAttribute(name = "hierarchyDomain")
    protected String hierarchyDomain;

    @XmlAttribute(name = "hierarchyType")
    protected String hierarchyType;



    public String getHierarchyDomain() {
        return hierarchyDomain;
    }


    public void setHierarchyDomain(String value) {
        this.hierarchyDomain = value;
    }

    public String getHierarchyType() {
        return hierarchyType;
    }

    public void setHierarchyType(String value) {
        this.hierarchyType = value;
    }

}
