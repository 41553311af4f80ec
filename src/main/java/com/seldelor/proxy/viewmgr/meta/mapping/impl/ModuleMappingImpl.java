/*
 * Holds the getter and existence-checker attributes of a module-mapping element as plain strings,
 * read and written through its accessors with no checks.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModuleMapping")
public class ModuleMappingImpl
        implements ModuleMapping {

    /**
     * Marked required in the binding; an element that omits the attribute still leaves this field
     * null after unmarshalling unless schema validation is turned on.
     */
    @XmlAttribute(name = "getter", required = true)
    protected String getter;
    @XmlAttribute(name = "existence-checker", required = true)
    protected String existenceChecker;

    public String getGetter() {
        return getter;
    }

    public void setGetter(String value) {
        this.getter = value;
    }

    public String getExistenceChecker() {
        return existenceChecker;
    }

    public void setExistenceChecker(String value) {
        this.existenceChecker = value;
    }
}
