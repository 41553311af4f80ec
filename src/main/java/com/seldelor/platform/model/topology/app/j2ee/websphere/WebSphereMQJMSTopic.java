/*
 * Read-only MQ JMS topic that adds a base topic name and two broker subscription queue names to
 * the inherited MQ destination attributes.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereMQJMSTopic extends WebSphereMQJMSDestination {

  String getBaseTopicName() throws AttributeNotSetException;
  boolean hasBaseTopicName();

  String getBrokerCCDurSubQueue() throws AttributeNotSetException;
  boolean hasBrokerCCDurSubQueue();

  String getBrokerDurSubQueue() throws AttributeNotSetException;
  boolean hasBrokerDurSubQueue();
}
