package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;

public interface SystemSpecificCollection extends Collection {

  Sysplex getSystem() throws AttributeNotSetException;
  void setSystem(Sysplex system);
  boolean hasSystem();

  String getSystemSpecificName() throws AttributeNotSetException;
  void setSystemSpecificName(String systemSpecificName);
  boolean hasSystemSpecificName();
}
