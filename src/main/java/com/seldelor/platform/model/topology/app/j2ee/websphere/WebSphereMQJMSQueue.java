/*
 * Read-only MQ JMS queue that adds base queue names and queue manager connection details (host,
 * port, channel and credentials) to the inherited MQ destination attributes.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereMQJMSQueue extends WebSphereMQJMSDestination {

  String getBaseQueueManagerName() throws AttributeNotSetException;
  boolean hasBaseQueueManagerName();

  String getBaseQueueName() throws AttributeNotSetException;
  boolean hasBaseQueueName();

  String getPassword() throws AttributeNotSetException;
  boolean hasPassword();

  String getQueueManagerHost() throws AttributeNotSetException;
  boolean hasQueueManagerHost();

  /**
   * The port is a primitive int, so an unset port surfaces only as AttributeNotSetException or as
   * false from hasQueueManagerPort, never as null.
   */
  int getQueueManagerPort() throws AttributeNotSetException;
  boolean hasQueueManagerPort();

  String getServerConnectionChannelName() throws AttributeNotSetException;
  boolean hasServerConnectionChannelName();

  String getUserName() throws AttributeNotSetException;
  boolean hasUserName();
}
