package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A relationship that records the object it was first found on; kept with the other
 * relationships in the RELATION table.
 *
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.core.Relationship
 */
public interface Dependency extends Relationship {

  ModelObject getOriginalSource() throws AttributeNotSetException;
  void setOriginalSource(ModelObject originalSource);
  boolean hasOriginalSource();
}
