/*
 * A HiRDB status file, named logically and stored on a HiRDBFileSystemArea as a primary and a
 * secondary physical file with an int record size. The sync point dump and system log files share
 * this shape but use a group name instead.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HiRDBStatusFile extends ManagedElement {

  HiRDBFileSystemArea getFileSystemArea() throws AttributeNotSetException;
  boolean hasFileSystemArea();

  String getLogicalFileName() throws AttributeNotSetException;
  boolean hasLogicalFileName();

  String getPrimaryPhysicalFileName() throws AttributeNotSetException;
  boolean hasPrimaryPhysicalFileName();

  int getRecordSize() throws AttributeNotSetException;
  boolean hasRecordSize();

  String getSecondaryPhysicalFileName() throws AttributeNotSetException;
  boolean hasSecondaryPhysicalFileName();
}
