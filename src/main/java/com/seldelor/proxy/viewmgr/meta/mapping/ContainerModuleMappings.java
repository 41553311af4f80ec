/*
 * Top-level view holding every container-to-module mapping in one list.
 */
package com.seldelor.proxy.viewmgr.meta.mapping;

import java.util.List;

public interface ContainerModuleMappings {

    List<ContainerModuleMapping> getContainerModuleMappings();
}
