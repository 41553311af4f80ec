/*
 * Describes a persisted zSeries computer system, extending ComputerSystem with processor counts,
 * memory size, weight, capping and identifiers. Only LPAR name and model ID get setters in this
 * interface; the rest are read-only here. Its javadoc names two key sets: MIF id with host system,
 * and host system with LPAR name.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 * @collation.key 0="MIFId,hostSystem" 1="hostSystem,LPARName"
 */
public interface ZSeriesComputerSystem extends ComputerSystem {

  /**
   * Primitive getters cannot answer null, so an unset value shows only as
   * AttributeNotSetException; check the has method first.
   */
  boolean getCapped() throws AttributeNotSetException;
  boolean hasCapped();

  CPU[] getCpus() throws AttributeNotSetException;
  boolean hasCpus();

  int getExpandedMemorySize() throws AttributeNotSetException;
  boolean hasExpandedMemorySize();

  String getIOCDSname() throws AttributeNotSetException;
  boolean hasIOCDSname();

  /**
   * If a naming rule uses the attribute LPARName, NamingUtility reads it by reflection as
   * hasLPARName then getLPARName, so both method names must keep this exact casing.
   */
  String getLPARName() throws AttributeNotSetException;
  void setLPARName(String lparName);
  boolean hasLPARName();

  String getMIFId() throws AttributeNotSetException;
  boolean hasMIFId();

  String getModelID() throws AttributeNotSetException;
  void setModelID(String modelID);
  boolean hasModelID();

  int getNumDedicatedCPs() throws AttributeNotSetException;
  boolean hasNumDedicatedCPs();

  int getNumICFs() throws AttributeNotSetException;
  boolean hasNumICFs();

  int getNumIFLs() throws AttributeNotSetException;
  boolean hasNumIFLs();

  int getNumOtherCPs() throws AttributeNotSetException;
  boolean hasNumOtherCPs();

  int getNumSharedCPs() throws AttributeNotSetException;
  boolean hasNumSharedCPs();

  int getNumZAAPs() throws AttributeNotSetException;
  boolean hasNumZAAPs();

  int getNumZIIPs() throws AttributeNotSetException;
  boolean hasNumZIIPs();

  int getProcessWeight() throws AttributeNotSetException;
  boolean hasProcessWeight();

  int getWLMManaged() throws AttributeNotSetException;
  boolean hasWLMManaged();
}
