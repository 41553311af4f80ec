/*
 * Common base for people and organizations: a managed element with names, contact details,
 * industry classification codes, role lists, an int type and links to other entities, each held
 * through a get, set and has triple. The collation.key tag lists attribute names that match
 * getters declared here: globalName alone, managingEntity with entityName, entityName with
 * manager, and managingEntity alone. Getters declare AttributeNotSetException, so reading an
 * attribute that a caller has not checked means handling that exception.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.ManagedElement;

/**
 * @collation.persist true
 * @collation.key 0="globalName" 1="managingEntity,entityName" 2="entityName,manager" 3="managingEntity"
 */
public interface OrganizationalEntity extends ManagedElement {

  /**
   * Assigned roles and the roles array further down are two separate Role arrays with separate
   * setters, so setting one leaves the other unchanged.
   */
  Role[] getAssignedRoles() throws AttributeNotSetException;
  void setAssignedRoles(Role[] assignedRoles);
  boolean hasAssignedRoles();

  String getBusinessCategory() throws AttributeNotSetException;
  void setBusinessCategory(String businessCategory);
  boolean hasBusinessCategory();

  String getCAGECode() throws AttributeNotSetException;
  void setCAGECode(String cageCode);
  boolean hasCAGECode();

  String getDUNSNumber() throws AttributeNotSetException;
  void setDUNSNumber(String dunsNumber);
  boolean hasDUNSNumber();

  String getEmail() throws AttributeNotSetException;
  void setEmail(String email);
  boolean hasEmail();

  String getEntityName() throws AttributeNotSetException;
  void setEntityName(String entityName);
  boolean hasEntityName();

  String getFax() throws AttributeNotSetException;
  void setFax(String fax);
  boolean hasFax();

  String getGlobalName() throws AttributeNotSetException;
  void setGlobalName(String globalName);
  boolean hasGlobalName();

  String getISICCode() throws AttributeNotSetException;
  void setISICCode(String isicCode);
  boolean hasISICCode();

  /**
   * Manager and managing entity both point back to OrganizationalEntity, so entities form a graph
   * of references to their own type, and both appear in the collation keys above.
   */
  OrganizationalEntity getManager() throws AttributeNotSetException;
  void setManager(OrganizationalEntity manager);
  boolean hasManager();

  OrganizationalEntity getManagingEntity() throws AttributeNotSetException;
  void setManagingEntity(OrganizationalEntity managingEntity);
  boolean hasManagingEntity();

  String getMobilePhone() throws AttributeNotSetException;
  void setMobilePhone(String mobilePhone);
  boolean hasMobilePhone();

  String getNAICSCode() throws AttributeNotSetException;
  void setNAICSCode(String naicsCode);
  boolean hasNAICSCode();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNAPCSCode() throws AttributeNotSetException;
  void setNAPCSCode(String napcsCode);
  boolean hasNAPCSCode();

  String getNote() throws AttributeNotSetException;
  void setNote(String note);
  boolean hasNote();

  Role[] getRoles() throws AttributeNotSetException;
  void setRoles(Role[] roles);
  boolean hasRoles();

  String getSICCode() throws AttributeNotSetException;
  void setSICCode(String sicCode);
  boolean hasSICCode();

  String getTitle() throws AttributeNotSetException;
  void setTitle(String title);
  boolean hasTitle();

  /**
   * Type is a bare int with no constants declared in this interface, so the accepted values are
   * not fixed here.
   */
  int getType() throws AttributeNotSetException;
  void setType(int type);
  boolean hasType();

  String getURL() throws AttributeNotSetException;
  void setURL(String url);
  boolean hasURL();

  String getWorkPhone() throws AttributeNotSetException;
  void setWorkPhone(String workPhone);
  boolean hasWorkPhone();
}
