/*
 * Read-write SysplexGroup subtype for a DB2 data sharing group: it lists Db2BufferPool and
 * Db2Database objects and ZReportFile entries, and holds a group attach name plus five catalog
 * alteration timestamps. Every attribute has a getter that declares AttributeNotSetException, a
 * setter and a has check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.zOS.SysplexGroup
 */
public interface DB2DataSharingGroup extends SysplexGroup {

  Db2BufferPool[] getDb2bufferpool() throws AttributeNotSetException;
  void setDb2bufferpool(Db2BufferPool[] db2bufferpool);
  boolean hasDb2bufferpool();

  Db2Database[] getDb2database() throws AttributeNotSetException;
  void setDb2database(Db2Database[] db2database);
  boolean hasDb2database();

  String getGroupAttachName() throws AttributeNotSetException;
  void setGroupAttachName(String groupAttachName);
  boolean hasGroupAttachName();

  /**
   * The five Sys*MaxAlteredTs values are long here, while DB2Subsystem keeps its table and table
   * space ones as int, so copying them from a group to a subsystem needs a narrowing cast.
   */
  long getSysColumnsMaxAlteredTs() throws AttributeNotSetException;
  void setSysColumnsMaxAlteredTs(long sysColumnsMaxAlteredTs);
  boolean hasSysColumnsMaxAlteredTs();

  long getSysDatabaseMaxAlteredTs() throws AttributeNotSetException;
  void setSysDatabaseMaxAlteredTs(long sysDatabaseMaxAlteredTs);
  boolean hasSysDatabaseMaxAlteredTs();

  long getSysIndexesMaxAlteredTs() throws AttributeNotSetException;
  void setSysIndexesMaxAlteredTs(long sysIndexesMaxAlteredTs);
  boolean hasSysIndexesMaxAlteredTs();

  long getSysTableMaxAlteredTs() throws AttributeNotSetException;
  void setSysTableMaxAlteredTs(long sysTableMaxAlteredTs);
  boolean hasSysTableMaxAlteredTs();

  long getSysTableSpaceMaxAlteredTs() throws AttributeNotSetException;
  void setSysTableSpaceMaxAlteredTs(long sysTableSpaceMaxAlteredTs);
  boolean hasSysTableSpaceMaxAlteredTs();

  /**
   * Collections are passed as whole arrays; no method adds or removes a single element.
   */
  ZReportFile[] getZReportfiles() throws AttributeNotSetException;
  void setZReportfiles(ZReportFile[] zReportfiles);
  boolean hasZReportfiles();
}
