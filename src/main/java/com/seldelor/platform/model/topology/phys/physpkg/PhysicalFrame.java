package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

public interface PhysicalFrame extends PhysicalPackage {

  PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
  void setPhysicalPackage(PhysicalPackage physicalPackage);
  boolean hasPhysicalPackage();
}
