/*
 * Adds one array attribute, its accepted domains, to TransportServer, read through a getter that
 * declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;

public interface EdgeTransport extends TransportServer {

  AcceptedDomain[] getAcceptedDomains() throws AttributeNotSetException;
  boolean hasAcceptedDomains();
}
