/*
 * Declares a persisted software image record with deployment approvals, asset and audit data,
 * lifecycle state, an owning OrganizationalEntity, a backing DataFile and a
 * DefinitiveSoftwareLibrary link. Every attribute follows the same get, set and has triple. Each
 * getter declares AttributeNotSetException, so a caller unsure whether a value was ever set can
 * ask the has method first. Collation key 0 is checksum alone, and key 1 pairs imageVersion with
 * imageName.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;

/**
 * @collation.persist true
 * @collation.key 0="checksum" 1="imageVersion,imageName" 2="managedSystemName"
 */
public interface SoftwareImage extends ManagedSystemElement {

  /**
   * The three approval flags are separate booleans, one each for development, production and test,
   * so an image may carry any mix of them. A primitive false cannot also mean unset, so the has
   * methods keep never-set apart from not approved.
   */
  boolean getApprovedForDevelopmentDistributions() throws AttributeNotSetException;
  void setApprovedForDevelopmentDistributions(boolean approvedForDevelopmentDistributions);
  boolean hasApprovedForDevelopmentDistributions();

  boolean getApprovedForProductionDistributions() throws AttributeNotSetException;
  void setApprovedForProductionDistributions(boolean approvedForProductionDistributions);
  boolean hasApprovedForProductionDistributions();

  boolean getApprovedForTestDistributions() throws AttributeNotSetException;
  void setApprovedForTestDistributions(boolean approvedForTestDistributions);
  boolean hasApprovedForTestDistributions();

  String getAssetID() throws AttributeNotSetException;
  void setAssetID(String assetID);
  boolean hasAssetID();

  String getAssetTag() throws AttributeNotSetException;
  void setAssetTag(String assetTag);
  boolean hasAssetTag();

  /**
   * checksum is the only field in collation key 0, so setting it changes that key.
   */
  String getChecksum() throws AttributeNotSetException;
  void setChecksum(String checksum);
  boolean hasChecksum();

  String getCICategory() throws AttributeNotSetException;
  void setCICategory(String ciCategory);
  boolean hasCICategory();

  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  /**
   * configLastUpdate is a String, while lastAuditTime and lastLifecycleStateTime below are long
   * values, so comparing them needs a conversion.
   */
  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  DataFile getFile() throws AttributeNotSetException;
  void setFile(DataFile file);
  boolean hasFile();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  String getImageName() throws AttributeNotSetException;
  void setImageName(String imageName);
  boolean hasImageName();

  /**
   * imageVersion comes first in collation key 1, ahead of imageName.
   */
  String getImageVersion() throws AttributeNotSetException;
  void setImageVersion(String imageVersion);
  boolean hasImageVersion();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  DefinitiveSoftwareLibrary getLibrary() throws AttributeNotSetException;
  void setLibrary(DefinitiveSoftwareLibrary library);
  boolean hasLibrary();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  int getStatus() throws AttributeNotSetException;
  void setStatus(int status);
  boolean hasStatus();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
