/*
 * Read-write Management subtype that lists PhysicalPackage hardware elements and the Ensemble
 * objects it manages, each as a whole array with a getter, a setter and a has check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Ensemble;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.sys.Management;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="name" 1="scopedId,provider"
 */
public interface ZHMC extends Management {

  PhysicalPackage[] getHardwareElements() throws AttributeNotSetException;
  void setHardwareElements(PhysicalPackage[] hardwareElements);
  boolean hasHardwareElements();

  /**
   * Both lists are passed as whole arrays; no method adds or removes a single element.
   */
  Ensemble[] getManagedEnsembles() throws AttributeNotSetException;
  void setManagedEnsembles(Ensemble[] managedEnsembles);
  boolean hasManagedEnsembles();
}
