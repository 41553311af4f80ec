/*
 * Builds and caches populated I5OperatingSystem model objects for tests, one per integer key.
 * newInstance returns the cached object for a key or creates one through ModelFactory, caches it,
 * and then fills it in with init. init sets every attribute from the key: text attributes become
 * "I5OperatingSystem-" plus the key, numeric ones the key plus a fixed offset, and related objects
 * come from the matching test helper's newInstance with the same key. Because the new object is
 * cached before init runs, helpers that point back to this operating system, such as
 * I5ProfileTest, get the same object and do not recurse forever.
 */
package com.ibm.cdb.topomgr.test.topology.sys.i5OS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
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

public class I5OperatingSystemTest extends OperatingSystemTest {

	/**
	 * Key-to-object cache for this class only, keyed by boxed Integer; it is static, so every
	 * caller and test instance shares it.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Stores the object here and also in OperatingSystemTest's registry, so a lookup through the
	 * parent helper with the same key finds this i5 object.
	 */
	public static void addInstance(int algo, I5OperatingSystem xo) {
		instanceMap_.put(new Integer(algo), xo);
		OperatingSystemTest.addInstance(algo, xo);
	}

	/**
	 * Returns null when no object has been cached for the key; newInstance relies on that to
	 * decide whether to build one.
	 */
	public static Object getInstance(int algo) {
		return instanceMap_.get(new Integer(algo));
	}
	
	/**
	 * Caching happens before init on purpose: init asks I5ProfileTest for a profile, and that
	 * profile's init calls back here with the same key, which then returns this partly filled
	 * object instead of starting another build.
	 */
	public static Object newInstance(int algo) {
		Object xo = getInstance(algo);
		if (xo == null) {
			xo = ModelFactory.newInstance(I5OperatingSystem.class);
			addInstance(algo, (I5OperatingSystem)xo);
			init((I5OperatingSystem)xo, algo);
		}
		return xo;
	}
	
	/**
	 * Replaces only this class's map, so entries added through OperatingSystemTest.addInstance
	 * stay in the parent's registry.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Derives each value from the key, so the same key always gives the same data: for key 3,
	 * strings become "I5OperatingSystem-3" and numbers 3 + 840135716 = 840135719.
	 */
	protected static void init(I5OperatingSystem xo, int algo) {
		
		try {
			
				// Each multi-valued relation gets a one-element array holding the helper's object
				// for the same key.
				I5OSSoftwareComponent[] _i5Components = new I5OSSoftwareComponent[1];
				_i5Components[0] = (I5OSSoftwareComponent) I5OSSoftwareComponentTest.newInstance(algo);
				xo.setI5Components(_i5Components);
				// The profile built here points back to xo, because I5ProfileTest.init looks up
				// I5OperatingSystemTest.newInstance with the same key and finds xo already cached.
				I5Profile[] _profiles = new I5Profile[1];
				_profiles[0] = (I5Profile) I5ProfileTest.newInstance(algo);
				xo.setProfiles(_profiles);
				// The int addition wraps for keys near Integer.MAX_VALUE, for example
				// Integer.MAX_VALUE + 840135716 becomes negative.
				xo.setSysValQABNORMSW(algo+840135716);
				xo.setSysValQACTJOB(algo+840135716);
				xo.setSysValQADLACTJ(algo+840135716);
				xo.setSysValQAUDCTL("I5OperatingSystem-"+algo);
				xo.setSysValQBASACTLVL(algo+840135716);
				xo.setSysValQBASPOOL(algo+840135716);
				xo.setSysValQCCSID(algo+840135716);
				xo.setSysValQCONSOLE("I5OperatingSystem-"+algo);
				xo.setSysValQDEVRCYACN(algo+840135716);
				// Boolean attributes do not depend on the key; they are always true.
				xo.setSysValQDYNPTYADJ(true);
				xo.setSysValQDYNPTYSCD(true);
				xo.setSysValQIPLSTS(algo+840135716);
				xo.setSysValQIPLTYPE(algo+840135716);
				xo.setSysValQLANGID("I5OperatingSystem-"+algo);
				xo.setSysValQLOCALE("I5OperatingSystem-"+algo);
				xo.setSysValQMAXACTLVL(algo+840135716);
				xo.setSysValQMAXJOB(algo+840135716);
				xo.setSysValQMCHPOOL(algo+840135716);
				xo.setSysValQModel("I5OperatingSystem-"+algo);
				xo.setSysValQPWDEXPITV(algo+840135716);
				xo.setSysValQPWDLVL(algo+840135716);
				xo.setSysValQPWDVLDPGM("I5OperatingSystem-"+algo);
				xo.setSysValQPWRRSTIPL(true);
				xo.setSysValQRMTIPL(true);
				xo.setSysValQRMTSIGN(algo+840135716);
				xo.setSysValQSECURITY(algo+840135716);
				xo.setSysValQSPCENV("I5OperatingSystem-"+algo);
				xo.setSysValQSRLNBR("I5OperatingSystem-"+algo);
				xo.setSysValQSTRUPPGM("I5OperatingSystem-"+algo);
				DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
				_DNSResolveEntries[0] = (DNSResolveEntry) DNSResolveEntryTest.newInstance(algo);
				xo.setDNSResolveEntries(_DNSResolveEntries);
				xo.setFQDN("I5OperatingSystem-"+algo);
				xo.setOSConfidence(algo+840135716);
				xo.setOSInfo("I5OperatingSystem-"+algo);
				xo.setOSMode("I5OperatingSystem-"+algo);
				xo.setOSName("I5OperatingSystem-"+algo);
				xo.setOSVersion("I5OperatingSystem-"+algo);
				ZReportFile[] _ZReportFiles = new ZReportFile[1];
				_ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(algo);
				xo.setZReportFiles(_ZReportFiles);
				// The boot file system and the other single-valued links below come from their
				// helpers with the same key, so they are shared with any other object built for
				// that key.
				xo.setBootFileSystem((FileSystem)FileSystemTest.newInstance(algo));
				xo.setBootTime(algo+840135716);
				xo.setCharset("I5OperatingSystem-"+algo);
				LogicalContent[] _configContents = new LogicalContent[1];
				_configContents[0] = (LogicalContent) LogicalContentTest.newInstance(algo);
				xo.setConfigContents(_configContents);
				xo.setCurrentTime(algo+840135716);
				SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
				_installedSoftware[0] = (SoftwareInstallation) SoftwareInstallationTest.newInstance(algo);
				xo.setInstalledSoftware(_installedSoftware);
				xo.setKernelArchitecture("I5OperatingSystem-"+algo);
				xo.setKernelModulesRawData((LogicalContent)LogicalContentTest.newInstance(algo));
				xo.setKernelVersion("I5OperatingSystem-"+algo);
				xo.setLastDiscoveredTime(algo+840135716);
				xo.setLocale("I5OperatingSystem-"+algo);
				xo.setName("I5OperatingSystem-"+algo);
				xo.setOsId(algo+840135716);
				xo.setPackagesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(algo));
				PageSpace[] _pageSpace = new PageSpace[1];
				_pageSpace[0] = (PageSpace) PageSpaceTest.newInstance(algo);
				xo.setPageSpace(_pageSpace);
				// A parent ComputerSystem is created and set only when getParent throws
				// AttributeNotSetException, so a parent that is already assigned is kept.
				try { xo.getParent(); } catch (AttributeNotSetException ex) {
					com.seldelor.platform.model.topology.sys.ComputerSystem pObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) ComputerSystemTest.newInstance(algo);
					xo.setParent(pObj); }
				xo.setPatchesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(algo));
				SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
				_softwareComponents[0] = (SoftwareComponent) SoftwareComponentTest.newInstance(algo);
				xo.setSoftwareComponents(_softwareComponents);
				xo.setSystemGuid("I5OperatingSystem-"+algo);
				xo.setSystemUpTime(algo+840135716);
				xo.setSystemUpTime1(algo+840135716);
				xo.setVirtualMemorySize(algo+840135716);
				xo.setWordSize(algo+840135716);
				// The placeholder flag is set to true for every generated object, whatever the
				// key.
				xo.setIsPlaceholder(true);
				xo.setManagedSystemName("I5OperatingSystem-"+algo);
				xo.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(algo));
				xo.setOslcChangeRegistrationTime(algo+840135716);
				xo.setOslcRegistrationTime(algo+840135716);
				Role[] _roles = new Role[1];
				_roles[0] = (Role) RoleTest.newInstance(algo);
				xo.setRoles(_roles);
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(algo);
				xo.setServiceInstances(_serviceInstances);
				xo.setCDMSource("I5OperatingSystem-"+algo);
				// These attributes, and cmdbSource and guid below, are set to null instead of a
				// key-derived value.
				xo.setXA(null);
				xo.setXD(null);
				xo.setAddressScope("I5OperatingSystem-"+algo);
				xo.setAdminState(algo+840135716);
				xo.setBidiFlag(algo+840135716);
				xo.setBidiFormat("I5OperatingSystem-"+algo);
				xo.setCmdbSource(null);
				xo.setContextIp("I5OperatingSystem-"+algo);
				xo.setDescription("I5OperatingSystem-"+algo);
				xo.setGuid(null);
				xo.setHierarchyDomain("I5OperatingSystem-"+algo);
				xo.setHierarchyType("I5OperatingSystem-"+algo);
				xo.setLabel("I5OperatingSystem-"+algo);
				xo.setLastStoredTime(algo+840135716);
				xo.setLocationTag("I5OperatingSystem-"+algo);
				xo.setSourceToken("I5OperatingSystem-"+algo);
				xo.setBuildLevel("I5OperatingSystem-"+algo);
				xo.setLevel(algo+840135716);
				xo.setMajorVersion(algo+840135716);
				xo.setModifier(algo+840135716);
				xo.setRelease(algo+840135716);
				xo.setServicePack("I5OperatingSystem-"+algo);
				xo.setVersionString("I5OperatingSystem-"+algo);
				xo.setCICategory("I5OperatingSystem-"+algo);
				xo.setCIRole(algo+840135716);
				xo.setAssetID("I5OperatingSystem-"+algo);
				xo.setAssetTag("I5OperatingSystem-"+algo);
				xo.setConfigLastUpdate("I5OperatingSystem-"+algo);
				xo.setGeneralCIRole("I5OperatingSystem-"+algo);
				xo.setLastAuditState(algo+840135716);
				xo.setLastAuditTime(algo+840135716);
				xo.setLastLifecycleStateTime(algo+840135716);
				xo.setLifecycleState(algo+840135716);
				// The primary owner comes from the same OrganizationalEntityTest call as
				// orgEntity, so both get the object that helper returns for this key.
				xo.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(algo));

		} catch(Exception ex) {
			// Any exception skips the remaining setters; the partly filled object stays cached and
			// is still returned by newInstance.
			ex.printStackTrace();
		}
	}

}
