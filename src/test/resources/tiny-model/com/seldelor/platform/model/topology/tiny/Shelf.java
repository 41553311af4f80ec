package com.seldelor.platform.model.topology.tiny;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A shelf of a rack.
 * @collation.persist true
 * @collation.table SHELF
 * @collation.key 0="parent,slot"
 */
public interface Shelf extends ModelObject {

  Rack getParent() throws AttributeNotSetException;
  void setParent(Rack parent);
  boolean hasParent();

  int getSlot() throws AttributeNotSetException;
  void setSlot(int slot);
  boolean hasSlot();
}
