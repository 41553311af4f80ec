/*
 * Declares a storage pool as an SLogicalGroup subtype. It combines capacity and space figures, a
 * RAID level, the member storage volumes, its storage subsystem and a containing KVM with the
 * asset, configuration-item, audit and lifecycle attributes shared with ServiceInstance. Its doc
 * comment names three keys, and the third pairs containingKVM, declared here, with name, inherited
 * from SGroup. Every attribute is a get, set and has triple.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.KVM;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.simple.SLogicalGroup
 * @collation.key 0="ansiT10Id" 1="managedSystemName" 2="containingKVM,name"
 */
public interface StoragePool extends SLogicalGroup {

  String getAnsiT10Id() throws AttributeNotSetException;
  void setAnsiT10Id(String ansiT10Id);
  boolean hasAnsiT10Id();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  /**
   * capacity is a long, but the three space figures below are int and stop at 2147483647;
   * narrowing a larger value with a cast wraps, for example (int) 3000000000L gives -1294967296.
   */
  long getCapacity() throws AttributeNotSetException;
  void setCapacity(long capacity);
  boolean hasCapacity();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  KVM getContainingKVM() throws AttributeNotSetException;
  void setContainingKVM(KVM containingKVM);
  boolean hasContainingKVM();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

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
   * members is typed as StorageVolume, narrower than the ModelObject array that
   * SGroup.getGroupMembers returns; the two are separate attributes.
   */
  StorageVolume[] getMembers() throws AttributeNotSetException;
  void setMembers(StorageVolume[] members);
  boolean hasMembers();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  String getRaidLevel() throws AttributeNotSetException;
  void setRaidLevel(String raidLevel);
  boolean hasRaidLevel();

  /**
   * An unset space figure is told apart from 0 only through its has method, since an int getter
   * has no null.
   */
  int getRemainingManagedSpace() throws AttributeNotSetException;
  void setRemainingManagedSpace(int remainingManagedSpace);
  boolean hasRemainingManagedSpace();

  StorageSubSystem getStorageSubSystem() throws AttributeNotSetException;
  void setStorageSubSystem(StorageSubSystem storageSubSystem);
  boolean hasStorageSubSystem();

  int getTotalAvailableSpace() throws AttributeNotSetException;
  void setTotalAvailableSpace(int totalAvailableSpace);
  boolean hasTotalAvailableSpace();

  int getTotalManagedSpace() throws AttributeNotSetException;
  void setTotalManagedSpace(int totalManagedSpace);
  boolean hasTotalManagedSpace();

  /**
   * virtual is a primitive boolean, so hasVirtual is needed to tell false from unset.
   */
  boolean getVirtual() throws AttributeNotSetException;
  void setVirtual(boolean virtual);
  boolean hasVirtual();
}
