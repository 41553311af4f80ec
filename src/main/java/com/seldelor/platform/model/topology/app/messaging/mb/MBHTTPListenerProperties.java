/*
 * Groups a broker's HTTP settings into one persisted object, keyed by its broker as the
 * collation.key tag states. It links to a plain connector, an HTTPS connector and a listener
 * object. Each of those holds its own reference back to this owner, so the two directions are
 * declared as separate attributes.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;

/**
 * @collation.persist true
 * @collation.key 0="broker"
 */
public interface MBHTTPListenerProperties extends ManagedSystemElement {

  MBBroker getBroker() throws AttributeNotSetException;
  void setBroker(MBBroker broker);
  boolean hasBroker();

  MBHTTPConnectorProperty getHTTPConnector() throws AttributeNotSetException;
  void setHTTPConnector(MBHTTPConnectorProperty httpConnector);
  boolean hasHTTPConnector();

  MBHTTPListenerProperty getHTTPListener() throws AttributeNotSetException;
  void setHTTPListener(MBHTTPListenerProperty httpListener);
  boolean hasHTTPListener();

  MBHTTPSConnectorProperty getHTTPSConnector() throws AttributeNotSetException;
  void setHTTPSConnector(MBHTTPSConnectorProperty httpsConnector);
  boolean hasHTTPSConnector();
}
