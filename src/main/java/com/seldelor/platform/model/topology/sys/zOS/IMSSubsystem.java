/*
 * Read-only AppServer subtype for an IMS subsystem: it ties the server to its ZOS, SysplexGroup,
 * address spaces and bind address, and lists its IMSDatabase, IMSProgram and IMSTransaction
 * objects. Every attribute is a getter that declares AttributeNotSetException with a matching has
 * method; unlike DB2Subsystem, it declares no setters.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.AppServer
 * @collation.key 0="zos,subsystemname"
 */
public interface IMSSubsystem extends AppServer {

  AddressSpace[] getAddressspace() throws AttributeNotSetException;
  boolean hasAddressspace();

  AddressSpace[] getAddressspaces() throws AttributeNotSetException;
  boolean hasAddressspaces();

  BindAddress getBindaddress() throws AttributeNotSetException;
  boolean hasBindaddress();

  String getCommandPrefixName() throws AttributeNotSetException;
  boolean hasCommandPrefixName();

  String getControllingAddressSpace() throws AttributeNotSetException;
  boolean hasControllingAddressSpace();

  String getCQSGroupName() throws AttributeNotSetException;
  boolean hasCQSGroupName();

  /**
   * Databases, programs and transactions each have a String checksum beside them; the interface
   * neither computes one nor ties it to its array, so a consumer comparing them must fetch both.
   */
  String getDatabasesChecksum() throws AttributeNotSetException;
  boolean hasDatabasesChecksum();

  IMSDatabase[] getImsdatabase() throws AttributeNotSetException;
  boolean hasImsdatabase();

  String getIMSPlexGroupName() throws AttributeNotSetException;
  boolean hasIMSPlexGroupName();

  IMSProgram[] getImsprogram() throws AttributeNotSetException;
  boolean hasImsprogram();

  /**
   * The subsystem type is an int whose values are not defined here.
   */
  int getIMSSubsysType() throws AttributeNotSetException;
  boolean hasIMSSubsysType();

  IMSTransaction[] getImstransactions() throws AttributeNotSetException;
  boolean hasImstransactions();

  String getIRLMGroupName() throws AttributeNotSetException;
  boolean hasIRLMGroupName();

  String getProgramsChecksum() throws AttributeNotSetException;
  boolean hasProgramsChecksum();

  String getSubsystemname() throws AttributeNotSetException;
  boolean hasSubsystemname();

  SysplexGroup getSysplexgroup() throws AttributeNotSetException;
  boolean hasSysplexgroup();

  String getTransactionsChecksum() throws AttributeNotSetException;
  boolean hasTransactionsChecksum();

  ZOS getZos() throws AttributeNotSetException;
  boolean hasZos();
}
