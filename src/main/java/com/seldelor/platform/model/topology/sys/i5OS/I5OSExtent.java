/*
 * Adds read-only extent attributes: a compression flag, an int protection type code and two long
 * capacities, each paired with a presence check.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;

public interface I5OSExtent extends StorageExtent {

  boolean getIsCompressed() throws AttributeNotSetException;
  boolean hasIsCompressed();

  /**
   * Both capacities are long, so values beyond the int range fit without overflow.
   */
  long getProtectedCapacity() throws AttributeNotSetException;
  boolean hasProtectedCapacity();

  int getProtectionType() throws AttributeNotSetException;
  boolean hasProtectionType();

  long getSystemStorageCapacity() throws AttributeNotSetException;
  boolean hasSystemStorageCapacity();
}
