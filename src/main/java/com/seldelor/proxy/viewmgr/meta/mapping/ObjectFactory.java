/*
 * Creates the mapping objects behind their interfaces. Each call returns a fresh instance of the
 * matching class from the impl package, so callers can work with the interface types alone.
 */
package com.seldelor.proxy.viewmgr.meta.mapping;

import com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingImpl;
import com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingsImpl;
import com.seldelor.proxy.viewmgr.meta.mapping.impl.ModuleMappingImpl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation lets JAXB find these factory methods when a context is built for this
 * package.
 */
@XmlRegistry
public class ObjectFactory {

    private final static Void _useJAXBProperties = null;

    public ObjectFactory() {
    }

    public ContainerModuleMappings createContainerModuleMappings() {
        return new ContainerModuleMappingsImpl();
    }

    public ContainerModuleMapping createContainerModuleMapping() {
        return new ContainerModuleMappingImpl();
    }

    public ModuleMapping createModuleMapping() {
        return new ModuleMappingImpl();
    }
}
