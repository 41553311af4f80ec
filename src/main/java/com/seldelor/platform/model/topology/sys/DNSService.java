package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DNSService extends Service {

  boolean getIsAvailable() throws AttributeNotSetException;
  void setIsAvailable(boolean isAvailable);
  boolean hasIsAvailable();
}
