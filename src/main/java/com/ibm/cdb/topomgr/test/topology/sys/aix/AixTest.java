/*
 * Builds and caches fully populated Aix model objects for tests, one per integer key, kept in a
 * static map shared by all callers. newInstance is the entry point: it returns the cached object
 * for a key, or creates one through ModelFactory, registers it, and fills it through init. init
 * derives every plain value from the key and gets each related object from the matching helper's
 * newInstance with the same key, so one key yields a consistent graph of linked test objects.
 * addInstance also registers each object with UnixTest, so lookups through that helper can find it
 * too.
 */
package com.ibm.cdb.topomgr.test.topology.sys.aix;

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
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.model.topology.sys.aix.AixKernelDriver;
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

/**
 * Utility class used to create, initialize, get and set data 
 * for a com.seldelor.platform.model.topology.sys.aix.Aix object.
 * 
 */
public class  AixTest extends UnixTest {
	/**
	 * Static, so every caller and every AixTest instance shares it; maps Integer keys to Aix
	 * objects, and getInstance returns null for any key not yet added.
	 */
	private static Map instanceMap_ = new HashMap(13);
	
	/**
     * Adds an instance of the object to the test map.
     *
     * @param key  The key into the map used to define this instance
     * @param instance  An instance of this object
     * @see #getInstance(int)
     */
    public static void addInstance(int key, Aix instance) {
        // A later add with the same key replaces the earlier object here.
        instanceMap_.put(new Integer(key), instance);
        // Also registers the object in UnixTest under the same key, so the object is reachable
        // through that helper's map as well as this one.
        UnixTest.addInstance(key, instance);
    }
    
    /**
     * Return the instance of the object at this key.
     *
     * @param key  The key into the instance map
     * @return  The requested instance or null
     */
    public static Object getInstance(int key) {
        // Only this class's map is consulted, so an object added only through UnixTest is not
        // found here.
        return instanceMap_.get(new Integer(key));
    }
    
    /**
     * Get the instance of the object at this key.  If it doesn't exist
     * a new instance is created and added to the instance map.
     *
     * @param key  The key into the instance map
     * @return  The requested instance or null
     */
    public static Object newInstance(int key) {
    	// A cached object is returned as is, without running init again, so repeated calls for one
    	// key yield the same object.
    	Object obj = getInstance(key);
    	
    	if (obj == null) {
    		obj = ModelFactory.newInstance(Aix.class);
    		
    		// Registering before init means any call to newInstance with this key made while init
    		// runs finds this object, even though it is only partly filled, instead of creating a
    		// second one.
    		addInstance(key, (Aix)obj);
    		// If init fails part way it only prints the error, so the object stays registered with
    		// whatever attributes were set before the failure.
    		init((Aix)obj, key);
    	}
    	
    	return obj;
    }
    
    /** 
     * Reset the instance map to its zero state
     */
    @Override
    public void clearInstanceMap() {
        // Replaces only this class's map; objects this class already registered through
        // UnixTest.addInstance are not removed by this method.
        instanceMap_ = new HashMap(13);
    }
    
    /**
	 * Initialize the objects data.
	 * 
	 * @param obj  The instance of the object to modify
	 * @param key  A key used to vary the data
	 */
	protected static void init(Aix obj, int key) {
		// Every setter runs inside one try block, so the first exception skips all the setters
		// after it and is not passed to the caller.
		try {
			{
				// Each to-many attribute gets a one-element array whose element comes from the
				// matching helper for the same key, so those lists always hold exactly one entry.
				AixKernelDriver[] _drivers = new AixKernelDriver[1];
				
				_drivers[0] = (AixKernelDriver)AixKernelDriverTest.newInstance(key);
				
				obj.setDrivers(_drivers);
			}
			obj.setOSDistribution("Aix-" + key);
			obj.setArchitecture("Aix-" + key);
			// Numeric attributes all get key + 65840, computed in int arithmetic; for example, key
			// 3 gives 65843, and a key above Integer.MAX_VALUE - 65840 wraps around to a negative
			// value.
			obj.setCalloutTableSize(key + 65840);
			obj.setClockTicksPerSecond(key + 65840);
			obj.setKernelBitSize(key + 65840);
			obj.setLibcName("Aix-" + key);
			obj.setLibcVersion("Aix-" + key);
			obj.setMaxAsyncIOPriorityDecrease(key + 65840);
			obj.setMaxGroupsPerUser(key + 65840);
			obj.setMaxLoginNameLen(key + 65840);
			obj.setMaxMsgPrioritiesSupported(key + 65840);
			obj.setMaxOpenFilesPerProcess(key + 65840);
			obj.setMaxOpenMsgQueueDescriptorsPerProcess(key + 65840);
			obj.setMaxPIDValue(key + 65840);
			obj.setMaxPasswordLen(key + 65840);
			obj.setMaxProcesses(key + 65840);
			obj.setMaxProcessesPerUID(key + 65840);
			obj.setMaxProcessesPerUser(key + 65840);
			obj.setMaxQueuedAsyncIORequests(key + 65840);
			obj.setMaxQueuedSignals(key + 65840);
			obj.setMaxStdioStreamsPerProcess(key + 65840);
			obj.setMaxTimersPerProcess(key + 65840);
			obj.setMaxUsers(key + 65840);
			obj.setNumPhysicalMemFreePages(key + 65840);
			obj.setNumPhysicalMemPages(key + 65840);
			{
				SoftwarePatch[] _patchesInstalled = new SoftwarePatch[1];
				
				_patchesInstalled[0] = (SoftwarePatch)SoftwarePatchTest.newInstance(key);
				
				obj.setPatchesInstalled(_patchesInstalled);
			}
			// All the boolean support and capability flags are set to true whatever the key is, so
			// they do not vary between instances.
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
			obj.setSystemMemPageSize(key + 65840);
			obj.setVirtualAddressCacheSize(key + 65840);
			{
				DNSResolveEntry[] _DNSResolveEntries = new DNSResolveEntry[1];
				
				_DNSResolveEntries[0] = (DNSResolveEntry)DNSResolveEntryTest.newInstance(key);
				
				obj.setDNSResolveEntries(_DNSResolveEntries);
			}
			obj.setFQDN("Aix-" + key);
			obj.setOSConfidence(key + 65840);
			obj.setOSInfo("Aix-" + key);
			obj.setOSMode("Aix-" + key);
			obj.setOSName("Aix-" + key);
			obj.setOSVersion("Aix-" + key);
			{
				ZReportFile[] _ZReportFiles = new ZReportFile[1];
				
				_ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(key);
				
				obj.setZReportFiles(_ZReportFiles);
			}
			// Like the other single-valued references, the boot file system comes from its
			// helper's newInstance with the same key, so all objects built for one key are linked
			// to each other.
			obj.setBootFileSystem((FileSystem)FileSystemTest.newInstance(key));
			obj.setBootTime(key + 65840);
			obj.setCharset("Aix-" + key);
			{
				LogicalContent[] _configContents = new LogicalContent[1];
				
				_configContents[0] = (LogicalContent)LogicalContentTest.newInstance(key);
				
				obj.setConfigContents(_configContents);
			}
			obj.setCurrentTime(key + 65840);
			{
				SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
				
				_installedSoftware[0] = (SoftwareInstallation)SoftwareInstallationTest.newInstance(key);
				
				obj.setInstalledSoftware(_installedSoftware);
			}
			obj.setKernelArchitecture("Aix-" + key);
			obj.setKernelModulesRawData((LogicalContent)LogicalContentTest.newInstance(key));
			obj.setKernelVersion("Aix-" + key);
			obj.setLastDiscoveredTime(key + 65840);
			obj.setLocale("Aix-" + key);
			obj.setName("Aix-" + key);
			obj.setOsId(key + 65840);
			obj.setPackagesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(key));
			{
				PageSpace[] _pageSpace = new PageSpace[1];
				
				_pageSpace[0] = (PageSpace)PageSpaceTest.newInstance(key);
				
				obj.setPageSpace(_pageSpace);
			}
			// getParent throws AttributeNotSetException when no parent is set; only in that case
			// is a ComputerSystem built for the same key and attached, so a parent that is already
			// set is kept.
			try {
				obj.getParent();
			} catch (AttributeNotSetException ex1) {
			
				ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(key);
				
				obj.setParent(pObj);
			}
			obj.setPatchesInstalledRawData((LogicalContent)LogicalContentTest.newInstance(key));
			{
				SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
				
				_softwareComponents[0] = (SoftwareComponent)SoftwareComponentTest.newInstance(key);
				
				obj.setSoftwareComponents(_softwareComponents);
			}
			obj.setSystemGuid("Aix-" + key);
			obj.setSystemUpTime(key + 65840);
			obj.setSystemUpTime1(key + 65840);
			obj.setVirtualMemorySize(key + 65840);
			obj.setWordSize(key + 65840);
			// The placeholder flag is always set to true here.
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("Aix-" + key);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(key));
			obj.setOslcChangeRegistrationTime(key + 65840);
			obj.setOslcRegistrationTime(key + 65840);
			{
				Role[] _roles = new Role[1];
				
				_roles[0] = (Role)RoleTest.newInstance(key);
				
				obj.setRoles(_roles);
			}
			{
				ServiceInstance[] _serviceInstances = new ServiceInstance[1];
				
				_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(key);
				
				obj.setServiceInstances(_serviceInstances);
			}
			obj.setCDMSource("Aix-" + key);
			// XA, XD, CmdbSource and Guid are explicitly set to null rather than derived from the
			// key.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("Aix-" + key);
			obj.setAdminState(key + 65840);
			obj.setBidiFlag(key + 65840);
			obj.setBidiFormat("Aix-" + key);
			obj.setCmdbSource(null);
			obj.setContextIp("Aix-" + key);
			obj.setDescription("Aix-" + key);
			obj.setGuid(null);
			obj.setHierarchyDomain("Aix-" + key);
			obj.setHierarchyType("Aix-" + key);
			obj.setLabel("Aix-" + key);
			obj.setLastStoredTime(key + 65840);
			obj.setLocationTag("Aix-" + key);
			obj.setSourceToken("Aix-" + key);
			// The version attributes follow the same pattern as the rest: text values are "Aix-"
			// plus the key, and numbers are key + 65840, so with key 3 the build level is "Aix-3"
			// and the level is 65843.
			obj.setBuildLevel("Aix-" + key);
			obj.setLevel(key + 65840);
			obj.setMajorVersion(key + 65840);
			obj.setModifier(key + 65840);
			obj.setRelease(key + 65840);
			obj.setServicePack("Aix-" + key);
			obj.setVersionString("Aix-" + key);
			obj.setCICategory("Aix-" + key);
			obj.setCIRole(key + 65840);
			obj.setAssetID("Aix-" + key);
			obj.setAssetTag("Aix-" + key);
			obj.setConfigLastUpdate("Aix-" + key);
			obj.setGeneralCIRole("Aix-" + key);
			obj.setLastAuditState(key + 65840);
			obj.setLastAuditTime(key + 65840);
			obj.setLastLifecycleStateTime(key + 65840);
			obj.setLifecycleState(key + 65840);
			// The primary owner and the org entity both come from
			// OrganizationalEntityTest.newInstance with the same key.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(key));
		}
		catch (Exception e) {
			// The exception is printed and swallowed, so newInstance still returns the partly
			// filled object to its caller.
			e.printStackTrace();
		}
	}

    
}
