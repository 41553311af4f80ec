/*
 * An IDS buffer pool with an int id, buffer count and size, reached through
 * IDSSegment.getBufferPools. Its int getters cannot signal absence by null.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IDSBufferPool extends ManagedElement {

  int getBufferPoolID() throws AttributeNotSetException;
  boolean hasBufferPoolID();

  int getNumBuffers() throws AttributeNotSetException;
  boolean hasNumBuffers();

  int getSize() throws AttributeNotSetException;
  boolean hasSize();
}
