/*
 * Declares a persisted listener under an OracleServer parent that holds the BindAddress entries it
 * listens on and the OracleInstance entries it serves. OracleServer lists its listeners through
 * getListeners, and the parent link here is set separately.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SSoftwareServer
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface OracleListener extends SSoftwareServer {

  BindAddress[] getBindAddresses() throws AttributeNotSetException;
  void setBindAddresses(BindAddress[] bindAddresses);
  boolean hasBindAddresses();

  OracleInstance[] getInstances() throws AttributeNotSetException;
  void setInstances(OracleInstance[] instances);
  boolean hasInstances();

  /**
   * name is key 0, and managedSystemName is key 1.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OracleServer getParent() throws AttributeNotSetException;
  void setParent(OracleServer parent);
  boolean hasParent();
}
