package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ComputerSystemTemplate extends Template {

  boolean getIsMib() throws AttributeNotSetException;
  void setIsMib(boolean isMib);
  boolean hasIsMib();
}
