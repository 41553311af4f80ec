/*
 * ServiceInfrastructure subtype that adds only a read-only zEnterprise UUID String.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;

public interface WorkloadResourceGroup extends ServiceInfrastructure {

  String getZEnterpriseUUID() throws AttributeNotSetException;
  boolean hasZEnterpriseUUID();
}
