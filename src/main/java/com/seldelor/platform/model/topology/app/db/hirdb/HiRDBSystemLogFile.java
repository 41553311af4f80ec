/*
 * A HiRDB system log file group with a group name, primary and secondary physical file names, an
 * int record size and the HiRDBFileSystemArea holding it. It is listed by
 * HiRDBProcessingServer.getSystemLogFiles and is read-only here.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface HiRDBSystemLogFile extends ManagedElement {

  HiRDBFileSystemArea getFileSystemArea() throws AttributeNotSetException;
  boolean hasFileSystemArea();

  String getGroupName() throws AttributeNotSetException;
  boolean hasGroupName();

  String getPrimaryPhysicalFileName() throws AttributeNotSetException;
  boolean hasPrimaryPhysicalFileName();

  int getRecordSize() throws AttributeNotSetException;
  boolean hasRecordSize();

  String getSecondaryPhysicalFileName() throws AttributeNotSetException;
  boolean hasSecondaryPhysicalFileName();
}
