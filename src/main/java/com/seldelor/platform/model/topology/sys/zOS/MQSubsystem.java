/*
 * Read-only MQQueueManager subtype that links a queue manager to its ZOS, its SysplexGroup, its
 * address spaces and a bind address, and carries a subsystem name and command prefix. Each
 * attribute pairs a getter that declares AttributeNotSetException with a presence check.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager
 * @collation.key 0="zos,subsystemName"
 */
public interface MQSubsystem extends MQQueueManager {

  /**
   * As in DB2Subsystem and IMSSubsystem, addressspace and addressspaces are separate arrays with
   * their own presence checks.
   */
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

  String getSubsystemName() throws AttributeNotSetException;
  boolean hasSubsystemName();

  SysplexGroup getSysplexgroup() throws AttributeNotSetException;
  boolean hasSysplexgroup();

  ZOS getZos() throws AttributeNotSetException;
  boolean hasZos();
}
