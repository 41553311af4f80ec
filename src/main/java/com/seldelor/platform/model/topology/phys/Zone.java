/*
 * A SiteInfo subtype for a zone, adding a zone name and number and the SiteInfo records that
 * contain it, each with get, set and has methods.
 */
package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.admin.SiteInfo
 * @collation.key 0="geographyForSite,zoneName,zoneNumber" 1="geographyForSite,-zoneNumber,zoneName" 2="zoneName,-zoneNumber" 3="zoneNumber,zoneName" 4="siteName,-siteNumber" 5="siteNumber,siteName" 6="-siteNumber,geographyForSite,siteName" 7="siteName,siteNumber,geographyForSite" 8="name" 9="regionName,-regionNumber" 10="regionName,regionNumber" 11="managedSystemName"
 */
public interface Zone extends SiteInfo {

  /**
   * Containing sites are typed as SiteInfo, the supertype of both Zone and Room, so a zone may be
   * listed inside another zone or a room.
   */
  SiteInfo[] getContainingSiteForZone() throws AttributeNotSetException;
  void setContainingSiteForZone(SiteInfo[] containingSiteForZone);
  boolean hasContainingSiteForZone();

  String getZoneName() throws AttributeNotSetException;
  void setZoneName(String zoneName);
  boolean hasZoneName();

  /**
   * The zone number is a string, so "10" sorts before "9" under String ordering.
   */
  String getZoneNumber() throws AttributeNotSetException;
  void setZoneNumber(String zoneNumber);
  boolean hasZoneNumber();
}
