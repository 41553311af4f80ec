/*
 * Extends SoftwareModification with a placeholder flag and roles, the same additions SoftwareFix
 * makes minus its control-software link. Key 0 puts manufacturerName before versionString, whereas
 * SoftwareFix puts versionString first.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Role;

/**
 * @collation.persist true
 * @collation.key 0="manufacturerName,versionString,productName" 1="manufacturerName,productId" 2="managedSystemName"
 */
public interface SoftwareUpdate extends SoftwareModification {

  boolean getIsPlaceholder() throws AttributeNotSetException;
  void setIsPlaceholder(boolean isPlaceholder);
  boolean hasIsPlaceholder();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();
}
