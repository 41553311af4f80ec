package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GroupAction;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GroupAction complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupAction")
public class GroupActionImpl
        implements GroupAction {

    /**
     * Both attributes are required by the schema but are not enforced here; each stays null until
     * set.
     */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "view-name", required = true)
    protected String viewName;

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the viewName property.
     */
    public String getViewName() {
        return viewName;
    }

    /**
     * Sets the value of the viewName property.
     */
    public void setViewName(String value) {
        this.viewName = value;
    }

}
