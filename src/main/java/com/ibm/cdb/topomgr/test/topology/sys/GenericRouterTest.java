/*
 * Builds and caches GenericRouter test fixtures, one per integer index, so that tests asking for
 * the same index share one object. newInstance looks in a static map first. On a miss it creates
 * the object through ModelFactory, registers it here and with GenericComputerSystemTest, and only
 * then fills it through init. init sets each property from the index: integers as the index plus a
 * fixed offset, strings as "GenericRouter-" plus the index, floats as the index times 1000, and
 * flags as true. Related objects come from the sibling fixture classes for the same index, each
 * placed in a one-element array where the setter takes an array.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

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
import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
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
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends GenericComputerSystemTest, so router fixtures are also registered under the
 * computer-system fixture index through addInstance.
 */
public class GenericRouterTest extends GenericComputerSystemTest
{
	/**
	 * Raw static map from boxed index to fixture, shared by every caller in the JVM; initial
	 * capacity 13 only sizes the table and does not limit how many indexes can be stored.
	 */
	private static Map instanceMap_ = new HashMap(13);
    /**
     * Stores the router in this class's map and also passes it to
     * GenericComputerSystemTest.addInstance with the same index; calling it twice with one index
     * replaces the earlier entry in this map, as HashMap.put does.
     */
    public static void addInstance( int i, GenericRouter instance )
    {
      // The boxed key compares by value, so the separate Integer built in getInstance still finds
      // this entry.
      instanceMap_.put(new Integer(i), instance );
      GenericComputerSystemTest.addInstance( i, instance );
    }
    /**
     * Returns null when no fixture has been registered for the index, which is the signal
     * newInstance uses to build one.
     */
    public static Object getInstance( int i )
    {
      return instanceMap_.get( new Integer( i) );
    }
    /**
     * Lazily creates the fixture for an index; for example, a first newInstance(3) builds and
     * fills a router named "GenericRouter-3", and a later newInstance(3) returns that same object
     * without running init again.
     */
    public static Object newInstance(int i)
    {
		Object obj = getInstance(i);
		 
		if (obj == null)
		{
			// The factory receives the interface class and returns an Object, hence the casts on
			// the next lines.
			obj = ModelFactory.newInstance(GenericRouter.class);
			// Registration happens before init, so any call back into
			// GenericRouterTest.newInstance(i) made while init runs finds this object in the map
			// instead of building another one.
			addInstance(i, (GenericRouter) obj);
		
			init((GenericRouter) obj, i);
		}
		return obj;
    }  
     /**
      * An instance method that replaces the static map, so it clears the cache for every caller;
      * entries handed to GenericComputerSystemTest.addInstance are not touched here.
      */
     public void clearInstanceMap()
     {
       // Reinitializing to a new HashMap for clearing out.
		instanceMap_ = new HashMap(13);
     }      
    /**
     * Fills every property of an already registered router; nested fixtures are requested with the
     * same index i, so one index produces one consistent graph of related test objects.
     */
    protected static void init( GenericRouter obj, int i )
    {
   		try
    	{
    		// Integer properties are i plus a fixed offset, for example 868859874 for i = 2; the
    		// sum is int arithmetic, so an index above Integer.MAX_VALUE minus the offset wraps to
    		// a negative value.
    		obj.setBIOSDate(i + 868859872);
			// String properties follow the pattern "GenericRouter-" plus the index, for example
			// "GenericRouter-5" for i = 5, which makes values from different fixtures easy to tell
			// apart.
			obj.setBIOSManufacturer("GenericRouter-" + i);
			obj.setBIOSVersion("GenericRouter-" + i);
    		// Array-valued relations each get a single element created for the same index.
    		CPU [] _CPU = new CPU[1];
			// The sibling fixture returns Object; a cast failure here would throw, jump to the
			// catch at the end and leave every later property unset.
			_CPU[0] = (CPU) CPUTest.newInstance(i);
			obj.setCPU(_CPU);
			obj.setCPUCoresEnabled(i + 868859872);
			obj.setCPUCoresInstalled(i + 868859872);
			obj.setCPUDiesEnabled(i + 868859872);
			obj.setCPUDiesInstalled(i + 868859872);
			obj.setCPULimit(i + 868859872);
			obj.setCPUReservation(i + 868859872);
			obj.setCPUSharesLevel(i + 868859872);
			obj.setCPUSharesValue(i + 868859872);
			obj.setCPUSpeed(i + 868859872);
			obj.setCPUType("GenericRouter-" + i);
    		FCPort [] _FCPorts = new FCPort[1];
			_FCPorts[0] = (FCPort) FCPortTest.newInstance(i);
			obj.setFCPorts(_FCPorts);
			obj.setGPMPSupportEnabled(true);
			obj.setLPARStatus(i + 868859872);
    		OperatingSystem [] _OSInstalled = new OperatingSystem[1];
			// The installed and running operating systems both come from
			// OperatingSystemTest.newInstance(i), with one call for each setter.
			_OSInstalled[0] = (OperatingSystem) OperatingSystemTest.newInstance(i);
			obj.setOSInstalled(_OSInstalled);
			obj.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(i));
			obj.setROMVersion("GenericRouter-" + i);
			obj.setVMID("GenericRouter-" + i);
			obj.setZEnterpriseUUID("GenericRouter-" + i);
    		ZReportFile [] _ZReportfiles = new ZReportFile[1];
			_ZReportfiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
			obj.setZReportfiles(_ZReportfiles);
			obj.setAutoStart(true);
			obj.setAvailableMemForAllVMs(i + 868859872);
			obj.setAwsInstanceId("GenericRouter-" + i);
			obj.setBootOrder("GenericRouter-" + i);
			obj.setCdpDeviceId("GenericRouter-" + i);
    		// The child system and, further down, the host system both come from
    		// ComputerSystemTest.newInstance(i) for the same index.
    		ComputerSystem [] _childSystem = new ComputerSystem[1];
			_childSystem[0] = (ComputerSystem) ComputerSystemTest.newInstance(i);
			obj.setChildSystem(_childSystem);
			obj.setCluster((MsCluster) MsClusterTest.newInstance(i));
			obj.setClusterNode((MsClusterNode) MsClusterNodeTest.newInstance(i));
    		LogicalContent [] _configContents = new LogicalContent[1];
			_configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i);
			obj.setConfigContents(_configContents);
    		Controller [] _controllers = new Controller[1];
			_controllers[0] = (Controller) ControllerTest.newInstance(i);
			obj.setControllers(_controllers);
			obj.setCurrentMemForAllVMs(i + 868859872);
			obj.setDataCenter((DataCenter) DataCenterTest.newInstance(i));
    		VMWareDataStore [] _dataStores = new VMWareDataStore[1];
			_dataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(i);
			obj.setDataStores(_dataStores);
			obj.setDesiredHugePages(i + 868859872);
			obj.setDesiredMemorySize(i + 868859872);
			// Float properties are the index times 1000, for example 2000.0 for i = 2 and 0.0 for
			// i = 0.
			obj.setDesiredProcessingUnits(i * 1000.0f);
			obj.setDesiredProcessors(i + 868859872);
    		MediaAccessDevice [] _devices = new MediaAccessDevice[1];
			_devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(i);
			obj.setDevices(_devices);
			obj.setFaultTolerance(true);
    		FileSystem [] _fileSystems = new FileSystem[1];
			_fileSystems[0] = (FileSystem) FileSystemTest.newInstance(i);
			obj.setFileSystems(_fileSystems);
    		Function [] _functions = new Function[1];
			_functions[0] = (Function) FunctionTest.newInstance(i);
			obj.setFunctions(_functions);
			obj.setHacmpNode((HACMPNode) HACMPNodeTest.newInstance(i));
			obj.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(i));
    		IpInterface [] _ipInterfaces = new IpInterface[1];
			_ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(i);
			obj.setIpInterfaces(_ipInterfaces);
			obj.setIsVMIDanLPAR(true);
    		L2Interface [] _l2Interfaces = new L2Interface[1];
			_l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
			obj.setL2Interfaces(_l2Interfaces);
			obj.setMacAddressPrefix("GenericRouter-" + i);
			obj.setMaxHugePages(i + 868859872);
			obj.setMaxMemorySize(i + 868859872);
			obj.setMaxProcessingUnits(i * 1000.0f);
			obj.setMaxProcessors(i + 868859872);
			obj.setMemory((Memory) MemoryTest.newInstance(i));
			obj.setMemoryLimit(i + 868859872);
			obj.setMemoryReservation(i + 868859872);
			obj.setMemorySharesLevel(i + 868859872);
			obj.setMemorySharesValue(i + 868859872);
			obj.setMemorySize(i + 868859872);
			obj.setMinHugePages(i + 868859872);
			obj.setMinMemorySize(i + 868859872);
			obj.setMinProcessingUnits(i * 1000.0f);
			obj.setMinProcessors(i + 868859872);
    		NetworkRedundancyConfiguration [] _networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
			_networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration) NetworkRedundancyConfigurationTest.newInstance(i);
			obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
			obj.setNumCPUs(i + 868859872);
			obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(i));
			obj.setPrimaryMACAddress("GenericRouter-" + i);
			obj.setProcessCapacityUnits(i + 868859872);
			obj.setProcessingCapacity(i * 1000.0f);
			obj.setProcessorMode(i + 868859872);
    		ProtocolController [] _protocolControllers = new ProtocolController[1];
			_protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(i);
			obj.setProtocolControllers(_protocolControllers);
    		// A separate VMWareDataStoreTest.newInstance(i) call fills this array, apart from the
    		// one used for setDataStores.
    		VMWareDataStore [] _residesOnVMWareDataStore = new VMWareDataStore[1];
			_residesOnVMWareDataStore[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(i);
			obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
			obj.setServiceConsoleMemSize(i + 868859872);
			obj.setSharedProcessorPoolName("GenericRouter-" + i);
			obj.setSharingMode(i + 868859872);
			obj.setShutdownTimeout(i + 868859872);
			obj.setSiteInfo((SiteInfo) SiteInfoTest.newInstance(i));
			obj.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(i));
    		StorageExtent [] _storageExtent = new StorageExtent[1];
			_storageExtent[0] = (StorageExtent) StorageExtentTest.newInstance(i);
			obj.setStorageExtent(_storageExtent);
			obj.setSwapMemSize(i + 868859872);
			obj.setSystemBoardUUID("GenericRouter-" + i);
    		ComputerSystemCluster [] _systemsCluster = new ComputerSystemCluster[1];
			_systemsCluster[0] = (ComputerSystemCluster) ComputerSystemClusterTest.newInstance(i);
			obj.setSystemsCluster(_systemsCluster);
			obj.setTimeZone("GenericRouter-" + i);
			obj.setType("GenericRouter-" + i);
			obj.setUncappedWeight(i + 868859872);
			obj.setVirtualMachineState(i + 868859872);
			obj.setVmotionEnabled(true);
			obj.setOSDescription("GenericRouter-" + i);
			obj.setOSKernelVersion("GenericRouter-" + i);
			obj.setOSMode("GenericRouter-" + i);
			obj.setOSName("GenericRouter-" + i);
			obj.setOSVersion("GenericRouter-" + i);
			obj.setUUID("GenericRouter-" + i);
			obj.setArchitecture("GenericRouter-" + i);
    		BizAppDescriptor [] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);
    		SDeployableComponent [] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
			obj.setDeployedComponents(_deployedComponents);
			obj.setFqdn("GenericRouter-" + i);
			// The host and the single hosted system both come from
			// SComputerSystemTest.newInstance(i).
			obj.setHost((SComputerSystem) SComputerSystemTest.newInstance(i));
    		SComputerSystem [] _hostedSystems = new SComputerSystem[1];
			_hostedSystems[0] = (SComputerSystem) SComputerSystemTest.newInstance(i);
			obj.setHostedSystems(_hostedSystems);
			obj.setHwBitness(i + 868859872);
			obj.setManufacturer("GenericRouter-" + i);
			obj.setModel("GenericRouter-" + i);
			obj.setName("GenericRouter-" + i);
			obj.setOsBitness(i + 868859872);
    		SPhysicalFile [] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setSerialNumber("GenericRouter-" + i);
			obj.setSignature("GenericRouter-" + i);
			obj.setSystemId("GenericRouter-" + i);
			obj.setVirtual(true);
			obj.setVirtualityType("GenericRouter-" + i);
			// Some properties are set to null explicitly rather than derived from the index, so
			// tests see them as empty.
			obj.setOpenId(null);
    		// The context object is built from the same fixed Guid text for every index, so it
    		// does not vary between fixtures the way the other values do.
    		ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("GenericRouter-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i + 868859872);
			obj.setOslcRegistrationTime(i + 868859872);
    		Role [] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
    		ServiceInstance [] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("GenericRouter-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("GenericRouter-" + i);
			obj.setAdminState(i + 868859872);
			obj.setBidiFlag(i + 868859872);
			obj.setBidiFormat("GenericRouter-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("GenericRouter-" + i);
			obj.setDescription("GenericRouter-" + i);
			// The router's own guid is set to null, so fixtures are told apart by their
			// index-derived values rather than by guid.
			obj.setGuid(null);
			obj.setHierarchyDomain("GenericRouter-" + i);
			obj.setHierarchyType("GenericRouter-" + i);
			obj.setLabel("GenericRouter-" + i);
			obj.setLastStoredTime(i + 868859872);
			obj.setLocationTag("GenericRouter-" + i);
			obj.setSourceToken("GenericRouter-" + i);
			obj.setStartAction(i + 868859872);
			obj.setStartDelay(i + 868859872);
			obj.setStartOrder(i + 868859872);
			obj.setStopAction(i + 868859872);
			obj.setStopDelay(i + 868859872);
			obj.setWaitingForGuest(true);
			obj.setCICategory("GenericRouter-" + i);
			obj.setCIRole(i + 868859872);
			obj.setAssetID("GenericRouter-" + i);
			obj.setAssetTag("GenericRouter-" + i);
			obj.setConfigLastUpdate("GenericRouter-" + i);
			obj.setGeneralCIRole("GenericRouter-" + i);
			obj.setLastAuditState(i + 868859872);
			obj.setLastAuditTime(i + 868859872);
			obj.setLastLifecycleStateTime(i + 868859872);
			obj.setLifecycleState(i + 868859872);
			// The primary owner comes from the same OrganizationalEntityTest.newInstance(i) call
			// used for setOrgEntity above.
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setGenericType("GenericRouter-" + i);
       	}
       	catch( Exception ex )
    	{
      		// Any exception is printed and swallowed, so the caller still receives the router,
      		// which is already in the map, with only the properties set before the failure.
      		ex.printStackTrace();
    	}
     }
}
