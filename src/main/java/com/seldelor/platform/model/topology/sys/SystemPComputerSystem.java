/*
 * Extends ComputerSystem with read-only capacity and capability figures for a partitioned server:
 * processor units, memory, huge pages, firmware images and a long list of capability flags. No
 * setters are declared. Every attribute is read through a getter that declares the checked
 * AttributeNotSetException, optionally after its has check.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.ComputerSystem
 */
public interface SystemPComputerSystem extends ComputerSystem {

  /**
   * The available, configurable, deconfigured and installed processor-unit figures are separate
   * ints. Nothing declared here derives one from another or enforces any relation between them.
   */
  int getAvailableSysProcUnits() throws AttributeNotSetException;
  boolean hasAvailableSysProcUnits();

  int getConfigurableNumSysHugePages() throws AttributeNotSetException;
  boolean hasConfigurableNumSysHugePages();

  int getConfigurableSysProcUnits() throws AttributeNotSetException;
  boolean hasConfigurableSysProcUnits();

  /**
   * Memory figures are ints with no unit declared, so each must fit the signed 32-bit range, at
   * most 2147483647 in whatever unit the producer used.
   */
  int getConfigurableSystemMemory() throws AttributeNotSetException;
  boolean hasConfigurableSystemMemory();

  int getDeconfiguredSysProcUnits() throws AttributeNotSetException;
  boolean hasDeconfiguredSysProcUnits();

  int getDeconfiguredSystemMemory() throws AttributeNotSetException;
  boolean hasDeconfiguredSystemMemory();

  String getDriverLevel() throws AttributeNotSetException;
  boolean hasDriverLevel();

  int getHardwarePlatform() throws AttributeNotSetException;
  boolean hasHardwarePlatform();

  /**
   * Huge page size and configurable huge page count are separate ints. A caller multiplying them
   * should widen to long first: for example, 2000000 times 2048 is 4096000000, which is beyond
   * 2147483647.
   */
  int getHugePageSize() throws AttributeNotSetException;
  boolean hasHugePageSize();

  int getInstalledSysProcUnits() throws AttributeNotSetException;
  boolean hasInstalledSysProcUnits();

  int getIs5250ApplicationCapable() throws AttributeNotSetException;
  boolean hasIs5250ApplicationCapable();

  /**
   * The Is…Capable getters return int rather than boolean, so more than two values are possible.
   * This interface does not define what each number means, so callers should not simply treat
   * nonzero as true.
   */
  int getIsActiveLPARMobilityCapable() throws AttributeNotSetException;
  boolean hasIsActiveLPARMobilityCapable();

  int getIsActiveLPARProcessorSharingCapable() throws AttributeNotSetException;
  boolean hasIsActiveLPARProcessorSharingCapable();

  int getIsBSRCapable() throws AttributeNotSetException;
  boolean hasIsBSRCapable();

  int getIsCoDMemoryCapable() throws AttributeNotSetException;
  boolean hasIsCoDMemoryCapable();

  int getIsCoDProcessorCapable() throws AttributeNotSetException;
  boolean hasIsCoDProcessorCapable();

  int getIsElectronicErrorReportingCapable() throws AttributeNotSetException;
  boolean hasIsElectronicErrorReportingCapable();

  int getIsHardwareDiscoveryCapable() throws AttributeNotSetException;
  boolean hasIsHardwareDiscoveryCapable();

  int getIsHugePageCapable() throws AttributeNotSetException;
  boolean hasIsHugePageCapable();

  int getIsHugePageMemoryCapable() throws AttributeNotSetException;
  boolean hasIsHugePageMemoryCapable();

  int getIsI5OSCapable() throws AttributeNotSetException;
  boolean hasIsI5OSCapable();

  int getIsInactiveLPARMobilityCapable() throws AttributeNotSetException;
  boolean hasIsInactiveLPARMobilityCapable();

  int getIsLHCACapable() throws AttributeNotSetException;
  boolean hasIsLHCACapable();

  int getIsLHEACapable() throws AttributeNotSetException;
  boolean hasIsLHEACapable();

  int getIsLPARAvailabilitypriorityCapable() throws AttributeNotSetException;
  boolean hasIsLPARAvailabilitypriorityCapable();

  int getIsLPARProcessorCompatibilityModelCapable() throws AttributeNotSetException;
  boolean hasIsLPARProcessorCompatibilityModelCapable();

  int getIsMicroPartitioningCapable() throws AttributeNotSetException;
  boolean hasIsMicroPartitioningCapable();

  int getIsRedundantErrorPathReportingCapable() throws AttributeNotSetException;
  boolean hasIsRedundantErrorPathReportingCapable();

  int getIsSharedEhternetFailoverCapable() throws AttributeNotSetException;
  boolean hasIsSharedEhternetFailoverCapable();

  int getIsSNIMsgPassingCapable() throws AttributeNotSetException;
  boolean hasIsSNIMsgPassingCapable();

  int getIsSPFailoverCapable() throws AttributeNotSetException;
  boolean hasIsSPFailoverCapable();

  int getIsVIOSCapable() throws AttributeNotSetException;
  boolean hasIsVIOSCapable();

  /**
   * Utilization, processors per LPAR, shared pool count and minimum processing units per virtual
   * processor are all ints. A fractional quantity cannot be carried in them unless it has been
   * scaled.
   */
  int getLPAREntitledSysProcUnitsUtilization() throws AttributeNotSetException;
  boolean hasLPAREntitledSysProcUnitsUtilization();

  int getMaxNumProcessorsPerLPAR() throws AttributeNotSetException;
  boolean hasMaxNumProcessorsPerLPAR();

  int getMaxsSharedProcessorPools() throws AttributeNotSetException;
  boolean hasMaxsSharedProcessorPools();

  int getMemoryAvailableForPartitions() throws AttributeNotSetException;
  boolean hasMemoryAvailableForPartitions();

  int getMemoryRegionSize() throws AttributeNotSetException;
  boolean hasMemoryRegionSize();

  int getMinProcessingUnitsPerVirtualProcessor() throws AttributeNotSetException;
  boolean hasMinProcessingUnitsPerVirtualProcessor();

  /**
   * The firmware images and the location code are Strings, unlike the numeric firmware memory
   * figure next to them.
   */
  String getPermanentSystemFirwareImage() throws AttributeNotSetException;
  boolean hasPermanentSystemFirwareImage();

  int getSystemFirmwareMemory() throws AttributeNotSetException;
  boolean hasSystemFirmwareMemory();

  String getSystemFirmwarePhysicalLocationCode() throws AttributeNotSetException;
  boolean hasSystemFirmwarePhysicalLocationCode();

  String getTemporarySystemFirmwareImage() throws AttributeNotSetException;
  boolean hasTemporarySystemFirmwareImage();
}
