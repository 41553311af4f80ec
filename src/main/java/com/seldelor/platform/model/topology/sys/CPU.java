/*
 * Models a processor as a ManagedSystemElement with identity, version, cache, core and lifecycle
 * attributes, each offered as get, set and has. Processors link into a tree: a CPU can hold child
 * CPUs and CPUCore objects, point to a master CPU and a Board, and name the ComputerSystem that
 * owns it. Getters declare AttributeNotSetException, so callers test the has method first. The
 * collation.key tag lists four key entries built from indexOrder, masterCPU, identifyingNumber and
 * boardParent.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.key 0="indexOrder,-masterCPU" 1="indexOrder,masterCPU" 2="identifyingNumber,boardParent" 3="indexOrder"
 */
public interface CPU extends ManagedSystemElement {

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  /**
   * Together with identifyingNumber, the board link forms key entry 2 of the collation.key tag.
   */
  Board getBoardParent() throws AttributeNotSetException;
  void setBoardParent(Board boardParent);
  boolean hasBoardParent();

  String getBuildLevel() throws AttributeNotSetException;
  void setBuildLevel(String buildLevel);
  boolean hasBuildLevel();

  /**
   * Child CPUs and getMasterCPU give each CPU a parent and children of the same type; nothing here
   * checks that a child's master is this CPU, or prevents cycles.
   */
  CPU[] getChildCPU() throws AttributeNotSetException;
  void setChildCPU(CPU[] childCPU);
  boolean hasChildCPU();

  CPUCore[] getChildCPUCores() throws AttributeNotSetException;
  void setChildCPUCores(CPUCore[] childCPUCores);
  boolean hasChildCPUCores();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * The core and die counts, enabled and installed, are four independent ints. No rule here keeps
   * enabled at or below installed, and ComputerSystem declares the same four attributes
   * separately.
   */
  int getCPUCoresEnabled() throws AttributeNotSetException;
  void setCPUCoresEnabled(int cpuCoresEnabled);
  boolean hasCPUCoresEnabled();

  int getCPUCoresInstalled() throws AttributeNotSetException;
  void setCPUCoresInstalled(int cpuCoresInstalled);
  boolean hasCPUCoresInstalled();

  int getCPUDiesEnabled() throws AttributeNotSetException;
  void setCPUDiesEnabled(int cpuDiesEnabled);
  boolean hasCPUDiesEnabled();

  int getCPUDiesInstalled() throws AttributeNotSetException;
  void setCPUDiesInstalled(int cpuDiesInstalled);
  boolean hasCPUDiesInstalled();

  CPUResourcePool getCpuresourcepool() throws AttributeNotSetException;
  void setCpuresourcepool(CPUResourcePool cpuresourcepool);
  boolean hasCpuresourcepool();

  /**
   * CPUSpeed is a long here but an int on ComputerSystem, so copying it onto the system needs an
   * explicit narrowing cast.
   */
  long getCPUSpeed() throws AttributeNotSetException;
  void setCPUSpeed(long cpuSpeed);
  boolean hasCPUSpeed();

  String getCPUType() throws AttributeNotSetException;
  void setCPUType(String cpuType);
  boolean hasCPUType();

  int getExternalCache() throws AttributeNotSetException;
  void setExternalCache(int externalCache);
  boolean hasExternalCache();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  int getIdentifyingNumber() throws AttributeNotSetException;
  void setIdentifyingNumber(int identifyingNumber);
  boolean hasIdentifyingNumber();

  /**
   * indexOrder is a String, not an int, and appears in key entries 0, 1 and 3; entries 0 and 1
   * differ only by the minus sign before masterCPU.
   */
  String getIndexOrder() throws AttributeNotSetException;
  void setIndexOrder(String indexOrder);
  boolean hasIndexOrder();

  int getL2CacheSize() throws AttributeNotSetException;
  void setL2CacheSize(int l2CacheSize);
  boolean hasL2CacheSize();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * Times such as LastAuditTime are longs while ConfigLastUpdate is a String, so comparing audit
   * and update moments needs a conversion.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLevel() throws AttributeNotSetException;
  void setLevel(int level);
  boolean hasLevel();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  /**
   * MajorVersion, Release and Modifier are separate ints alongside the String VersionString,
   * BuildLevel and ServicePack; the interface does not derive one from the others.
   */
  int getMajorVersion() throws AttributeNotSetException;
  void setMajorVersion(int majorVersion);
  boolean hasMajorVersion();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  CPU getMasterCPU() throws AttributeNotSetException;
  void setMasterCPU(CPU masterCPU);
  boolean hasMasterCPU();

  int getModifier() throws AttributeNotSetException;
  void setModifier(int modifier);
  boolean hasModifier();

  int getNumCPUs() throws AttributeNotSetException;
  void setNumCPUs(int numCPUs);
  boolean hasNumCPUs();

  /**
   * Parent is typed as ComputerSystem, whose getCPU returns CPU arrays; the two directions are
   * separate attributes with their own has flags.
   */
  ComputerSystem getParent() throws AttributeNotSetException;
  void setParent(ComputerSystem parent);
  boolean hasParent();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  int getRelease() throws AttributeNotSetException;
  void setRelease(int release);
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  void setServicePack(String servicePack);
  boolean hasServicePack();

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();

  String getVersionString() throws AttributeNotSetException;
  void setVersionString(String versionString);
  boolean hasVersionString();

  /**
   * A boolean cannot hold an unset state, so hasVirtual separates a stored false from no value.
   */
  boolean getVirtual() throws AttributeNotSetException;
  void setVirtual(boolean virtual);
  boolean hasVirtual();
}
