/*
 * Extends StorageVolume with SCSI bus, LUN and target numbers held as long values, each with a
 * getter, a setter and a has-method; FCVolume builds on it.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SCSIVolume extends StorageVolume {

  long getSCSIBus() throws AttributeNotSetException;
  void setSCSIBus(long scsiBus);
  boolean hasSCSIBus();

  long getSCSILun() throws AttributeNotSetException;
  void setSCSILun(long scsiLun);
  boolean hasSCSILun();

  long getSCSITarget() throws AttributeNotSetException;
  void setSCSITarget(long scsiTarget);
  boolean hasSCSITarget();
}
