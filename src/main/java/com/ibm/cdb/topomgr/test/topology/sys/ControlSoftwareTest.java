/*
 * Builds and caches one ControlSoftware test object per integer index, with every attribute filled
 * from that index. newInstance looks the index up in a static map. On a miss it creates the object
 * through ModelFactory, registers it here and with OperatingSystemTest, and only then runs init.
 * init calls the newInstance methods of other test helpers with the same index to supply
 * referenced objects and one-element arrays. The map is shared by every caller in the JVM until
 * clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ControlSoftware;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareFixTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class ControlSoftwareTest extends OperatingSystemTest 
{
	public ControlSoftwareTest(){}
	
	/**
	 * Raw map from Integer index to ControlSoftware, so getInstance returns Object and callers
	 * must cast.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
	 * Also passes the object to OperatingSystemTest.addInstance under the same index, so the
	 * superclass helper receives it too; a second call with an index already present overwrites
	 * the entry in this map.
	 */
	public static void addInstance(int i, ControlSoftware instance)
	{
		instanceMap_.put(new Integer(i), instance);
		OperatingSystemTest.addInstance(i,instance);
	}
	
	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}
	
	/**
	 * Returns the cached object for i, or builds one. The new object is stored before init runs,
	 * so a lookup of index i through this class during init finds it instead of starting a second
	 * build.
	 */
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if(obj==null)
		{
			obj = ModelFactory.newInstance(ControlSoftware.class);
			addInstance(i,(ControlSoftware)obj);
			init((ControlSoftware)obj ,i);
		}
		return obj;
	}
	
	/**
	 * Replaces only this class's map; nothing is removed from OperatingSystemTest. Although it is
	 * an instance method, it resets static state seen by every caller.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}
	protected static void init(ControlSoftware obj, int i)
	{

			try
			{
			obj.setFileName("ControlSoftware-"+i);
			// Each array attribute gets a one-element array whose single element comes from the
			// matching helper for the same index.
			SoftwareFix[] _fixes = new SoftwareFix[1];
			_fixes[0] =	(SoftwareFix)SoftwareFixTest.newInstance(i); 
			obj.setFixes(_fixes);
			obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
			// Numeric attributes take i-2056309244 in int arithmetic: i=1 gives -2056309243 and
			// i=0 gives -2056309244. Any i below -91174404 wraps past Integer.MIN_VALUE to a large
			// positive value; for example, i=-91174405 gives 2147483647.
			obj.setReleaseDate(i-2056309244);
			DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
			// By the time DNSResolveEntryTest builds this entry, newInstance has already passed
			// this object to OperatingSystemTest.addInstance under the same index, because
			// registration comes before init.
			_DNSResolveEntries[0] =	(DNSResolveEntry)DNSResolveEntryTest.newInstance(i); 
			obj.setDNSResolveEntries(_DNSResolveEntries);
			obj.setFQDN("ControlSoftware-"+i);
			obj.setOSConfidence(i-2056309244);
			obj.setOSInfo("ControlSoftware-"+i);
			obj.setOSMode("ControlSoftware-"+i);
			obj.setOSName("ControlSoftware-"+i);
			obj.setOSVersion("ControlSoftware-"+i);
			ZReportFile[] _ZReportFiles = new ZReportFile[1];
			_ZReportFiles[0] =	(ZReportFile)ZReportFileTest.newInstance(i); 
			obj.setZReportFiles(_ZReportFiles);
			obj.setBootFileSystem((FileSystem)FileSystemTest.newInstance(i));
			obj.setBootTime(i-2056309244);
			obj.setCharset("ControlSoftware-"+i);
			LogicalContent[] _configContents = new LogicalContent[1];
			_configContents[0] =	(LogicalContent)LogicalContentTest.newInstance(i); 
			obj.setConfigContents(_configContents);
			obj.setCurrentTime(i-2056309244);
			SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
			_installedSoftware[0] =	(SoftwareInstallation)SoftwareInstallationTest.newInstance(i); 
			obj.setInstalledSoftware(_installedSoftware);
			obj.setKernelArchitecture("ControlSoftware-"+i);
			// The config contents and the kernel-module, package and patch raw-data attributes all
			// request LogicalContentTest.newInstance with the same index i.
			obj.setKernelModulesRawData((LogicalContent)LogicalContentTest.newInstance(i));
			obj.setKernelVersion("ControlSoftware-"+i);
			obj.setLastDiscoveredTime(i-2056309244);
			obj.setLocale("ControlSoftware-"+i);
			obj.setName("ControlSoftware-"+i);
			obj.setOsId(i-2056309244);
			obj.setPackagesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(i));
			PageSpace[] _pageSpace = new PageSpace[1];
			_pageSpace[0] =	(PageSpace)PageSpaceTest.newInstance(i); 
			obj.setPageSpace(_pageSpace);
			try
			{
				// getParent throws AttributeNotSetException when no parent has been set. Only then
				// is a ComputerSystem for the same index built and attached, so a parent set
				// earlier is kept. The inner catch stops that expected exception from reaching the
				// outer handler and ending init here.
				obj.getParent();
			}
			catch(AttributeNotSetException ex)
				{
				ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(i);
				obj.setParent(pObj);
				}
			obj.setPatchesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(i));
			SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
			_softwareComponents[0] =	(SoftwareComponent)SoftwareComponentTest.newInstance(i); 
			obj.setSoftwareComponents(_softwareComponents);
			obj.setSystemGuid("ControlSoftware-"+i);
			obj.setSystemUpTime(i-2056309244);
			obj.setSystemUpTime1(i-2056309244);
			obj.setVirtualMemorySize(i-2056309244);
			obj.setWordSize(i-2056309244);
			// Every object built by this helper is flagged as a placeholder.
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ControlSoftware-"+i);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i-2056309244);
			obj.setOslcRegistrationTime(i-2056309244);
			Role[] _roles = new Role[1];
			_roles[0] =	(Role)RoleTest.newInstance(i); 
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =	(ServiceInstance)ServiceInstanceTest.newInstance(i); 
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("ControlSoftware-"+i);
			// These attributes are set to null explicitly instead of index-derived values.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ControlSoftware-"+i);
			obj.setAdminState(i-2056309244);
			obj.setBidiFlag(i-2056309244);
			obj.setBidiFormat("ControlSoftware-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("ControlSoftware-"+i);
			obj.setDescription("ControlSoftware-"+i);
			obj.setGuid(null);
			obj.setHierarchyDomain("ControlSoftware-"+i);
			obj.setHierarchyType("ControlSoftware-"+i);
			obj.setLabel("ControlSoftware-"+i);
			obj.setLastStoredTime(i-2056309244);
			obj.setLocationTag("ControlSoftware-"+i);
			obj.setSourceToken("ControlSoftware-"+i);
			obj.setBuildLevel("ControlSoftware-"+i);
			obj.setLevel(i-2056309244);
			obj.setMajorVersion(i-2056309244);
			obj.setModifier(i-2056309244);
			obj.setRelease(i-2056309244);
			obj.setServicePack("ControlSoftware-"+i);
			obj.setVersionString("ControlSoftware-"+i);
			obj.setCICategory("ControlSoftware-"+i);
			obj.setCIRole(i-2056309244);
			obj.setAssetID("ControlSoftware-"+i);
			obj.setAssetTag("ControlSoftware-"+i);
			obj.setConfigLastUpdate("ControlSoftware-"+i);
			obj.setGeneralCIRole("ControlSoftware-"+i);
			obj.setLastAuditState(i-2056309244);
			obj.setLastAuditTime(i-2056309244);
			obj.setLastLifecycleStateTime(i-2056309244);
			obj.setLifecycleState(i-2056309244);
			// The primary owner is requested from OrganizationalEntityTest with the same index as
			// orgEntity above.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		}
		catch(Exception ex)
		{
			// Any exception from a setter or helper ends init here. The remaining setters are
			// skipped and the stack trace is printed. The partly filled object stays in the map,
			// so later newInstance calls for that index return it without running init again.
			ex.printStackTrace();
			
		}	

	}

}
