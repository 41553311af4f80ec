/*
 * Root object for a container-module-mappings document. Unmarshalling fills the list with one
 * ContainerModuleMappingImpl per container-module-mapping child, and each of those holds its own
 * module mappings.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping;
import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerModuleMappings",
        propOrder = {"containerModuleMappings"})
@XmlRootElement(name = "container-module-mappings")
public class ContainerModuleMappingsImpl
        implements ContainerModuleMappings {

    // Entries are created as ContainerModuleMappingImpl because the list itself is typed by the
    // interface.
    @XmlElement(name = "container-module-mapping", type = ContainerModuleMappingImpl.class)
    protected List<ContainerModuleMapping> containerModuleMappings = new Vector<ContainerModuleMapping>();

    // Hands back the stored list itself, recreating an empty one if the field is null, so the
    // result is never null.
    public List<ContainerModuleMapping> getContainerModuleMappings() {
        if (containerModuleMappings == null) {
            containerModuleMappings = new Vector<ContainerModuleMapping>();

        }

        return this.containerModuleMappings;
    }
}
