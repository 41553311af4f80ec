/*
 * Base for protocol endpoints such as the NetBIOS and SNA types, holding arrays of
 * NetworkConnection for the A and Z sides. Its collation table is BINDADDR, and its key 0 is
 * managedSystemName.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.table BINDADDR
 * @collation.key 0="managedSystemName"
 */
public interface ProtocolEndpoint extends ManagedSystemElement {

  NetworkConnection[] getAEndNetworkConnection() throws AttributeNotSetException;
  void setAEndNetworkConnection(NetworkConnection[] aEndNetworkConnection);
  boolean hasAEndNetworkConnection();

  NetworkConnection[] getZEndNetworkConnection() throws AttributeNotSetException;
  void setZEndNetworkConnection(NetworkConnection[] zEndNetworkConnection);
  boolean hasZEndNetworkConnection();
}
