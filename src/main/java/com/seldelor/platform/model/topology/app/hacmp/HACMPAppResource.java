/*
 * Models an application resource inside an HACMPResourceGroup as an SFunction tied to one
 * AppServer. It is split into per-node HACMPLocalAppResource entries that carry the start and stop
 * scripts. Its keys are name alone, or provider and scopedId together.
 */
package com.seldelor.platform.model.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.simple.SFunction;

/**
 * @collation.persist true
 * @collation.key 0="name" 1="provider,scopedId"
 */
public interface HACMPAppResource extends SFunction {

  AppServer getAppServer() throws AttributeNotSetException;
  void setAppServer(AppServer appServer);
  boolean hasAppServer();

  /**
   * isPlaceholder is a primitive boolean, so hasIsPlaceholder is what separates an unset flag from
   * false.
   */
  boolean getIsPlaceholder() throws AttributeNotSetException;
  void setIsPlaceholder(boolean isPlaceholder);
  boolean hasIsPlaceholder();

  HACMPLocalAppResource[] getLocalAppResources() throws AttributeNotSetException;
  void setLocalAppResources(HACMPLocalAppResource[] localAppResources);
  boolean hasLocalAppResources();

  HACMPResourceGroup getParent() throws AttributeNotSetException;
  void setParent(HACMPResourceGroup parent);
  boolean hasParent();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
