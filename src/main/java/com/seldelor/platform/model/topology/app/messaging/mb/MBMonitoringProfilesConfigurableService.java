/*
 * Adds one persisted string attribute, profileProperties, to MBConfigurableService. Its getter
 * declares AttributeNotSetException, and a has-method lets a caller test for presence first.
 */
package com.seldelor.platform.model.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService
 */
public interface MBMonitoringProfilesConfigurableService extends MBConfigurableService {

  String getProfileProperties() throws AttributeNotSetException;
  void setProfileProperties(String profileProperties);
  boolean hasProfileProperties();
}
