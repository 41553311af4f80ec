package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBSiebelConnectionConfigurableService extends MBConfigurableService {

  int getConnectionIdleTimeout() throws AttributeNotSetException;
  void setConnectionIdleTimeout(int connectionIdleTimeout);
  boolean hasConnectionIdleTimeout();

  String getConnectString() throws AttributeNotSetException;
  void setConnectString(String connectString);
  boolean hasConnectString();
}
