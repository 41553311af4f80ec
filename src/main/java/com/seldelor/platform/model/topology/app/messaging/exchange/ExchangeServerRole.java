/*
 * Base role type: an AppServer with only a role name, extended by MailboxServer, TransportServer
 * and UnifiedMessagingServer.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;

public interface ExchangeServerRole extends AppServer {

  String getRoleName() throws AttributeNotSetException;
  boolean hasRoleName();
}
