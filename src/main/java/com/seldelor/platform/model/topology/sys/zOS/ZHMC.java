package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Ensemble;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.Management;

public interface ZHMC extends Management {

  PhysicalPackage[] getHardwareElements() throws AttributeNotSetException;
  void setHardwareElements(PhysicalPackage[] hardwareElements);
  boolean hasHardwareElements();

  Ensemble[] getManagedEnsembles() throws AttributeNotSetException;
  void setManagedEnsembles(Ensemble[] managedEnsembles);
  boolean hasManagedEnsembles();
}
