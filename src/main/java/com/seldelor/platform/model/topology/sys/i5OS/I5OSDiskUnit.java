/*
 * Extends the disk drive model with a read-only model type string and its presence check.
 */
package com.seldelor.platform.model.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskDrive;

public interface I5OSDiskUnit extends DiskDrive {

  String getModelType() throws AttributeNotSetException;
  boolean hasModelType();
}
