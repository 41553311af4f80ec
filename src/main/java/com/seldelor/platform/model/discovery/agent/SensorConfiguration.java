/*
 * Persisted sensor configuration with two keys per the tags: OSGiPluginId with name, and name with
 * familyName. It stores raw configuration bytes, bidi settings, several flags, an original name
 * and a scope name. Most attributes have setters, but bidiConfigFormat, isCSX and isPlugin are
 * read-only.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;

/**
 * @collation.persist true
 * @collation.key 0="OSGiPluginId,name" 1="name,familyName"
 */
public interface SensorConfiguration extends Configuration {

  /**
   * bidiConfigFlag can be written, but bidiConfigFormat below has no setter.
   */
  int getBidiConfigFlag() throws AttributeNotSetException;
  void setBidiConfigFlag(int bidiConfigFlag);
  boolean hasBidiConfigFlag();

  String getBidiConfigFormat() throws AttributeNotSetException;
  boolean hasBidiConfigFormat();

  String getBidiProfile() throws AttributeNotSetException;
  void setBidiProfile(String bidiProfile);
  boolean hasBidiProfile();

  /**
   * The configuration content is held as raw bytes that this type does not interpret.
   */
  byte[] getConfiguration() throws AttributeNotSetException;
  void setConfiguration(byte[] configuration);
  boolean hasConfiguration();

  /**
   * isCSX and isPlugin are ints, while isDefault and the other is-flags are booleans, so compare
   * these two as numbers.
   */
  int getIsCSX() throws AttributeNotSetException;
  boolean hasIsCSX();

  boolean getIsDefault() throws AttributeNotSetException;
  void setIsDefault(boolean isDefault);
  boolean hasIsDefault();

  boolean getIsExtendedDiscovery() throws AttributeNotSetException;
  void setIsExtendedDiscovery(boolean isExtendedDiscovery);
  boolean hasIsExtendedDiscovery();

  int getIsPlugin() throws AttributeNotSetException;
  boolean hasIsPlugin();

  boolean getIsScriptBasedDiscovery() throws AttributeNotSetException;
  void setIsScriptBasedDiscovery(boolean isScriptBasedDiscovery);
  boolean hasIsScriptBasedDiscovery();

  String getOriginalName() throws AttributeNotSetException;
  void setOriginalName(String originalName);
  boolean hasOriginalName();

  /**
   * OSGiPluginId forms key 0 together with name. Reflective reads through
   * ModelObjectUtils.getModelObjectAttribute must pass getOSGiPluginId and hasOSGiPluginId with
   * this exact casing, because method lookup is case-sensitive.
   */
  String getOSGiPluginId() throws AttributeNotSetException;
  void setOSGiPluginId(String osGiPluginId);
  boolean hasOSGiPluginId();

  String getScopeName() throws AttributeNotSetException;
  void setScopeName(String scopeName);
  boolean hasScopeName();
}
