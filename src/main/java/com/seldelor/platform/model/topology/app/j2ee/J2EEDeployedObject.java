/*
 * Software module placed in a J2EEDomain. J2EEApplication and J2EEModule extend it, and the domain
 * lists deployed objects back through getDeployedObjects.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareModule
 */
public interface J2EEDeployedObject extends SoftwareModule {

  J2EEDomain getDomain() throws AttributeNotSetException;
  void setDomain(J2EEDomain domain);
  boolean hasDomain();
}
