package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.relation.BasedOn;

public interface BasedOnExtent extends BasedOn {

  int getStartingAddress() throws AttributeNotSetException;
  void setStartingAddress(int startingAddress);
  boolean hasStartingAddress();
}
