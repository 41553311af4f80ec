package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MBMonitoringProfilesConfigurableService extends MBConfigurableService {

  String getProfileProperties() throws AttributeNotSetException;
  void setProfileProperties(String profileProperties);
  boolean hasProfileProperties();
}
