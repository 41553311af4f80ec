package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.admin.SiteInfo;

public interface Zone extends SiteInfo {

  SiteInfo[] getContainingSiteForZone() throws AttributeNotSetException;
  void setContainingSiteForZone(SiteInfo[] containingSiteForZone);
  boolean hasContainingSiteForZone();

  String getZoneName() throws AttributeNotSetException;
  void setZoneName(String zoneName);
  boolean hasZoneName();

  String getZoneNumber() throws AttributeNotSetException;
  void setZoneNumber(String zoneNumber);
  boolean hasZoneNumber();
}
