/*
 * Describes a login profile as a managed element: its name, custom roles, type, SNMP settings and
 * the computer systems it is scoped to. Each getter declares AttributeNotSetException and has a
 * matching has method, so callers test presence first or handle that exception.
 */
package com.seldelor.platform.model.topology.sys.blade;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface LoginProfile extends ManagedElement {

  String getCustomRoles() throws AttributeNotSetException;
  boolean hasCustomRoles();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  ComputerSystem[] getScopedToSystems() throws AttributeNotSetException;
  boolean hasScopedToSystems();

  /**
   * SNMP access type, authentication and privacy protocol are plain int codes, and this interface
   * defines none of their values.
   */
  int getSNMPAccessType() throws AttributeNotSetException;
  boolean hasSNMPAccessType();

  int getSNMPAuthentication() throws AttributeNotSetException;
  boolean hasSNMPAuthentication();

  String getSNMPContext() throws AttributeNotSetException;
  boolean hasSNMPContext();

  String getSNMPDestinationForTraps() throws AttributeNotSetException;
  boolean hasSNMPDestinationForTraps();

  int getSNMPPrivacyProtocol() throws AttributeNotSetException;
  boolean hasSNMPPrivacyProtocol();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
