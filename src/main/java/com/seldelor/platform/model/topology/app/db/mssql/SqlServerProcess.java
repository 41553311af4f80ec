/*
 * One SQL Server process entry with spid and kpid ids, and with command, login name, status and
 * last wait type as strings. CPU, memory use, physical I/O and wait time are ints.
 * SqlServer.getProcesses returns strings, not these objects.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SqlServerProcess extends ManagedElement {

  String getCmd() throws AttributeNotSetException;
  boolean hasCmd();

  int getCpu() throws AttributeNotSetException;
  boolean hasCpu();

  int getKpid() throws AttributeNotSetException;
  boolean hasKpid();

  String getLastWaitType() throws AttributeNotSetException;
  boolean hasLastWaitType();

  String getLoginName() throws AttributeNotSetException;
  boolean hasLoginName();

  int getMemUsage() throws AttributeNotSetException;
  boolean hasMemUsage();

  int getPhysicalIo() throws AttributeNotSetException;
  boolean hasPhysicalIo();

  int getSpid() throws AttributeNotSetException;
  boolean hasSpid();

  String getStatus() throws AttributeNotSetException;
  boolean hasStatus();

  int getWaitTime() throws AttributeNotSetException;
  boolean hasWaitTime();
}
