package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;

public interface LPAR extends ZSeriesComputerSystem {

  String getLPARID() throws AttributeNotSetException;
  void setLPARID(String lparid);
  boolean hasLPARID();
}
