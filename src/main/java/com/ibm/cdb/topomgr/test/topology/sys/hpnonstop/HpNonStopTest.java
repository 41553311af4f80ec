/*
 * Builds test HpNonStop model objects and caches them by an integer index, so each index maps to
 * one shared object whose attributes are predictable. newInstance looks in the cache first.
 * Otherwise it creates the object through ModelFactory, registers it here and in the
 * OperatingSystemTest cache, and only then calls init. init fills the attributes with values
 * derived from the index and links related objects fetched from other test classes with the same
 * index.
 */
package com.ibm.cdb.topomgr.test.topology.sys.hpnonstop;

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
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStop;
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

public class HpNonStopTest extends OperatingSystemTest {

	/**
	 * Static cache from boxed index to HpNonStop; keys compare by value, so any Integer built from
	 * the same int finds the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/*
	 *  add an HpNonStop instance to instance map
	 */
	public static void addInstance(int i, HpNonStop instance) {
		instanceMap_.put(new Integer(i), instance);
		// Also registers the object in the superclass cache, so lookups through
		// OperatingSystemTest for index i return this HpNonStop too.
		OperatingSystemTest.addInstance(i, instance);
	}

	public static Object getInstance(int i) {
		// Returns null when nothing has been registered for i; newInstance relies on that to
		// decide whether to build one.
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i) {

		Object obj = getInstance(i);

		if (obj == null) {

			obj = ModelFactory.newInstance(HpNonStop.class);
			// The object is cached before init runs, so if a related test class calls
			// HpNonStopTest.newInstance with the same i during init, it receives this partly
			// filled object instead of starting another build.
			addInstance(i, (HpNonStop) obj);

			init((HpNonStop) obj, i);

      }

		return obj;

	}

	@Override
	public void clearInstanceMap() {
		// Replaces only this class's map; entries already copied into the OperatingSystemTest
		// cache by addInstance remain there.
		this.instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets attributes so each value can be traced back to i: text attributes become "HpNonStop-"
	 * plus i and numeric ones i plus 126380583, so i = 3 gives "HpNonStop-3" and 126380586. The
	 * int sum wraps to a negative value once i exceeds 2021103064.
	 */
	protected static void init(HpNonStop obj, int i) {

		try {

			 // Each to-many association gets a one-element array holding the related test object
			 // for the same index.
			 DNSResolveEntry _DNSResolveEntries[] = new DNSResolveEntry[1];
			_DNSResolveEntries[0] = (DNSResolveEntry) DNSResolveEntryTest.newInstance(i);
			 obj.setDNSResolveEntries(_DNSResolveEntries);
			 obj.setFQDN("HpNonStop-"+i);
			 obj.setOSConfidence(i + 126380583);
			 obj.setOSInfo("HpNonStop-"+i);
			 obj.setOSMode("HpNonStop-"+i);
			 obj.setOSName("HpNonStop-"+i);
			 obj.setOSVersion("HpNonStop-"+i);
			 ZReportFile _ZReportFiles[] = new ZReportFile[1];
			_ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
			 obj.setZReportFiles(_ZReportFiles);
			 obj.setBootFileSystem((FileSystem) FileSystemTest.newInstance(i));
			 obj.setBootTime(i + 126380583);
			 obj.setCharset("HpNonStop-"+i);
			 LogicalContent _configContents[] = new LogicalContent[1];
			_configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i);
			 obj.setConfigContents(_configContents);
			 obj.setCurrentTime(i + 126380583);
			 SoftwareInstallation _installedSoftware[] = new SoftwareInstallation[1];
			_installedSoftware[0] = (SoftwareInstallation) SoftwareInstallationTest.newInstance(i);
			 obj.setInstalledSoftware(_installedSoftware);
			 obj.setKernelArchitecture("HpNonStop-"+i);
			 obj.setKernelModulesRawData((LogicalContent) LogicalContentTest.newInstance(i));
			 obj.setKernelVersion("HpNonStop-"+i);
			 obj.setLastDiscoveredTime(i + 126380583);
			 obj.setLocale("HpNonStop-"+i);
			 obj.setName("HpNonStop-"+i);
			 obj.setOsId(i + 126380583);
			 obj.setPackagesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(i));
			 PageSpace _pageSpace[] = new PageSpace[1];
			_pageSpace[0] = (PageSpace) PageSpaceTest.newInstance(i);
			 obj.setPageSpace(_pageSpace);
			 // getParent throws AttributeNotSetException when no parent is set; only then is a
			 // ComputerSystem with the same index created and attached, so a parent already set is
			 // kept.
			 try {
		obj.getParent();
			 } catch (AttributeNotSetException ex) {
				  ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(i);
				  obj.setParent(pObj);
			 }
			 obj.setPatchesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(i));
			 SoftwareComponent _softwareComponents[] = new SoftwareComponent[1];
			_softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(i);
			 obj.setSoftwareComponents(_softwareComponents);
			 obj.setSystemGuid("HpNonStop-"+i);
			 obj.setSystemUpTime(i + 126380583);
			 obj.setSystemUpTime1(i + 126380583);
			 obj.setVirtualMemorySize(i + 126380583);
			 obj.setWordSize(i + 126380583);
			 // Every object built here is marked as a placeholder.
			 obj.setIsPlaceholder(true);
			 obj.setManagedSystemName("HpNonStop-"+i);
			 obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			 obj.setOslcChangeRegistrationTime(i + 126380583);
			 obj.setOslcRegistrationTime(i + 126380583);
			 Role _roles[] = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			 obj.setRoles(_roles);
			 ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			 obj.setServiceInstances(_serviceInstances);
			 obj.setCDMSource("HpNonStop-"+i);
			 // XA, XD, and further down CmdbSource and Guid, are set explicitly to null instead of
			 // to index-derived values.
			 obj.setXA(null);
			 obj.setXD(null);
			 obj.setAddressScope("HpNonStop-"+i);
			 obj.setAdminState(i + 126380583);
			 obj.setBidiFlag(i + 126380583);
			 obj.setBidiFormat("HpNonStop-"+i);
			 obj.setCmdbSource(null);
			 obj.setContextIp("HpNonStop-"+i);
			 obj.setDescription("HpNonStop-"+i);
			 obj.setGuid(null);
			 obj.setHierarchyDomain("HpNonStop-"+i);
			 obj.setHierarchyType("HpNonStop-"+i);
			 obj.setLabel("HpNonStop-"+i);
			 obj.setLastStoredTime(i + 126380583);
			 obj.setLocationTag("HpNonStop-"+i);
			 obj.setSourceToken("HpNonStop-"+i);
			 obj.setBuildLevel("HpNonStop-"+i);
			 obj.setLevel(i + 126380583);
			 obj.setMajorVersion(i + 126380583);
			 obj.setModifier(i + 126380583);
			 obj.setRelease(i + 126380583);
			 obj.setServicePack("HpNonStop-"+i);
			 obj.setVersionString("HpNonStop-"+i);
			 obj.setCICategory("HpNonStop-"+i);
			 obj.setCIRole(i + 126380583);
			 obj.setAssetID("HpNonStop-"+i);
			 obj.setAssetTag("HpNonStop-"+i);
			 obj.setConfigLastUpdate("HpNonStop-"+i);
			 obj.setGeneralCIRole("HpNonStop-"+i);
			 obj.setLastAuditState(i + 126380583);
			 obj.setLastAuditTime(i + 126380583);
			 obj.setLastLifecycleStateTime(i + 126380583);
			 obj.setLifecycleState(i + 126380583);
			 obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));

		} catch (Exception ex) {
			 // Any exception from a setter or related factory is only printed; the remaining
			 // attributes stay unset, and newInstance still returns the object, which is already
			 // cached.
			 ex.printStackTrace();
		}

	}

}
