/*
 * Persisted description of a physical site, built on Geography. It holds address fields, asset
 * identifiers, a configuration-item category and role, audit and lifecycle states with their
 * times, and a primary owning organizational entity. Sites link to other sites through a single
 * containerSiteForSite and an array containingSiteForSite, both of type SiteInfo, and can point to
 * a Geography through geographyForSite. Every attribute has a getter declaring
 * AttributeNotSetException, a setter and a has-method.
 */
package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.Geography;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.Geography
 * @collation.key 0="siteName,-siteNumber" 1="siteName,siteNumber" 2="siteName,geographyForSite,-siteNumber" 3="geographyForSite,siteName,siteNumber" 4="name"
 */
public interface SiteInfo extends Geography {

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
   * ciRole is an int code, and generalCIRole is a separate String attribute.
   */
  int getCIRole() throws AttributeNotSetException;
  void setCIRole(int ciRole);
  boolean hasCIRole();

  String getCity() throws AttributeNotSetException;
  void setCity(String city);
  boolean hasCity();

  String getConfigLastUpdate() throws AttributeNotSetException;
  void setConfigLastUpdate(String configLastUpdate);
  boolean hasConfigLastUpdate();

  /**
   * containerSiteForSite holds one SiteInfo, while containingSiteForSite below holds an array. The
   * two names differ by one word, so check which one a change needs.
   */
  SiteInfo getContainerSiteForSite() throws AttributeNotSetException;
  void setContainerSiteForSite(SiteInfo containerSiteForSite);
  boolean hasContainerSiteForSite();

  SiteInfo[] getContainingSiteForSite() throws AttributeNotSetException;
  void setContainingSiteForSite(SiteInfo[] containingSiteForSite);
  boolean hasContainingSiteForSite();

  String getFloor() throws AttributeNotSetException;
  void setFloor(String floor);
  boolean hasFloor();

  String getGeneralCIRole() throws AttributeNotSetException;
  void setGeneralCIRole(String generalCIRole);
  boolean hasGeneralCIRole();

  /**
   * geographyForSite appears in keys 2 and 3 of the class comment alongside siteName and
   * siteNumber, so changing it changes those keys.
   */
  Geography getGeographyForSite() throws AttributeNotSetException;
  void setGeographyForSite(Geography geographyForSite);
  boolean hasGeographyForSite();

  int getLastAuditState() throws AttributeNotSetException;
  void setLastAuditState(int lastAuditState);
  boolean hasLastAuditState();

  /**
   * lastAuditTime and lastLifecycleStateTime are longs, whereas configLastUpdate above is a
   * String.
   */
  long getLastAuditTime() throws AttributeNotSetException;
  void setLastAuditTime(long lastAuditTime);
  boolean hasLastAuditTime();

  long getLastLifecycleStateTime() throws AttributeNotSetException;
  void setLastLifecycleStateTime(long lastLifecycleStateTime);
  boolean hasLastLifecycleStateTime();

  int getLifecycleState() throws AttributeNotSetException;
  void setLifecycleState(int lifecycleState);
  boolean hasLifecycleState();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  String getNote() throws AttributeNotSetException;
  void setNote(String note);
  boolean hasNote();

  String getPostalCode() throws AttributeNotSetException;
  void setPostalCode(String postalCode);
  boolean hasPostalCode();

  OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException;
  void setPrimaryOwner(OrganizationalEntity primaryOwner);
  boolean hasPrimaryOwner();

  String getRoom() throws AttributeNotSetException;
  void setRoom(String room);
  boolean hasRoom();

  /**
   * siteName leads keys 0, 1 and 2 and sits second in key 3. siteNumber is a String, not a number,
   * and keys 0 and 2 list it with a leading minus.
   */
  String getSiteName() throws AttributeNotSetException;
  void setSiteName(String siteName);
  boolean hasSiteName();

  String getSiteNumber() throws AttributeNotSetException;
  void setSiteNumber(String siteNumber);
  boolean hasSiteNumber();

  String getStateOrProvince() throws AttributeNotSetException;
  void setStateOrProvince(String stateOrProvince);
  boolean hasStateOrProvince();

  String getStreetAddress() throws AttributeNotSetException;
  void setStreetAddress(String streetAddress);
  boolean hasStreetAddress();
}
