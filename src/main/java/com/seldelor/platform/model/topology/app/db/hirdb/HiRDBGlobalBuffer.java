/*
 * A named HiRDB global buffer with an int sector count, size and type, reached from
 * HiRDBRdArea.getGlobalBuffers. Its int getters cannot return null.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HiRDBGlobalBuffer extends ManagedElement {

  String getName() throws AttributeNotSetException;
  boolean hasName();

  int getNumSectors() throws AttributeNotSetException;
  boolean hasNumSectors();

  int getSize() throws AttributeNotSetException;
  boolean hasSize();

  int getType() throws AttributeNotSetException;
  boolean hasType();
}
