/*
 * Holds the SNMP system-group values of one computer system: contact, description, location, name
 * and object identifier, all Strings. The owning ComputerSystem is its parent and the sole key
 * entry.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="parent"
 */
public interface SnmpSystemGroup extends ManagedSystemElement {

  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  String getSysContact() throws AttributeNotSetException;
  void setSysContact(String sysContact);
  boolean hasSysContact();

  String getSysDescr() throws AttributeNotSetException;
  void setSysDescr(String sysDescr);
  boolean hasSysDescr();

  String getSysLocation() throws AttributeNotSetException;
  void setSysLocation(String sysLocation);
  boolean hasSysLocation();

  String getSysName() throws AttributeNotSetException;
  void setSysName(String sysName);
  boolean hasSysName();

  /**
   * The object identifier is kept as a plain String; nothing declared here parses or validates it.
   */
  String getSysObjectId() throws AttributeNotSetException;
  void setSysObjectId(String sysObjectId);
  boolean hasSysObjectId();
}
