/*
 * A CICSRegion subtype that links to its management software system, to two separate CICSPlex
 * arrays (one for controlling and one for managing plexes) and carries its own name. It declares
 * only getters and has checks.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;

public interface CICSManagingAddressSpace extends CICSRegion {

  ManagementSoftwareSystem getContainingMSS() throws AttributeNotSetException;
  boolean hasContainingMSS();

  CICSPlex[] getControllingcicsplex() throws AttributeNotSetException;
  boolean hasControllingcicsplex();

  String getManagingAddressSpaceName() throws AttributeNotSetException;
  boolean hasManagingAddressSpaceName();

  CICSPlex[] getManagingcicsplex() throws AttributeNotSetException;
  boolean hasManagingcicsplex();
}
