/*
 * A chip as a PhysicalComponent, where each attribute has a getter declaring
 * AttributeNotSetException, a setter and a has method. Its Javadoc key combines machineName,
 * originNode, domainName and distinguishedName, all declared here. It links to its CPU cores,
 * which point back through CPUCore.getChip, and to CPU objects.
 */
package com.seldelor.platform.model.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.CPU;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent
 * @collation.key 0="machineName,originNode,domainName,distinguishedName"
 */
public interface Chip extends PhysicalComponent {

  String getBankLabel() throws AttributeNotSetException;
  void setBankLabel(String bankLabel);
  boolean hasBankLabel();

  long getCapacity() throws AttributeNotSetException;
  void setCapacity(long capacity);
  boolean hasCapacity();

  /**
   * Cores and CPUs are set as whole arrays with no per-element add or remove. Changing one core
   * means passing a new array that holds all of them.
   */
  CPUCore[] getCpuCores() throws AttributeNotSetException;
  void setCpuCores(CPUCore[] cpuCores);
  boolean hasCpuCores();

  CPU[] getCpus() throws AttributeNotSetException;
  void setCpus(CPU[] cpus);
  boolean hasCpus();

  /**
   * Distinguished name, domain name, machine name and origin node are the key attributes, so
   * changing any of them through its setter changes the chip's key values.
   */
  String getDistinguishedName() throws AttributeNotSetException;
  void setDistinguishedName(String distinguishedName);
  boolean hasDistinguishedName();

  String getDomainName() throws AttributeNotSetException;
  void setDomainName(String domainName);
  boolean hasDomainName();

  String getId() throws AttributeNotSetException;
  void setId(String id);
  boolean hasId();

  String getMachineName() throws AttributeNotSetException;
  void setMachineName(String machineName);
  boolean hasMachineName();

  /**
   * The status attributes are primitive ints, so an unset one shows up only through its has method
   * or the exception, not as null.
   */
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

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();

  int getThermal() throws AttributeNotSetException;
  void setThermal(int thermal);
  boolean hasThermal();

  int getVoltage() throws AttributeNotSetException;
  void setVoltage(int voltage);
  boolean hasVoltage();
}
