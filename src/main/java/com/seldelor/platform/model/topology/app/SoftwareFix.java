/*
 * Extends SoftwareModification with a control-software link, a placeholder flag and roles. Key 0
 * joins versionString, manufacturerName and productName, and key 1 joins manufacturerName and
 * productId; all of these are inherited from SoftwareModification.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ControlSoftware;

/**
 * @collation.persist true
 * @collation.key 0="versionString,manufacturerName,productName" 1="manufacturerName,productId" 2="managedSystemName"
 */
public interface SoftwareFix extends SoftwareModification {

  ControlSoftware getControlSoftware() throws AttributeNotSetException;
  void setControlSoftware(ControlSoftware controlSoftware);
  boolean hasControlSoftware();

  /**
   * A primitive boolean cannot also mean unset, so hasIsPlaceholder is how a caller tells a flag
   * that was never set from false.
   */
  boolean getIsPlaceholder() throws AttributeNotSetException;
  void setIsPlaceholder(boolean isPlaceholder);
  boolean hasIsPlaceholder();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
