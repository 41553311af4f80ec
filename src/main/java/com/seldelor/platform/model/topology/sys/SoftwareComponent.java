/*
 * Describes installed software under an operating system: its name, executable, group, publisher,
 * release, version, type and installed date. It also links to activities, advertised interfaces,
 * access points and message-queue API exits. Each attribute has a getter declaring the checked
 * AttributeNotSetException, a setter and a has check, and the collation.key tag names name alone
 * as entry 0.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface SoftwareComponent extends ManagedSystemElement {

  Activity[] getActivities() throws AttributeNotSetException;
  void setActivities(Activity[] activities);
  boolean hasActivities();

  Interface[] getAdvertisedInterfaces() throws AttributeNotSetException;
  void setAdvertisedInterfaces(Interface[] advertisedInterfaces);
  boolean hasAdvertisedInterfaces();

  String getExecutableName() throws AttributeNotSetException;
  void setExecutableName(String executableName);
  boolean hasExecutableName();

  /**
   * The exit and the local exit are distinct types, MQApiExit and MQApiExitLocal, each held in its
   * own single-valued attribute.
   */
  MQApiExit getExit() throws AttributeNotSetException;
  void setExit(MQApiExit exit);
  boolean hasExit();

  MQApiExitLocal getExitLocal() throws AttributeNotSetException;
  void setExitLocal(MQApiExitLocal exitLocal);
  boolean hasExitLocal();

  String getGroup() throws AttributeNotSetException;
  void setGroup(String group);
  boolean hasGroup();

  /**
   * The installed date is a String holding whatever the setter was given; nothing declared here
   * parses it.
   */
  String getInstalledDate() throws AttributeNotSetException;
  void setInstalledDate(String installedDate);
  boolean hasInstalledDate();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  OperatingSystem getParent() throws AttributeNotSetException;
  void setParent(OperatingSystem parent);
  boolean hasParent();

  String getPublisher() throws AttributeNotSetException;
  void setPublisher(String publisher);
  boolean hasPublisher();

  String getRelease() throws AttributeNotSetException;
  void setRelease(String release);
  boolean hasRelease();

  /**
   * This access point array is set independently of any Service's access points, so the two views
   * can differ.
   */
  ServiceAccessPoint[] getSAPs() throws AttributeNotSetException;
  void setSAPs(ServiceAccessPoint[] saPs);
  boolean hasSAPs();

  String getSoftwareVersion() throws AttributeNotSetException;
  void setSoftwareVersion(String softwareVersion);
  boolean hasSoftwareVersion();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
