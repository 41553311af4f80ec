/*
 * Represents an endpoint whose parent is a SCSIProtocolController, with a name and a worldWideName
 * that the collation.key tag lists, plus two SCSIPath arrays.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="worldWideName" 2="managedSystemName"
 */
public interface SCSIProtocolEndPoint extends ManagedSystemElement {

  /**
   * hostPaths and paths are separate SCSIPath arrays; SCSIPath itself refers to endpoints both as
   * hostEndPoint and as parent.
   */
  SCSIPath[] getHostPaths() throws AttributeNotSetException;
  void setHostPaths(SCSIPath[] hostPaths);
  boolean hasHostPaths();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SCSIProtocolController getParent() throws AttributeNotSetException;
  void setParent(SCSIProtocolController parent);
  boolean hasParent();

  SCSIPath[] getPaths() throws AttributeNotSetException;
  void setPaths(SCSIPath[] paths);
  boolean hasPaths();

  String getWorldWideName() throws AttributeNotSetException;
  void setWorldWideName(String worldWideName);
  boolean hasWorldWideName();
}
