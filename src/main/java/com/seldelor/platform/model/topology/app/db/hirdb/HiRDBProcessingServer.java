/*
 * Shared base of the back-end, dictionary, front-end and single-database servers. It adds RD areas
 * and the status, sync point dump and system log file arrays to the network attributes of
 * HiRDBServer.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface HiRDBProcessingServer extends HiRDBServer {

  HiRDBRdArea[] getRdAreas() throws AttributeNotSetException;
  boolean hasRdAreas();

  HiRDBStatusFile[] getStatusFiles() throws AttributeNotSetException;
  boolean hasStatusFiles();

  HiRDBSyncPointDumpFile[] getSyncPointDumpFiles() throws AttributeNotSetException;
  boolean hasSyncPointDumpFiles();

  HiRDBSystemLogFile[] getSystemLogFiles() throws AttributeNotSetException;
  boolean hasSystemLogFiles();
}
