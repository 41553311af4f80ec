package com.seldelor.platform.model.topology.phys.physpkg;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame
 * @collation.key 0="containingPhysicalPackage,name" 1="name,relativePosition,physicalPackage" 2="managedSystemName" 3="model,serialNumber,manufacturer" 4="systemBoardUUID"
 */
public interface Rack extends PhysicalFrame {
}
