/*
 * Models an address space as a runtime process whose key tag lists jobName together with its ZOS
 * system. It carries job details such as name, type, user, program, parameters and step names. It
 * also carries configuration-item bookkeeping: asset id and tag, CI category and roles, audit and
 * lifecycle states with their times, and links to an owner, storage volumes and report files. All
 * attributes use get, set and has methods, and the getters declare AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.RuntimeProcess
 * @collation.key 0="jobName,ZOS"
 */
public interface AddressSpace extends RuntimeProcess {

  String getAllocations() throws AttributeNotSetException;
  void setAllocations(String allocations);
  boolean hasAllocations();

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
   * CI role is an int while general CI role is a String; the two are stored independently and
   * neither is derived from the other.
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

  String getJobFunction() throws AttributeNotSetException;
  void setJobFunction(String jobFunction);
  boolean hasJobFunction();

  String getJobName() throws AttributeNotSetException;
  void setJobName(String jobName);
  boolean hasJobName();

  int getJobType() throws AttributeNotSetException;
  void setJobType(int jobType);
  boolean hasJobType();

  String getJobUserid() throws AttributeNotSetException;
  void setJobUserid(String jobUserid);
  boolean hasJobUserid();

  /**
   * Audit and lifecycle states are int codes paired with long times, and this interface gives no
   * code table and no unit or epoch for the times.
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
   * The program name and its parameter string are two separate attributes, and so are the step
   * name and the proc step.
   */
  String getPgm() throws AttributeNotSetException;
  void setPgm(String pgm);
  boolean hasPgm();

  String getPgmParm() throws AttributeNotSetException;
  void setPgmParm(String pgmParm);
  boolean hasPgmParm();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  String getProcStep() throws AttributeNotSetException;
  void setProcStep(String procStep);
  boolean hasProcStep();

  String getStepName() throws AttributeNotSetException;
  void setStepName(String stepName);
  boolean hasStepName();

  StorageVolume[] getStoragevolume() throws AttributeNotSetException;
  void setStoragevolume(StorageVolume[] storagevolume);
  boolean hasStoragevolume();

  /**
   * Together with jobName, this link forms the key named in the tag, so both hasZOS and hasJobName
   * matter for telling address spaces apart.
   */
  ZOS getZOS() throws AttributeNotSetException;
  void setZOS(ZOS zos);
  boolean hasZOS();

  ZReportFile[] getZReportFiles() throws AttributeNotSetException;
  void setZReportFiles(ZReportFile[] zReportFiles);
  boolean hasZReportFiles();
}
