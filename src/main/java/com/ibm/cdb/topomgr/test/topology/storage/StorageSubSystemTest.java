/*
 * Builds and caches StorageSubSystem test fixtures keyed by an integer id, filling every attribute
 * with a value derived from that id. Callers use newInstance, which returns the cached object for
 * an id or creates one through ModelFactory, registers it, and then runs init. init sets scalar
 * attributes from the id and fills each reference or array attribute by calling the matching test
 * class's newInstance with the same id, so one id ties together a whole graph of related fixtures.
 * The static instanceMap_ is shared state across all callers until clearInstanceMap replaces it.
 * Registration must come before init so that references built during init can find this object
 * already cached.
 */
package com.ibm.cdb.topomgr.test.topology.storage;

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
import com.seldelor.platform.model.topology.dev.StorageVolume;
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
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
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
import com.ibm.cdb.topomgr.test.topology.dev.StorageVolumeTest;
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
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixture builder for StorageSubSystem; it extends the ComputerSystem fixture builder and
 * registers each instance there as well as here.
 */
public class StorageSubSystemTest extends ComputerSystemTest{

	/**
	 * Cache from boxed id to the StorageSubSystem built for it; it is static, so every caller in
	 * the JVM sees the same entries until clearInstanceMap swaps in an empty map.
	 */
	private static Map instanceMap_ = new HashMap(13);
    
            // Registers the instance here and in the parent test class so that
            // associated classes and subclasses can reference it.
            public static void addInstance(int _id, StorageSubSystem instance){
                instanceMap_.put(new Integer(_id), instance);
                ComputerSystemTest.addInstance(_id, instance);
            }
            
            /**
             * Looks up only this class's cache and returns null when no fixture has been
             * registered for the id, which is how newInstance decides whether to build one.
             */
            public static Object getInstance(int _id){
                return instanceMap_.get(new Integer(_id));
            }
    
            /**
             * Returns the same object for repeated calls with one id, so two callers asking for id
             * 7 share one fixture and any changes one makes are seen by the other.
             */
            public static Object newInstance(int _id){   
                Object obj = getInstance(_id);
                // A null lookup is the only trigger for creation; an id already registered through
                // addInstance, even by another path, is returned without running init again.
                if(obj == null){
                    obj = ModelFactory.newInstance(StorageSubSystem.class);
                    // Registration happens before init on purpose: while init runs, any
                    // newInstance call in this class with the same id finds this object in the map
                    // and returns it instead of starting a second build.
                    addInstance(_id, (StorageSubSystem)obj);
                    // init fills the object in place, so by the time newInstance returns, every
                    // attribute set below has been applied unless an exception stopped it partway.
                    StorageSubSystemTest.init((StorageSubSystem)obj, _id);
                }           
                return obj;
            }
        
            /**
             * Replaces the map rather than emptying it, so later lookups start fresh; only this
             * class's map is replaced, and entries added to the parent through addInstance are not
             * touched here.
             */
            @Override
            public void clearInstanceMap(){
                instanceMap_ = new HashMap(13);
            }
    
    
    
    /**
     * Sets every attribute from the id: integer fields get _id - 1824184204, float fields get _id
     * * 1000, string fields get "StorageSubSystem-" plus the id, flags get true, and each
     * association gets a fixture with the same id from the related test class.
     */
    protected static void init(StorageSubSystem obj, int _id) {
        // All setters run inside one try block, so the first exception skips every later setter;
        // the stack trace is printed and the object stays in the cache with only the earlier
        // attributes set.
        try{
			// The offset is applied in int arithmetic before the setter sees it, so for id 5 the
			// value is 5 - 1824184204 = -1824184199; ids below about -323 million wrap around past
			// Integer.MIN_VALUE to large positive values.
			obj.setAllocatedCapacity(_id -1824184204);
			obj.setAnsiT10Id("StorageSubSystem-" + _id);
			obj.setAvailabilityState(_id -1824184204);
			obj.setAvailableCapacity(_id -1824184204);
			// Float fields scale the id instead of offsetting it, so id 5 gives 5000.0f; above
			// 2^24 the float cannot hold every product exactly, so nearby ids can yield the same
			// value.
			obj.setCacheSize(_id * 1e3f);
			obj.setIsNetworkAttached(true);
			{
				// Each association block boxes the id and unboxes it again, passing the same
				// number as _id to the related builder, so every linked fixture shares this
				// fixture's id.
				Integer id =  new Integer(_id);
				// Array associations always hold exactly one element, the related fixture for this
				// id, never an empty array or several entries.
				StorageVolume _members[] = new StorageVolume[1];
				_members[0] = (StorageVolume)StorageVolumeTest.newInstance(id.intValue());
				obj.setMembers(_members);
			}
			{
				Integer id =  new Integer(_id);
				StoragePool _storagePools[] = new StoragePool[1];
				_storagePools[0] = (StoragePool)StoragePoolTest.newInstance(id.intValue());
				obj.setStoragePools(_storagePools);
			}
			obj.setVolumeGroupCapacity(_id -1824184204);
			obj.setVolumeGroupFreeSpace(_id -1824184204);
			obj.setBIOSDate(_id -1824184204);
			obj.setBIOSManufacturer("StorageSubSystem-" + _id);
			obj.setBIOSVersion("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				CPU _CPU[] = new CPU[1];
				_CPU[0] = (CPU)CPUTest.newInstance(id.intValue());
				obj.setCPU(_CPU);
			}
			obj.setCPUCoresEnabled(_id -1824184204);
			obj.setCPUCoresInstalled(_id -1824184204);
			obj.setCPUDiesEnabled(_id -1824184204);
			obj.setCPUDiesInstalled(_id -1824184204);
			obj.setCPULimit(_id -1824184204);
			obj.setCPUReservation(_id -1824184204);
			obj.setCPUSharesLevel(_id -1824184204);
			obj.setCPUSharesValue(_id -1824184204);
			obj.setCPUSpeed(_id -1824184204);
			obj.setCPUType("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				FCPort _FCPorts[] = new FCPort[1];
				_FCPorts[0] = (FCPort)FCPortTest.newInstance(id.intValue());
				obj.setFCPorts(_FCPorts);
			}
			obj.setGPMPSupportEnabled(true);
			obj.setLPARStatus(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				OperatingSystem _OSInstalled[] = new OperatingSystem[1];
				// Installed and running operating systems are both requested with the same id, so
				// when OperatingSystemTest caches by id, the installed array and the running field
				// point at one object.
				_OSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(id.intValue());
				obj.setOSInstalled(_OSInstalled);
			}
			{
				Integer id =  new Integer(_id);
				obj.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(id.intValue()));
			}
			obj.setROMVersion("StorageSubSystem-" + _id);
			obj.setVMID("StorageSubSystem-" + _id);
			obj.setZEnterpriseUUID("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				ZReportFile _ZReportfiles[] = new ZReportFile[1];
				_ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(id.intValue());
				obj.setZReportfiles(_ZReportfiles);
			}
			obj.setAutoStart(true);
			obj.setAvailableMemForAllVMs(_id -1824184204);
			obj.setAwsInstanceId("StorageSubSystem-" + _id);
			obj.setBootOrder("StorageSubSystem-" + _id);
			obj.setCdpDeviceId("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				ComputerSystem _childSystem[] = new ComputerSystem[1];
				// The child system, and later the host system, come from ComputerSystemTest with
				// the same id under which addInstance registered this object in that class, so
				// what these calls return depends on that class's cache.
				_childSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(id.intValue());
				obj.setChildSystem(_childSystem);
			}
			{
				Integer id =  new Integer(_id);
				obj.setCluster((MsCluster)MsClusterTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				obj.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				LogicalContent _configContents[] = new LogicalContent[1];
				_configContents[0] = (LogicalContent)LogicalContentTest.newInstance(id.intValue());
				obj.setConfigContents(_configContents);
			}
			{
				Integer id =  new Integer(_id);
				Controller _controllers[] = new Controller[1];
				_controllers[0] = (Controller)ControllerTest.newInstance(id.intValue());
				obj.setControllers(_controllers);
			}
			obj.setCurrentMemForAllVMs(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				obj.setDataCenter((DataCenter)DataCenterTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				VMWareDataStore _dataStores[] = new VMWareDataStore[1];
				// The data store fixture for this id is requested twice, here and again for
				// residesOnVMWareDataStore below, so both attributes refer to whatever
				// VMWareDataStoreTest returns for the same id.
				_dataStores[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(id.intValue());
				obj.setDataStores(_dataStores);
			}
			obj.setDesiredHugePages(_id -1824184204);
			obj.setDesiredMemorySize(_id -1824184204);
			obj.setDesiredProcessingUnits(_id * 1e3f);
			obj.setDesiredProcessors(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				MediaAccessDevice _devices[] = new MediaAccessDevice[1];
				_devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(id.intValue());
				obj.setDevices(_devices);
			}
			obj.setFaultTolerance(true);
			{
				Integer id =  new Integer(_id);
				FileSystem _fileSystems[] = new FileSystem[1];
				_fileSystems[0] = (FileSystem)FileSystemTest.newInstance(id.intValue());
				obj.setFileSystems(_fileSystems);
			}
			{
				Integer id =  new Integer(_id);
				Function _functions[] = new Function[1];
				_functions[0] = (Function)FunctionTest.newInstance(id.intValue());
				obj.setFunctions(_functions);
			}
			{
				Integer id =  new Integer(_id);
				obj.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				obj.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				IpInterface _ipInterfaces[] = new IpInterface[1];
				_ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(id.intValue());
				obj.setIpInterfaces(_ipInterfaces);
			}
			obj.setIsVMIDanLPAR(true);
			{
				Integer id =  new Integer(_id);
				L2Interface _l2Interfaces[] = new L2Interface[1];
				_l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(id.intValue());
				obj.setL2Interfaces(_l2Interfaces);
			}
			obj.setMacAddressPrefix("StorageSubSystem-" + _id);
			obj.setMaxHugePages(_id -1824184204);
			obj.setMaxMemorySize(_id -1824184204);
			obj.setMaxProcessingUnits(_id * 1e3f);
			obj.setMaxProcessors(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				obj.setMemory((Memory)MemoryTest.newInstance(id.intValue()));
			}
			obj.setMemoryLimit(_id -1824184204);
			obj.setMemoryReservation(_id -1824184204);
			obj.setMemorySharesLevel(_id -1824184204);
			obj.setMemorySharesValue(_id -1824184204);
			obj.setMemorySize(_id -1824184204);
			obj.setMinHugePages(_id -1824184204);
			obj.setMinMemorySize(_id -1824184204);
			obj.setMinProcessingUnits(_id * 1e3f);
			obj.setMinProcessors(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				NetworkRedundancyConfiguration _networkRedundancyConfigurations[] = new NetworkRedundancyConfiguration[1];
				_networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(id.intValue());
				obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
			}
			obj.setNumCPUs(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(id.intValue()));
			}
			obj.setPrimaryMACAddress("StorageSubSystem-" + _id);
			obj.setProcessCapacityUnits(_id -1824184204);
			obj.setProcessingCapacity(_id * 1e3f);
			obj.setProcessorMode(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				ProtocolController _protocolControllers[] = new ProtocolController[1];
				_protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(id.intValue());
				obj.setProtocolControllers(_protocolControllers);
			}
			{
				Integer id =  new Integer(_id);
				VMWareDataStore _residesOnVMWareDataStore[] = new VMWareDataStore[1];
				_residesOnVMWareDataStore[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(id.intValue());
				obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
			}
			obj.setServiceConsoleMemSize(_id -1824184204);
			obj.setSharedProcessorPoolName("StorageSubSystem-" + _id);
			obj.setSharingMode(_id -1824184204);
			obj.setShutdownTimeout(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				obj.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				StorageExtent _storageExtent[] = new StorageExtent[1];
				_storageExtent[0] = (StorageExtent)StorageExtentTest.newInstance(id.intValue());
				obj.setStorageExtent(_storageExtent);
			}
			obj.setSwapMemSize(_id -1824184204);
			obj.setSystemBoardUUID("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				ComputerSystemCluster _systemsCluster[] = new ComputerSystemCluster[1];
				_systemsCluster[0] = (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(id.intValue());
				obj.setSystemsCluster(_systemsCluster);
			}
			obj.setTimeZone("StorageSubSystem-" + _id);
			obj.setType("StorageSubSystem-" + _id);
			obj.setUncappedWeight(_id -1824184204);
			obj.setVirtualMachineState(_id -1824184204);
			obj.setVmotionEnabled(true);
			obj.setOSDescription("StorageSubSystem-" + _id);
			obj.setOSKernelVersion("StorageSubSystem-" + _id);
			obj.setOSMode("StorageSubSystem-" + _id);
			obj.setOSName("StorageSubSystem-" + _id);
			obj.setOSVersion("StorageSubSystem-" + _id);
			obj.setUUID("StorageSubSystem-" + _id);
			obj.setArchitecture("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
				_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(id.intValue());
				obj.setBizAppDescriptors(_bizAppDescriptors);
			}
			{
				Integer id =  new Integer(_id);
				SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
				_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(id.intValue());
				obj.setDeployedComponents(_deployedComponents);
			}
			obj.setFqdn("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				// Host and hostedSystems both ask SComputerSystemTest for the same id, so a cached
				// fixture there appears both as the single host and as the only hosted system.
				obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(id.intValue()));
			}
			{
				Integer id =  new Integer(_id);
				SComputerSystem _hostedSystems[] = new SComputerSystem[1];
				_hostedSystems[0] = (SComputerSystem)SComputerSystemTest.newInstance(id.intValue());
				obj.setHostedSystems(_hostedSystems);
			}
			obj.setHwBitness(_id -1824184204);
			obj.setManufacturer("StorageSubSystem-" + _id);
			obj.setModel("StorageSubSystem-" + _id);
			obj.setName("StorageSubSystem-" + _id);
			obj.setOsBitness(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				SPhysicalFile _physicalFiles[] = new SPhysicalFile[1];
				_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(id.intValue());
				obj.setPhysicalFiles(_physicalFiles);
			}
			obj.setSerialNumber("StorageSubSystem-" + _id);
			obj.setSignature("StorageSubSystem-" + _id);
			obj.setSystemId("StorageSubSystem-" + _id);
			obj.setVirtual(true);
			obj.setVirtualityType("StorageSubSystem-" + _id);
			// Unlike the other attributes, openId is set to null rather than derived from the id,
			// as are scopedId, XA, XD, cmdbSource and guid further down.
			obj.setOpenId(null);
			{
				// Every fixture gets a fresh ModelObjectImpl as its context object, but all of
				// them carry a Guid built from the same fixed literal, so context objects cannot
				// be told apart by Guid across ids.
				ModelObject contextObject = 
					new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
				obj.setContextObject(contextObject);
			}
			obj.setScopedId(null);
			// The placeholder flag is set to true like every other boolean in this method, so no
			// fixture built here has a false flag.
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("StorageSubSystem-" + _id);
			{
				Integer id =  new Integer(_id);
				obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id.intValue()));
			}
			obj.setOslcChangeRegistrationTime(_id -1824184204);
			obj.setOslcRegistrationTime(_id -1824184204);
			{
				Integer id =  new Integer(_id);
				Role _roles[] = new Role[1];
				_roles[0] = (Role)RoleTest.newInstance(id.intValue());
				obj.setRoles(_roles);
			}
			{
				Integer id =  new Integer(_id);
				ServiceInstance _serviceInstances[] = new ServiceInstance[1];
				_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id.intValue());
				obj.setServiceInstances(_serviceInstances);
			}
			obj.setCDMSource("StorageSubSystem-" + _id);
			// XA and XD are set to null here rather than to values derived from the id.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("StorageSubSystem-" + _id);
			obj.setAdminState(_id -1824184204);
			obj.setBidiFlag(_id -1824184204);
			obj.setBidiFormat("StorageSubSystem-" + _id);
			obj.setCmdbSource(null);
			obj.setContextIp("StorageSubSystem-" + _id);
			obj.setDescription("StorageSubSystem-" + _id);
			// The guid is set to null explicitly after the context object has been given a Guid,
			// so the fixture's own guid stays unset regardless of the context object's.
			obj.setGuid(null);
			obj.setHierarchyDomain("StorageSubSystem-" + _id);
			obj.setHierarchyType("StorageSubSystem-" + _id);
			obj.setLabel("StorageSubSystem-" + _id);
			obj.setLastStoredTime(_id -1824184204);
			obj.setLocationTag("StorageSubSystem-" + _id);
			obj.setSourceToken("StorageSubSystem-" + _id);
			obj.setStartAction(_id -1824184204);
			obj.setStartDelay(_id -1824184204);
			obj.setStartOrder(_id -1824184204);
			obj.setStopAction(_id -1824184204);
			obj.setStopDelay(_id -1824184204);
			obj.setWaitingForGuest(true);
			obj.setCICategory("StorageSubSystem-" + _id);
			obj.setCIRole(_id -1824184204);
			obj.setAssetID("StorageSubSystem-" + _id);
			obj.setAssetTag("StorageSubSystem-" + _id);
			obj.setConfigLastUpdate("StorageSubSystem-" + _id);
			obj.setGeneralCIRole("StorageSubSystem-" + _id);
			obj.setLastAuditState(_id -1824184204);
			obj.setLastAuditTime(_id -1824184204);
			obj.setLastLifecycleStateTime(_id -1824184204);
			obj.setLifecycleState(_id -1824184204);
			{
				// The primary owner is requested from OrganizationalEntityTest with the same id as
				// orgEntity above, so both attributes refer to whatever that class returns for
				// this id.
				Integer id =  new Integer(_id);
				obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(id.intValue()));
			}
        }
        catch (Exception ex){
            // The exception is printed and not rethrown, so newInstance still returns the partly
            // initialized object and the caller gets no signal that init stopped early.
            ex.printStackTrace();
        }
    }

}
