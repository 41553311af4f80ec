package com.seldelor.platform.model.topology.sys.appliance;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DataPower extends Appliance {

  String getLicensedFeatures() throws AttributeNotSetException;
  void setLicensedFeatures(String licensedFeatures);
  boolean hasLicensedFeatures();
}
