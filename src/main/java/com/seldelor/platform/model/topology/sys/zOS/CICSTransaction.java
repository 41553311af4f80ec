package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CICSTransaction extends ManagedElement {

  String[] getCicsprofile() throws AttributeNotSetException;
  boolean hasCicsprofile();

  String getName() throws AttributeNotSetException;
  boolean hasName();

  String getProgram() throws AttributeNotSetException;
  boolean hasProgram();
}
