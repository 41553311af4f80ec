/*
 * Registry of factory methods that return the concrete mapping classes, so JAXB and callers can
 * create them directly rather than through the interfaces.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ContainerModuleMappingsImpl createContainerModuleMappings() {
        return new ContainerModuleMappingsImpl();
    }

    public ContainerModuleMappingImpl createContainerModuleMapping() {
        return new ContainerModuleMappingImpl();
    }

    public ModuleMappingImpl createModuleMapping() {
        return new ModuleMappingImpl();
    }
}
