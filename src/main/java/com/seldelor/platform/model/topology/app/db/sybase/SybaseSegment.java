/*
 * Models a segment inside a SybaseDatabase and links it to the SybaseDevice array it uses. The
 * collation.key tag lists name and managedSystemName as two separate keys, numbered 0 and 1.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface SybaseSegment extends ManagedSystemElement {

  /**
   * setDevices takes the whole array, and no method here adds or removes a single device.
   */
  SybaseDevice[] getDevices() throws AttributeNotSetException;
  void setDevices(SybaseDevice[] devices);
  boolean hasDevices();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  SybaseDatabase getParent() throws AttributeNotSetException;
  void setParent(SybaseDatabase parent);
  boolean hasParent();

  int getSize() throws AttributeNotSetException;
  void setSize(int size);
  boolean hasSize();
}
