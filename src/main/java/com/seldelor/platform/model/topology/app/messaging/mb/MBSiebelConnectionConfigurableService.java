/*
 * Adds two settings for a Siebel connection service: an integer idle timeout and a connect string,
 * each read through a getter declaring AttributeNotSetException and tested with a has method.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBSiebelConnectionConfigurableService extends MBConfigurableService {

  int getConnectionIdleTimeout() throws AttributeNotSetException;
  void setConnectionIdleTimeout(int connectionIdleTimeout);
  boolean hasConnectionIdleTimeout();

  String getConnectString() throws AttributeNotSetException;
  void setConnectString(String connectString);
  boolean hasConnectString();
}
