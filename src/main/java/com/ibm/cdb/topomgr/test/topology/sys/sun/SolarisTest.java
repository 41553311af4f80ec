/*
 * Builds and caches fully populated Solaris model objects for tests, one per integer index.
 * newInstance looks the index up in a static map and, on a miss, creates the object through
 * ModelFactory, registers it here and with UnixTest, and then fills it in init. init derives every
 * attribute from the index and gets each related object from the matching test helper's
 * newInstance with that same index, so one index yields one connected set of objects. The map is
 * static and shared by all callers until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SolarisPackage;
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
import com.ibm.cdb.topomgr.test.topology.sys.KernelDriverTest;
import com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwarePatchTest;
import com.ibm.cdb.topomgr.test.topology.sys.unix.UnixTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class SolarisTest extends UnixTest {
	/**
	 * Maps an Integer sequence number to the Solaris built for it; 13 is only the starting
	 * capacity, and the map grows as entries are added.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Registers the instance twice, here and through UnixTest.addInstance, so a lookup by the same
	 * number at the Unix level also finds it; a second call with the same number replaces the
	 * earlier entry in this map.
	 */
	public static void addInstance(int sequenceNumber, Solaris instance) {
		instanceMap_.put(new Integer(sequenceNumber), instance);
		UnixTest.addInstance(sequenceNumber, instance);
	}

	/**
	 * Returns null when nothing is registered for the index, which is the signal newInstance uses
	 * to decide whether to build a new object.
	 */
	public static Object getInstance(int idx) {
		return instanceMap_.get(new Integer(idx));
	}

	/**
	 * Returns the cached object when there is one, so repeated calls with the same index give the
	 * same instance rather than a fresh copy.
	 */
	public static Object newInstance(int idx) {
		Object obj = (Object)getInstance(idx);
		if(obj == null) {
			obj = ModelFactory.newInstance(Solaris.class);
			// Registration happens before init, so any call back into newInstance with this idx
			// while init runs finds this object instead of building a second one.
			addInstance(idx, (Solaris )obj);
			init((Solaris )obj, idx);
		}
		return obj;
	}

	/**
	 * Only this class's map is replaced; the entries that addInstance passed to UnixTest are not
	 * removed by this method.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets the attributes in a fixed order, with strings built as "Solaris-" + idx and numbers as
	 * idx - 366027125; for idx 1 that gives "Solaris-1" and -366027124, and for idx 0 it gives
	 * "Solaris-0" and -366027125.
	 */
	protected static void init(Solaris obj, int idx) {
		try {
			{
				// Each array-valued attribute gets a one-element array whose element comes from
				// the related test class with the same idx.
				KernelDriver[] _drivers = new KernelDriver[1];
				_drivers[0] = (KernelDriver)KernelDriverTest.newInstance(idx);
				obj.setDrivers(_drivers);
			}
			{
				SolarisPackage[] _packagesInstalled = new SolarisPackage[1];
				// SolarisPackageTest has no import because it is in this class's own package.
				_packagesInstalled[0] = (SolarisPackage)SolarisPackageTest.newInstance(idx);
				obj.setPackagesInstalled(_packagesInstalled);
			}
			obj.setOSDistribution("Solaris-" + idx);
			obj.setArchitecture("Solaris-" + idx);
			// The (int) cast leaves the value unchanged because idx - 366027125 is already an int
			// expression.
			obj.setCalloutTableSize((int) (idx - 366027125));
			obj.setClockTicksPerSecond((int) (idx - 366027125));
			obj.setKernelBitSize((int) (idx - 366027125));
			obj.setLibcName("Solaris-" + idx);
			obj.setLibcVersion("Solaris-" + idx);
			obj.setMaxAsyncIOPriorityDecrease((int) (idx - 366027125));
			obj.setMaxGroupsPerUser((int) (idx - 366027125));
			obj.setMaxLoginNameLen((int) (idx - 366027125));
			obj.setMaxMsgPrioritiesSupported((int) (idx - 366027125));
			obj.setMaxOpenFilesPerProcess((int) (idx - 366027125));
			obj.setMaxOpenMsgQueueDescriptorsPerProcess((int) (idx - 366027125));
			obj.setMaxPIDValue((int) (idx - 366027125));
			obj.setMaxPasswordLen((int) (idx - 366027125));
			obj.setMaxProcesses((int) (idx - 366027125));
			obj.setMaxProcessesPerUID((int) (idx - 366027125));
			obj.setMaxProcessesPerUser((int) (idx - 366027125));
			obj.setMaxQueuedAsyncIORequests((int) (idx - 366027125));
			obj.setMaxQueuedSignals((int) (idx - 366027125));
			obj.setMaxStdioStreamsPerProcess((int) (idx - 366027125));
			obj.setMaxTimersPerProcess((int) (idx - 366027125));
			obj.setMaxUsers((int) (idx - 366027125));
			obj.setNumPhysicalMemFreePages((int) (idx - 366027125));
			obj.setNumPhysicalMemPages((int) (idx - 366027125));
			{
				SoftwarePatch[] _patchesInstalled = new SoftwarePatch[1];
				_patchesInstalled[0] = (SoftwarePatch)SoftwarePatchTest.newInstance(idx);
				obj.setPatchesInstalled(_patchesInstalled);
			}
			// Every boolean capability flag in this method is set to true, whatever idx is.
			obj.setProcessMemLocking(true);
			obj.setSupportAsyncIO(true);
			obj.setSupportFsync(true);
			obj.setSupportMemProtection(true);
			obj.setSupportMsgPassing(true);
			obj.setSupportPOSIXThreads(true);
			obj.setSupportProcessScheduling(true);
			obj.setSupportRangeMemLocking(true);
			obj.setSupportRealtimeSignals(true);
			obj.setSupportSharedMemObjects(true);
			obj.setSystemMemPageSize((int) (idx - 366027125));
			obj.setVirtualAddressCacheSize((int) (idx - 366027125));
			{
				DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
				_DNSResolveEntries[0] = (DNSResolveEntry)DNSResolveEntryTest.newInstance(idx);
				obj.setDNSResolveEntries(_DNSResolveEntries);
			}
			obj.setFQDN("Solaris-" + idx);
			obj.setOSConfidence((int) (idx - 366027125));
			obj.setOSInfo("Solaris-" + idx);
			obj.setOSMode("Solaris-" + idx);
			obj.setOSName("Solaris-" + idx);
			obj.setOSVersion("Solaris-" + idx);
			{
				ZReportFile[] _ZReportFiles = new ZReportFile[1];
				_ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(idx);
				obj.setZReportFiles(_ZReportFiles);
			}
			obj.setBootFileSystem((FileSystem)FileSystemTest.newInstance(idx));
			// The (long) casts widen the int result, so time values such as this one carry the
			// same negative number as the int attributes.
			obj.setBootTime((long) (idx - 366027125));
			obj.setCharset("Solaris-" + idx);
			{
				LogicalContent[] _configContents = new LogicalContent[1];
				_configContents[0] = (LogicalContent)LogicalContentTest.newInstance(idx);
				obj.setConfigContents(_configContents);
			}
			obj.setCurrentTime(idx - 366027125);
			{
				SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
				_installedSoftware[0] = (SoftwareInstallation)SoftwareInstallationTest.newInstance(idx);
				obj.setInstalledSoftware(_installedSoftware);
			}
			obj.setKernelArchitecture("Solaris-" + idx);
			// LogicalContentTest.newInstance is called with the same idx for the config contents
			// and for the kernel module, package and patch raw data.
			obj.setKernelModulesRawData((LogicalContent)LogicalContentTest.newInstance(idx));
			obj.setKernelVersion("Solaris-" + idx);
			obj.setLastDiscoveredTime((long) (idx - 366027125));
			obj.setLocale("Solaris-" + idx);
			obj.setName("Solaris-" + idx);
			obj.setOsId(idx - 366027125);
			obj.setPackagesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(idx));
			{
				PageSpace[] _pageSpace = new PageSpace[1];
				_pageSpace[0] = (PageSpace)PageSpaceTest.newInstance(idx);
				obj.setPageSpace(_pageSpace);
			}
			// assign a parent only when none has been set yet
			try {
				// The returned parent is discarded; the call serves only to throw
				// AttributeNotSetException when no parent is set.
				obj.getParent();
			}
			catch(AttributeNotSetException ex) {
				// A fallback parent is built only in that case, through ComputerSystemTest with
				// the same idx.
				com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(idx);
				obj.setParent(pObj);
			}
			obj.setPatchesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(idx));
			{
				SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
				_softwareComponents[0] = (SoftwareComponent)SoftwareComponentTest.newInstance(idx);
				obj.setSoftwareComponents(_softwareComponents);
			}
			obj.setSystemGuid("Solaris-" + idx);
			obj.setSystemUpTime((long) (idx - 366027125));
			obj.setSystemUpTime1(idx - 366027125);
			obj.setVirtualMemorySize((int) (idx - 366027125));
			obj.setWordSize((int) (idx - 366027125));
			// The placeholder flag is set to true for every generated instance.
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Solaris-" + idx);
			// OrganizationalEntityTest.newInstance(idx) also supplies the primary owner set at the
			// end of this method.
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(idx));
			obj.setOslcChangeRegistrationTime(idx - 366027125);
			obj.setOslcRegistrationTime(idx - 366027125);
			{
				Role[] _roles = new Role[1];
				_roles[0] = (Role)RoleTest.newInstance(idx);
				obj.setRoles(_roles);
			}
			{
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(idx);
				obj.setServiceInstances(_serviceInstances);
			}
			obj.setCDMSource("Solaris-" + idx);
			// These four attributes, XA, XD, CmdbSource and Guid, are set to null rather than to a
			// value derived from idx.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Solaris-" + idx);
			obj.setAdminState(idx - 366027125);
			obj.setBidiFlag(idx - 366027125);
			obj.setBidiFormat("Solaris-" + idx);
			obj.setCmdbSource(null);
			obj.setContextIp("Solaris-" + idx);
			obj.setDescription("Solaris-" + idx);
			obj.setGuid(null);
			obj.setHierarchyDomain("Solaris-" + idx);
			obj.setHierarchyType("Solaris-" + idx);
			obj.setLabel("Solaris-" + idx);
			obj.setLastStoredTime(idx - 366027125);
			obj.setLocationTag("Solaris-" + idx);
			obj.setSourceToken("Solaris-" + idx);
			obj.setBuildLevel("Solaris-" + idx);
			obj.setLevel(idx - 366027125);
			obj.setMajorVersion(idx - 366027125);
			obj.setModifier(idx - 366027125);
			obj.setRelease(idx - 366027125);
			obj.setServicePack("Solaris-" + idx);
			obj.setVersionString("Solaris-" + idx);
			obj.setCICategory("Solaris-" + idx);
			obj.setCIRole(idx - 366027125);
			obj.setAssetID("Solaris-" + idx);
			obj.setAssetTag("Solaris-" + idx);
			obj.setConfigLastUpdate("Solaris-" + idx);
			obj.setGeneralCIRole("Solaris-" + idx);
			obj.setLastAuditState(idx - 366027125);
			obj.setLastAuditTime(idx - 366027125);
			obj.setLastLifecycleStateTime(idx - 366027125);
			obj.setLifecycleState(idx - 366027125);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(idx));
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

}
