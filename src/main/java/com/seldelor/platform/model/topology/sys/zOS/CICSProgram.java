package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface CICSProgram extends ManagedElement {

  CICSLIBRARY getCicslibrary() throws AttributeNotSetException;
  boolean hasCicslibrary();

  String getName() throws AttributeNotSetException;
  boolean hasName();
}
