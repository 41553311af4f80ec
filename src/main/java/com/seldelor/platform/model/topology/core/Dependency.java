package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Dependency extends Relationship {

  ModelObject getOriginalSource() throws AttributeNotSetException;
  void setOriginalSource(ModelObject originalSource);
  boolean hasOriginalSource();
}
