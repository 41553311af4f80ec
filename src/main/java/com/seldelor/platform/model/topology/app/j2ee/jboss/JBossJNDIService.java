/*
 * A J2EEResource holding a naming service's listen settings (bind address, port, backlog), a
 * second RMI address and port, a global-install flag and a state string.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface JBossJNDIService extends J2EEResource {

  int getBacklog() throws AttributeNotSetException;
  boolean hasBacklog();

  /**
   * The main address is a BindAddress object, while the RMI address is a plain String.
   */
  BindAddress getBindAddress() throws AttributeNotSetException;
  boolean hasBindAddress();

  boolean getInstallGlobalService() throws AttributeNotSetException;
  boolean hasInstallGlobalService();

  int getPort() throws AttributeNotSetException;
  boolean hasPort();

  String getRMIBindAddress() throws AttributeNotSetException;
  boolean hasRMIBindAddress();

  int getRMIPort() throws AttributeNotSetException;
  boolean hasRMIPort();

  String getStateString() throws AttributeNotSetException;
  boolean hasStateString();
}
