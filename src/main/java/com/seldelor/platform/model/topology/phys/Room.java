package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.admin.SiteInfo
 * @collation.key 0="roomNumber,roomName" 1="roomName,-roomNumber" 2="geographyForSite,roomName,roomNumber" 3="roomName,geographyForSite,-roomNumber" 4="siteName,-siteNumber" 5="siteName,siteNumber" 6="geographyForSite,-siteNumber,siteName" 7="siteNumber,siteName,geographyForSite" 8="name" 9="-regionNumber,regionName" 10="regionName,regionNumber" 11="managedSystemName"
 */
public interface Room extends SiteInfo {

  String getRoomName() throws AttributeNotSetException;
  void setRoomName(String roomName);
  boolean hasRoomName();

  String getRoomNumber() throws AttributeNotSetException;
  void setRoomNumber(String roomNumber);
  boolean hasRoomNumber();
}
