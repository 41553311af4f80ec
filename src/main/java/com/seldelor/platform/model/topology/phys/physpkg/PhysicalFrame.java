/*
 * Physical package that also records the package it sits in; that reference, together with the
 * inherited relativePosition and name, makes up the first key listed in the Javadoc.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage
 * @collation.key 0="physicalPackage,relativePosition,name"
 */
public interface PhysicalFrame extends PhysicalPackage {

  PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;
  void setPhysicalPackage(PhysicalPackage physicalPackage);
  boolean hasPhysicalPackage();
}
