/*
 * Builds and caches fully populated SunSPARCVirtualComputerSystem model objects for tests, one per
 * integer key. newInstance first looks the key up in a static table. On a miss it creates the
 * object through ModelFactory, registers it here and with the parent test class, and then fills
 * every attribute in init. init derives each scalar from the key and fills each relationship from
 * the matching test class's newInstance called with the same key, so one key yields a whole graph
 * of related test objects. The static table is the only shared state, and clearInstanceMap swaps
 * it for an empty one.
 */
package com.ibm.cdb.topomgr.test.topology.sys.sun;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCVirtualComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPNodeTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.dev.ControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.FCPortTest;
import com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest;
import com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkRedundancyConfigurationTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.CPUTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;
import com.ibm.cdb.topomgr.test.topology.sys.MemoryTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.SnmpSystemGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.VirtualComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-data generator for SunSPARCVirtualComputerSystem that adds its own per-key cache on top of
 * the one kept by VirtualComputerSystemTest, and reuses that class's registration through
 * addInstance.
 */
public class SunSPARCVirtualComputerSystemTest extends VirtualComputerSystemTest {

    /**
     * Static cache from an Integer key to the generated instance, shared by every caller in the
     * JVM; 13 is only the HashMap's initial capacity and does not limit how many keys can be
     * stored. Raw types are used, so entries come back as Object and callers must cast.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add test instance. 
     */
    public static void addInstance(int value, SunSPARCVirtualComputerSystem newInstance){
	// The int is boxed so it can serve as the map key; adding a second instance under the same
	// value silently replaces the first in this table.
	instanceMap_.put(new Integer(value), newInstance);
	// Also registers the object through the parent test class's addInstance under the same key. A
	// lookup made through that class's table can therefore reach this subtype instance as well.
	VirtualComputerSystemTest.addInstance(value, newInstance);
    }
    
    /**
     * Get test instance. 
     */
    public static Object getInstance(int value){
	// Returns null when nothing has been registered for this key, for example before the first
	// newInstance call or after clearInstanceMap; newInstance relies on that null to decide
	// whether to build.
	return instanceMap_.get(new Integer(value));
    }

    /**
     * Generate instance. 
     */
    public static Object newInstance(int value) {
	// Memoised factory: repeated calls with the same value return the same object until the table
	// is replaced, so tests can compare references or share one graph across assertions.
	Object dco = getInstance(value);
	if (dco == null) {
	    // The object comes from ModelFactory rather than a constructor, and its attributes are
	    // still unset at this point.
	    dco = ModelFactory.newInstance(SunSPARCVirtualComputerSystem.class);
	    // Registration happens before init on purpose. If init leads back to this method with the
	    // same value, getInstance already finds this object, so no second instance is built and
	    // the recursion stops.
	    addInstance(value, (SunSPARCVirtualComputerSystem)dco);
	    // Populates the registered object in place. If init stops early on an exception, the
	    // partly filled object stays cached and is still returned below.
	    init((SunSPARCVirtualComputerSystem)dco, value);
	}
	// Returns the cached instance or the newly built one as Object; callers cast it to
	// SunSPARCVirtualComputerSystem, as init's nested calls do with the other test classes.
	return dco;
    }

    /**
     *Clears instance table for regeneratingset.
     */
    @Override
    public void clearInstanceMap(){
	// Only this class's static field is reassigned, so entries passed to
	// VirtualComputerSystemTest.addInstance are not removed here. Although this is an instance
	// method, the change affects every later static lookup, and the next newInstance for any key
	// builds a fresh object.
	instanceMap_ = new HashMap(13);
    }
    
    /**
     * Fills every settable attribute from value, so two different keys give objects that differ in
     * all derived fields. Integer fields get value-61912948 (value 5 gives -61912943), float
     * fields get value*1000.0F (5 gives 5000.0F), and string fields get
     * "SunSPARCVirtualComputerSystem-" followed by the key (5 gives
     * "SunSPARCVirtualComputerSystem-5"). Flags are always true, and a fixed set of fields is
     * always null.
     */
    protected static void init(SunSPARCVirtualComputerSystem model, int value) {
	try {
		        // The subtraction is done in int, so it wraps around for a value within 61912948
		        // of Integer.MIN_VALUE. Every setter below that uses the same expression shares
		        // this range.
		        model.setBIOSDate(value-61912948);
        model.setBIOSManufacturer("SunSPARCVirtualComputerSystem-" + value);
        model.setBIOSVersion("SunSPARCVirtualComputerSystem-" + value);
        // Each multi-valued relationship gets a one-element array, so tests see exactly one
        // related object per collection.
        CPU[] _CPU = new CPU[1];
        // Related objects come from the matching test class's factory with the same key. The
        // resulting object graph therefore depends on how that class builds or reuses instances
        // for the key.
        _CPU[0] = (CPU)CPUTest.newInstance(value);
        model.setCPU(_CPU);
        model.setCPUCoresEnabled(value-61912948);
        model.setCPUCoresInstalled(value-61912948);
        model.setCPUDiesEnabled(value-61912948);
        model.setCPUDiesInstalled(value-61912948);
        model.setCPULimit(value-61912948);
        model.setCPUReservation(value-61912948);
        model.setCPUSharesLevel(value-61912948);
        model.setCPUSharesValue(value-61912948);
        model.setCPUSpeed(value-61912948);
        model.setCPUType("SunSPARCVirtualComputerSystem-" + value);
        FCPort[] _FCPorts = new FCPort[1];
        _FCPorts[0] = (FCPort)FCPortTest.newInstance(value);
        model.setFCPorts(_FCPorts);
        // Boolean attributes are set to true whatever the key, so they do not distinguish one
        // generated instance from another.
        model.setGPMPSupportEnabled(true);
        model.setLPARStatus(value-61912948);
        OperatingSystem[] _OSInstalled = new OperatingSystem[1];
        _OSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(value);
        model.setOSInstalled(_OSInstalled);
        // OperatingSystemTest.newInstance is called again with the same value here as for
        // OSInstalled. Whether OSRunning and the installed entry are one object depends on that
        // class's caching.
        model.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(value));
        model.setROMVersion("SunSPARCVirtualComputerSystem-" + value);
        model.setVMID("SunSPARCVirtualComputerSystem-" + value);
        model.setZEnterpriseUUID("SunSPARCVirtualComputerSystem-" + value);
        ZReportFile[] _ZReportfiles = new ZReportFile[1];
        _ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(value);
        model.setZReportfiles(_ZReportfiles);
        model.setAutoStart(true);
        model.setAvailableMemForAllVMs(value-61912948);
        model.setAwsInstanceId("SunSPARCVirtualComputerSystem-" + value);
        model.setBootOrder("SunSPARCVirtualComputerSystem-" + value);
        model.setCdpDeviceId("SunSPARCVirtualComputerSystem-" + value);
        ComputerSystem[] _childSystem = new ComputerSystem[1];
        _childSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(value);
        model.setChildSystem(_childSystem);
        model.setCluster((MsCluster)MsClusterTest.newInstance(value));
        model.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(value));
        LogicalContent[] _configContents = new LogicalContent[1];
        _configContents[0] = (LogicalContent)LogicalContentTest.newInstance(value);
        model.setConfigContents(_configContents);
        Controller[] _controllers = new Controller[1];
        _controllers[0] = (Controller)ControllerTest.newInstance(value);
        model.setControllers(_controllers);
        model.setCurrentMemForAllVMs(value-61912948);
        model.setDataCenter((DataCenter)DataCenterTest.newInstance(value));
        VMWareDataStore[] _dataStores = new VMWareDataStore[1];
        _dataStores[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(value);
        model.setDataStores(_dataStores);
        model.setDesiredHugePages(value-61912948);
        model.setDesiredMemorySize(value-61912948);
        // The processing-unit and capacity fields are floats and scale the key instead of
        // offsetting it, so value 3 gives 3000.0F.
        model.setDesiredProcessingUnits(value*1000.0F);
        model.setDesiredProcessors(value-61912948);
        MediaAccessDevice[] _devices = new MediaAccessDevice[1];
        _devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(value);
        model.setDevices(_devices);
        model.setFaultTolerance(true);
        FileSystem[] _fileSystems = new FileSystem[1];
        _fileSystems[0] = (FileSystem)FileSystemTest.newInstance(value);
        model.setFileSystems(_fileSystems);
        Function[] _functions = new Function[1];
        _functions[0] = (Function)FunctionTest.newInstance(value);
        model.setFunctions(_functions);
        model.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(value));
        IpInterface[] _ipInterfaces = new IpInterface[1];
        _ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(value);
        model.setIpInterfaces(_ipInterfaces);
        model.setIsVMIDanLPAR(true);
        L2Interface[] _l2Interfaces = new L2Interface[1];
        _l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(value);
        model.setL2Interfaces(_l2Interfaces);
        model.setMacAddressPrefix("SunSPARCVirtualComputerSystem-" + value);
        model.setMaxHugePages(value-61912948);
        model.setMaxMemorySize(value-61912948);
        model.setMaxProcessingUnits(value*1000.0F);
        model.setMaxProcessors(value-61912948);
        model.setMemory((Memory)MemoryTest.newInstance(value));
        model.setMemoryLimit(value-61912948);
        model.setMemoryReservation(value-61912948);
        model.setMemorySharesLevel(value-61912948);
        model.setMemorySharesValue(value-61912948);
        model.setMemorySize(value-61912948);
        model.setMinHugePages(value-61912948);
        model.setMinMemorySize(value-61912948);
        model.setMinProcessingUnits(value*1000.0F);
        model.setMinProcessors(value-61912948);
        NetworkRedundancyConfiguration[] _networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
        _networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(value);
        model.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
        model.setNumCPUs(value-61912948);
        model.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(value));
        model.setPrimaryMACAddress("SunSPARCVirtualComputerSystem-" + value);
        model.setProcessCapacityUnits(value-61912948);
        model.setProcessingCapacity(value*1000.0F);
        model.setProcessorMode(value-61912948);
        ProtocolController[] _protocolControllers = new ProtocolController[1];
        _protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(value);
        model.setProtocolControllers(_protocolControllers);
        // VMWareDataStoreTest is queried a second time with the same key, as it was for dataStores
        // above, so both relationships are built from that class's instance for this value.
        VMWareDataStore[] _residesOnVMWareDataStore = new VMWareDataStore[1];
        _residesOnVMWareDataStore[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(value);
        model.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
        model.setServiceConsoleMemSize(value-61912948);
        model.setSharedProcessorPoolName("SunSPARCVirtualComputerSystem-" + value);
        model.setSharingMode(value-61912948);
        model.setShutdownTimeout(value-61912948);
        model.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(value));
        model.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(value));
        StorageExtent[] _storageExtent = new StorageExtent[1];
        _storageExtent[0] = (StorageExtent)StorageExtentTest.newInstance(value);
        model.setStorageExtent(_storageExtent);
        model.setSwapMemSize(value-61912948);
        model.setSystemBoardUUID("SunSPARCVirtualComputerSystem-" + value);
        ComputerSystemCluster[] _systemsCluster = new ComputerSystemCluster[1];
        _systemsCluster[0] = (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(value);
        model.setSystemsCluster(_systemsCluster);
        model.setTimeZone("SunSPARCVirtualComputerSystem-" + value);
        model.setType("SunSPARCVirtualComputerSystem-" + value);
        model.setUncappedWeight(value-61912948);
        model.setVirtualMachineState(value-61912948);
        model.setVmotionEnabled(true);
        model.setOSDescription("SunSPARCVirtualComputerSystem-" + value);
        model.setOSKernelVersion("SunSPARCVirtualComputerSystem-" + value);
        model.setOSMode("SunSPARCVirtualComputerSystem-" + value);
        model.setOSName("SunSPARCVirtualComputerSystem-" + value);
        model.setOSVersion("SunSPARCVirtualComputerSystem-" + value);
        model.setUUID("SunSPARCVirtualComputerSystem-" + value);
        model.setArchitecture("SunSPARCVirtualComputerSystem-" + value);
        BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
        _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(value);
        model.setBizAppDescriptors(_bizAppDescriptors);
        SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
        _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(value);
        model.setDeployedComponents(_deployedComponents);
        model.setFqdn("SunSPARCVirtualComputerSystem-" + value);
        // Host and the single hostedSystems entry both come from
        // SComputerSystemTest.newInstance(value), so each refers to that class's instance for the
        // key.
        model.setHost((SComputerSystem)SComputerSystemTest.newInstance(value));
        SComputerSystem[] _hostedSystems = new SComputerSystem[1];
        _hostedSystems[0] = (SComputerSystem)SComputerSystemTest.newInstance(value);
        model.setHostedSystems(_hostedSystems);
        model.setHwBitness(value-61912948);
        model.setManufacturer("SunSPARCVirtualComputerSystem-" + value);
        model.setModel("SunSPARCVirtualComputerSystem-" + value);
        model.setName("SunSPARCVirtualComputerSystem-" + value);
        model.setOsBitness(value-61912948);
        SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
        _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(value);
        model.setPhysicalFiles(_physicalFiles);
        model.setSerialNumber("SunSPARCVirtualComputerSystem-" + value);
        model.setSignature("SunSPARCVirtualComputerSystem-" + value);
        model.setSystemId("SunSPARCVirtualComputerSystem-" + value);
        model.setVirtual(true);
        model.setVirtualityType("SunSPARCVirtualComputerSystem-" + value);
        // openId, scopedId, XA, XD, cmdbSource and guid are set to null explicitly rather than
        // derived from the key, so tests see them empty for every instance.
        model.setOpenId(null);
        // The context object wraps a Guid built from a fixed literal, not from value. Every
        // generated instance therefore carries a context object with the same identifier, but each
        // call creates a new ModelObjectImpl.
        ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        model.setContextObject(_contextObject);
        model.setScopedId(null);
        model.setIsPlaceholder(true);
        model.setManagedSystemName("SunSPARCVirtualComputerSystem-" + value);
        model.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(value));
        model.setOslcChangeRegistrationTime(value-61912948);
        model.setOslcRegistrationTime(value-61912948);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(value);
        model.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(value);
        model.setServiceInstances(_serviceInstances);
        model.setCDMSource("SunSPARCVirtualComputerSystem-" + value);
        // XA and XD are left null like the other identity fields above, so no key-dependent data
        // reaches them.
        model.setXA(null);
        model.setXD(null);
        model.setAddressScope("SunSPARCVirtualComputerSystem-" + value);
        model.setAdminState(value-61912948);
        model.setBidiFlag(value-61912948);
        model.setBidiFormat("SunSPARCVirtualComputerSystem-" + value);
        model.setCmdbSource(null);
        model.setContextIp("SunSPARCVirtualComputerSystem-" + value);
        model.setDescription("SunSPARCVirtualComputerSystem-" + value);
        // The guid stays null here, so any identity the model gets must come from elsewhere rather
        // than from this generator.
        model.setGuid(null);
        model.setHierarchyDomain("SunSPARCVirtualComputerSystem-" + value);
        model.setHierarchyType("SunSPARCVirtualComputerSystem-" + value);
        model.setLabel("SunSPARCVirtualComputerSystem-" + value);
        model.setLastStoredTime(value-61912948);
        model.setLocationTag("SunSPARCVirtualComputerSystem-" + value);
        model.setSourceToken("SunSPARCVirtualComputerSystem-" + value);
        model.setStartAction(value-61912948);
        model.setStartDelay(value-61912948);
        model.setStartOrder(value-61912948);
        model.setStopAction(value-61912948);
        model.setStopDelay(value-61912948);
        model.setWaitingForGuest(true);
        model.setCICategory("SunSPARCVirtualComputerSystem-" + value);
        model.setCIRole(value-61912948);
        model.setAssetID("SunSPARCVirtualComputerSystem-" + value);
        model.setAssetTag("SunSPARCVirtualComputerSystem-" + value);
        model.setConfigLastUpdate("SunSPARCVirtualComputerSystem-" + value);
        model.setGeneralCIRole("SunSPARCVirtualComputerSystem-" + value);
        model.setLastAuditState(value-61912948);
        model.setLastAuditTime(value-61912948);
        model.setLastLifecycleStateTime(value-61912948);
        model.setLifecycleState(value-61912948);
        // The primary owner is drawn from OrganizationalEntityTest with the same key already used
        // for orgEntity, so both attributes point at what that class returns for this value.
        model.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(value));
		
	} catch (Exception e) {
	    // Any exception from a setter or a nested factory is only printed. The remaining setters
	    // are skipped and no error reaches newInstance, which still returns and caches the partly
	    // initialised object.
	    e.printStackTrace();
	}
    }
    
}
