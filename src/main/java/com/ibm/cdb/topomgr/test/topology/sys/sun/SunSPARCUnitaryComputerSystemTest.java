/*
 * Builds and caches fully populated SunSPARCUnitaryComputerSystem model objects for tests, one per
 * integer id. newInstance looks the id up in a static map. On a miss it creates the object through
 * ModelFactory, registers it both here and with UnitaryComputerSystemTest, and then fills it with
 * init. init sets each plain property to a value derived from the id and fills most references
 * with objects from the matching test class's newInstance with the same id, so a whole graph of
 * related test objects is built on demand. The static map is shared by every caller until
 * clearInstanceMap replaces it.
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
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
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
import com.ibm.cdb.topomgr.test.topology.sys.UnitaryComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookups through this class read only its own map: getInstance here never consults the parent's
 * map, though addInstance writes to both.
 */
public class SunSPARCUnitaryComputerSystemTest extends UnitaryComputerSystemTest {
   /**
    * Test instances of SunSPARCUnitaryComputerSystem, keyed by id. */
    private static Map instanceMap_ = new HashMap(13);
    
    /**
     * Stores the instance under the boxed id, replacing any earlier entry for that id, then also
     * registers it with UnitaryComputerSystemTest so lookups through the parent class find it too.
     * Integer keys compare by value, so a later getInstance(id) matches even though a new Integer
     * is created on each call.
     */
    static public void addInstance(int id, SunSPARCUnitaryComputerSystem instance) {
        instanceMap_.put(new Integer(id), instance);
        UnitaryComputerSystemTest.addInstance(id, instance);
    }
    
    /**
     * Returns the cached instance for id, or null when none was added; that null is what tells
     * newInstance to build one.
     */
    static public Object getInstance(int id) {
        return instanceMap_.get(new Integer(id));
    }
    
    /**
     * Returns the cached object for id, or creates, registers and fills a new one. Calling twice
     * with id 5 yields the same object, and init runs only the first time. If init fails partway,
     * the object stays registered with only the properties set before the failure.
     */
    static public Object newInstance(int id) {
        Object obj = getInstance(id);
        if (obj == null) {
            obj = ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
            // Registration happens before init, so any lookup of this id in this class's map made
            // while init runs returns this partly filled object rather than starting a second
            // build.
            addInstance(id, (SunSPARCUnitaryComputerSystem) obj);
            // init receives the same id used as the map key, so every derived value is tied to the
            // id the caller looked up.
            init((SunSPARCUnitaryComputerSystem) obj, id);
        }
        return obj;
    }
    
    /**
     * Replaces the static map, so the reset affects every user of this class, not just the
     * instance it is called on. Objects already handed out, and the entries added to
     * UnitaryComputerSystemTest's map, are left in place. A later newInstance with an old id
     * therefore builds a fresh object here while the parent's map still holds the earlier one.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }
    
    /**
     *    Fills the given instance with test values derived from i.
     */
    static protected void init(SunSPARCUnitaryComputerSystem obj, int i) {
    
	// Wraps every setter so that any exception, whether from a setter or from a nested
	// newInstance, is printed and swallowed. The setters after the failing one are skipped, and
	// the caller receives no signal.
	try {
		// Numeric properties all use i+2020662309 in int arithmetic. i = 0 gives 2020662309 and i
		// = 126821338 gives 2147483647; any larger i wraps negative, so 126821339 gives
		// -2147483648. Adding a constant keeps distinct ids mapped to distinct values even after
		// wrapping.
		obj.setBIOSDate(i+2020662309);
		// String properties all take the class name followed by the id, so i = 7 gives
		// "SunSPARCUnitaryComputerSystem-7". The values differ between ids but repeat across the
		// properties of one object.
		obj.setBIOSManufacturer("SunSPARCUnitaryComputerSystem-"+i);
		obj.setBIOSVersion("SunSPARCUnitaryComputerSystem-"+i);
		// Each multi-valued reference gets a one-element array. Its only member comes from the
		// related test class's newInstance with the same id, which builds that object and its own
		// references on first use.
		CPU[] _CPU = new CPU[1];
		_CPU[0] = (CPU)com.ibm.cdb.topomgr.test.topology.sys.CPUTest.newInstance(i);
		obj.setCPU(_CPU);
		obj.setCPUCoresEnabled(i+2020662309);
		obj.setCPUCoresInstalled(i+2020662309);
		obj.setCPUDiesEnabled(i+2020662309);
		obj.setCPUDiesInstalled(i+2020662309);
		obj.setCPULimit(i+2020662309);
		obj.setCPUReservation(i+2020662309);
		obj.setCPUSharesLevel(i+2020662309);
		obj.setCPUSharesValue(i+2020662309);
		obj.setCPUSpeed(i+2020662309);
		obj.setCPUType("SunSPARCUnitaryComputerSystem-"+i);
		FCPort[] _FCPorts = new FCPort[1];
		_FCPorts[0] = (FCPort)com.ibm.cdb.topomgr.test.topology.dev.FCPortTest.newInstance(i);
		obj.setFCPorts(_FCPorts);
		// Boolean flags here and below are always set to true, so they do not vary with i.
		obj.setGPMPSupportEnabled(true);
		obj.setLPARStatus(i+2020662309);
		OperatingSystem[] _OSInstalled = new OperatingSystem[1];
		_OSInstalled[0] = (OperatingSystem)com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(i);
		obj.setOSInstalled(_OSInstalled);
		// Takes its value from the same OperatingSystemTest.newInstance(i) call used for the
		// installed list. Whether both point at one shared object depends on how that class
		// caches.
		obj.setOSRunning((OperatingSystem)com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(i));
		obj.setROMVersion("SunSPARCUnitaryComputerSystem-"+i);
		obj.setVMID("SunSPARCUnitaryComputerSystem-"+i);
		obj.setZEnterpriseUUID("SunSPARCUnitaryComputerSystem-"+i);
		ZReportFile[] _ZReportfiles = new ZReportFile[1];
		_ZReportfiles[0] = (ZReportFile)com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(i);
		obj.setZReportfiles(_ZReportfiles);
		obj.setAutoStart(true);
		obj.setAvailableMemForAllVMs(i+2020662309);
		obj.setAwsInstanceId("SunSPARCUnitaryComputerSystem-"+i);
		obj.setBootOrder("SunSPARCUnitaryComputerSystem-"+i);
		obj.setCdpDeviceId("SunSPARCUnitaryComputerSystem-"+i);
		ComputerSystem[] _childSystem = new ComputerSystem[1];
		// The child system comes from ComputerSystemTest with the same id. That is a different map
		// from the one this object was added to through UnitaryComputerSystemTest.
		_childSystem[0] = (ComputerSystem)com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(i);
		obj.setChildSystem(_childSystem);
		obj.setCluster((MsCluster)com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest.newInstance(i));
		obj.setClusterNode((MsClusterNode)com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest.newInstance(i));
		LogicalContent[] _configContents = new LogicalContent[1];
		_configContents[0] = (LogicalContent)com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest.newInstance(i);
		obj.setConfigContents(_configContents);
		Controller[] _controllers = new Controller[1];
		_controllers[0] = (Controller)com.ibm.cdb.topomgr.test.topology.dev.ControllerTest.newInstance(i);
		obj.setControllers(_controllers);
		obj.setCurrentMemForAllVMs(i+2020662309);
		obj.setDataCenter((DataCenter)com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest.newInstance(i));
		VMWareDataStore[] _dataStores = new VMWareDataStore[1];
		_dataStores[0] = (VMWareDataStore)com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest.newInstance(i);
		obj.setDataStores(_dataStores);
		obj.setDesiredHugePages(i+2020662309);
		obj.setDesiredMemorySize(i+2020662309);
		// Float properties use i times 1000, so i = 4 gives 4000.0 and i = 0 gives 0.0. The cast
		// to float happens before the multiplication, so the product is computed in float.
		obj.setDesiredProcessingUnits((float)i * 1e+3F);
		obj.setDesiredProcessors(i+2020662309);
		MediaAccessDevice[] _devices = new MediaAccessDevice[1];
		_devices[0] = (MediaAccessDevice)com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest.newInstance(i);
		obj.setDevices(_devices);
		obj.setFaultTolerance(true);
		FileSystem[] _fileSystems = new FileSystem[1];
		_fileSystems[0] = (FileSystem)com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest.newInstance(i);
		obj.setFileSystems(_fileSystems);
		Function[] _functions = new Function[1];
		_functions[0] = (Function)com.ibm.cdb.topomgr.test.topology.sys.FunctionTest.newInstance(i);
		obj.setFunctions(_functions);
		obj.setHacmpNode((HACMPNode)com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPNodeTest.newInstance(i));
		IpInterface[] _ipInterfaces = new IpInterface[1];
		_ipInterfaces[0] = (IpInterface)com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest.newInstance(i);
		obj.setIpInterfaces(_ipInterfaces);
		obj.setIsVMIDanLPAR(true);
		L2Interface[] _l2Interfaces = new L2Interface[1];
		_l2Interfaces[0] = (L2Interface)com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest.newInstance(i);
		obj.setL2Interfaces(_l2Interfaces);
		obj.setMacAddressPrefix("SunSPARCUnitaryComputerSystem-"+i);
		obj.setMaxHugePages(i+2020662309);
		obj.setMaxMemorySize(i+2020662309);
		obj.setMaxProcessingUnits((float)i * 1e+3F);
		obj.setMaxProcessors(i+2020662309);
		obj.setMemory((Memory)com.ibm.cdb.topomgr.test.topology.sys.MemoryTest.newInstance(i));
		obj.setMemoryLimit(i+2020662309);
		obj.setMemoryReservation(i+2020662309);
		obj.setMemorySharesLevel(i+2020662309);
		obj.setMemorySharesValue(i+2020662309);
		obj.setMemorySize(i+2020662309);
		obj.setMinHugePages(i+2020662309);
		obj.setMinMemorySize(i+2020662309);
		obj.setMinProcessingUnits((float)i * 1e+3F);
		obj.setMinProcessors(i+2020662309);
		NetworkRedundancyConfiguration[] _networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
		_networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)com.ibm.cdb.topomgr.test.topology.net.NetworkRedundancyConfigurationTest.newInstance(i);
		obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
		obj.setNumCPUs(i+2020662309);
		obj.setPhysicalPackage((PhysicalPackage)com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(i));
		obj.setPrimaryMACAddress("SunSPARCUnitaryComputerSystem-"+i);
		obj.setProcessCapacityUnits(i+2020662309);
		obj.setProcessingCapacity((float)i * 1e+3F);
		obj.setProcessorMode(i+2020662309);
		ProtocolController[] _protocolControllers = new ProtocolController[1];
		_protocolControllers[0] = (ProtocolController)com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(i);
		obj.setProtocolControllers(_protocolControllers);
		VMWareDataStore[] _residesOnVMWareDataStore = new VMWareDataStore[1];
		// Uses the same factory and id as the dataStores array above, so both lists are filled
		// from the same VMWareDataStoreTest lookup.
		_residesOnVMWareDataStore[0] = (VMWareDataStore)com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest.newInstance(i);
		obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
		obj.setServiceConsoleMemSize(i+2020662309);
		obj.setSharedProcessorPoolName("SunSPARCUnitaryComputerSystem-"+i);
		obj.setSharingMode(i+2020662309);
		obj.setShutdownTimeout(i+2020662309);
		obj.setSiteInfo((SiteInfo)com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest.newInstance(i));
		obj.setSnmpSystemGroup((SnmpSystemGroup)com.ibm.cdb.topomgr.test.topology.sys.SnmpSystemGroupTest.newInstance(i));
		StorageExtent[] _storageExtent = new StorageExtent[1];
		_storageExtent[0] = (StorageExtent)com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest.newInstance(i);
		obj.setStorageExtent(_storageExtent);
		obj.setSwapMemSize(i+2020662309);
		obj.setSystemBoardUUID("SunSPARCUnitaryComputerSystem-"+i);
		ComputerSystemCluster[] _systemsCluster = new ComputerSystemCluster[1];
		_systemsCluster[0] = (ComputerSystemCluster)com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest.newInstance(i);
		obj.setSystemsCluster(_systemsCluster);
		obj.setTimeZone("SunSPARCUnitaryComputerSystem-"+i);
		obj.setType("SunSPARCUnitaryComputerSystem-"+i);
		obj.setUncappedWeight(i+2020662309);
		obj.setVirtualMachineState(i+2020662309);
		obj.setVmotionEnabled(true);
		obj.setOSDescription("SunSPARCUnitaryComputerSystem-"+i);
		obj.setOSKernelVersion("SunSPARCUnitaryComputerSystem-"+i);
		obj.setOSMode("SunSPARCUnitaryComputerSystem-"+i);
		obj.setOSName("SunSPARCUnitaryComputerSystem-"+i);
		obj.setOSVersion("SunSPARCUnitaryComputerSystem-"+i);
		obj.setUUID("SunSPARCUnitaryComputerSystem-"+i);
		obj.setArchitecture("SunSPARCUnitaryComputerSystem-"+i);
		BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
		_bizAppDescriptors[0] = (BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(i);
		obj.setBizAppDescriptors(_bizAppDescriptors);
		SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
		_deployedComponents[0] = (SDeployableComponent)com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest.newInstance(i);
		obj.setDeployedComponents(_deployedComponents);
		obj.setFqdn("SunSPARCUnitaryComputerSystem-"+i);
		obj.setHost((SComputerSystem)com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(i));
		SComputerSystem[] _hostedSystems = new SComputerSystem[1];
		// Filled from the same SComputerSystemTest.newInstance(i) call that supplied the host
		// above.
		_hostedSystems[0] = (SComputerSystem)com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(i);
		obj.setHostedSystems(_hostedSystems);
		obj.setHwBitness(i+2020662309);
		obj.setManufacturer("SunSPARCUnitaryComputerSystem-"+i);
		obj.setModel("SunSPARCUnitaryComputerSystem-"+i);
		obj.setName("SunSPARCUnitaryComputerSystem-"+i);
		obj.setOsBitness(i+2020662309);
		SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
		_physicalFiles[0] = (SPhysicalFile)com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest.newInstance(i);
		obj.setPhysicalFiles(_physicalFiles);
		obj.setSerialNumber("SunSPARCUnitaryComputerSystem-"+i);
		obj.setSignature("SunSPARCUnitaryComputerSystem-"+i);
		obj.setSystemId("SunSPARCUnitaryComputerSystem-"+i);
		obj.setVirtual(true);
		obj.setVirtualityType("SunSPARCUnitaryComputerSystem-"+i);
		// Some properties are set explicitly to null rather than to a derived value: openId here,
		// and scopedId, XA, XD, cmdbSource and guid further down.
		obj.setOpenId(null);
		// The context object is a plain ModelObjectImpl built from a fixed Guid literal, not from
		// a test factory, so its id is the same for every i and a new one is made on each init.
		ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		obj.setContextObject(_contextObject);
		obj.setScopedId(null);
		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("SunSPARCUnitaryComputerSystem-"+i);
		obj.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i));
		// Time-like properties reuse the same int derivation as the other numbers, so they follow
		// the same wrapping limit on i.
		obj.setOslcChangeRegistrationTime(i+2020662309);
		obj.setOslcRegistrationTime(i+2020662309);
		Role[] _roles = new Role[1];
		_roles[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(i);
		obj.setRoles(_roles);
		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(i);
		obj.setServiceInstances(_serviceInstances);
		obj.setCDMSource("SunSPARCUnitaryComputerSystem-"+i);
		obj.setXA(null);
		obj.setXD(null);
		obj.setAddressScope("SunSPARCUnitaryComputerSystem-"+i);
		obj.setAdminState(i+2020662309);
		obj.setBidiFlag(i+2020662309);
		obj.setBidiFormat("SunSPARCUnitaryComputerSystem-"+i);
		obj.setCmdbSource(null);
		obj.setContextIp("SunSPARCUnitaryComputerSystem-"+i);
		obj.setDescription("SunSPARCUnitaryComputerSystem-"+i);
		obj.setGuid(null);
		obj.setHierarchyDomain("SunSPARCUnitaryComputerSystem-"+i);
		obj.setHierarchyType("SunSPARCUnitaryComputerSystem-"+i);
		obj.setLabel("SunSPARCUnitaryComputerSystem-"+i);
		obj.setLastStoredTime(i+2020662309);
		obj.setLocationTag("SunSPARCUnitaryComputerSystem-"+i);
		obj.setSourceToken("SunSPARCUnitaryComputerSystem-"+i);
		// The start and stop settings share the single derived value, so startAction, startDelay
		// and startOrder are equal within one object.
		obj.setStartAction(i+2020662309);
		obj.setStartDelay(i+2020662309);
		obj.setStartOrder(i+2020662309);
		obj.setStopAction(i+2020662309);
		obj.setStopDelay(i+2020662309);
		obj.setWaitingForGuest(true);
		obj.setCICategory("SunSPARCUnitaryComputerSystem-"+i);
		obj.setCIRole(i+2020662309);
		obj.setAssetID("SunSPARCUnitaryComputerSystem-"+i);
		obj.setAssetTag("SunSPARCUnitaryComputerSystem-"+i);
		obj.setConfigLastUpdate("SunSPARCUnitaryComputerSystem-"+i);
		obj.setGeneralCIRole("SunSPARCUnitaryComputerSystem-"+i);
		obj.setLastAuditState(i+2020662309);
		obj.setLastAuditTime(i+2020662309);
		obj.setLastLifecycleStateTime(i+2020662309);
		obj.setLifecycleState(i+2020662309);
		// Filled from the same OrganizationalEntityTest.newInstance(i) call used for orgEntity
		// above.
		obj.setPrimaryOwner((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(i));
	} catch(Exception e) {
	    // The trace goes to standard error. The partly filled object is still returned by
	    // newInstance and stays in both maps.
	    e.printStackTrace();
	}
    }
    
}
