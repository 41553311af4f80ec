/*
 * Describes a software installation of the MQ product: default paths for data, logs and client
 * exits, log settings, API exits, and the queue managers listed under it. It extends
 * SoftwareInstallation. Like the other types here, it exposes each attribute as get/set/has, and
 * get declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.SoftwareInstallation
 */
public interface MQInstallation extends SoftwareInstallation {

  String getBuildType() throws AttributeNotSetException;
  void setBuildType(String buildType);
  boolean hasBuildType();

  String getClientExitsDefaultPath() throws AttributeNotSetException;
  void setClientExitsDefaultPath(String clientExitsDefaultPath);
  boolean hasClientExitsDefaultPath();

  /**
   * The 64-bit exit path is a separate attribute from the plain one. Each has its own has method,
   * and neither is filled from the other.
   */
  String getClientExitsDefaultPath64() throws AttributeNotSetException;
  void setClientExitsDefaultPath64(String clientExitsDefaultPath64);
  boolean hasClientExitsDefaultPath64();

  int getConvEBCDICNewline() throws AttributeNotSetException;
  void setConvEBCDICNewline(int convEBCDICNewline);
  boolean hasConvEBCDICNewline();

  String getDataPath() throws AttributeNotSetException;
  void setDataPath(String dataPath);
  boolean hasDataPath();

  MQApiExit[] getExit() throws AttributeNotSetException;
  void setExit(MQApiExit[] exit);
  boolean hasExit();

  String getInstallationName() throws AttributeNotSetException;
  void setInstallationName(String installationName);
  boolean hasInstallationName();

  boolean getIsPrimary() throws AttributeNotSetException;
  void setIsPrimary(boolean isPrimary);
  boolean hasIsPrimary();

  String getLogDefaultPath() throws AttributeNotSetException;
  void setLogDefaultPath(String logDefaultPath);
  boolean hasLogDefaultPath();

  /**
   * The log type is a free string while log write integrity is an int code, so whoever reads them
   * checks their values.
   */
  String getLogTypeEnumeration() throws AttributeNotSetException;
  void setLogTypeEnumeration(String logTypeEnumeration);
  boolean hasLogTypeEnumeration();

  int getLogWriteIntegrity() throws AttributeNotSetException;
  void setLogWriteIntegrity(int logWriteIntegrity);
  boolean hasLogWriteIntegrity();

  /**
   * Lists queue managers from the installation side. MQQueueManager points back through both
   * getInstallation and getParent, and this interface keeps none of these three attributes in
   * step.
   */
  MQQueueManager[] getQueueManagers() throws AttributeNotSetException;
  void setQueueManagers(MQQueueManager[] queueManagers);
  boolean hasQueueManagers();
}
