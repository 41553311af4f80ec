/*
 * Builds and caches fully populated AddressSpace model objects for tests, keyed by an int index.
 * newInstance returns the cached object for an index when there is one. Otherwise it creates the
 * object through ModelFactory, registers it in this cache and in RuntimeProcessTest's, and then
 * calls init. init fills each attribute with values derived from the index, and fills related
 * objects from the matching test classes' newInstance with the same index. The parent defaults to
 * an OperatingSystem only when none is set.
 */
package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.LogicalConnectionTest;
import com.ibm.cdb.topomgr.test.topology.net.TcpPortTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.ProcessFileSystemMappingTest;
import com.ibm.cdb.topomgr.test.topology.sys.RuntimeProcessTest;
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsServiceTest;

import java.util.HashMap;
import java.util.Map;

public class AddressSpaceTest extends RuntimeProcessTest { 
    /**
     * Static cache from Integer index to the AddressSpace built for it, shared by every caller in
     * the JVM; 13 is only the initial capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the object under its index here and also hands it to RuntimeProcessTest.addInstance,
     * so lookups through that class can find it too; a second call with the same index replaces
     * the earlier entry.
     */
    public static void  addInstance(int i, AddressSpace instance)  {
            instanceMap_.put(new Integer(i), instance);
            RuntimeProcessTest.addInstance(i, instance);
    }

    /**
     * Returns null for an index that was never built or that was dropped by clearInstanceMap; the
     * caller must cast the result to AddressSpace.
     */
    public static Object getInstance(int i)   {
          return  instanceMap_.get(new Integer(i));
    }

    /**
     * Lazily builds at most one object per index until the cache is cleared, so repeated calls
     * with i=4 return the very same AddressSpace.
     */
    public static Object newInstance(int i)    {
        Object obj = getInstance(i);
        if (obj == null)        {
            obj = (Object) ModelFactory.newInstance(AddressSpace.class);
            // Registration happens before init, so any nested call back into newInstance with the
            // same index during init finds this half-filled object instead of building a second
            // one.
            addInstance(i, (AddressSpace)obj);     
            init((AddressSpace)obj, i);                  
        }
        return obj;
    }

    @Override
    public void clearInstanceMap()    {
            instanceMap_ = new HashMap(13);
    }
    
    /**
     * Sets attributes in a fixed order inside one try block; if any setter or related factory
     * throws, the stack trace is printed and the rest are skipped, leaving a partly filled object
     * still in the cache.
     */
    protected static void init(AddressSpace obj, int i) {
    	try {
	    	obj.setZOS((ZOS)ZOSTest.newInstance(i));
	       	// Each multi-valued attribute gets a one-element array holding the related test object
	       	// for the same index.
	       	ZReportFile[] _ZReportFiles = new ZReportFile[1];
	       	_ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(i);
	       	obj.setZReportFiles(_ZReportFiles);
	       	obj.setAllocations("AddressSpace-" + i);
	       	obj.setJobFunction("AddressSpace-" + i);
	       	obj.setJobName("AddressSpace-" + i);
	       	// Numeric attributes use i plus a fixed offset, e.g. i=5 gives 417403287; this is int
	       	// arithmetic, so any i above 1730080365 wraps to a negative value.
	       	obj.setJobType(i + 417403282);
	       	obj.setJobUserid("AddressSpace-" + i);
	       	obj.setPgm("AddressSpace-" + i);
	       	obj.setPgmParm("AddressSpace-" + i);
	       	obj.setProcStep("AddressSpace-" + i);
	       	obj.setStepName("AddressSpace-" + i);
	       	StorageVolume[] _storagevolume = new StorageVolume[1];
	       	_storagevolume[0] = (StorageVolume)StorageVolumeTest.newInstance(i);
	       	obj.setStoragevolume(_storagevolume);
	       	obj.setCWD("AddressSpace-" + i);
	       	obj.setPID(i + 417403282);
	       	obj.setPPID(i + 417403282);
	       	obj.setUID(i + 417403282);
	       	obj.setCmdLine("AddressSpace-" + i);
	       	obj.setCommand("AddressSpace-" + i);
	       	LogicalConnection[] _connections = new LogicalConnection[1];
	       	_connections[0] = (LogicalConnection)LogicalConnectionTest.newInstance(i);
	       	obj.setConnections(_connections);
	       	obj.setEnv("AddressSpace-" + i);
	       	obj.setExecutable((DataFile)DataFileTest.newInstance(i));
	       	obj.setFileDescriptorLimit(i + 417403282);
	       	ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
	       	_fileSystemMappings[0] = (ProcessFileSystemMapping)ProcessFileSystemMappingTest.newInstance(i);
	       	obj.setFileSystemMappings(_fileSystemMappings);
	       	BindAddress[] _listenPorts = new BindAddress[1];
	       	_listenPorts[0] = (BindAddress)BindAddressTest.newInstance(i);
	       	obj.setListenPorts(_listenPorts);
	        // assign a default parent only when none is set yet
	        try { obj.getParent(); }
	        catch (AttributeNotSetException ignore) {
	        	// Reached only when getParent throws AttributeNotSetException, so a parent set
	        	// earlier, for example by a nested factory call, is kept.
	        	Object pObj = OperatingSystemTest.newInstance(i);
	        	obj.setParent((OperatingSystem)pObj); 
	         }
	       	// Uses BindAddressTest with the same index as listenPorts above, so both arrays draw
	       	// from the same factory for i.
	       	BindAddress[] _ports = new BindAddress[1];
	       	_ports[0] = (BindAddress)BindAddressTest.newInstance(i);
	       	obj.setPorts(_ports);
	       	TcpPort[] _tcpPorts = new TcpPort[1];
	       	_tcpPorts[0] = (TcpPort)TcpPortTest.newInstance(i);
	       	obj.setTcpPorts(_tcpPorts);
	       	obj.setUnattached(true);
	       	obj.setUser("AddressSpace-" + i);
	       	WindowsService[] _windowsServices = new WindowsService[1];
	       	_windowsServices[0] = (WindowsService)WindowsServiceTest.newInstance(i);
	       	obj.setWindowsServices(_windowsServices);
	       	obj.setIsPlaceholder(true);
	       	obj.setManagedSystemName("AddressSpace-" + i);
	       	obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
	       	obj.setOslcChangeRegistrationTime(i + 417403282);
	       	obj.setOslcRegistrationTime(i + 417403282);
	       	Role[] _roles = new Role[1];
	       	_roles[0] = (Role)RoleTest.newInstance(i);
	       	obj.setRoles(_roles);
	       	ServiceInstance[] _serviceInstances = new ServiceInstance[1];
	       	_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
	       	obj.setServiceInstances(_serviceInstances);
	       	obj.setCDMSource("AddressSpace-" + i);
	       	// These attributes are set explicitly to null rather than left unset.
	       	obj.setXA(null);
	       	obj.setXD(null);
	       	obj.setAddressScope("AddressSpace-" + i);
	       	obj.setAdminState(i + 417403282);
	       	obj.setBidiFlag(i + 417403282);
	       	obj.setBidiFormat("AddressSpace-" + i);
	       	obj.setCmdbSource(null);
	       	obj.setContextIp("AddressSpace-" + i);
	       	obj.setDescription("AddressSpace-" + i);
	       	obj.setGuid(null);
	       	obj.setHierarchyDomain("AddressSpace-" + i);
	       	obj.setHierarchyType("AddressSpace-" + i);
	       	obj.setLabel("AddressSpace-" + i);
	       	obj.setLastStoredTime(i + 417403282);
	       	obj.setLocationTag("AddressSpace-" + i);
	       	obj.setSourceToken("AddressSpace-" + i);
	       	obj.setCICategory("AddressSpace-" + i);
	       	obj.setCIRole(i + 417403282);
	       	obj.setAssetID("AddressSpace-" + i);
	       	obj.setAssetTag("AddressSpace-" + i);
	       	obj.setConfigLastUpdate("AddressSpace-" + i);
	       	obj.setGeneralCIRole("AddressSpace-" + i);
	       	obj.setLastAuditState(i + 417403282);
	       	obj.setLastAuditTime(i + 417403282);
	       	obj.setLastLifecycleStateTime(i + 417403282);
	       	obj.setLifecycleState(i + 417403282);
	       	obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    	} catch (Exception ex) { ex.printStackTrace(); }
    }
}
