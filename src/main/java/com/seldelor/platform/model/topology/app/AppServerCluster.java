/*
 * Declares the attribute contract of a cluster of application servers, built on SLogicalGroup.
 * Every attribute comes as a getter that declares AttributeNotSetException, a setter and a
 * has-method. Several getters return int or long, which cannot be null, so an unset value cannot
 * show up as null; callers test hasX first or handle the exception. Member servers are held as one
 * AppServer array.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="port,ip" 1="managedSystemName"
 */
public interface AppServerCluster extends SLogicalGroup {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  /**
   * CIRole is an int code, while GeneralCIRole below is a separate String attribute, and nothing
   * in this interface ties one to the other.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  /**
   * ip pairs with port in key 0 of the Javadoc collation keys; the other listed key is
   * managedSystemName.
   */
  IpAddress getIp() throws AttributeNotSetException;
  void setIp(IpAddress ip);
  boolean hasIp();

  /**
   * Audit and lifecycle states are int codes, and their times are longs. This interface does not
   * define what the numbers mean.
   */
  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  int getPort() throws AttributeNotSetException;
  void setPort(int port);
  boolean hasPort();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  /**
   * Servers are passed as a whole AppServer array and no add method is declared, so adding one
   * server means reading the array, extending it and setting it back.
   */
  AppServer[] getServers() throws AttributeNotSetException;
  void setServers(AppServer[] servers);
  boolean hasServers();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  /**
   * vipFunction links the cluster to a VipFunction from the net.vip package.
   */
  VipFunction getVipFunction() throws AttributeNotSetException;
  void setVipFunction(VipFunction vipFunction);
  boolean hasVipFunction();
}
