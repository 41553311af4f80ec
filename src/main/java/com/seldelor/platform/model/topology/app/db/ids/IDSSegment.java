/*
 * An IDS segment with an int class and size and with operating-system identifiers: OS_SHM_ADDR and
 * OS_SHM_ID as ints and OS_SHM_KEY as a string. It holds the IDSBufferPool array and is reached
 * through IDSInstance.getSegments.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface IDSSegment extends ManagedElement {

  IDSBufferPool[] getBufferPools() throws AttributeNotSetException;
  boolean hasBufferPools();

  int getOS_SHM_ADDR() throws AttributeNotSetException;
  boolean hasOS_SHM_ADDR();

  int getOS_SHM_ID() throws AttributeNotSetException;
  boolean hasOS_SHM_ID();

  String getOS_SHM_KEY() throws AttributeNotSetException;
  boolean hasOS_SHM_KEY();

  int getSegmentClass() throws AttributeNotSetException;
  boolean hasSegmentClass();

  int getSize() throws AttributeNotSetException;
  boolean hasSize();
}
