/*
 * A media access device for a spinning or solid-state disk. It holds identity strings, size, speed
 * and transfer figures, three interface type codes, and health readings for operability, power,
 * thermal, voltage, performance and presence. It is marked persisted with MediaAccessDevice as its
 * collation base. It declares key 0 as ansiT10Id alone and key 1 as the four strings
 * distinguishedName, domainName, originNode and machineName. Every attribute has a getter
 * declaring AttributeNotSetException, a setter and a has method, and since most values are
 * primitive ints, has is the way to tell an unset value from zero.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.dev.MediaAccessDevice
 * @collation.key 0="ansiT10Id" 1="distinguishedName,domainName,originNode,machineName"
 */
public interface DiskDrive extends MediaAccessDevice {

  /**
   * The only attribute in key 0.
   */
  String getAnsiT10Id() throws AttributeNotSetException;
  void setAnsiT10Id(String ansiT10Id);
  boolean hasAnsiT10Id();

  int getDataTransferRate() throws AttributeNotSetException;
  void setDataTransferRate(int dataTransferRate);
  boolean hasDataTransferRate();

  int getDiskInterfaceType() throws AttributeNotSetException;
  void setDiskInterfaceType(int diskInterfaceType);
  boolean hasDiskInterfaceType();

  /**
   * An int, so the largest size it can hold is 2147483647 in whatever unit is stored, and larger
   * values would need another type.
   */
  int getDiskSize() throws AttributeNotSetException;
  void setDiskSize(int diskSize);
  boolean hasDiskSize();

  int getDiskSpeed() throws AttributeNotSetException;
  void setDiskSpeed(int diskSpeed);
  boolean hasDiskSpeed();

  /**
   * Together with domainName, machineName and originNode, forms key 1, so changing any one of the
   * four changes that key.
   */
  String getDistinguishedName() throws AttributeNotSetException;
  void setDistinguishedName(String distinguishedName);
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  void setDomainName(String domainName);
  boolean hasDomainName();

  int getFormFactorSize() throws AttributeNotSetException;
  void setFormFactorSize(int formFactorSize);
  boolean hasFormFactorSize();

  String getId() throws AttributeNotSetException;
  void setId(String id);
  boolean hasId();

  /**
   * isSolidState and solidStateArchitecture are separate attributes, so the interface lets an
   * architecture be set whatever this flag holds.
   */
  boolean getIsSolidState() throws AttributeNotSetException;
  void setIsSolidState(boolean isSolidState);
  boolean hasIsSolidState();

  String getMachineName() throws AttributeNotSetException;
  void setMachineName(String machineName);
  boolean hasMachineName();

  int getOperability() throws AttributeNotSetException;
  void setOperability(int operability);
  boolean hasOperability();

  int getOperationalState() throws AttributeNotSetException;
  void setOperationalState(int operationalState);
  boolean hasOperationalState();

  String getOriginNode() throws AttributeNotSetException;
  void setOriginNode(String originNode);
  boolean hasOriginNode();

  int getPerformance() throws AttributeNotSetException;
  void setPerformance(int performance);
  boolean hasPerformance();

  int getPower() throws AttributeNotSetException;
  void setPower(int power);
  boolean hasPower();

  int getPresence() throws AttributeNotSetException;
  void setPresence(int presence);
  boolean hasPresence();

  /**
   * The primary and secondary interface types are separate ints from diskInterfaceType above, each
   * set and tested on its own.
   */
  int getPrimaryDiskInterfaceType() throws AttributeNotSetException;
  void setPrimaryDiskInterfaceType(int primaryDiskInterfaceType);
  boolean hasPrimaryDiskInterfaceType();

  String getRevision() throws AttributeNotSetException;
  void setRevision(String revision);
  boolean hasRevision();

  int getSecondaryDiskInterfaceType() throws AttributeNotSetException;
  void setSecondaryDiskInterfaceType(int secondaryDiskInterfaceType);
  boolean hasSecondaryDiskInterfaceType();

  int getSolidStateArchitecture() throws AttributeNotSetException;
  void setSolidStateArchitecture(int solidStateArchitecture);
  boolean hasSolidStateArchitecture();

  int getSpinSpeed() throws AttributeNotSetException;
  void setSpinSpeed(int spinSpeed);
  boolean hasSpinSpeed();

  boolean getSupportsVariableSpeed() throws AttributeNotSetException;
  void setSupportsVariableSpeed(boolean supportsVariableSpeed);
  boolean hasSupportsVariableSpeed();

  int getThermal() throws AttributeNotSetException;
  void setThermal(int thermal);
  boolean hasThermal();

  /**
   * Also an int, so IOPS values above 2147483647 cannot be held.
   */
  int getTotalIOPS() throws AttributeNotSetException;
  void setTotalIOPS(int totalIOPS);
  boolean hasTotalIOPS();

  String getVendor() throws AttributeNotSetException;
  void setVendor(String vendor);
  boolean hasVendor();

  int getVoltage() throws AttributeNotSetException;
  void setVoltage(int voltage);
  boolean hasVoltage();
}
