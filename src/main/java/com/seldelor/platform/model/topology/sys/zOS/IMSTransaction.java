package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IMSTransaction extends ManagedElement {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  IMSProgram getProgram() throws AttributeNotSetException;
  boolean hasProgram();
}
