/*
 * A Realizes relation for storage extents that adds an int starting address; its collation.key tag
 * combines type, source and target.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.relation.Realizes;

/**
 * @collation.persist true
 * @collation.key 0="type,source,target"
 */
public interface RealizesExtent extends Realizes {

  int getStartingAddress() throws AttributeNotSetException;
  void setStartingAddress(int startingAddress);
  boolean hasStartingAddress();
}
