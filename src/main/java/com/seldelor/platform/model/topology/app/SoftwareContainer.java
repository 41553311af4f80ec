/*
 * Declares a persisted container element that sits under an AppServer parent and is reached
 * through bind addresses. Each attribute is a get, set and has triple whose getter declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="managedSystemName"
 */
public interface SoftwareContainer extends ManagedSystemElement {

  BindAddress[] getBindAddresses() throws AttributeNotSetException;
  void setBindAddresses(BindAddress[] bindAddresses);
  boolean hasBindAddresses();

  /**
   * name is the only field of collation key 0 above, so setting it changes that key.
   */
  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  AppServer getParent() throws AttributeNotSetException;
  void setParent(AppServer parent);
  boolean hasParent();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();
}
