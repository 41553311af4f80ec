/*
 * Builds and caches LinuxUnitaryComputerSystem model objects for tests, keyed by an integer id,
 * with every attribute filled from that id. newInstance looks up the id in a static map. On a miss
 * it creates the object through ModelFactory, registers it here and with the parent test class,
 * then runs init to fill it. init derives scalar fields from the id and fills each reference field
 * by asking the matching test class for its object with the same id, so one id yields a linked set
 * of related test objects.
 */
package com.ibm.cdb.topomgr.test.topology.sys.linux;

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
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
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
 * Registration is passed on to the parent's static addInstance, so the parent's id-keyed registry
 * holds the same Linux object under the same id as this class's own map.
 */
public class LinuxUnitaryComputerSystemTest extends UnitaryComputerSystemTest{

    /**
     * Static, raw-typed map from boxed id to the object built for that id, shared by all callers,
     * so newInstance builds a given id at most once until clearInstanceMap swaps in a new map. The
     * capacity of 13 is only a starting size; the map grows as ids are added.
     */
    private static Map instanceMap_ = new HashMap(13);

	/**
	 *  Adds an instance of the TestCase unit to the instanceMap.
	 *
	 *  @param id - unique identifier for the instance.
	 *  @param instance - instance to be added to the instanceMap.
	 */
	public static void addInstance( int id, LinuxUnitaryComputerSystem instance )
	{
		// put overwrites, so adding an id that is already present replaces the earlier entry.
		// Integer keys compare by value, so a freshly boxed Integer finds the entry stored under
		// any earlier box of the same number.
		instanceMap_.put(new Integer( id ), instance);
		// Keeps the parent's registry in step with this one, so both hold the same object for this
		// id.
		UnitaryComputerSystemTest.addInstance( id, instance );
	}

	/**
	 *  Gets an instance of the TestCase unit from the instanceMap.
	 *
	 *  @param id - unique identifier for the instance.
	 *  @return instance.
	 */
	public static Object getInstance( int id )
	{
		// Returns null when the id was never added or the map has since been replaced; newInstance
		// relies on that null to decide whether to build.
		return instanceMap_.get(new Integer( id ));
	}

	/**
	 *  Creates a new instance of the TestCase unit and adds it to the instanceMap.
	 *
	 *  @param id - unique identifier for the instance.
	 *  @return instance.
	 */
	public static Object newInstance( int id )
	{
		// Cached lookup comes first, so repeated calls with one id return the same object, and any
		// related test object that refers back to this id shares it.
		Object obj = getInstance( id );
		if (null == obj)
		{
			// ModelFactory supplies the concrete object for the requested model type. The casts
			// below depend on it returning a LinuxUnitaryComputerSystem.
			obj = ModelFactory.newInstance( LinuxUnitaryComputerSystem.class );
			// The object is registered before init runs. If filling it leads back to newInstance
			// with this same id, that call finds the object in the map and returns it, instead of
			// building another and recursing without end.
			addInstance(id, (LinuxUnitaryComputerSystem)obj);
			// init fills the already registered object in place, so every holder of this reference
			// sees the filled fields.
			init((LinuxUnitaryComputerSystem) obj, id);
		}
		return obj;
	}

    @Override
    public void clearInstanceMap()
    {
        // Replaces the static map rather than clearing it, so later lookups start from an empty
        // map. Entries already handed to the parent's registry through addInstance are not touched
        // here.
        instanceMap_ = new HashMap(13);
    }

	/* Initialize the unit values. */
	protected static void init( LinuxUnitaryComputerSystem obj, int id )
	{
		// All setters share one try block. The first exception, whether from a setter, a cast or a
		// related test's newInstance, skips every later field, and the object stays cached with
		// only the fields set so far.
		try{
			// Integer fields all take id - 1984944070 in int arithmetic, so id 5 gives
			// -1984944065. Ids below -162539578 wrap around: id -162539579 yields 2147483647.
			obj.setBIOSDate(id - 1984944070);
			// Text fields use the class name followed by the id, so id 5 gives
			// "LinuxUnitaryComputerSystem-5" and different ids never share a text value.
			obj.setBIOSManufacturer("LinuxUnitaryComputerSystem-"+ id);
			obj.setBIOSVersion("LinuxUnitaryComputerSystem-"+ id);
			com.seldelor.platform.model.topology.sys.CPU[] _CPU = new com.seldelor.platform.model.topology.sys.CPU[1];
			// Each multi-valued reference is a one-element array holding the related test class's
			// object for the same id. newInstance there returns Object, hence the cast, and a
			// wrong type ends init through the catch below.
			_CPU[0] =  (CPU)CPUTest.newInstance(id);
			obj.setCPU(_CPU);
			obj.setCPUCoresEnabled(id - 1984944070);
			obj.setCPUCoresInstalled(id - 1984944070);
			obj.setCPUDiesEnabled(id - 1984944070);
			obj.setCPUDiesInstalled(id - 1984944070);
			obj.setCPULimit(id - 1984944070);
			obj.setCPUReservation(id - 1984944070);
			obj.setCPUSharesLevel(id - 1984944070);
			obj.setCPUSharesValue(id - 1984944070);
			obj.setCPUSpeed(id - 1984944070);
			obj.setCPUType("LinuxUnitaryComputerSystem-"+ id);
			FCPort[] _FCPorts = new FCPort[1];
			_FCPorts[0] =  (FCPort)FCPortTest.newInstance(id);
			obj.setFCPorts(_FCPorts);
			// Boolean fields are all set to true whatever the id, so they do not tell ids apart.
			obj.setGPMPSupportEnabled(true);
			obj.setLPARStatus(id - 1984944070);
			com.seldelor.platform.model.topology.sys.OperatingSystem[] _OSInstalled = new com.seldelor.platform.model.topology.sys.OperatingSystem[1];
			// OSInstalled and OSRunning come from two separate OperatingSystemTest.newInstance
			// calls with the same id. Whether they are one object depends on that class's own
			// caching.
			_OSInstalled[0] =  (OperatingSystem)OperatingSystemTest.newInstance(id);
			obj.setOSInstalled(_OSInstalled);
			obj.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(id));
			obj.setROMVersion("LinuxUnitaryComputerSystem-"+ id);
			obj.setVMID("LinuxUnitaryComputerSystem-"+ id);
			obj.setZEnterpriseUUID("LinuxUnitaryComputerSystem-"+ id);
			ZReportFile[] _ZReportfiles = new ZReportFile[1];
			_ZReportfiles[0] =  (ZReportFile)ZReportFileTest.newInstance(id);
			obj.setZReportfiles(_ZReportfiles);
			obj.setAutoStart(true);
			obj.setAvailableMemForAllVMs(id - 1984944070);
			obj.setAwsInstanceId("LinuxUnitaryComputerSystem-"+ id);
			obj.setBootOrder("LinuxUnitaryComputerSystem-"+ id);
			obj.setCdpDeviceId("LinuxUnitaryComputerSystem-"+ id);
			com.seldelor.platform.model.topology.sys.ComputerSystem[] _childSystem = new com.seldelor.platform.model.topology.sys.ComputerSystem[1];
			_childSystem[0] =  (ComputerSystem)ComputerSystemTest.newInstance(id);
			obj.setChildSystem(_childSystem);
			// A ClassCastException here, or in any later cast, is caught below, and no later field
			// gets set.
			obj.setCluster((MsCluster)MsClusterTest.newInstance(id));
			obj.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(id));
			LogicalContent[] _configContents = new LogicalContent[1];
			_configContents[0] =  (LogicalContent)LogicalContentTest.newInstance(id);
			obj.setConfigContents(_configContents);
			Controller[] _controllers = new Controller[1];
			_controllers[0] =  (Controller)ControllerTest.newInstance(id);
			obj.setControllers(_controllers);
			obj.setCurrentMemForAllVMs(id - 1984944070);
			obj.setDataCenter((DataCenter)DataCenterTest.newInstance(id));
			com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[] _dataStores = new com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[1];
			// The same VMWareDataStoreTest id also fills residesOnVMWareDataStore further down,
			// through a separate call.
			_dataStores[0] =  (VMWareDataStore)VMWareDataStoreTest.newInstance(id);
			obj.setDataStores(_dataStores);
			obj.setDesiredHugePages(id - 1984944070);
			obj.setDesiredMemorySize(id - 1984944070);
			// Processing-unit fields take id times 1000 in float arithmetic rather than the int
			// offset, so id 2 gives 2000.0.
			obj.setDesiredProcessingUnits(id * (float)1000.0);
			obj.setDesiredProcessors(id - 1984944070);
			MediaAccessDevice[] _devices = new MediaAccessDevice[1];
			_devices[0] =  (MediaAccessDevice)MediaAccessDeviceTest.newInstance(id);
			obj.setDevices(_devices);
			obj.setFaultTolerance(true);
			com.seldelor.platform.model.topology.sys.FileSystem[] _fileSystems = new com.seldelor.platform.model.topology.sys.FileSystem[1];
			_fileSystems[0] =  (FileSystem)FileSystemTest.newInstance(id);
			obj.setFileSystems(_fileSystems);
			com.seldelor.platform.model.topology.sys.Function[] _functions = new com.seldelor.platform.model.topology.sys.Function[1];
			_functions[0] =  (Function)FunctionTest.newInstance(id);
			obj.setFunctions(_functions);
			obj.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(id));
			IpInterface[] _ipInterfaces = new IpInterface[1];
			_ipInterfaces[0] =  (IpInterface)IpInterfaceTest.newInstance(id);
			obj.setIpInterfaces(_ipInterfaces);
			obj.setIsVMIDanLPAR(true);
			L2Interface[] _l2Interfaces = new L2Interface[1];
			_l2Interfaces[0] =  (L2Interface)L2InterfaceTest.newInstance(id);
			obj.setL2Interfaces(_l2Interfaces);
			obj.setMacAddressPrefix("LinuxUnitaryComputerSystem-"+ id);
			obj.setMaxHugePages(id - 1984944070);
			obj.setMaxMemorySize(id - 1984944070);
			obj.setMaxProcessingUnits(id * (float)1000.0);
			obj.setMaxProcessors(id - 1984944070);
			obj.setMemory((Memory)MemoryTest.newInstance(id));
			obj.setMemoryLimit(id - 1984944070);
			obj.setMemoryReservation(id - 1984944070);
			obj.setMemorySharesLevel(id - 1984944070);
			obj.setMemorySharesValue(id - 1984944070);
			obj.setMemorySize(id - 1984944070);
			obj.setMinHugePages(id - 1984944070);
			obj.setMinMemorySize(id - 1984944070);
			obj.setMinProcessingUnits(id * (float)1000.0);
			obj.setMinProcessors(id - 1984944070);
			NetworkRedundancyConfiguration[] _networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
			_networkRedundancyConfigurations[0] =  (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(id);
			obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
			obj.setNumCPUs(id - 1984944070);
			obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(id));
			obj.setPrimaryMACAddress("LinuxUnitaryComputerSystem-"+ id);
			obj.setProcessCapacityUnits(id - 1984944070);
			obj.setProcessingCapacity(id * (float)1000.0);
			obj.setProcessorMode(id - 1984944070);
			ProtocolController[] _protocolControllers = new ProtocolController[1];
			_protocolControllers[0] =  (ProtocolController)ProtocolControllerTest.newInstance(id);
			obj.setProtocolControllers(_protocolControllers);
			com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[] _residesOnVMWareDataStore = new com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[1];
			_residesOnVMWareDataStore[0] =  (VMWareDataStore)VMWareDataStoreTest.newInstance(id);
			obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
			obj.setServiceConsoleMemSize(id - 1984944070);
			obj.setSharedProcessorPoolName("LinuxUnitaryComputerSystem-"+ id);
			obj.setSharingMode(id - 1984944070);
			obj.setShutdownTimeout(id - 1984944070);
			obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(id));
			obj.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(id));
			StorageExtent[] _storageExtent = new StorageExtent[1];
			_storageExtent[0] =  (StorageExtent)StorageExtentTest.newInstance(id);
			obj.setStorageExtent(_storageExtent);
			obj.setSwapMemSize(id - 1984944070);
			obj.setSystemBoardUUID("LinuxUnitaryComputerSystem-"+ id);
			com.seldelor.platform.model.topology.sys.ComputerSystemCluster[] _systemsCluster = new com.seldelor.platform.model.topology.sys.ComputerSystemCluster[1];
			_systemsCluster[0] =  (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(id);
			obj.setSystemsCluster(_systemsCluster);
			obj.setTimeZone("LinuxUnitaryComputerSystem-"+ id);
			obj.setType("LinuxUnitaryComputerSystem-"+ id);
			obj.setUncappedWeight(id - 1984944070);
			obj.setVirtualMachineState(id - 1984944070);
			obj.setVmotionEnabled(true);
			obj.setOSDescription("LinuxUnitaryComputerSystem-"+ id);
			obj.setOSKernelVersion("LinuxUnitaryComputerSystem-"+ id);
			obj.setOSMode("LinuxUnitaryComputerSystem-"+ id);
			obj.setOSName("LinuxUnitaryComputerSystem-"+ id);
			obj.setOSVersion("LinuxUnitaryComputerSystem-"+ id);
			obj.setUUID("LinuxUnitaryComputerSystem-"+ id);
			obj.setArchitecture("LinuxUnitaryComputerSystem-"+ id);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] =  (BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] =  (SDeployableComponent)SDeployableComponentTest.newInstance(id);
			obj.setDeployedComponents(_deployedComponents);
			obj.setFqdn("LinuxUnitaryComputerSystem-"+ id);
			// host and the single hostedSystems entry are both requested from SComputerSystemTest
			// with this id, through two separate calls.
			obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(id));
			SComputerSystem[] _hostedSystems = new SComputerSystem[1];
			_hostedSystems[0] =  (SComputerSystem)SComputerSystemTest.newInstance(id);
			obj.setHostedSystems(_hostedSystems);
			obj.setHwBitness(id - 1984944070);
			obj.setManufacturer("LinuxUnitaryComputerSystem-"+ id);
			obj.setModel("LinuxUnitaryComputerSystem-"+ id);
			obj.setName("LinuxUnitaryComputerSystem-"+ id);
			obj.setOsBitness(id - 1984944070);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] =  (SPhysicalFile)SPhysicalFileTest.newInstance(id);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setSerialNumber("LinuxUnitaryComputerSystem-"+ id);
			obj.setSignature("LinuxUnitaryComputerSystem-"+ id);
			obj.setSystemId("LinuxUnitaryComputerSystem-"+ id);
			obj.setVirtual(true);
			obj.setVirtualityType("LinuxUnitaryComputerSystem-"+ id);
			// openId, scopedId, XA, XD, cmdbSource and guid are set to null rather than to
			// id-derived values, so checks on these fields should expect null.
			obj.setOpenId(null);
			// Each call builds a new ModelObjectImpl, but every one carries the same fixed Guid
			// literal, so context objects for different ids have identical Guids.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("LinuxUnitaryComputerSystem-"+ id);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
			obj.setOslcChangeRegistrationTime(id - 1984944070);
			obj.setOslcRegistrationTime(id - 1984944070);
			Role[] _roles = new Role[1];
			_roles[0] =  (Role)RoleTest.newInstance(id);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] =  (ServiceInstance)ServiceInstanceTest.newInstance(id);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("LinuxUnitaryComputerSystem-"+ id);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("LinuxUnitaryComputerSystem-"+ id);
			obj.setAdminState(id - 1984944070);
			obj.setBidiFlag(id - 1984944070);
			obj.setBidiFormat("LinuxUnitaryComputerSystem-"+ id);
			obj.setCmdbSource(null);
			obj.setContextIp("LinuxUnitaryComputerSystem-"+ id);
			obj.setDescription("LinuxUnitaryComputerSystem-"+ id);
			// guid is cleared after the context object is set; only the context object carries a
			// Guid from this method.
			obj.setGuid(null);
			obj.setHierarchyDomain("LinuxUnitaryComputerSystem-"+ id);
			obj.setHierarchyType("LinuxUnitaryComputerSystem-"+ id);
			obj.setLabel("LinuxUnitaryComputerSystem-"+ id);
			// Time-like fields such as lastStoredTime, lastAuditTime and lastLifecycleStateTime
			// get the same offset int as the other numeric fields, for example -1984944065 for id
			// 5.
			obj.setLastStoredTime(id - 1984944070);
			obj.setLocationTag("LinuxUnitaryComputerSystem-"+ id);
			obj.setSourceToken("LinuxUnitaryComputerSystem-"+ id);
			obj.setStartAction(id - 1984944070);
			obj.setStartDelay(id - 1984944070);
			obj.setStartOrder(id - 1984944070);
			obj.setStopAction(id - 1984944070);
			obj.setStopDelay(id - 1984944070);
			obj.setWaitingForGuest(true);
			obj.setCICategory("LinuxUnitaryComputerSystem-"+ id);
			obj.setCIRole(id - 1984944070);
			obj.setAssetID("LinuxUnitaryComputerSystem-"+ id);
			obj.setAssetTag("LinuxUnitaryComputerSystem-"+ id);
			obj.setConfigLastUpdate("LinuxUnitaryComputerSystem-"+ id);
			obj.setGeneralCIRole("LinuxUnitaryComputerSystem-"+ id);
			obj.setLastAuditState(id - 1984944070);
			obj.setLastAuditTime(id - 1984944070);
			obj.setLastLifecycleStateTime(id - 1984944070);
			obj.setLifecycleState(id - 1984944070);
			// primaryOwner and orgEntity both come from OrganizationalEntityTest with this id,
			// through separate calls.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
		}
		catch (Exception ex)
		{
			// The exception is only printed to standard error. newInstance still returns the
			// partly filled object, and the caller cannot tell that init stopped early.
			ex.printStackTrace();
		}

	}
}
