/*
 * Named discovery profile, keyed by name in its tag, that gathers ProfileAccessEntry credentials,
 * Property values, ScopeRestriction entries and SensorConfiguration objects, along with a default
 * flag and an object version. Property points back to its profile through getParent, while
 * RunDefinition and SchedulePolicy each reference one profile.
 */
package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface DiscoveryProfile extends ModelObject {

  ProfileAccessEntry[] getAccessList() throws AttributeNotSetException;
  void setAccessList(ProfileAccessEntry[] accessList);
  boolean hasAccessList();

  /**
   * isDefault is a primitive boolean, so an unset flag is told apart from false through
   * hasIsDefault or the declared exception, not by the value.
   */
  boolean getIsDefault() throws AttributeNotSetException;
  void setIsDefault(boolean isDefault);
  boolean hasIsDefault();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * objectVersion is a plain settable int; nothing here increments it.
   */
  int getObjectVersion() throws AttributeNotSetException;
  void setObjectVersion(int objectVersion);
  boolean hasObjectVersion();

  Property[] getProperties() throws AttributeNotSetException;
  void setProperties(Property[] properties);
  boolean hasProperties();

  ScopeRestriction[] getScopeRestrictions() throws AttributeNotSetException;
  void setScopeRestrictions(ScopeRestriction[] scopeRestrictions);
  boolean hasScopeRestrictions();

  SensorConfiguration[] getSensorConfigurations() throws AttributeNotSetException;
  void setSensorConfigurations(SensorConfiguration[] sensorConfigurations);
  boolean hasSensorConfigurations();
}
