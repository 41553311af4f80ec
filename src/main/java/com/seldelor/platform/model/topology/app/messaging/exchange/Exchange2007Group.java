/*
 * Specialises AppServerCluster with one String attribute, a domain name, read by a getter that
 * declares AttributeNotSetException and is paired with hasDomainName.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface Exchange2007Group extends AppServerCluster {

  String getDomainName() throws AttributeNotSetException;
  boolean hasDomainName();
}
