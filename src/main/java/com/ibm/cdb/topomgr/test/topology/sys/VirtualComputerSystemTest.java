/*
 * Builds and caches fully populated VirtualComputerSystem fixtures for tests, one per integer id.
 * newInstance looks an id up in a static map and, only on a miss, creates an object through
 * ModelFactory, registers it both here and with ComputerSystemTest, and then fills it in init.
 * init derives every scalar value from the id and fills each reference field with fixtures
 * obtained from sibling test helpers using that same id, so fixtures built for one id are tied to
 * each other. The map is static state shared by every caller until clearInstanceMap replaces it.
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
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.VirtualComputerSystem;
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
 * Testing initializer for Class VirtualComputerSystem.
*/
public class VirtualComputerSystemTest extends ComputerSystemTest {

    
    /**
     * Keeps a list of created instances of this object
    */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Registered instances of the tests. This facilitates subclassing and
     * obtaining same instances even in subclasses
    */
    public static void addInstance(int id, VirtualComputerSystem instance) {
        // Keyed by the boxed id, so getInstance and newInstance must use the same int to find this
        // object again; a second call with an id already present overwrites the earlier entry.
        instanceMap_.put(new Integer(id), instance);
        // Also registering with the parent helper means code that looks fixtures up through
        // ComputerSystemTest reaches the same VirtualComputerSystem object instead of a separate
        // one.
        ComputerSystemTest.addInstance(id, instance);
    }

    /**
     * retrieves instances of the tests. This facilitates subclassing and
     * obtaining same instances even in subclasses.
    */
    public static Object getInstance(int id) {
        // Returns null when the id was never registered or the map has been replaced by
        // clearInstanceMap since; newInstance relies on that null to decide whether to build a new
        // object.
        return instanceMap_.get(new Integer(id));
    }

    /**
     * retrieves instances of the tests. This facilitates subclassing and
     * obtaining same instances even in subclasses. Also it initializes
     * the submodel attributes
     * Registers a new instance if not found
    */
    public static Object newInstance(int id) {
        // A cache hit returns the stored object as is, without running init again, so repeated
        // calls with one id all yield the same object.
        Object retVal = getInstance(id);
        if(retVal == null) {
            retVal = ModelFactory.newInstance(VirtualComputerSystem.class);
            // Registration happens before init, so the object is already reachable through
            // getInstance(id) and the parent registry while init is still filling it in.
            addInstance(id, (VirtualComputerSystem)retVal);
            // If init fails partway, it returns normally (see its catch), and this method still
            // returns the partly filled object, which stays cached under the id.
            init((VirtualComputerSystem)retVal, id);
        }
        return retVal;
    }

    /**
     * Clear the map of instances
    */
    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced; the entries that addInstance placed in
        // ComputerSystemTest's registry are not touched by this method, so those lookups can still
        // return earlier objects.
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Sets every attribute from id: integer-like values are id+154429685, float values id*1000.0f,
     * strings "VirtualComputerSystem-" plus id, booleans true, and a few fields null. For id 3
     * that gives 154429688, 3000.0f and "VirtualComputerSystem-3". Each reference or array field
     * gets fixtures from the matching test helper's newInstance(id), with every array holding
     * exactly one element.
     */
    protected static void init(VirtualComputerSystem obj, int id) {
        // Every setter and helper call runs inside this one try, so the first exception ends all
        // remaining assignments.
        try {
            // The sum is int arithmetic on id, so it wraps to a negative number for any id above
            // 1993053962, before the result is widened for a setter that takes a larger type.
            obj.setBIOSDate(id+154429685);
            obj.setBIOSManufacturer("VirtualComputerSystem-" + id);
            obj.setBIOSVersion("VirtualComputerSystem-" + id);
            CPU[] _CPU = new CPU[1];
            // The same id is passed to every sibling helper, so the CPU, ports, OS and other parts
            // built here are the fixtures those helpers keep for this id.
            _CPU[0] = (CPU) CPUTest.newInstance(id);
            obj.setCPU(_CPU);
            obj.setCPUCoresEnabled(id+154429685);
            obj.setCPUCoresInstalled(id+154429685);
            obj.setCPUDiesEnabled(id+154429685);
            obj.setCPUDiesInstalled(id+154429685);
            obj.setCPULimit(id+154429685);
            obj.setCPUReservation(id+154429685);
            obj.setCPUSharesLevel(id+154429685);
            obj.setCPUSharesValue(id+154429685);
            obj.setCPUSpeed(id+154429685);
            obj.setCPUType("VirtualComputerSystem-" + id);
            FCPort[] _FCPorts = new FCPort[1];
            _FCPorts[0] = (FCPort) FCPortTest.newInstance(id);
            obj.setFCPorts(_FCPorts);
            obj.setGPMPSupportEnabled(true);
            obj.setLPARStatus(id+154429685);
            OperatingSystem[] _OSInstalled = new OperatingSystem[1];
            // The installed-OS array and the running OS below both come from
            // OperatingSystemTest.newInstance with this id, so both refer to that helper's fixture
            // for the id.
            _OSInstalled[0] = (OperatingSystem) OperatingSystemTest.newInstance(id);
            obj.setOSInstalled(_OSInstalled);
            obj.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(id));
            obj.setROMVersion("VirtualComputerSystem-" + id);
            obj.setVMID("VirtualComputerSystem-" + id);
            obj.setZEnterpriseUUID("VirtualComputerSystem-" + id);
            ZReportFile[] _ZReportfiles = new ZReportFile[1];
            _ZReportfiles[0] = (ZReportFile) ZReportFileTest.newInstance(id);
            obj.setZReportfiles(_ZReportfiles);
            obj.setAutoStart(true);
            obj.setAvailableMemForAllVMs(id+154429685);
            obj.setAwsInstanceId("VirtualComputerSystem-" + id);
            obj.setBootOrder("VirtualComputerSystem-" + id);
            obj.setCdpDeviceId("VirtualComputerSystem-" + id);
            ComputerSystem[] _childSystem = new ComputerSystem[1];
            // The child-system slot is filled through ComputerSystemTest.newInstance(id), the
            // parent helper with whose registry this object was already registered in addInstance.
            _childSystem[0] = (ComputerSystem) ComputerSystemTest.newInstance(id);
            obj.setChildSystem(_childSystem);
            obj.setCluster((MsCluster) MsClusterTest.newInstance(id));
            obj.setClusterNode((MsClusterNode) MsClusterNodeTest.newInstance(id));
            LogicalContent[] _configContents = new LogicalContent[1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(id);
            obj.setConfigContents(_configContents);
            Controller[] _controllers = new Controller[1];
            _controllers[0] = (Controller) ControllerTest.newInstance(id);
            obj.setControllers(_controllers);
            obj.setCurrentMemForAllVMs(id+154429685);
            obj.setDataCenter((DataCenter) DataCenterTest.newInstance(id));
            VMWareDataStore[] _dataStores = new VMWareDataStore[1];
            _dataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(id);
            obj.setDataStores(_dataStores);
            obj.setDesiredHugePages(id+154429685);
            obj.setDesiredMemorySize(id+154429685);
            // Processing-unit values scale the id instead of offsetting it: id 3 gives 3000.0f,
            // and id 0 gives 0.0f, unlike the int fields, which are never below 154429685 for a
            // non-negative id.
            obj.setDesiredProcessingUnits(id*1000.0f);
            obj.setDesiredProcessors(id+154429685);
            MediaAccessDevice[] _devices = new MediaAccessDevice[1];
            _devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(id);
            obj.setDevices(_devices);
            obj.setFaultTolerance(true);
            FileSystem[] _fileSystems = new FileSystem[1];
            _fileSystems[0] = (FileSystem) FileSystemTest.newInstance(id);
            obj.setFileSystems(_fileSystems);
            Function[] _functions = new Function[1];
            _functions[0] = (Function) FunctionTest.newInstance(id);
            obj.setFunctions(_functions);
            obj.setHacmpNode((HACMPNode) HACMPNodeTest.newInstance(id));
            IpInterface[] _ipInterfaces = new IpInterface[1];
            _ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(id);
            obj.setIpInterfaces(_ipInterfaces);
            // Boolean attributes are all set to true, whatever the id, so tests cannot tell
            // fixtures apart by these flags.
            obj.setIsVMIDanLPAR(true);
            L2Interface[] _l2Interfaces = new L2Interface[1];
            _l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(id);
            obj.setL2Interfaces(_l2Interfaces);
            obj.setMacAddressPrefix("VirtualComputerSystem-" + id);
            obj.setMaxHugePages(id+154429685);
            obj.setMaxMemorySize(id+154429685);
            obj.setMaxProcessingUnits(id*1000.0f);
            obj.setMaxProcessors(id+154429685);
            // Memory is a single reference rather than an array, unlike most relationship fields
            // set in this method.
            obj.setMemory((Memory) MemoryTest.newInstance(id));
            obj.setMemoryLimit(id+154429685);
            obj.setMemoryReservation(id+154429685);
            obj.setMemorySharesLevel(id+154429685);
            obj.setMemorySharesValue(id+154429685);
            obj.setMemorySize(id+154429685);
            obj.setMinHugePages(id+154429685);
            obj.setMinMemorySize(id+154429685);
            obj.setMinProcessingUnits(id*1000.0f);
            obj.setMinProcessors(id+154429685);
            NetworkRedundancyConfiguration[] _networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
            _networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration) NetworkRedundancyConfigurationTest.newInstance(id);
            obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
            obj.setNumCPUs(id+154429685);
            obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(id));
            obj.setPrimaryMACAddress("VirtualComputerSystem-" + id);
            obj.setProcessCapacityUnits(id+154429685);
            obj.setProcessingCapacity(id*1000.0f);
            obj.setProcessorMode(id+154429685);
            ProtocolController[] _protocolControllers = new ProtocolController[1];
            _protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(id);
            obj.setProtocolControllers(_protocolControllers);
            VMWareDataStore[] _residesOnVMWareDataStore = new VMWareDataStore[1];
            // This field and setDataStores above both take their element from
            // VMWareDataStoreTest.newInstance with the same id.
            _residesOnVMWareDataStore[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(id);
            obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
            obj.setServiceConsoleMemSize(id+154429685);
            obj.setSharedProcessorPoolName("VirtualComputerSystem-" + id);
            obj.setSharingMode(id+154429685);
            obj.setShutdownTimeout(id+154429685);
            // Single-valued relations such as site info and the SNMP group are set directly from
            // their helpers, without a wrapping array.
            obj.setSiteInfo((SiteInfo) SiteInfoTest.newInstance(id));
            obj.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(id));
            StorageExtent[] _storageExtent = new StorageExtent[1];
            _storageExtent[0] = (StorageExtent) StorageExtentTest.newInstance(id);
            obj.setStorageExtent(_storageExtent);
            obj.setSwapMemSize(id+154429685);
            obj.setSystemBoardUUID("VirtualComputerSystem-" + id);
            ComputerSystemCluster[] _systemsCluster = new ComputerSystemCluster[1];
            _systemsCluster[0] = (ComputerSystemCluster) ComputerSystemClusterTest.newInstance(id);
            obj.setSystemsCluster(_systemsCluster);
            obj.setTimeZone("VirtualComputerSystem-" + id);
            obj.setType("VirtualComputerSystem-" + id);
            obj.setUncappedWeight(id+154429685);
            obj.setVirtualMachineState(id+154429685);
            obj.setVmotionEnabled(true);
            obj.setOSDescription("VirtualComputerSystem-" + id);
            obj.setOSKernelVersion("VirtualComputerSystem-" + id);
            obj.setOSMode("VirtualComputerSystem-" + id);
            obj.setOSName("VirtualComputerSystem-" + id);
            obj.setOSVersion("VirtualComputerSystem-" + id);
            obj.setUUID("VirtualComputerSystem-" + id);
            obj.setArchitecture("VirtualComputerSystem-" + id);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(id);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(id);
            obj.setDeployedComponents(_deployedComponents);
            obj.setFqdn("VirtualComputerSystem-" + id);
            // The host and the one hosted system below both come from
            // SComputerSystemTest.newInstance(id), so each is that helper's fixture for the same
            // id.
            obj.setHost((SComputerSystem) SComputerSystemTest.newInstance(id));
            SComputerSystem[] _hostedSystems = new SComputerSystem[1];
            _hostedSystems[0] = (SComputerSystem) SComputerSystemTest.newInstance(id);
            obj.setHostedSystems(_hostedSystems);
            obj.setHwBitness(id+154429685);
            obj.setManufacturer("VirtualComputerSystem-" + id);
            obj.setModel("VirtualComputerSystem-" + id);
            obj.setName("VirtualComputerSystem-" + id);
            obj.setOsBitness(id+154429685);
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(id);
            obj.setPhysicalFiles(_physicalFiles);
            obj.setSerialNumber("VirtualComputerSystem-" + id);
            obj.setSignature("VirtualComputerSystem-" + id);
            obj.setSystemId("VirtualComputerSystem-" + id);
            // The virtual flag is set to true, matching the type this helper builds.
            obj.setVirtual(true);
            obj.setVirtualityType("VirtualComputerSystem-" + id);
            // The open id, scoped id, XA, XD, CMDB source and guid are deliberately left null
            // instead of being derived from id.
            obj.setOpenId(null);
            // Each call builds a new ModelObjectImpl, but all of them wrap the same fixed Guid, so
            // the context object does not vary with id.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("VirtualComputerSystem-" + id);
            // The organizational entity here and the primary owner at the end of init both come
            // from OrganizationalEntityTest.newInstance with the same id.
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
            obj.setOslcChangeRegistrationTime(id+154429685);
            obj.setOslcRegistrationTime(id+154429685);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(id);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("VirtualComputerSystem-" + id);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("VirtualComputerSystem-" + id);
            // Admin state, bidi flag and the start and stop timing values reuse the same
            // id+154429685 sum as the size and count fields above.
            obj.setAdminState(id+154429685);
            obj.setBidiFlag(id+154429685);
            obj.setBidiFormat("VirtualComputerSystem-" + id);
            obj.setCmdbSource(null);
            obj.setContextIp("VirtualComputerSystem-" + id);
            obj.setDescription("VirtualComputerSystem-" + id);
            obj.setGuid(null);
            obj.setHierarchyDomain("VirtualComputerSystem-" + id);
            obj.setHierarchyType("VirtualComputerSystem-" + id);
            obj.setLabel("VirtualComputerSystem-" + id);
            // Time-like fields such as last stored time also receive the plain offset sum, not a
            // real clock value, so results stay repeatable for a given id.
            obj.setLastStoredTime(id+154429685);
            obj.setLocationTag("VirtualComputerSystem-" + id);
            obj.setSourceToken("VirtualComputerSystem-" + id);
            obj.setStartAction(id+154429685);
            obj.setStartDelay(id+154429685);
            obj.setStartOrder(id+154429685);
            obj.setStopAction(id+154429685);
            obj.setStopDelay(id+154429685);
            obj.setWaitingForGuest(true);
            obj.setCICategory("VirtualComputerSystem-" + id);
            // The CI role is numeric and gets the offset sum, while the general CI role just below
            // is a string and gets the prefixed id.
            obj.setCIRole(id+154429685);
            obj.setAssetID("VirtualComputerSystem-" + id);
            obj.setAssetTag("VirtualComputerSystem-" + id);
            obj.setConfigLastUpdate("VirtualComputerSystem-" + id);
            obj.setGeneralCIRole("VirtualComputerSystem-" + id);
            obj.setLastAuditState(id+154429685);
            obj.setLastAuditTime(id+154429685);
            obj.setLastLifecycleStateTime(id+154429685);
            obj.setLifecycleState(id+154429685);
            // This is the last assignment, so it is reached only when every earlier setter and
            // helper call has completed without an exception.
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
        }   catch(Exception e) {
            // The exception is printed and swallowed, so callers get no error; they receive the
            // object with every field before the failing step set and the rest left at their
            // initial values.
            e.printStackTrace();
        }
        
     }



}
