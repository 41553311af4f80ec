package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface Document extends LogicalContent {

  Document[] getImports() throws AttributeNotSetException;
  void setImports(Document[] imports);
  boolean hasImports();
}
