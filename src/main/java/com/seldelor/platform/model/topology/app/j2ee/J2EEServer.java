/*
 * Application server in a J2EEDomain, reached from the domain through getServers and pointing back
 * through getParent. It also holds a raw array of deployed objects, and its collation key is name
 * alone.
 */
package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 * @collation.key 0="name"
 */
public interface J2EEServer extends AppServer {

  J2EEDeployedObject[] getDeployedObjectsRaw() throws AttributeNotSetException;
  void setDeployedObjectsRaw(J2EEDeployedObject[] deployedObjectsRaw);
  boolean hasDeployedObjectsRaw();

  J2EEDomain getParent() throws AttributeNotSetException;
  void setParent(J2EEDomain parent);
  boolean hasParent();
}
