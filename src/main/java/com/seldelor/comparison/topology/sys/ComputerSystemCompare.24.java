package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public class ComputerSystemCompare extends SComputerSystemCompare {

    private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

    /**
     * Checks, attribute by attribute, whether the wrapped computer system has a non-null value
     * and reports the first one found. Host system and physical package are only checked when
     * includeDeep is set.
     */
    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Set to true only just before one of the early returns below. Reaching the final return
		// therefore means no attribute qualified, or an exception stopped the scan.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// The whole check runs inside one try block. An exception thrown by any getter, cast or
		// trace call is logged and the method returns false. This holds because every path that
		// finds a value returns true at once, so foundNotNullAttr is still false whenever control
		// reaches the catch.
		logger.trace("hasNotNullAttr() - this original object: " + (ComputerSystem) getOriginalObject());
		try {
			// The order of these checks does not change the result, only which attribute is named
			// in the trace log. The scan stops at the first attribute that qualifies. If BIOSDate
			// is set, nothing after it is read.
			if (((ComputerSystem) getOriginalObject()).hasBIOSDate()) {
				logger.trace("BIOSDate=" + ((ComputerSystem) getOriginalObject()).getBIOSDate());
				foundNotNullAttr = true;
				logger.trace("BIOSDate is not null");
				return foundNotNullAttr;
			}
			// For object-valued attributes both conditions must hold: has...() must be true and
			// the getter must return non-null. An attribute that is flagged as set but holds null
			// is skipped, and the scan continues to the next check.
			if (((ComputerSystem) getOriginalObject()).hasBIOSManufacturer()) {
				logger.trace("BIOSManufacturer=" + ((ComputerSystem) getOriginalObject()).getBIOSManufacturer());
				if (((ComputerSystem) getOriginalObject()).getBIOSManufacturer() != null) {
					foundNotNullAttr = true;
					logger.trace("BIOSManufacturer is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasBIOSVersion()) {
				logger.trace("BIOSVersion=" + ((ComputerSystem) getOriginalObject()).getBIOSVersion());
				if (((ComputerSystem) getOriginalObject()).getBIOSVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("BIOSVersion is not null");
				return foundNotNullAttr;
						}
			}
			// For array attributes, has...() must be true and the array must be non-null with at
			// least one element. A set but empty array, length 0, does not count, and the scan
			// moves on.
			if (((ComputerSystem) getOriginalObject()).hasCPU()) {
				logger.trace("CPU=" + ((ComputerSystem) getOriginalObject()).getCPU());
				// This trace reads the array length before the null test on the next line. When
				// has...() is true, the getter result is dereferenced here first.
				logger.trace("CPU array length=" + ((ComputerSystem) getOriginalObject()).getCPU().length);
				// Both operands refer to the same getter. The && short-circuits, so length is read
				// only when the first call returned non-null.
				if (((ComputerSystem) getOriginalObject()).getCPU() != null && ((ComputerSystem) getOriginalObject()).getCPU().length != 0) {
					foundNotNullAttr = true;
					logger.trace("CPU is not null");
				return foundNotNullAttr;
				}
			}
			// A count such as CPUCoresEnabled counts as present whenever its flag is set,
			// including a value of 0. Only the has...() test decides.
			if (((ComputerSystem) getOriginalObject()).hasCPUCoresEnabled()) {
				logger.trace("CPUCoresEnabled=" + ((ComputerSystem) getOriginalObject()).getCPUCoresEnabled());
					foundNotNullAttr = true;
					logger.trace("CPUCoresEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUCoresInstalled()) {
				logger.trace("CPUCoresInstalled=" + ((ComputerSystem) getOriginalObject()).getCPUCoresInstalled());
					foundNotNullAttr = true;
					logger.trace("CPUCoresInstalled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUDiesEnabled()) {
				logger.trace("CPUDiesEnabled=" + ((ComputerSystem) getOriginalObject()).getCPUDiesEnabled());
					foundNotNullAttr = true;
					logger.trace("CPUDiesEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUDiesInstalled()) {
				logger.trace("CPUDiesInstalled=" + ((ComputerSystem) getOriginalObject()).getCPUDiesInstalled());
					foundNotNullAttr = true;
					logger.trace("CPUDiesInstalled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPULimit()) {
				logger.trace("CPULimit=" + ((ComputerSystem) getOriginalObject()).getCPULimit());
					foundNotNullAttr = true;
					logger.trace("CPULimit is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUReservation()) {
				logger.trace("CPUReservation=" + ((ComputerSystem) getOriginalObject()).getCPUReservation());
					foundNotNullAttr = true;
					logger.trace("CPUReservation is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUSharesLevel()) {
				logger.trace("CPUSharesLevel=" + ((ComputerSystem) getOriginalObject()).getCPUSharesLevel());
					foundNotNullAttr = true;
					logger.trace("CPUSharesLevel is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUSharesValue()) {
				logger.trace("CPUSharesValue=" + ((ComputerSystem) getOriginalObject()).getCPUSharesValue());
					foundNotNullAttr = true;
					logger.trace("CPUSharesValue is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUSpeed()) {
				logger.trace("CPUSpeed=" + ((ComputerSystem) getOriginalObject()).getCPUSpeed());
					foundNotNullAttr = true;
					logger.trace("CPUSpeed is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUType()) {
				logger.trace("CPUType=" + ((ComputerSystem) getOriginalObject()).getCPUType());
				if (((ComputerSystem) getOriginalObject()).getCPUType() != null) {
					foundNotNullAttr = true;
					logger.trace("CPUType is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasGPMPSupportEnabled()) {
				logger.trace("GPMPSupportEnabled=" + ((ComputerSystem) getOriginalObject()).getGPMPSupportEnabled());
					foundNotNullAttr = true;
					logger.trace("GPMPSupportEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLPARStatus()) {
				logger.trace("LPARStatus=" + ((ComputerSystem) getOriginalObject()).getLPARStatus());
					foundNotNullAttr = true;
					logger.trace("LPARStatus is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasOSRunning()) {
				logger.trace("OSRunning=" + ((ComputerSystem) getOriginalObject()).getOSRunning());
				if (((ComputerSystem) getOriginalObject()).getOSRunning() != null) {
					foundNotNullAttr = true;
					logger.trace("OSRunning is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasROMVersion()) {
				logger.trace("ROMVersion=" + ((ComputerSystem) getOriginalObject()).getROMVersion());
				if (((ComputerSystem) getOriginalObject()).getROMVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("ROMVersion is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasVMID()) {
				logger.trace("VMID=" + ((ComputerSystem) getOriginalObject()).getVMID());
				if (((ComputerSystem) getOriginalObject()).getVMID() != null) {
					foundNotNullAttr = true;
					logger.trace("VMID is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasZEnterpriseUUID()) {
				logger.trace("ZEnterpriseUUID=" + ((ComputerSystem) getOriginalObject()).getZEnterpriseUUID());
				if (((ComputerSystem) getOriginalObject()).getZEnterpriseUUID() != null) {
					foundNotNullAttr = true;
					logger.trace("ZEnterpriseUUID is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasAutoStart()) {
				logger.trace("autoStart=" + ((ComputerSystem) getOriginalObject()).getAutoStart());
					foundNotNullAttr = true;
					logger.trace("autoStart is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasAvailableMemForAllVMs()) {
				logger.trace("availableMemForAllVMs=" + ((ComputerSystem) getOriginalObject()).getAvailableMemForAllVMs());
					foundNotNullAttr = true;
					logger.trace("availableMemForAllVMs is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasAwsInstanceId()) {
				logger.trace("awsInstanceId=" + ((ComputerSystem) getOriginalObject()).getAwsInstanceId());
				if (((ComputerSystem) getOriginalObject()).getAwsInstanceId() != null) {
					foundNotNullAttr = true;
					logger.trace("awsInstanceId is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasBootOrder()) {
				logger.trace("bootOrder=" + ((ComputerSystem) getOriginalObject()).getBootOrder());
				if (((ComputerSystem) getOriginalObject()).getBootOrder() != null) {
					foundNotNullAttr = true;
					logger.trace("bootOrder is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasCdpDeviceId()) {
				logger.trace("cdpDeviceId=" + ((ComputerSystem) getOriginalObject()).getCdpDeviceId());
				if (((ComputerSystem) getOriginalObject()).getCdpDeviceId() != null) {
					foundNotNullAttr = true;
					logger.trace("cdpDeviceId is not null");
				return foundNotNullAttr;
						}
			}
			// Child systems are checked whenever the flag is set, whatever includeDeep holds. Only
			// host system and physical package depend on includeDeep.
			if (((ComputerSystem) getOriginalObject()).hasChildSystem()) {
				logger.trace("childSystem=" + ((ComputerSystem) getOriginalObject()).getChildSystem());
				logger.trace("childSystem array length=" + ((ComputerSystem) getOriginalObject()).getChildSystem().length);
				// An empty childSystem array is treated as absent, the same as for the other array
				// attributes.
				if (((ComputerSystem) getOriginalObject()).getChildSystem() != null && ((ComputerSystem) getOriginalObject()).getChildSystem().length != 0) {
					foundNotNullAttr = true;
					logger.trace("childSystem is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasCluster()) {
				logger.trace("cluster=" + ((ComputerSystem) getOriginalObject()).getCluster());
				if (((ComputerSystem) getOriginalObject()).getCluster() != null) {
					foundNotNullAttr = true;
					logger.trace("cluster is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasClusterNode()) {
				logger.trace("clusterNode=" + ((ComputerSystem) getOriginalObject()).getClusterNode());
				if (((ComputerSystem) getOriginalObject()).getClusterNode() != null) {
					foundNotNullAttr = true;
					logger.trace("clusterNode is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasConfigContents()) {
				logger.trace("configContents=" + ((ComputerSystem) getOriginalObject()).getConfigContents());
				logger.trace("configContents array length=" + ((ComputerSystem) getOriginalObject()).getConfigContents().length);
				if (((ComputerSystem) getOriginalObject()).getConfigContents() != null && ((ComputerSystem) getOriginalObject()).getConfigContents().length != 0) {
					foundNotNullAttr = true;
					logger.trace("configContents is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasControllers()) {
				logger.trace("controllers=" + ((ComputerSystem) getOriginalObject()).getControllers());
				logger.trace("controllers array length=" + ((ComputerSystem) getOriginalObject()).getControllers().length);
				if (((ComputerSystem) getOriginalObject()).getControllers() != null && ((ComputerSystem) getOriginalObject()).getControllers().length != 0) {
					foundNotNullAttr = true;
					logger.trace("controllers is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasCurrentMemForAllVMs()) {
				logger.trace("currentMemForAllVMs=" + ((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs());
					foundNotNullAttr = true;
					logger.trace("currentMemForAllVMs is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDataCenter()) {
				logger.trace("dataCenter=" + ((ComputerSystem) getOriginalObject()).getDataCenter());
				if (((ComputerSystem) getOriginalObject()).getDataCenter() != null) {
					foundNotNullAttr = true;
					logger.trace("dataCenter is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasDataStores()) {
				logger.trace("dataStores=" + ((ComputerSystem) getOriginalObject()).getDataStores());
				logger.trace("dataStores array length=" + ((ComputerSystem) getOriginalObject()).getDataStores().length);
				if (((ComputerSystem) getOriginalObject()).getDataStores() != null && ((ComputerSystem) getOriginalObject()).getDataStores().length != 0) {
					foundNotNullAttr = true;
					logger.trace("dataStores is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasDesiredHugePages()) {
				logger.trace("desiredHugePages=" + ((ComputerSystem) getOriginalObject()).getDesiredHugePages());
					foundNotNullAttr = true;
					logger.trace("desiredHugePages is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDesiredMemorySize()) {
				logger.trace("desiredMemorySize=" + ((ComputerSystem) getOriginalObject()).getDesiredMemorySize());
					foundNotNullAttr = true;
					logger.trace("desiredMemorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDesiredProcessingUnits()) {
				logger.trace("desiredProcessingUnits=" + ((ComputerSystem) getOriginalObject()).getDesiredProcessingUnits());
					foundNotNullAttr = true;
					logger.trace("desiredProcessingUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDesiredProcessors()) {
				logger.trace("desiredProcessors=" + ((ComputerSystem) getOriginalObject()).getDesiredProcessors());
					foundNotNullAttr = true;
					logger.trace("desiredProcessors is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDevices()) {
				logger.trace("devices=" + ((ComputerSystem) getOriginalObject()).getDevices());
				logger.trace("devices array length=" + ((ComputerSystem) getOriginalObject()).getDevices().length);
				if (((ComputerSystem) getOriginalObject()).getDevices() != null && ((ComputerSystem) getOriginalObject()).getDevices().length != 0) {
					foundNotNullAttr = true;
					logger.trace("devices is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasFaultTolerance()) {
				logger.trace("faultTolerance=" + ((ComputerSystem) getOriginalObject()).getFaultTolerance());
					foundNotNullAttr = true;
					logger.trace("faultTolerance is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasFunctions()) {
				logger.trace("functions=" + ((ComputerSystem) getOriginalObject()).getFunctions());
				logger.trace("functions array length=" + ((ComputerSystem) getOriginalObject()).getFunctions().length);
				if (((ComputerSystem) getOriginalObject()).getFunctions() != null && ((ComputerSystem) getOriginalObject()).getFunctions().length != 0) {
					foundNotNullAttr = true;
					logger.trace("functions is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasHacmpNode()) {
				logger.trace("hacmpNode=" + ((ComputerSystem) getOriginalObject()).getHacmpNode());
				if (((ComputerSystem) getOriginalObject()).getHacmpNode() != null) {
					foundNotNullAttr = true;
					logger.trace("hacmpNode is not null");
				return foundNotNullAttr;
						}
			}
			// includeDeep is tested first. When it is false, hasHostSystem() is never called and
			// the host system is ignored. The scan then goes on to the next attribute.
			if (includeDeep && ((ComputerSystem) getOriginalObject()).hasHostSystem()) {
			  // Reached only when includeDeep is true. A host system flagged as set but null still
			  // falls through to the checks below.
			  logger.trace("hostSystem=" + ((ComputerSystem) getOriginalObject()).getHostSystem());
				if (((ComputerSystem) getOriginalObject()).getHostSystem() != null) {
					foundNotNullAttr = true;
					logger.trace("hostSystem is not null");
				return foundNotNullAttr;
						}
			}
			// isVMIDanLPAR is a flag-only check. Any stored value, false included, is enough to
			// return true.
			if (((ComputerSystem) getOriginalObject()).hasIsVMIDanLPAR()) {
				logger.trace("isVMIDanLPAR=" + ((ComputerSystem) getOriginalObject()).getIsVMIDanLPAR());
					foundNotNullAttr = true;
					logger.trace("isVMIDanLPAR is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMacAddressPrefix()) {
				logger.trace("macAddressPrefix=" + ((ComputerSystem) getOriginalObject()).getMacAddressPrefix());
				if (((ComputerSystem) getOriginalObject()).getMacAddressPrefix() != null) {
					foundNotNullAttr = true;
					logger.trace("macAddressPrefix is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasMaxHugePages()) {
				logger.trace("maxHugePages=" + ((ComputerSystem) getOriginalObject()).getMaxHugePages());
					foundNotNullAttr = true;
					logger.trace("maxHugePages is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMaxMemorySize()) {
				logger.trace("maxMemorySize=" + ((ComputerSystem) getOriginalObject()).getMaxMemorySize());
					foundNotNullAttr = true;
					logger.trace("maxMemorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMaxProcessingUnits()) {
				logger.trace("maxProcessingUnits=" + ((ComputerSystem) getOriginalObject()).getMaxProcessingUnits());
					foundNotNullAttr = true;
					logger.trace("maxProcessingUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMaxProcessors()) {
				logger.trace("maxProcessors=" + ((ComputerSystem) getOriginalObject()).getMaxProcessors());
					foundNotNullAttr = true;
					logger.trace("maxProcessors is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemory()) {
				logger.trace("memory=" + ((ComputerSystem) getOriginalObject()).getMemory());
				if (((ComputerSystem) getOriginalObject()).getMemory() != null) {
					foundNotNullAttr = true;
					logger.trace("memory is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasMemoryLimit()) {
				logger.trace("memoryLimit=" + ((ComputerSystem) getOriginalObject()).getMemoryLimit());
					foundNotNullAttr = true;
					logger.trace("memoryLimit is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemoryReservation()) {
				logger.trace("memoryReservation=" + ((ComputerSystem) getOriginalObject()).getMemoryReservation());
					foundNotNullAttr = true;
					logger.trace("memoryReservation is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemorySharesLevel()) {
				logger.trace("memorySharesLevel=" + ((ComputerSystem) getOriginalObject()).getMemorySharesLevel());
					foundNotNullAttr = true;
					logger.trace("memorySharesLevel is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemorySharesValue()) {
				logger.trace("memorySharesValue=" + ((ComputerSystem) getOriginalObject()).getMemorySharesValue());
					foundNotNullAttr = true;
					logger.trace("memorySharesValue is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemorySize()) {
				logger.trace("memorySize=" + ((ComputerSystem) getOriginalObject()).getMemorySize());
					foundNotNullAttr = true;
					logger.trace("memorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinHugePages()) {
				logger.trace("minHugePages=" + ((ComputerSystem) getOriginalObject()).getMinHugePages());
					foundNotNullAttr = true;
					logger.trace("minHugePages is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinMemorySize()) {
				logger.trace("minMemorySize=" + ((ComputerSystem) getOriginalObject()).getMinMemorySize());
					foundNotNullAttr = true;
					logger.trace("minMemorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinProcessingUnits()) {
				logger.trace("minProcessingUnits=" + ((ComputerSystem) getOriginalObject()).getMinProcessingUnits());
					foundNotNullAttr = true;
					logger.trace("minProcessingUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinProcessors()) {
				logger.trace("minProcessors=" + ((ComputerSystem) getOriginalObject()).getMinProcessors());
					foundNotNullAttr = true;
					logger.trace("minProcessors is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasNetworkRedundancyConfigurations()) {
				logger.trace("networkRedundancyConfigurations=" + ((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations());
				logger.trace("networkRedundancyConfigurations array length=" + ((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations().length);
				// A non-empty array of network redundancy configurations is needed. Having the
				// flag alone is not enough.
				if (((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations() != null && ((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations().length != 0) {
					foundNotNullAttr = true;
					logger.trace("networkRedundancyConfigurations is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasNumCPUs()) {
				logger.trace("numCPUs=" + ((ComputerSystem) getOriginalObject()).getNumCPUs());
					foundNotNullAttr = true;
					logger.trace("numCPUs is not null");
				return foundNotNullAttr;
				}
			// The second reference checked only when includeDeep is set. With includeDeep false, a
			// wrapped system whose only set attribute is its physical package yields false.
			if (includeDeep && ((ComputerSystem) getOriginalObject()).hasPhysicalPackage()) {
				logger.trace("physicalPackage=" + ((ComputerSystem) getOriginalObject()).getPhysicalPackage());
				if (((ComputerSystem) getOriginalObject()).getPhysicalPackage() != null) {
					// A physical package flagged as set but null does not count. The scan
					// continues with processCapacityUnits.
					foundNotNullAttr = true;
					logger.trace("physicalPackage is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasProcessCapacityUnits()) {
				logger.trace("processCapacityUnits=" + ((ComputerSystem) getOriginalObject()).getProcessCapacityUnits());
					foundNotNullAttr = true;
					logger.trace("processCapacityUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasProcessingCapacity()) {
				logger.trace("processingCapacity=" + ((ComputerSystem) getOriginalObject()).getProcessingCapacity());
					foundNotNullAttr = true;
					logger.trace("processingCapacity is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasProcessorMode()) {
				logger.trace("processorMode=" + ((ComputerSystem) getOriginalObject()).getProcessorMode());
					foundNotNullAttr = true;
					logger.trace("processorMode is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasProtocolControllers()) {
				logger.trace("protocolControllers=" + ((ComputerSystem) getOriginalObject()).getProtocolControllers());
				logger.trace("protocolControllers array length=" + ((ComputerSystem) getOriginalObject()).getProtocolControllers().length);
				if (((ComputerSystem) getOriginalObject()).getProtocolControllers() != null && ((ComputerSystem) getOriginalObject()).getProtocolControllers().length != 0) {
					foundNotNullAttr = true;
					logger.trace("protocolControllers is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasServiceConsoleMemSize()) {
				logger.trace("serviceConsoleMemSize=" + ((ComputerSystem) getOriginalObject()).getServiceConsoleMemSize());
					foundNotNullAttr = true;
					logger.trace("serviceConsoleMemSize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasSharedProcessorPoolName()) {
				logger.trace("sharedProcessorPoolName=" + ((ComputerSystem) getOriginalObject()).getSharedProcessorPoolName());
				if (((ComputerSystem) getOriginalObject()).getSharedProcessorPoolName() != null) {
					foundNotNullAttr = true;
					logger.trace("sharedProcessorPoolName is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasSharingMode()) {
				logger.trace("sharingMode=" + ((ComputerSystem) getOriginalObject()).getSharingMode());
					foundNotNullAttr = true;
					logger.trace("sharingMode is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasShutdownTimeout()) {
				logger.trace("shutdownTimeout=" + ((ComputerSystem) getOriginalObject()).getShutdownTimeout());
					foundNotNullAttr = true;
					logger.trace("shutdownTimeout is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasSiteInfo()) {
				logger.trace("siteInfo=" + ((ComputerSystem) getOriginalObject()).getSiteInfo());
				if (((ComputerSystem) getOriginalObject()).getSiteInfo() != null) {
					foundNotNullAttr = true;
					logger.trace("siteInfo is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasSnmpSystemGroup()) {
				logger.trace("snmpSystemGroup=" + ((ComputerSystem) getOriginalObject()).getSnmpSystemGroup());
				if (((ComputerSystem) getOriginalObject()).getSnmpSystemGroup() != null) {
					foundNotNullAttr = true;
					logger.trace("snmpSystemGroup is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasStorageExtent()) {
				logger.trace("storageExtent=" + ((ComputerSystem) getOriginalObject()).getStorageExtent());
				logger.trace("storageExtent array length=" + ((ComputerSystem) getOriginalObject()).getStorageExtent().length);
				if (((ComputerSystem) getOriginalObject()).getStorageExtent() != null && ((ComputerSystem) getOriginalObject()).getStorageExtent().length != 0) {
					foundNotNullAttr = true;
					logger.trace("storageExtent is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasSwapMemSize()) {
				logger.trace("swapMemSize=" + ((ComputerSystem) getOriginalObject()).getSwapMemSize());
					foundNotNullAttr = true;
					logger.trace("swapMemSize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasSystemsCluster()) {
				logger.trace("systemsCluster=" + ((ComputerSystem) getOriginalObject()).getSystemsCluster());
				logger.trace("systemsCluster array length=" + ((ComputerSystem) getOriginalObject()).getSystemsCluster().length);
				if (((ComputerSystem) getOriginalObject()).getSystemsCluster() != null && ((ComputerSystem) getOriginalObject()).getSystemsCluster().length != 0) {
					foundNotNullAttr = true;
					logger.trace("systemsCluster is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasTimeZone()) {
				logger.trace("timeZone=" + ((ComputerSystem) getOriginalObject()).getTimeZone());
				if (((ComputerSystem) getOriginalObject()).getTimeZone() != null) {
					foundNotNullAttr = true;
					logger.trace("timeZone is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasType()) {
				logger.trace("type=" + ((ComputerSystem) getOriginalObject()).getType());
				if (((ComputerSystem) getOriginalObject()).getType() != null) {
					foundNotNullAttr = true;
					logger.trace("type is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasUncappedWeight()) {
				logger.trace("uncappedWeight=" + ((ComputerSystem) getOriginalObject()).getUncappedWeight());
					foundNotNullAttr = true;
					logger.trace("uncappedWeight is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasVirtualMachineState()) {
				logger.trace("virtualMachineState=" + ((ComputerSystem) getOriginalObject()).getVirtualMachineState());
					foundNotNullAttr = true;
					logger.trace("virtualMachineState is not null");
				return foundNotNullAttr;
				}
			// vmotionEnabled is a flag-only check. A stored false still counts as a non-null
			// attribute.
			if (((ComputerSystem) getOriginalObject()).hasVmotionEnabled()) {
				logger.trace("vmotionEnabled=" + ((ComputerSystem) getOriginalObject()).getVmotionEnabled());
					foundNotNullAttr = true;
					logger.trace("vmotionEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStartAction()) {
				logger.trace("startAction=" + ((ComputerSystem) getOriginalObject()).getStartAction());
					foundNotNullAttr = true;
					logger.trace("startAction is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStartDelay()) {
				logger.trace("startDelay=" + ((ComputerSystem) getOriginalObject()).getStartDelay());
					foundNotNullAttr = true;
					logger.trace("startDelay is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStartOrder()) {
				logger.trace("startOrder=" + ((ComputerSystem) getOriginalObject()).getStartOrder());
					foundNotNullAttr = true;
					logger.trace("startOrder is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStopAction()) {
				logger.trace("stopAction=" + ((ComputerSystem) getOriginalObject()).getStopAction());
					foundNotNullAttr = true;
					logger.trace("stopAction is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStopDelay()) {
				logger.trace("stopDelay=" + ((ComputerSystem) getOriginalObject()).getStopDelay());
					foundNotNullAttr = true;
					logger.trace("stopDelay is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasWaitingForGuest()) {
				logger.trace("waitingForGuest=" + ((ComputerSystem) getOriginalObject()).getWaitingForGuest());
					foundNotNullAttr = true;
					logger.trace("waitingForGuest is not null");
				return foundNotNullAttr;
				}
			// CICategory needs a non-null value, while CIRole just below is accepted on its flag
			// alone.
			if (((ComputerSystem) getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((ComputerSystem) getOriginalObject()).getCICategory());
				if (((ComputerSystem) getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((ComputerSystem) getOriginalObject()).getCIRole());
					foundNotNullAttr = true;
					logger.trace("CIRole is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((ComputerSystem) getOriginalObject()).getAssetID());
				if (((ComputerSystem) getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((ComputerSystem) getOriginalObject()).getAssetTag());
				if (((ComputerSystem) getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((ComputerSystem) getOriginalObject()).getConfigLastUpdate());
				if (((ComputerSystem) getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((ComputerSystem) getOriginalObject()).getGeneralCIRole());
				if (((ComputerSystem) getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
				return foundNotNullAttr;
						}
			}
			// The audit and lifecycle attributes up to primaryOwner are flag-only checks.
			if (((ComputerSystem) getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((ComputerSystem) getOriginalObject()).getLastAuditState());
					foundNotNullAttr = true;
					logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((ComputerSystem) getOriginalObject()).getLastAuditTime());
					foundNotNullAttr = true;
					logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((ComputerSystem) getOriginalObject()).getLastLifecycleStateTime());
					foundNotNullAttr = true;
					logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((ComputerSystem) getOriginalObject()).getLifecycleState());
					foundNotNullAttr = true;
					logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
				}
			// This is the last attribute checked. If it is unset or null, control leaves the try
			// block with foundNotNullAttr still false.
			if (((ComputerSystem) getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((ComputerSystem) getOriginalObject()).getPrimaryOwner());
				if (((ComputerSystem) getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
				return foundNotNullAttr;
						}
			}
		} catch (Exception e) {
			// The exception is logged at error level with its stack trace and is not rethrown.
			// Callers therefore see false, not a failure.
			logger.error(e.toString(), e);
		}

		// Reached only when no check returned early. The value is always false here.
		return foundNotNullAttr;
	}

}
