/*
 * A BasedOn subtype that adds an int starting address. It is marked persisted and keyed by source,
 * target and type together.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.relation.BasedOn;

/**
 * @collation.persist true
 * @collation.key 0="source,target,type"
 */
public interface BasedOnExtent extends BasedOn {

  int getStartingAddress() throws AttributeNotSetException;
  void setStartingAddress(int startingAddress);
  boolean hasStartingAddress();
}
