/*
 * Builds and caches fully populated WindowsOperatingSystem model objects for tests, one per
 * integer index. newInstance returns the cached object for an index, or creates one through
 * ModelFactory, registers it, and then fills every attribute in init. Strings become
 * "WindowsOperatingSystem-<index>", numbers become the index plus a fixed offset, and each
 * reference comes from the matching helper's newInstance called with the same index. Registration
 * happens before init, so helpers that look back to this class for the same index get the object
 * under construction instead of recursing.
 */
package com.ibm.cdb.topomgr.test.topology.sys.windows;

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
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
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
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.PageSpaceTest;
import com.ibm.cdb.topomgr.test.topology.sys.SoftwareComponentTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class WindowsOperatingSystemTest extends OperatingSystemTest {
	/**
	 * Static cache shared by all callers and keyed by boxed index. It holds each object from the
	 * moment it is registered, even before init has finished.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the object under its index here and also passes it to
	 * OperatingSystemTest.addInstance, so the superclass is handed the same object for the same
	 * index. A second call with the same index replaces the earlier entry in this map.
	 */
	public static void addInstance(int index, WindowsOperatingSystem instance) {
		instanceMap_.put(new Integer(index), instance);
		OperatingSystemTest.addInstance(index, instance);
	}

	/**
	 * Returns null when nothing has been registered for the index.
	 */
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}

	/**
	 * Creates at most one object per index while the map lives. Repeat calls with the same index
	 * return the cached object without running init again.
	 */
	public static Object newInstance(int index) {
		Object obj = getInstance(index);
		if (obj == null) {
			obj = ModelFactory.newInstance(WindowsOperatingSystem.class);
			// Registering before init breaks the cycle with WindowsServiceTest. init builds a
			// WindowsService for this index, and that service's own init asks this class for its
			// parent. It gets this same object back from the map, even though its later attributes
			// are not yet set.
			addInstance(index, (WindowsOperatingSystem) obj);
			init((WindowsOperatingSystem) obj, index);
		}
		return obj;
	}

	/**
	 * Swaps in a new empty map so that later newInstance calls build fresh objects. Only this
	 * class's map is replaced here.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap<String, Object>(13);
	}

	/**
	 * Sets the attributes in a fixed order. Any exception from a setter or helper is printed and
	 * swallowed, so the object stays cached and is returned with only the attributes set before
	 * the failure. Numeric attributes are index + 1299548653 in int arithmetic, so index 3 gives
	 * 1299548656, and an index above 847934994 wraps to a negative value.
	 */
	protected static void init(WindowsOperatingSystem obj, int index) {
		try {
			{
				// Each collection attribute gets a one-element array whose element comes from the
				// helper's newInstance for the same index.
				WindowsService[] _installedServices = new WindowsService[1];
				_installedServices[0] = (WindowsService) (WindowsServiceTest
						.newInstance(index));
				obj.setInstalledServices(_installedServices);
			}
			{
				DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
				_DNSResolveEntries[0] = (DNSResolveEntry) (DNSResolveEntryTest
						.newInstance(index));
				obj.setDNSResolveEntries(_DNSResolveEntries);
			}
			obj.setFQDN("WindowsOperatingSystem-" + index + "");
			obj.setOSConfidence(index + 1299548653);
			obj.setOSInfo("WindowsOperatingSystem-" + index + "");
			obj.setOSMode("WindowsOperatingSystem-" + index + "");
			obj.setOSName("WindowsOperatingSystem-" + index + "");
			obj.setOSVersion("WindowsOperatingSystem-" + index + "");
			{
				ZReportFile[] _ZReportFiles = new ZReportFile[1];
				_ZReportFiles[0] = (ZReportFile) (ZReportFileTest
						.newInstance(index));
				obj.setZReportFiles(_ZReportFiles);
			}
			obj
					.setBootFileSystem((FileSystem) (FileSystemTest
							.newInstance(index)));
			obj.setBootTime(index + 1299548653);
			obj.setCharset("WindowsOperatingSystem-" + index + "");
			{
				LogicalContent[] _configContents = new LogicalContent[1];
				_configContents[0] = (LogicalContent) (LogicalContentTest
						.newInstance(index));
				obj.setConfigContents(_configContents);
			}
			obj.setCurrentTime(index + 1299548653);
			{
				SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
				_installedSoftware[0] = (SoftwareInstallation) (SoftwareInstallationTest
						.newInstance(index));
				obj.setInstalledSoftware(_installedSoftware);
			}
			obj.setKernelArchitecture("WindowsOperatingSystem-" + index + "");
			obj
					.setKernelModulesRawData((LogicalContent) (LogicalContentTest
							.newInstance(index)));
			obj.setKernelVersion("WindowsOperatingSystem-" + index + "");
			obj.setLastDiscoveredTime(index + 1299548653);
			obj.setLocale("WindowsOperatingSystem-" + index + "");
			obj.setName("WindowsOperatingSystem-" + index + "");
			obj.setOsId(index + 1299548653);
			obj
					.setPackagesInstalledRawData((LogicalContent) (LogicalContentTest
							.newInstance(index)));
			{
				PageSpace[] _pageSpace = new PageSpace[1];
				_pageSpace[0] = (PageSpace) (PageSpaceTest.newInstance(index));
				obj.setPageSpace(_pageSpace);
			}
			// Only attach a parent when none has been set yet.
			try {
				// getParent signals an unset parent by throwing AttributeNotSetException. Its
				// return value is ignored, so an already set parent is kept.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				// With no parent yet, the ComputerSystem that ComputerSystemTest returns for the
				// same index becomes the parent.
				ComputerSystem pObj = (ComputerSystem) (ComputerSystemTest
						.newInstance(index));
				obj.setParent(pObj);
			}
			obj
					.setPatchesInstalledRawData((LogicalContent) (LogicalContentTest
							.newInstance(index)));
			{
				SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
				_softwareComponents[0] = (SoftwareComponent) (SoftwareComponentTest
						.newInstance(index));
				obj.setSoftwareComponents(_softwareComponents);
			}
			obj.setSystemGuid("WindowsOperatingSystem-" + index + "");
			obj.setSystemUpTime(index + 1299548653);
			obj.setSystemUpTime1(index + 1299548653);
			obj.setVirtualMemorySize(index + 1299548653);
			obj.setWordSize(index + 1299548653);
			// Every generated instance is marked as a placeholder, whatever the index.
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WindowsOperatingSystem-" + index + "");
			obj
					.setOrgEntity((OrganizationalEntity) (OrganizationalEntityTest
							.newInstance(index)));
			obj.setOslcChangeRegistrationTime(index + 1299548653);
			obj.setOslcRegistrationTime(index + 1299548653);
			{
				Role[] _roles = new Role[1];
				_roles[0] = (Role) (RoleTest.newInstance(index));
				obj.setRoles(_roles);
			}
			{
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance) (ServiceInstanceTest
						.newInstance(index));
				obj.setServiceInstances(_serviceInstances);
			}
			obj.setCDMSource("WindowsOperatingSystem-" + index + "");
			// XA, XD, CmdbSource and Guid are set explicitly to null rather than given generated
			// values.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WindowsOperatingSystem-" + index + "");
			obj.setAdminState(index + 1299548653);
			obj.setBidiFlag(index + 1299548653);
			obj.setBidiFormat("WindowsOperatingSystem-" + index + "");
			obj.setCmdbSource(null);
			obj.setContextIp("WindowsOperatingSystem-" + index + "");
			obj.setDescription("WindowsOperatingSystem-" + index + "");
			obj.setGuid(null);
			obj.setHierarchyDomain("WindowsOperatingSystem-" + index + "");
			obj.setHierarchyType("WindowsOperatingSystem-" + index + "");
			obj.setLabel("WindowsOperatingSystem-" + index + "");
			obj.setLastStoredTime(index + 1299548653);
			obj.setLocationTag("WindowsOperatingSystem-" + index + "");
			obj.setSourceToken("WindowsOperatingSystem-" + index + "");
			obj.setBuildLevel("WindowsOperatingSystem-" + index + "");
			obj.setLevel(index + 1299548653);
			obj.setMajorVersion(index + 1299548653);
			obj.setModifier(index + 1299548653);
			obj.setRelease(index + 1299548653);
			obj.setServicePack("WindowsOperatingSystem-" + index + "");
			obj.setVersionString("WindowsOperatingSystem-" + index + "");
			obj.setCICategory("WindowsOperatingSystem-" + index + "");
			obj.setCIRole(index + 1299548653);
			obj.setAssetID("WindowsOperatingSystem-" + index + "");
			obj.setAssetTag("WindowsOperatingSystem-" + index + "");
			obj.setConfigLastUpdate("WindowsOperatingSystem-" + index + "");
			obj.setGeneralCIRole("WindowsOperatingSystem-" + index + "");
			obj.setLastAuditState(index + 1299548653);
			obj.setLastAuditTime(index + 1299548653);
			obj.setLastLifecycleStateTime(index + 1299548653);
			obj.setLifecycleState(index + 1299548653);
			{
				// The primary owner is requested from OrganizationalEntityTest with the same index
				// as the org entity set earlier, so both receive whatever that helper returns for
				// this index.
				obj
						.setPrimaryOwner((OrganizationalEntity) (OrganizationalEntityTest
								.newInstance(index)));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
