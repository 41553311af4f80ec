/*
 * Extends MBConfigurableService with the connection settings for a remote system: host name, port
 * number and connection idle timeout. The two int attributes cannot signal absence by null, so
 * hasPortNumber and hasConnectionIdleTimeout are the way to tell unset from 0.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBPeopleSoftConnectionConfigurableService extends MBConfigurableService {

  int getConnectionIdleTimeout() throws AttributeNotSetException;
  void setConnectionIdleTimeout(int connectionIdleTimeout);
  boolean hasConnectionIdleTimeout();

  String getHostName() throws AttributeNotSetException;
  void setHostName(String hostName);
  boolean hasHostName();

  int getPortNumber() throws AttributeNotSetException;
  void setPortNumber(int portNumber);
  boolean hasPortNumber();
}
