/*
 * A ControlledBy link carrying SCSI initiator id, target id and target LUN, all ints;
 * MediaAccessDevice lists its controllers as ControlledBy entries.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.ControlledBy
 */
public interface SCSIInterface extends ControlledBy {

  int getInitiatorId() throws AttributeNotSetException;
  void setInitiatorId(int initiatorId);
  boolean hasInitiatorId();

  int getTargetId() throws AttributeNotSetException;
  void setTargetId(int targetId);
  boolean hasTargetId();

  int getTargetLUN() throws AttributeNotSetException;
  void setTargetLUN(int targetLUN);
  boolean hasTargetLUN();
}
