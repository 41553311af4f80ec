/*
 * Configurable service subtype with a queue prefix and an int timeout in seconds, the same pair
 * MBAggregationConfigurableService declares. Each has get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBCollectorConfigurableService extends MBConfigurableService {

  String getQueuePrefix() throws AttributeNotSetException;
  void setQueuePrefix(String queuePrefix);
  boolean hasQueuePrefix();

  int getTimeoutSeconds() throws AttributeNotSetException;
  void setTimeoutSeconds(int timeoutSeconds);
  boolean hasTimeoutSeconds();
}
