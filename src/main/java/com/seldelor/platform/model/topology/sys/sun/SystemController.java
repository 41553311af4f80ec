/*
 * Describes a read-only management controller: an int role code, version parts as separate ints,
 * build level, service pack and version strings, and a link to a Sun Fire system.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Management;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="provider,scopedId"
 */
public interface SystemController extends Management {

  String getBuildLevel() throws AttributeNotSetException;
  boolean hasBuildLevel();

  int getControllerRole() throws AttributeNotSetException;
  boolean hasControllerRole();

  int getLevel() throws AttributeNotSetException;
  boolean hasLevel();

  /**
   * The major version, release, modifier and level are separate attributes, and nothing in this
   * interface derives getVersionString from them.
   */
  int getMajorVersion() throws AttributeNotSetException;
  boolean hasMajorVersion();

  int getModifier() throws AttributeNotSetException;
  boolean hasModifier();

  int getRelease() throws AttributeNotSetException;
  boolean hasRelease();

  String getServicePack() throws AttributeNotSetException;
  boolean hasServicePack();

  /**
   * Links to one SunFireComputerSystem, which may be a DynamicSystemDomain because that type
   * extends it.
   */
  SunFireComputerSystem getSunfirecomputersystem() throws AttributeNotSetException;
  boolean hasSunfirecomputersystem();

  String getVersionString() throws AttributeNotSetException;
  boolean hasVersionString();
}
