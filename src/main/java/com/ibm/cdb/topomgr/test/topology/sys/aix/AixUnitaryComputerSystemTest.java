/*
 * Builds and caches fully populated AixUnitaryComputerSystem model objects for tests, one per
 * integer index. newInstance looks the index up in a static map. On a miss it creates the object
 * through ModelFactory, registers it here and with UnitaryComputerSystemTest, and then lets init
 * fill every attribute from the index. Ints become i-20801186, floats i*1000f, strings
 * "AixUnitaryComputerSystem-"+i, and each reference comes from another test class's
 * newInstance(i). The map is static, so an object built for an index is handed back on every later
 * call until clearInstanceMap swaps in an empty map.
 */
package com.ibm.cdb.topomgr.test.topology.sys.aix;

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
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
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
 * Extends the unitary computer system test helper so that an AIX object registered here is also
 * reachable through the parent's registry under the same index.
 */
public class AixUnitaryComputerSystemTest extends UnitaryComputerSystemTest {
    /**
     * Raw map from a boxed Integer index to the AixUnitaryComputerSystem built for it; static, so
     * it is shared by every caller and every test instance.
     */
    private static Map instanceMap_;
    
    /**
     * Static initializer
     */
    static {
        // Starts empty with an initial capacity of 13; the capacity only affects resizing, not how
        // many entries may be stored.
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Registers under key i, replacing any object already stored for that index in this class's
     * map.
     */
    public static void addInstance(final int i, final AixUnitaryComputerSystem instance) {
        instanceMap_.put(new Integer(i),instance);
        // Passes the same object and index up to UnitaryComputerSystemTest.addInstance, so both
        // registries are filled by one call.
        UnitaryComputerSystemTest.addInstance(i,instance);
    }

    /**
     * Returns the cached object for index i, or null when none has been registered or the map was
     * cleared since.
     */
    public static Object getInstance(final int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Returns the cached object for i when present, so repeated calls with the same index yield
     * the same object and init runs only on the first call.
     */
    public static Object newInstance(final int i) {
        Object obj = getInstance(i);
        
        if (obj == null) {
            // Creates the empty model object through ModelFactory rather than a constructor; the
            // cast below relies on the factory returning an AixUnitaryComputerSystem for this
            // class.
            obj = ModelFactory.newInstance(AixUnitaryComputerSystem.class);
            // Registration happens before init. While init runs, any getInstance(i) on this class
            // already finds this partly filled object rather than null, so a lookup during
            // construction does not build a second object for the same index.
            addInstance(i,(AixUnitaryComputerSystem)obj);
            // Fills the attributes only after registration; once init returns, the same reference
            // is handed back whether or not every setter succeeded.
            init((AixUnitaryComputerSystem)obj,i);
        }
        
        return obj;
    }

    /**
     * Discards all cached objects by replacing the static map. Only this class's map is reset;
     * entries made through UnitaryComputerSystemTest.addInstance are not touched here.
     */
    @Override
    public void clearInstanceMap() {
        // After this, newInstance(i) for any index builds and initialises a fresh object.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets each attribute to a value derived only from i, so two objects built from the same index
     * get the same scalar values and references from the same index-keyed factories.
     */
    protected static void init(final AixUnitaryComputerSystem obj, final int i) {
        try {
			// Int attributes use i-20801186 in int arithmetic: for i = 20801190 the value is 4,
			// for i = 0 it is -20801186, and below Integer.MIN_VALUE + 20801186 the subtraction
			// wraps around.
			obj.setBIOSDate(i-20801186);
			// String attributes append the index to a fixed prefix, so i = 7 gives
			// "AixUnitaryComputerSystem-7".
			obj.setBIOSManufacturer("AixUnitaryComputerSystem-"+i);
			obj.setBIOSVersion("AixUnitaryComputerSystem-"+i);
			// Each array attribute is a one-element array whose single entry comes from the
			// matching test class's newInstance with the same index.
			CPU _CPU[] = new CPU[1];
			_CPU[0] = (CPU)CPUTest.newInstance(i);
			obj.setCPU(_CPU);
			obj.setCPUCoresEnabled(i-20801186);
			obj.setCPUCoresInstalled(i-20801186);
			obj.setCPUDiesEnabled(i-20801186);
			obj.setCPUDiesInstalled(i-20801186);
			obj.setCPULimit(i-20801186);
			obj.setCPUReservation(i-20801186);
			obj.setCPUSharesLevel(i-20801186);
			obj.setCPUSharesValue(i-20801186);
			obj.setCPUSpeed(i-20801186);
			obj.setCPUType("AixUnitaryComputerSystem-"+i);
			FCPort _FCPorts[] = new FCPort[1];
			_FCPorts[0] = (FCPort)FCPortTest.newInstance(i);
			obj.setFCPorts(_FCPorts);
			// Boolean attributes are set to true whatever the index.
			obj.setGPMPSupportEnabled(true);
			obj.setLPARStatus(i-20801186);
			// OSInstalled[0] and OSRunning below both come from OperatingSystemTest.newInstance(i)
			// with the same index, so they are the same object whenever that factory caches per
			// index.
			OperatingSystem _OSInstalled[] = new OperatingSystem[1];
			_OSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(i);
			obj.setOSInstalled(_OSInstalled);
			obj.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(i));
			obj.setROMVersion("AixUnitaryComputerSystem-"+i);
			obj.setVMID("AixUnitaryComputerSystem-"+i);
			obj.setZEnterpriseUUID("AixUnitaryComputerSystem-"+i);
			ZReportFile _ZReportfiles[] = new ZReportFile[1];
			_ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(i);
			obj.setZReportfiles(_ZReportfiles);
			obj.setAutoStart(true);
			obj.setAvailableMemForAllVMs(i-20801186);
			obj.setAwsInstanceId("AixUnitaryComputerSystem-"+i);
			obj.setBootOrder("AixUnitaryComputerSystem-"+i);
			obj.setCdpDeviceId("AixUnitaryComputerSystem-"+i);
			// The child system is built by ComputerSystemTest with the same index i.
			ComputerSystem _childSystem[] = new ComputerSystem[1];
			_childSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(i);
			obj.setChildSystem(_childSystem);
			obj.setCluster((MsCluster)MsClusterTest.newInstance(i));
			obj.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(i));
			LogicalContent _configContents[] = new LogicalContent[1];
			_configContents[0] = (LogicalContent)LogicalContentTest.newInstance(i);
			obj.setConfigContents(_configContents);
			Controller _controllers[] = new Controller[1];
			_controllers[0] = (Controller)ControllerTest.newInstance(i);
			obj.setControllers(_controllers);
			obj.setCurrentMemForAllVMs(i-20801186);
			obj.setDataCenter((DataCenter)DataCenterTest.newInstance(i));
			// VMWareDataStoreTest.newInstance(i) is called here and again for
			// residesOnVMWareDataStore, so both arrays hold the result of the same index-keyed
			// call.
			VMWareDataStore _dataStores[] = new VMWareDataStore[1];
			_dataStores[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(i);
			obj.setDataStores(_dataStores);
			obj.setDesiredHugePages(i-20801186);
			obj.setDesiredMemorySize(i-20801186);
			// Float attributes use i*1000f: i = 3 gives 3000.0. Large indexes lose precision
			// because a float carries only about seven significant digits.
			obj.setDesiredProcessingUnits(i*1000f);
			obj.setDesiredProcessors(i-20801186);
			MediaAccessDevice _devices[] = new MediaAccessDevice[1];
			_devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(i);
			obj.setDevices(_devices);
			obj.setFaultTolerance(true);
			FileSystem _fileSystems[] = new FileSystem[1];
			_fileSystems[0] = (FileSystem)FileSystemTest.newInstance(i);
			obj.setFileSystems(_fileSystems);
			Function _functions[] = new Function[1];
			_functions[0] = (Function)FunctionTest.newInstance(i);
			obj.setFunctions(_functions);
			obj.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(i));
			IpInterface _ipInterfaces[] = new IpInterface[1];
			_ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(i);
			obj.setIpInterfaces(_ipInterfaces);
			obj.setIsVMIDanLPAR(true);
			L2Interface _l2Interfaces[] = new L2Interface[1];
			_l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(i);
			obj.setL2Interfaces(_l2Interfaces);
			obj.setMacAddressPrefix("AixUnitaryComputerSystem-"+i);
			obj.setMaxHugePages(i-20801186);
			obj.setMaxMemorySize(i-20801186);
			obj.setMaxProcessingUnits(i*1000f);
			obj.setMaxProcessors(i-20801186);
			obj.setMemory((Memory)MemoryTest.newInstance(i));
			obj.setMemoryLimit(i-20801186);
			obj.setMemoryReservation(i-20801186);
			obj.setMemorySharesLevel(i-20801186);
			obj.setMemorySharesValue(i-20801186);
			obj.setMemorySize(i-20801186);
			obj.setMinHugePages(i-20801186);
			obj.setMinMemorySize(i-20801186);
			obj.setMinProcessingUnits(i*1000f);
			obj.setMinProcessors(i-20801186);
			NetworkRedundancyConfiguration _networkRedundancyConfigurations[] = new NetworkRedundancyConfiguration[1];
			_networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(i);
			obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
			obj.setNumCPUs(i-20801186);
			obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
			obj.setPrimaryMACAddress("AixUnitaryComputerSystem-"+i);
			obj.setProcessCapacityUnits(i-20801186);
			// Processing capacity follows the float rule above instead of the int subtraction used
			// for most numeric fields.
			obj.setProcessingCapacity(i*1000f);
			obj.setProcessorMode(i-20801186);
			ProtocolController _protocolControllers[] = new ProtocolController[1];
			_protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(i);
			obj.setProtocolControllers(_protocolControllers);
			VMWareDataStore _residesOnVMWareDataStore[] = new VMWareDataStore[1];
			_residesOnVMWareDataStore[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(i);
			obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
			obj.setServiceConsoleMemSize(i-20801186);
			obj.setSharedProcessorPoolName("AixUnitaryComputerSystem-"+i);
			obj.setSharingMode(i-20801186);
			obj.setShutdownTimeout(i-20801186);
			obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(i));
			obj.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(i));
			StorageExtent _storageExtent[] = new StorageExtent[1];
			_storageExtent[0] = (StorageExtent)StorageExtentTest.newInstance(i);
			obj.setStorageExtent(_storageExtent);
			obj.setSwapMemSize(i-20801186);
			obj.setSystemBoardUUID("AixUnitaryComputerSystem-"+i);
			ComputerSystemCluster _systemsCluster[] = new ComputerSystemCluster[1];
			_systemsCluster[0] = (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(i);
			obj.setSystemsCluster(_systemsCluster);
			obj.setTimeZone("AixUnitaryComputerSystem-"+i);
			obj.setType("AixUnitaryComputerSystem-"+i);
			obj.setUncappedWeight(i-20801186);
			obj.setVirtualMachineState(i-20801186);
			obj.setVmotionEnabled(true);
			obj.setOSDescription("AixUnitaryComputerSystem-"+i);
			obj.setOSKernelVersion("AixUnitaryComputerSystem-"+i);
			obj.setOSMode("AixUnitaryComputerSystem-"+i);
			obj.setOSName("AixUnitaryComputerSystem-"+i);
			obj.setOSVersion("AixUnitaryComputerSystem-"+i);
			obj.setUUID("AixUnitaryComputerSystem-"+i);
			obj.setArchitecture("AixUnitaryComputerSystem-"+i);
			BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
			obj.setDeployedComponents(_deployedComponents);
			obj.setFqdn("AixUnitaryComputerSystem-"+i);
			// Host and hostedSystems[0] are both requested from
			// SComputerSystemTest.newInstance(i), so they share one index.
			obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(i));
			SComputerSystem _hostedSystems[] = new SComputerSystem[1];
			_hostedSystems[0] = (SComputerSystem)SComputerSystemTest.newInstance(i);
			obj.setHostedSystems(_hostedSystems);
			obj.setHwBitness(i-20801186);
			obj.setManufacturer("AixUnitaryComputerSystem-"+i);
			obj.setModel("AixUnitaryComputerSystem-"+i);
			obj.setName("AixUnitaryComputerSystem-"+i);
			obj.setOsBitness(i-20801186);
			SPhysicalFile _physicalFiles[] = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(i);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setSerialNumber("AixUnitaryComputerSystem-"+i);
			obj.setSignature("AixUnitaryComputerSystem-"+i);
			obj.setSystemId("AixUnitaryComputerSystem-"+i);
			obj.setVirtual(true);
			obj.setVirtualityType("AixUnitaryComputerSystem-"+i);
			// Open id and scoped id are left null rather than derived from the index.
			obj.setOpenId(null);
			// The context object is a plain ModelObjectImpl with a fixed Guid string, so every
			// index gets an equal Guid value rather than one derived from i.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("AixUnitaryComputerSystem-"+i);
			// The organisational entity and the primary owner set at the end both come from
			// OrganizationalEntityTest.newInstance(i).
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime(i-20801186);
			obj.setOslcRegistrationTime(i-20801186);
			Role _roles[] = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance _serviceInstances[] = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("AixUnitaryComputerSystem-"+i);
			// XA, XD, cmdbSource and guid are all explicitly set to null.
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("AixUnitaryComputerSystem-"+i);
			obj.setAdminState(i-20801186);
			obj.setBidiFlag(i-20801186);
			obj.setBidiFormat("AixUnitaryComputerSystem-"+i);
			obj.setCmdbSource(null);
			obj.setContextIp("AixUnitaryComputerSystem-"+i);
			obj.setDescription("AixUnitaryComputerSystem-"+i);
			// The object's own guid is null; only the context object above carries a Guid.
			obj.setGuid(null);
			obj.setHierarchyDomain("AixUnitaryComputerSystem-"+i);
			obj.setHierarchyType("AixUnitaryComputerSystem-"+i);
			obj.setLabel("AixUnitaryComputerSystem-"+i);
			obj.setLastStoredTime(i-20801186);
			obj.setLocationTag("AixUnitaryComputerSystem-"+i);
			obj.setSourceToken("AixUnitaryComputerSystem-"+i);
			obj.setStartAction(i-20801186);
			obj.setStartDelay(i-20801186);
			obj.setStartOrder(i-20801186);
			obj.setStopAction(i-20801186);
			obj.setStopDelay(i-20801186);
			obj.setWaitingForGuest(true);
			obj.setCICategory("AixUnitaryComputerSystem-"+i);
			obj.setCIRole(i-20801186);
			obj.setAssetID("AixUnitaryComputerSystem-"+i);
			obj.setAssetTag("AixUnitaryComputerSystem-"+i);
			obj.setConfigLastUpdate("AixUnitaryComputerSystem-"+i);
			obj.setGeneralCIRole("AixUnitaryComputerSystem-"+i);
			obj.setLastAuditState(i-20801186);
			obj.setLastAuditTime(i-20801186);
			obj.setLastLifecycleStateTime(i-20801186);
			obj.setLifecycleState(i-20801186);
			// Last setter; reaching it means every attribute above was assigned without an
			// exception.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
        }
        catch (Exception ex) {
            // Any exception from a setter or a nested factory is printed and swallowed. init then
            // returns normally with only the attributes set before the failure, and the object
            // stays registered under i in both maps.
            ex.printStackTrace();
        }

    }
}
