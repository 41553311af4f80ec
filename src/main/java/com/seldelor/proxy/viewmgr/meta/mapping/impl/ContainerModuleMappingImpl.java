/*
 * Binds one container-module-mapping element. The container-type attribute is stored in a field,
 * and each nested module-mapping child becomes a ModuleMappingImpl appended to the list in
 * document order.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping;
import com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerModuleMapping",
        propOrder = {"moduleMappings"})
public class ContainerModuleMappingImpl
        implements ContainerModuleMapping {

    // The type setting tells JAXB which concrete class to build for this interface-typed list.
    @XmlElement(name = "module-mapping", type = ModuleMappingImpl.class)
    protected List<ModuleMapping> moduleMappings = new Vector<ModuleMapping>();
    @XmlAttribute(name = "container-type", required = true)
    protected String containerType;

    // Returns the live list, not a copy, so callers add or remove entries directly; a null field
    // is first replaced by an empty list.
    public List<ModuleMapping> getModuleMappings() {
        if (moduleMappings == null) {
            moduleMappings = new Vector<ModuleMapping>();

        }

        return this.moduleMappings;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String value) {
        this.containerType = value;
    }
}
