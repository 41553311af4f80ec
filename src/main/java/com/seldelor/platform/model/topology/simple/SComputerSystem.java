/*
 * Declares a computer system as a ManagedSystemElement, keyed in its doc comment by openId, which
 * getOpenId supplies. Besides descriptive strings for hardware and operating system, it links to
 * deployed components, physical files, business application descriptors and a context object. It
 * forms a hosting relation through getHost and getHostedSystems, both typed as SComputerSystem.
 * Each attribute is a get, set and has triple whose getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.simple;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ManagedSystemElement;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.util.openid.OpenId;

/**
 * @collation.persist true
 * @collation.table COMPSYS
 * @collation.key 0="openId"
 */
public interface SComputerSystem extends ManagedSystemElement {

  String getArchitecture() throws AttributeNotSetException;
  void setArchitecture(String architecture);
  boolean hasArchitecture();

  BizAppDescriptor[] getBizAppDescriptors() throws AttributeNotSetException;
  void setBizAppDescriptors(BizAppDescriptor[] bizAppDescriptors);
  boolean hasBizAppDescriptors();

  ModelObject getContextObject() throws AttributeNotSetException;
  void setContextObject(ModelObject contextObject);
  boolean hasContextObject();

  /**
   * SDeployableComponent declares getComputerSystem in the other direction; the two directions are
   * separate attributes, each with its own setter.
   */
  SDeployableComponent[] getDeployedComponents() throws AttributeNotSetException;
  void setDeployedComponents(SDeployableComponent[] deployedComponents);
  boolean hasDeployedComponents();

  String getFqdn() throws AttributeNotSetException;
  void setFqdn(String fqdn);
  boolean hasFqdn();

  /**
   * The host is of this same type, and getHostedSystems below holds the other direction as a
   * separate attribute; hasHost is the presence test before walking upward.
   */
  SComputerSystem getHost() throws AttributeNotSetException;
  void setHost(SComputerSystem host);
  boolean hasHost();

  SComputerSystem[] getHostedSystems() throws AttributeNotSetException;
  void setHostedSystems(SComputerSystem[] hostedSystems);
  boolean hasHostedSystems();

  /**
   * hwBitness and osBitness are separate int attributes, so a hardware value of 64 can sit beside
   * an operating-system value of 32; an unset value is told apart from 0 only through the has
   * method.
   */
  int getHwBitness() throws AttributeNotSetException;
  void setHwBitness(int hwBitness);
  boolean hasHwBitness();

  String getManufacturer() throws AttributeNotSetException;
  void setManufacturer(String manufacturer);
  boolean hasManufacturer();

  String getModel() throws AttributeNotSetException;
  void setModel(String model);
  boolean hasModel();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  /**
   * Supplies openId, the attribute that the collation.key in the doc comment names.
   */
  OpenId getOpenId() throws AttributeNotSetException;
  void setOpenId(OpenId openId);
  boolean hasOpenId();

  int getOsBitness() throws AttributeNotSetException;
  void setOsBitness(int osBitness);
  boolean hasOsBitness();

  String getOSDescription() throws AttributeNotSetException;
  void setOSDescription(String osDescription);
  boolean hasOSDescription();

  String getOSKernelVersion() throws AttributeNotSetException;
  void setOSKernelVersion(String osKernelVersion);
  boolean hasOSKernelVersion();

  String getOSMode() throws AttributeNotSetException;
  void setOSMode(String osMode);
  boolean hasOSMode();

  String getOSName() throws AttributeNotSetException;
  void setOSName(String osName);
  boolean hasOSName();

  String getOSVersion() throws AttributeNotSetException;
  void setOSVersion(String osVersion);
  boolean hasOSVersion();

  /**
   * SPhysicalFile declares getConfiguredComputerSystem pointing back to this type; this array and
   * that reference are separate attributes.
   */
  SPhysicalFile[] getPhysicalFiles() throws AttributeNotSetException;
  void setPhysicalFiles(SPhysicalFile[] physicalFiles);
  boolean hasPhysicalFiles();

  String getScopedId() throws AttributeNotSetException;
  void setScopedId(String scopedId);
  boolean hasScopedId();

  String getSerialNumber() throws AttributeNotSetException;
  void setSerialNumber(String serialNumber);
  boolean hasSerialNumber();

  String getSignature() throws AttributeNotSetException;
  void setSignature(String signature);
  boolean hasSignature();

  String getSystemId() throws AttributeNotSetException;
  void setSystemId(String systemId);
  boolean hasSystemId();

  String getUUID() throws AttributeNotSetException;
  void setUUID(String uuid);
  boolean hasUUID();

  /**
   * A primitive boolean cannot be null, so false from getVirtual does not by itself mean unset;
   * hasVirtual tells presence, and virtualityType is a separate string attribute.
   */
  boolean getVirtual() throws AttributeNotSetException;
  void setVirtual(boolean virtual);
  boolean hasVirtual();

  String getVirtualityType() throws AttributeNotSetException;
  void setVirtualityType(String virtualityType);
  boolean hasVirtualityType();
}
