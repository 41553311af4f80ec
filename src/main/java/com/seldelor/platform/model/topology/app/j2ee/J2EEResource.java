/*
 * Software resource that refers to both a J2EEDomain and a J2EEServer, each with its own setter
 * and has method. Its collation key is name alone. Most resource types in this package extend it
 * without adding members.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareResource;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareResource
 * @collation.key 0="name"
 */
public interface J2EEResource extends SoftwareResource {

  J2EEDomain getDomain() throws AttributeNotSetException;
  void setDomain(J2EEDomain domain);
  boolean hasDomain();

  J2EEServer getServer() throws AttributeNotSetException;
  void setServer(J2EEServer server);
  boolean hasServer();
}
