/*
 * Model object that exposes, read-only, the management software system it refers to, guarded by
 * hasMSS.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ExternalReference extends ModelObject {

  ManagementSoftwareSystem getMSS() throws AttributeNotSetException;
  boolean hasMSS();
}
