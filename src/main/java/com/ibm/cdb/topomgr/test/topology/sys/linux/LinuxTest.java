/*
 * Builds and caches Linux operating system test objects per integer scenario. newInstance returns
 * the cached object, or creates one through ModelFactory, registers it here and with UnixTest,
 * then runs init. init fills kernel limits, support flags, identity, version and lifecycle
 * attributes from the scenario. It also wires in related objects from other helpers, including a
 * kernel driver from LinuxKernelDriverTest, patches, DNS entries, a boot file system, logical
 * content, page spaces, installed software and, when none is set, a computer system parent.
 */
package com.ibm.cdb.topomgr.test.topology.sys.linux;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwarePatchTest;
import com.ibm.cdb.topomgr.test.topology.sys.unix.UnixTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class LinuxTest extends UnixTest {

	//Map of Linux test instances, keyed by scenario
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Overwrites any earlier object stored for the same scenario and also registers it through
	 * UnixTest.addInstance.
	 */
	public static void addInstance(int scenario, Linux instance) {
		instanceMap_.put(new Integer(scenario), instance);
		UnixTest.addInstance(scenario, instance);
	}
	
	/**
	 * Lookup only: returns null for a scenario that was never built and never creates anything.
	 */
	public static Object getInstance(int scenario) {
		return instanceMap_.get(new Integer(scenario));
	}
	
	public static Object newInstance(int scenario) {
		Object testInstance = getInstance(scenario);
		if (testInstance == null) {
			testInstance = ModelFactory.newInstance(Linux.class);
			// Registering before init means a nested request for this scenario while init runs
			// returns this object, not a new one.
			LinuxTest.addInstance(scenario, (Linux) testInstance);
			LinuxTest.init((Linux) testInstance, scenario);
		}
		return testInstance;
	}
	
	
	/**
	 * Swaps in a fresh map for this class only. It does nothing to what UnixTest.addInstance
	 * received, and objects already held by callers keep their links.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	
	/**
	 * Every string is "Linux-" plus the scenario, and every numeric attribute is the scenario plus
	 * 73425108, so scenario 5 gives "Linux-5" and 73425113. The int sum wraps negative once the
	 * scenario exceeds 2074058539. An exception from any step is printed and swallowed, so later
	 * attributes stay unset while the object remains cached.
	 */
	protected static void init(Linux lnxObj, int scenario) {
		try {
			// The driver comes from LinuxKernelDriverTest.newInstance for the same scenario. That
			// returns the driver already cached there, or builds, registers and initializes one on
			// first use.
			LinuxKernelDriver[] tmpDrivers = new LinuxKernelDriver[1];
			tmpDrivers[0] = (LinuxKernelDriver) LinuxKernelDriverTest
					.newInstance(scenario);
			lnxObj.setDrivers(tmpDrivers);
			lnxObj.setOSDistribution("Linux-" + scenario);
			lnxObj.setArchitecture("Linux-" + scenario);
			// The kernel limits and page counts below all receive the identical value for a given
			// scenario, so no limit differs from another within one object.
			lnxObj.setCalloutTableSize(scenario + 73425108);
			lnxObj.setClockTicksPerSecond(scenario + 73425108);
			lnxObj.setKernelBitSize(scenario + 73425108);
			lnxObj.setLibcName("Linux-" + scenario);
			lnxObj.setLibcVersion("Linux-" + scenario);
			lnxObj.setMaxAsyncIOPriorityDecrease(scenario + 73425108);
			lnxObj.setMaxGroupsPerUser(scenario + 73425108);
			lnxObj.setMaxLoginNameLen(scenario + 73425108);
			lnxObj.setMaxMsgPrioritiesSupported(scenario + 73425108);
			lnxObj.setMaxOpenFilesPerProcess(scenario + 73425108);
			lnxObj.setMaxOpenMsgQueueDescriptorsPerProcess(scenario + 73425108);
			lnxObj.setMaxPIDValue(scenario + 73425108);
			lnxObj.setMaxPasswordLen(scenario + 73425108);
			lnxObj.setMaxProcesses(scenario + 73425108);
			lnxObj.setMaxProcessesPerUID(scenario + 73425108);
			lnxObj.setMaxProcessesPerUser(scenario + 73425108);
			lnxObj.setMaxQueuedAsyncIORequests(scenario + 73425108);
			lnxObj.setMaxQueuedSignals(scenario + 73425108);
			lnxObj.setMaxStdioStreamsPerProcess(scenario + 73425108);
			lnxObj.setMaxTimersPerProcess(scenario + 73425108);
			lnxObj.setMaxUsers(scenario + 73425108);
			lnxObj.setNumPhysicalMemFreePages(scenario + 73425108);
			lnxObj.setNumPhysicalMemPages(scenario + 73425108);
			// Like every relationship array in init, this one has length one and holds the object
			// its helper returns for this scenario.
			SoftwarePatch[] tmpPatchesInstalled = new SoftwarePatch[1];
			tmpPatchesInstalled[0] = (SoftwarePatch) SoftwarePatchTest
					.newInstance(scenario);
			lnxObj.setPatchesInstalled(tmpPatchesInstalled);
			// The support and locking flags are true regardless of the scenario.
			lnxObj.setProcessMemLocking(true);
			lnxObj.setSupportAsyncIO(true);
			lnxObj.setSupportFsync(true);
			lnxObj.setSupportMemProtection(true);
			lnxObj.setSupportMsgPassing(true);
			lnxObj.setSupportPOSIXThreads(true);
			lnxObj.setSupportProcessScheduling(true);
			lnxObj.setSupportRangeMemLocking(true);
			lnxObj.setSupportRealtimeSignals(true);
			lnxObj.setSupportSharedMemObjects(true);
			lnxObj.setSystemMemPageSize(scenario + 73425108);
			lnxObj.setVirtualAddressCacheSize(scenario + 73425108);
			// DNS resolve entries follow the same one-element pattern, taken from
			// DNSResolveEntryTest with this scenario.
			DNSResolveEntry[] tmpDNSResolveEntries = new DNSResolveEntry[1];
			tmpDNSResolveEntries[0] = (DNSResolveEntry) DNSResolveEntryTest
					.newInstance(scenario);
			lnxObj.setDNSResolveEntries(tmpDNSResolveEntries);
			lnxObj.setFQDN("Linux-" + scenario);
			lnxObj.setOSConfidence(scenario + 73425108);
			lnxObj.setOSInfo("Linux-" + scenario);
			lnxObj.setOSMode("Linux-" + scenario);
			lnxObj.setOSName("Linux-" + scenario);
			lnxObj.setOSVersion("Linux-" + scenario);
			// ZReportFile entries come from ZReportFileTest in the same way as the other arrays.
			ZReportFile[] tmpZReportFiles = new ZReportFile[1];
			tmpZReportFiles[0] = (ZReportFile) ZReportFileTest
					.newInstance(scenario);
			lnxObj.setZReportFiles(tmpZReportFiles);
			// The boot file system is a single object rather than an array and is fetched with the
			// same scenario.
			lnxObj.setBootFileSystem((FileSystem) FileSystemTest
					.newInstance(scenario));
			lnxObj.setBootTime(scenario + 73425108);
			lnxObj.setCharset("Linux-" + scenario);
			// LogicalContentTest.newInstance is called with this scenario for configuration
			// contents and again below for kernel module, installed package and patch raw data.
			LogicalContent[] tmpConfigContents = new LogicalContent[1];
			tmpConfigContents[0] = (LogicalContent) LogicalContentTest
					.newInstance(scenario);
			lnxObj.setConfigContents(tmpConfigContents);
			lnxObj.setCurrentTime(scenario + 73425108);
			SoftwareInstallation[] tmpInstalledSoftware = new SoftwareInstallation[1];
			tmpInstalledSoftware[0] = (SoftwareInstallation) SoftwareInstallationTest
					.newInstance(scenario);
			lnxObj.setInstalledSoftware(tmpInstalledSoftware);
			lnxObj.setKernelArchitecture("Linux-" + scenario);
			lnxObj
					.setKernelModulesRawData((LogicalContent) LogicalContentTest
							.newInstance(scenario));
			lnxObj.setKernelVersion("Linux-" + scenario);
			lnxObj.setLastDiscoveredTime(scenario + 73425108);
			lnxObj.setLocale("Linux-" + scenario);
			lnxObj.setName("Linux-" + scenario);
			lnxObj.setOsId(scenario + 73425108);
			lnxObj
					.setPackagesInstalledRawData((LogicalContent) LogicalContentTest
							.newInstance(scenario));
			PageSpace[] tmpPageSpace = new PageSpace[1];
			tmpPageSpace[0] = (PageSpace) PageSpaceTest.newInstance(scenario);
			lnxObj.setPageSpace(tmpPageSpace);
			// getParent signals a missing parent with AttributeNotSetException. Only in that case
			// is a ComputerSystem for this scenario created and set, so an existing parent is
			// kept.
			try {
				lnxObj.getParent();
			} catch (AttributeNotSetException assertException) {
				ComputerSystem parent = (ComputerSystem) ComputerSystemTest
						.newInstance(scenario);
				lnxObj.setParent(parent);
			}
			lnxObj
					.setPatchesInstalledRawData((LogicalContent) LogicalContentTest
							.newInstance(scenario));
			SoftwareComponent[] tmpSoftwareComponents = new SoftwareComponent[1];
			tmpSoftwareComponents[0] = (SoftwareComponent) SoftwareComponentTest
					.newInstance(scenario);
			lnxObj.setSoftwareComponents(tmpSoftwareComponents);
			lnxObj.setSystemGuid("Linux-" + scenario);
			// Both up-time setters receive the same derived value.
			lnxObj.setSystemUpTime(scenario + 73425108);
			lnxObj.setSystemUpTime1(scenario + 73425108);
			lnxObj.setVirtualMemorySize(scenario + 73425108);
			lnxObj.setWordSize(scenario + 73425108);
			lnxObj.setIsPlaceholder(true);
			lnxObj.setManagedSystemName("Linux-" + scenario);
			lnxObj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(scenario));
			lnxObj.setOslcChangeRegistrationTime(scenario + 73425108);
			lnxObj.setOslcRegistrationTime(scenario + 73425108);
			Role[] tmpRoles = new Role[1];
			tmpRoles[0] = (Role) RoleTest.newInstance(scenario);
			lnxObj.setRoles(tmpRoles);
			ServiceInstance[] tmpServiceInstances = new ServiceInstance[1];
			tmpServiceInstances[0] = (ServiceInstance) ServiceInstanceTest
					.newInstance(scenario);
			lnxObj.setServiceInstances(tmpServiceInstances);
			lnxObj.setCDMSource("Linux-" + scenario);
			// XA, XD, CmdbSource and Guid are set to null rather than derived from the scenario.
			lnxObj.setXA(null);
			lnxObj.setXD(null);
			lnxObj.setAddressScope("Linux-" + scenario);
			lnxObj.setAdminState(scenario + 73425108);
			lnxObj.setBidiFlag(scenario + 73425108);
			lnxObj.setBidiFormat("Linux-" + scenario);
			lnxObj.setCmdbSource(null);
			lnxObj.setContextIp("Linux-" + scenario);
			lnxObj.setDescription("Linux-" + scenario);
			lnxObj.setGuid(null);
			lnxObj.setHierarchyDomain("Linux-" + scenario);
			lnxObj.setHierarchyType("Linux-" + scenario);
			lnxObj.setLabel("Linux-" + scenario);
			lnxObj.setLastStoredTime(scenario + 73425108);
			lnxObj.setLocationTag("Linux-" + scenario);
			lnxObj.setSourceToken("Linux-" + scenario);
			// Version fields mix types: build level, service pack and version string are text.
			// Level, major version, modifier and release all hold the same offset number.
			lnxObj.setBuildLevel("Linux-" + scenario);
			lnxObj.setLevel(scenario + 73425108);
			lnxObj.setMajorVersion(scenario + 73425108);
			lnxObj.setModifier(scenario + 73425108);
			lnxObj.setRelease(scenario + 73425108);
			lnxObj.setServicePack("Linux-" + scenario);
			lnxObj.setVersionString("Linux-" + scenario);
			lnxObj.setCICategory("Linux-" + scenario);
			lnxObj.setCIRole(scenario + 73425108);
			lnxObj.setAssetID("Linux-" + scenario);
			lnxObj.setAssetTag("Linux-" + scenario);
			lnxObj.setConfigLastUpdate("Linux-" + scenario);
			lnxObj.setGeneralCIRole("Linux-" + scenario);
			// The audit and lifecycle states and times share the one derived number, so a state
			// equals its timestamp for any scenario.
			lnxObj.setLastAuditState(scenario + 73425108);
			lnxObj.setLastAuditTime(scenario + 73425108);
			lnxObj.setLastLifecycleStateTime(scenario + 73425108);
			lnxObj.setLifecycleState(scenario + 73425108);
			// The primary owner and the org entity set earlier both come from
			// OrganizationalEntityTest with this scenario.
			lnxObj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest
					.newInstance(scenario));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
