/*
 * Adds licensed features to Appliance as a single String attribute with getter, setter and has
 * check. Any structure inside the String is left to whoever sets it.
 */
package com.seldelor.platform.model.topology.sys.appliance;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.appliance.Appliance
 */
public interface DataPower extends Appliance {

  String getLicensedFeatures() throws AttributeNotSetException;
  void setLicensedFeatures(String licensedFeatures);
  boolean hasLicensedFeatures();
}
