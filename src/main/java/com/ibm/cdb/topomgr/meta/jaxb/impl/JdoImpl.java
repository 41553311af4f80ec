/*
 * JAXB binding for the jdo element: a required table attribute plus two flags, exposed through
 * getters and setters.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Jdo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jdo")
public class JdoImpl implements Jdo {

    /**
     * Marked required, but the field has no default, so a table that is never set stays null.
     */
    @XmlAttribute(name = "table", required = true)
    protected String table;

    /**
     * Both flags are primitives, so each reads false when its attribute is absent.
     */
    @XmlAttribute(name = "dont-delete")
    protected boolean dontDelete;

    @XmlAttribute(name = "dont-version")
    protected boolean dontVersion;

    public String getTable() {
        return table;
    }

    public void setTable(String value) {
        this.table = value;
    }

    public boolean isDontDelete() {
        return dontDelete;
    }

    public void setDontDelete(boolean value) {
        this.dontDelete = value;
    }

    public boolean isDontVersion() {
        return dontVersion;
    }

    public void setDontVersion(boolean value) {
        this.dontVersion = value;
    }

}
