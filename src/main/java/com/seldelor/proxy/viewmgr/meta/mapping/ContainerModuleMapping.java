/*
 * Groups the module mappings that apply to one named container type.
 */
package com.seldelor.proxy.viewmgr.meta.mapping;

import java.util.List;

public interface ContainerModuleMapping {

    List<ModuleMapping> getModuleMappings();

    String getContainerType();

    void setContainerType(String value);
}
