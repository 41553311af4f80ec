/*
 * Deployed object that groups modules. Its getComponents returns J2EEModule values, whereas
 * J2EEModule.getComponents returns J2EEComponent values one level down.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject
 */
public interface J2EEApplication extends J2EEDeployedObject {

  J2EEModule[] getComponents() throws AttributeNotSetException;
  void setComponents(J2EEModule[] components);
  boolean hasComponents();
}
