/*
 * Read-write Db2Server subtype for a DB2 subsystem: it ties the server to its ZOS, its
 * SysplexGroup, its address spaces, a bind address, an appliance collection, a buffer pool and its
 * databases. Each attribute has a getter that declares AttributeNotSetException, a setter and a
 * has check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.db.DatabaseServer
 * @collation.key 0="subsystemName,zos"
 */
public interface DB2Subsystem extends Db2Server {

  /**
   * Addressspace and addressspaces are two separate array attributes with their own setters and
   * presence checks; setting one says nothing about the other.
   */
  AddressSpace[] getAddressspace() throws AttributeNotSetException;
  void setAddressspace(AddressSpace[] addressspace);
  boolean hasAddressspace();

  AddressSpace[] getAddressspaces() throws AttributeNotSetException;
  void setAddressspaces(AddressSpace[] addressspaces);
  boolean hasAddressspaces();

  SystemSpecificCollection getAppliance() throws AttributeNotSetException;
  void setAppliance(SystemSpecificCollection appliance);
  boolean hasAppliance();

  BindAddress getBindaddress() throws AttributeNotSetException;
  void setBindaddress(BindAddress bindaddress);
  boolean hasBindaddress();

  String getCommandPrefixName() throws AttributeNotSetException;
  void setCommandPrefixName(String commandPrefixName);
  boolean hasCommandPrefixName();

  String getControllingAddressSpace() throws AttributeNotSetException;
  void setControllingAddressSpace(String controllingAddressSpace);
  boolean hasControllingAddressSpace();

  /**
   * Here the buffer pool is a single Db2BufferPool, whereas DB2DataSharingGroup holds an array of
   * them.
   */
  Db2BufferPool getDb2bufferpool() throws AttributeNotSetException;
  void setDb2bufferpool(Db2BufferPool db2bufferpool);
  boolean hasDb2bufferpool();

  Db2Database[] getDb2database() throws AttributeNotSetException;
  void setDb2database(Db2Database[] db2database);
  boolean hasDb2database();

  /**
   * The subsystem name is one half of the key named in the collation tags; the other half is the
   * zos link below.
   */
  String getSubsystemName() throws AttributeNotSetException;
  void setSubsystemName(String subsystemName);
  boolean hasSubsystemName();

  long getSysColumnsMaxAlteredTs() throws AttributeNotSetException;
  void setSysColumnsMaxAlteredTs(long sysColumnsMaxAlteredTs);
  boolean hasSysColumnsMaxAlteredTs();

  long getSysDatabaseMaxAlteredTs() throws AttributeNotSetException;
  void setSysDatabaseMaxAlteredTs(long sysDatabaseMaxAlteredTs);
  boolean hasSysDatabaseMaxAlteredTs();

  long getSysIndexesMaxAlteredTs() throws AttributeNotSetException;
  void setSysIndexesMaxAlteredTs(long sysIndexesMaxAlteredTs);
  boolean hasSysIndexesMaxAlteredTs();

  /**
   * The sysplex group is a single SysplexGroup reference, so it can hold a DB2DataSharingGroup,
   * which is one of its subtypes.
   */
  SysplexGroup getSysplexgroup() throws AttributeNotSetException;
  void setSysplexgroup(SysplexGroup sysplexgroup);
  boolean hasSysplexgroup();

  /**
   * These two timestamps are int, unlike the long Sys*MaxAlteredTs attributes above, so they reach
   * at most 2147483647 and a long value needs a range check before it is set.
   */
  int getSysTablesMaxAlteredTS() throws AttributeNotSetException;
  void setSysTablesMaxAlteredTS(int sysTablesMaxAlteredTS);
  boolean hasSysTablesMaxAlteredTS();

  int getSysTableSpaceMaxalteredTs() throws AttributeNotSetException;
  void setSysTableSpaceMaxalteredTs(int sysTableSpaceMaxalteredTs);
  boolean hasSysTableSpaceMaxalteredTs();

  ZOS getZos() throws AttributeNotSetException;
  void setZos(ZOS zos);
  boolean hasZos();
}
