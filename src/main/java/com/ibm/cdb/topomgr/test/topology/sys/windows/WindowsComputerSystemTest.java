/*
 * Builds and caches fully populated WindowsComputerSystem model objects for tests, keyed by an
 * integer seed, so repeated requests for one seed return the same object until the map is cleared.
 * On a cache miss, newInstance creates the object through ModelFactory and registers it here and
 * with UnitaryComputerSystemTest. It then has init fill its attributes with values derived from
 * the seed. Related objects come from the matching test helpers' newInstance with that same seed,
 * so one seed yields one linked object graph. The cache is a static map shared by all callers, and
 * clearInstanceMap swaps in an empty one.
 */
package com.ibm.cdb.topomgr.test.topology.sys.windows;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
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
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSCollectionClientsTest;
import com.ibm.cdb.topomgr.test.topology.app.sms.SMSPackageTest;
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
 * The static helpers here are called by class name, and addInstance also hands each new object to
 * the superclass helper, so the parent-level registry sees Windows systems too.
 */
public class WindowsComputerSystemTest extends UnitaryComputerSystemTest {

    /**
     * Stores the object under the seed, replacing any earlier object for that seed, then forwards
     * the same pair to UnitaryComputerSystemTest.addInstance so both levels hold the object under
     * the same key.
     */
    public static void addInstance(int i, WindowsComputerSystem instance) {
        // The boxed Integer compares by value, so a later lookup built from a different Integer
        // instance with the same number finds this entry.
        instanceMap_.put(new Integer(i), instance);
        UnitaryComputerSystemTest.addInstance(i, instance);
    }

    /**
     * Returns null when no object has been registered for the seed, which newInstance uses as its
     * cache-miss signal. The return type is Object, so callers cast to WindowsComputerSystem.
     */
    public static Object getInstance(int seed) {
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Returns the cached object for the seed if there is one. Otherwise it creates, registers and
     * initialises a new one. Calling it twice with seed 5 returns the identical object both times,
     * and only the first call runs init.
     */
    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if(obj == null) {
            obj = ModelFactory.newInstance(WindowsComputerSystem.class);
            // Registration happens before init on purpose. If init triggers a request for this
            // same seed through another helper, that request finds this half-built object in the
            // map instead of creating a second one and recursing without end.
            addInstance(seed, (WindowsComputerSystem) obj);
            // init swallows its own exceptions, so newInstance still returns the object even if
            // population stopped partway, and that partial object stays cached.
            init((WindowsComputerSystem) obj, seed);
        }
        return obj;
    }

    /**
     * Replaces this class's static map with a new empty one, so later newInstance calls rebuild
     * objects from scratch. It does not call the superclass method, so only this class's map is
     * affected here.
     */
    @Override
    public void clearInstanceMap() {
        // The new map is typed by generics while the field is a raw Map. Lookups still work
        // because keys are boxed Integers either way.
        instanceMap_ = new HashMap<Integer, WindowsComputerSystem>(13);

    }

    /**
     * Sets the attributes one after another from the seed: ints as seed minus a fixed constant,
     * Strings as a class-name prefix plus the seed, floats as seed times 1000, and booleans as
     * true. Object and array references come from other test helpers' newInstance with the same
     * seed. Order matters only in that a thrown exception skips every later setter.
     */
    protected static void init(WindowsComputerSystem obj, int seed) {
        try {
            // Each nested newInstance may build and cache its own graph for this seed. Calling it
            // here both creates those dependencies and links them to this object.
            obj.setClients((SMSCollectionClients) SMSCollectionClientsTest.newInstance(seed));
            obj.setPackage((SMSPackage) SMSPackageTest.newInstance(seed));
            // The subtraction is done in 32-bit int arithmetic. For example, seed 0 gives
            // -1986823571 and seed 1986823571 gives 0. A seed below -160660077 wraps past
            // Integer.MIN_VALUE to a large positive value, because Java int overflow wraps
            // silently.
            obj.setServerFlags(seed - 1986823571);                                  //int
            obj.setBIOSDate(seed - 1986823571);                                     //int
            // Strings follow the pattern class name, hyphen, seed, so seed 7 yields
            // "WindowsComputerSystem-7". Many String attributes therefore share the same value for
            // one object.
            obj.setBIOSManufacturer("WindowsComputerSystem-" + seed);               //String
            obj.setBIOSVersion("WindowsComputerSystem-" + seed);                    //String
            // Array-valued attributes always get a one-element array holding the helper's object
            // for the same seed, never an empty array or null.
            CPU[] _CPU = new CPU[1];
            _CPU[0] = (CPU) CPUTest.newInstance(seed);
            obj.setCPU(_CPU);                                                       //CPU[]
            obj.setCPUCoresEnabled(seed - 1986823571);                              //int
            obj.setCPUCoresInstalled(seed - 1986823571);                            //int
            obj.setCPUDiesEnabled(seed - 1986823571);                               //int
            obj.setCPUDiesInstalled(seed - 1986823571);                             //int
            obj.setCPULimit(seed - 1986823571);                                     //int
            obj.setCPUReservation(seed - 1986823571);                               //int
            obj.setCPUSharesLevel(seed - 1986823571);                               //int
            obj.setCPUSharesValue(seed - 1986823571);                               //int
            obj.setCPUSpeed(seed - 1986823571);                                     //int
            obj.setCPUType("WindowsComputerSystem-" + seed);                        //String
            FCPort[] _FCPorts = new FCPort[1];
            _FCPorts[0] = (FCPort) FCPortTest.newInstance(seed);
            obj.setFCPorts(_FCPorts);                                               //FCPort[]
            // Booleans are set to true whatever the seed, so the seed cannot vary them.
            obj.setGPMPSupportEnabled(true);                                        //boolean
            obj.setLPARStatus(seed - 1986823571);                                   //int
            OperatingSystem[] _OSInstalled = new OperatingSystem[1];
            _OSInstalled[0] = (OperatingSystem) OperatingSystemTest.newInstance(seed);
            obj.setOSInstalled(_OSInstalled);                                       //OperatingSystem[]
            // Requests the same seed as OSInstalled[0]. If OperatingSystemTest caches by seed, as
            // this class does, the running OS and the installed OS are the same object.
            obj.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(seed));
            obj.setROMVersion("WindowsComputerSystem-" + seed);                     //String
            obj.setVMID("WindowsComputerSystem-" + seed);                           //String
            obj.setZEnterpriseUUID("WindowsComputerSystem-" + seed);                //String
            ZReportFile[] _ZReportfiles = new ZReportFile[1];
            _ZReportfiles[0] = (ZReportFile) ZReportFileTest.newInstance(seed);
            obj.setZReportfiles(_ZReportfiles);                                     //ZReportFile[]
            obj.setAutoStart(true);                                                 //boolean
            obj.setAvailableMemForAllVMs(seed - 1986823571);                        //int
            obj.setAwsInstanceId("WindowsComputerSystem-" + seed);                  //String
            obj.setBootOrder("WindowsComputerSystem-" + seed);                      //String
            obj.setCdpDeviceId("WindowsComputerSystem-" + seed);                    //String
            ComputerSystem[] _childSystem = new ComputerSystem[1];
            _childSystem[0] = (ComputerSystem) ComputerSystemTest.newInstance(seed);
            obj.setChildSystem(_childSystem);                                       //ComputerSystem[]
            // The cluster and cluster node are each built from the same seed. Any links between
            // them are up to those helpers.
            obj.setCluster((MsCluster) MsClusterTest.newInstance(seed));
            obj.setClusterNode((MsClusterNode) MsClusterNodeTest.newInstance(seed));
            LogicalContent[] _configContents = new LogicalContent[1];
            _configContents[0] = (LogicalContent) LogicalContentTest.newInstance(seed);
            obj.setConfigContents(_configContents);                                 //LogicalContent[]
            Controller[] _controllers = new Controller[1];
            _controllers[0] = (Controller) ControllerTest.newInstance(seed);
            obj.setControllers(_controllers);                                       //Controller[]
            obj.setCurrentMemForAllVMs(seed - 1986823571);                          //int
            obj.setDataCenter((DataCenter) DataCenterTest.newInstance(seed));
            VMWareDataStore[] _dataStores = new VMWareDataStore[1];
            _dataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(seed);
            obj.setDataStores(_dataStores);                                         //VMWareDataStore[]
            obj.setDesiredHugePages(seed - 1986823571);                             //int
            obj.setDesiredMemorySize(seed - 1986823571);                            //int
            // The float is the seed times 1000 after converting seed to float, so seed 3 gives
            // 3000.0. For very large seeds the float cannot hold every integer exactly, and the
            // product is rounded.
            obj.setDesiredProcessingUnits((float)seed * 1000);                                           //float
            obj.setDesiredProcessors(seed - 1986823571);                            //int
            MediaAccessDevice[] _devices = new MediaAccessDevice[1];
            _devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(seed);
            obj.setDevices(_devices);                                               //MediaAccessDevice[]
            obj.setFaultTolerance(true);                                            //boolean
            FileSystem[] _fileSystems = new FileSystem[1];
            _fileSystems[0] = (FileSystem) FileSystemTest.newInstance(seed);
            obj.setFileSystems(_fileSystems);                                       //FileSystem[]
            Function[] _functions = new Function[1];
            _functions[0] = (Function) FunctionTest.newInstance(seed);
            obj.setFunctions(_functions);                                           //Function[]
            obj.setHacmpNode((HACMPNode) HACMPNodeTest.newInstance(seed));
            IpInterface[] _ipInterfaces = new IpInterface[1];
            _ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(seed);
            obj.setIpInterfaces(_ipInterfaces);                                     //IpInterface[]
            obj.setIsVMIDanLPAR(true);                                              //boolean
            L2Interface[] _l2Interfaces = new L2Interface[1];
            _l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(seed);
            obj.setL2Interfaces(_l2Interfaces);                                     //L2Interface[]
            obj.setMacAddressPrefix("WindowsComputerSystem-" + seed);               //String
            obj.setMaxHugePages(seed - 1986823571);                                 //int
            obj.setMaxMemorySize(seed - 1986823571);                                //int
            obj.setMaxProcessingUnits((float)seed * 1000);                                               //float
            obj.setMaxProcessors(seed - 1986823571);                                //int
            obj.setMemory((Memory) MemoryTest.newInstance(seed));
            obj.setMemoryLimit(seed - 1986823571);                                  //int
            obj.setMemoryReservation(seed - 1986823571);                            //int
            obj.setMemorySharesLevel(seed - 1986823571);                            //int
            obj.setMemorySharesValue(seed - 1986823571);                            //int
            obj.setMemorySize(seed - 1986823571);                                   //int
            obj.setMinHugePages(seed - 1986823571);                                 //int
            obj.setMinMemorySize(seed - 1986823571);                                //int
            obj.setMinProcessingUnits((float)seed * 1000);                                               //float
            obj.setMinProcessors(seed - 1986823571);                                //int
            NetworkRedundancyConfiguration[] _networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
            _networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration) NetworkRedundancyConfigurationTest.newInstance(seed);
            // Like the other arrays, this holds a single element built from the same seed.
            obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
            obj.setNumCPUs(seed - 1986823571);                                      //int
            obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(seed));
            obj.setPrimaryMACAddress("WindowsComputerSystem-" + seed);              //String
            obj.setProcessCapacityUnits(seed - 1986823571);                         //int
            obj.setProcessingCapacity((float)seed * 1000);                                               //float
            obj.setProcessorMode(seed - 1986823571);                                //int
            ProtocolController[] _protocolControllers = new ProtocolController[1];
            _protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(seed);
            obj.setProtocolControllers(_protocolControllers);                       //ProtocolController[]
            VMWareDataStore[] _residesOnVMWareDataStore = new VMWareDataStore[1];
            // Uses the same seed as dataStores, so with a caching helper both arrays hold the same
            // VMWareDataStore object.
            _residesOnVMWareDataStore[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(seed);
            obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);              //VMWareDataStore[]
            obj.setServiceConsoleMemSize(seed - 1986823571);                        //int
            obj.setSharedProcessorPoolName("WindowsComputerSystem-" + seed);        //String
            obj.setSharingMode(seed - 1986823571);                                  //int
            obj.setShutdownTimeout(seed - 1986823571);                              //int
            obj.setSiteInfo((SiteInfo) SiteInfoTest.newInstance(seed));
            obj.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(seed));
            StorageExtent[] _storageExtent = new StorageExtent[1];
            _storageExtent[0] = (StorageExtent) StorageExtentTest.newInstance(seed);
            obj.setStorageExtent(_storageExtent);                                   //StorageExtent[]
            obj.setSwapMemSize(seed - 1986823571);                                  //int
            obj.setSystemBoardUUID("WindowsComputerSystem-" + seed);                //String
            ComputerSystemCluster[] _systemsCluster = new ComputerSystemCluster[1];
            _systemsCluster[0] = (ComputerSystemCluster) ComputerSystemClusterTest.newInstance(seed);
            // The cluster array holds one ComputerSystemCluster built for this seed.
            obj.setSystemsCluster(_systemsCluster);
            obj.setTimeZone("WindowsComputerSystem-" + seed);                       //String
            obj.setType("WindowsComputerSystem-" + seed);                           //String
            obj.setUncappedWeight(seed - 1986823571);                               //int
            obj.setVirtualMachineState(seed - 1986823571);                          //int
            obj.setVmotionEnabled(true);                                            //boolean
            obj.setOSDescription("WindowsComputerSystem-" + seed);                  //String
            obj.setOSKernelVersion("WindowsComputerSystem-" + seed);                //String
            obj.setOSMode("WindowsComputerSystem-" + seed);                         //String
            obj.setOSName("WindowsComputerSystem-" + seed);                         //String
            obj.setOSVersion("WindowsComputerSystem-" + seed);                      //String
            obj.setUUID("WindowsComputerSystem-" + seed);                           //String
            obj.setArchitecture("WindowsComputerSystem-" + seed);                   //String
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(seed);
            obj.setBizAppDescriptors(_bizAppDescriptors);                           //BizAppDescriptor[]
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(seed);
            obj.setDeployedComponents(_deployedComponents);                         //SDeployableComponent[]
            obj.setFqdn("WindowsComputerSystem-" + seed);                           //String
            // Host and the single hosted system both come from SComputerSystemTest with the same
            // seed. With caching, the object is both this system's host and one of its hosted
            // systems.
            obj.setHost((SComputerSystem) SComputerSystemTest.newInstance(seed));
            SComputerSystem[] _hostedSystems = new SComputerSystem[1];
            // Built from the same seed as the host above. If SComputerSystemTest returns its
            // cached object, no new object is created here.
            _hostedSystems[0] = (SComputerSystem) SComputerSystemTest.newInstance(seed);
            obj.setHostedSystems(_hostedSystems);                                   //SComputerSystem[]
            obj.setHwBitness(seed - 1986823571);                                    //int
            obj.setManufacturer("WindowsComputerSystem-" + seed);                   //String
            obj.setModel("WindowsComputerSystem-" + seed);                          //String
            obj.setName("WindowsComputerSystem-" + seed);                           //String
            obj.setOsBitness(seed - 1986823571);                                    //int
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(seed);
            obj.setPhysicalFiles(_physicalFiles);                                   //SPhysicalFile[]
            obj.setSerialNumber("WindowsComputerSystem-" + seed);                   //String
            obj.setSignature("WindowsComputerSystem-" + seed);                      //String
            obj.setSystemId("WindowsComputerSystem-" + seed);                       //String
            // Virtual is forced true while the other hardware-style fields still get seed-based
            // values. The resulting object mixes physical and virtual attributes.
            obj.setVirtual(true);                                                   //boolean
            obj.setVirtualityType("WindowsComputerSystem-" + seed);                 //String
            // OpenId, ScopedId, XA, XD, CmdbSource and Guid are set explicitly to null rather than
            // seed-derived values.
            obj.setOpenId(null);
            // Every object built here gets a fresh ModelObjectImpl wrapping the same fixed Guid
            // literal, so all of them share that context Guid value whatever the seed.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);                                             //boolean
            obj.setManagedSystemName("WindowsComputerSystem-" + seed);              //String
            obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
            // No type is marked for these setters. The expression is still evaluated in int before
            // any widening to the setter's parameter type, so overflow wraps before widening.
            obj.setOslcChangeRegistrationTime(seed - 1986823571);
            obj.setOslcRegistrationTime(seed - 1986823571);
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(seed);
            obj.setRoles(_roles);                                                   //Role[]
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);                             //ServiceInstance[]
            obj.setCDMSource("WindowsComputerSystem-" + seed);                      //String
            // XA and XD are left null like the other explicit null attributes above.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WindowsComputerSystem-" + seed);                   //String
            obj.setAdminState(seed - 1986823571);                                   //int
            obj.setBidiFlag(seed - 1986823571);                                     //int
            obj.setBidiFormat("WindowsComputerSystem-" + seed);                     //String
            obj.setCmdbSource(null);
            obj.setContextIp("WindowsComputerSystem-" + seed);                      //String
            obj.setDescription("WindowsComputerSystem-" + seed);                    //String
            // The object's own Guid is set to null here, after the context object was given a
            // fixed Guid.
            obj.setGuid(null);
            obj.setHierarchyDomain("WindowsComputerSystem-" + seed);                //String
            obj.setHierarchyType("WindowsComputerSystem-" + seed);                  //String
            obj.setLabel("WindowsComputerSystem-" + seed);                          //String
            // Same int expression as the other numeric attributes, passed to a setter whose
            // parameter type is not marked here.
            obj.setLastStoredTime(seed - 1986823571);
            obj.setLocationTag("WindowsComputerSystem-" + seed);                    //String
            obj.setSourceToken("WindowsComputerSystem-" + seed);                    //String
            obj.setStartAction(seed - 1986823571);                                  //int
            obj.setStartDelay(seed - 1986823571);                                   //int
            obj.setStartOrder(seed - 1986823571);                                   //int
            obj.setStopAction(seed - 1986823571);                                   //int
            obj.setStopDelay(seed - 1986823571);                                    //int
            // Another boolean set to true without using the seed.
            obj.setWaitingForGuest(true);                                           //boolean
            obj.setCICategory("WindowsComputerSystem-" + seed);                     //String
            obj.setCIRole(seed - 1986823571);                                       //int
            obj.setAssetID("WindowsComputerSystem-" + seed);                        //String
            obj.setAssetTag("WindowsComputerSystem-" + seed);                       //String
            obj.setConfigLastUpdate("WindowsComputerSystem-" + seed);               //String
            obj.setGeneralCIRole("WindowsComputerSystem-" + seed);                  //String
            obj.setLastAuditState(seed - 1986823571);                               //int
            // The audit and lifecycle times take the same int-derived value. Any widening happens
            // only after the subtraction has wrapped.
            obj.setLastAuditTime(seed - 1986823571);
            obj.setLastLifecycleStateTime(seed - 1986823571);
            obj.setLifecycleState(seed - 1986823571);                               //int
            // Uses the same seed as OrgEntity, so with a caching helper the primary owner and the
            // organizational entity are one object.
            obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));

        }
        catch(Exception ex) {
            // Any exception from a setter or nested helper is printed and not rethrown. The
            // setters after the failing one are skipped, and the partly filled object stays in the
            // map.
            ex.printStackTrace();
        }
    }

    /**
     * A single static map for the whole class, shared by every caller and every test in the same
     * class loader, with an initial capacity of 13. Entries persist until clearInstanceMap
     * replaces the map.
     */
    private static Map instanceMap_ = new HashMap(13);

}
