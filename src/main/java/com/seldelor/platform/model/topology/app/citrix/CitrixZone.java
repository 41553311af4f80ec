/*
 * Models a Citrix zone as a collection of servers inside one farm, with one server named as data
 * collector. The first key tag joins farm with zoneName, so two zones of the same name in
 * different farms give different key values; a second key uses active with name. It also carries
 * asset, configuration item, audit, lifecycle and owner attributes, the same set Database
 * declares.
 */
package com.seldelor.platform.model.topology.app.citrix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SGroup
 * @collation.key 0="farm,zoneName" 1="active,name"
 */
public interface CitrixZone extends Collection {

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
   * CI role is an int while the general CI role is a string; both are kept as separate attributes.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * Single server reference, held apart from the servers array; nothing here requires it to appear
   * in that array.
   */
  CitrixServer getDataCollector() throws AttributeNotSetException;
  void setDataCollector(CitrixServer dataCollector);
  boolean hasDataCollector();

  CitrixFarm getFarm() throws AttributeNotSetException;
  void setFarm(CitrixFarm farm);
  boolean hasFarm();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  /**
   * Audit state is an int while audit time and lifecycle state time are longs; no codes or units
   * are defined here.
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

  /**
   * Held as its own attribute rather than read from the servers array.
   */
  int getNumServersInZone() throws AttributeNotSetException;
  void setNumServersInZone(int numServersInZone);
  boolean hasNumServersInZone();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  CitrixServer[] getServers() throws AttributeNotSetException;
  void setServers(CitrixServer[] servers);
  boolean hasServers();

  String getZoneName() throws AttributeNotSetException;
  void setZoneName(String zoneName);
  boolean hasZoneName();
}
