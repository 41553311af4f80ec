/*
 * Adds a queue prefix string and an integer timeout interval to a configurable service, each with
 * getter, setter and presence check.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBTimerConfigurableService extends MBConfigurableService {

  String getQueuePrefix() throws AttributeNotSetException;
  void setQueuePrefix(String queuePrefix);
  boolean hasQueuePrefix();

  int getTimeoutIntervalSeconds() throws AttributeNotSetException;
  void setTimeoutIntervalSeconds(int timeoutIntervalSeconds);
  boolean hasTimeoutIntervalSeconds();
}
