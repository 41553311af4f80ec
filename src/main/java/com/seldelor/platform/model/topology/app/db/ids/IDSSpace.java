/*
 * A named and numbered IDS space with an int page size, made of the IDSChunk array from getChunks
 * and listed by IDSInstance.getSpaces.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IDSSpace extends ManagedElement {

  IDSChunk[] getChunks() throws AttributeNotSetException;
  boolean hasChunks();

  int getPageSize() throws AttributeNotSetException;
  boolean hasPageSize();

  String getSpaceName() throws AttributeNotSetException;
  boolean hasSpaceName();

  int getSpaceNumber() throws AttributeNotSetException;
  boolean hasSpaceNumber();
}
