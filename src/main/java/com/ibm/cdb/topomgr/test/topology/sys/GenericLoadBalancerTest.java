/*
 * Builds and caches fully populated GenericLoadBalancer fixtures, one per integer index, for
 * topology model tests. newInstance looks the index up in a static map and, on a miss, creates the
 * object through ModelFactory, registers it, and then has init fill it. init derives every plain
 * attribute from the index and fills each relationship by calling a sibling test class's
 * newInstance with the same index, so one index yields one connected object graph. Registration
 * goes into both this class's map and GenericComputerSystemTest's, so the object can be found
 * through either.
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
import com.seldelor.platform.model.topology.sys.GenericLoadBalancer;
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
 * This class is a Test Case generic class for GenericLoadBalancer.
 *
 */
public class GenericLoadBalancerTest extends GenericComputerSystemTest {

    /**
     * Static cache from boxed index to instance, shared by every caller of this class; starts with
     * room for 13 entries and grows as HashMap does.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Registering an index that is already present replaces the earlier object in this map, and
     * the new object is also handed to the parent class under the same index.
     */
    public static void addInstance(int i, GenericLoadBalancer instance) {
        // Keys are Integer objects compared by value, so a later lookup with a freshly boxed
        // Integer of the same number still finds this entry.
        instanceMap_.put(new Integer(i), instance);
        // Passing the instance to GenericComputerSystemTest.addInstance makes it reachable through
        // the parent fixture class too, so tests working at the computer-system level see the same
        // object for index i.
        GenericComputerSystemTest.addInstance(i, instance);
    }

    /**
     * Returns null when nothing has been registered for i; the result is typed Object, so callers
     * cast it as the other fixture factories here do.
     */
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /**
     * Get-or-create: the first call for an index builds and initialises the object, and every
     * later call for that index returns the cached one without re-running init.
     */
    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(GenericLoadBalancer.class);
            // Registration happens before init so that any lookup of index i through this class's
            // getInstance while init is still running returns this object instead of null.
            addInstance(i, (GenericLoadBalancer)obj);
            // init catches its own exceptions, so if a setter throws, the partly populated object
            // stays cached and later newInstance calls for i return it as it is.
            init((GenericLoadBalancer)obj, i);
        }
        return obj;
    }

    /**
     * Although this is an instance method, it replaces the static map shared by all callers;
     * entries already handed to GenericComputerSystemTest are not removed by it.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Fills the object with values that depend only on i, so two calls with the same index give
     * equal plain attributes. Integer attributes get i + 122121075 (i = 3 gives 122121078), float
     * attributes get i * 1000.0f (i = 3 gives 3000.0f, i = 0 gives 0.0f), string attributes get
     * "GenericLoadBalancer-" + i, and every boolean attribute is set to true.
     */
    static protected void init(GenericLoadBalancer obj, int i) {
        // Any exception from a setter or a nested factory ends population at that point; the
        // setters after it are skipped and the object keeps whatever was set so far.
        try {
            // The addition is done in int arithmetic even if the setter takes a wider type, so an
            // i above 2025362572 wraps to a negative value before being passed.
            obj.setBIOSDate(i+122121075);
            obj.setBIOSManufacturer("GenericLoadBalancer-" + i);
            obj.setBIOSVersion("GenericLoadBalancer-" + i);
            // Each array-valued relationship gets a one-element array whose element comes from the
            // matching test class for the same index, so collection attributes are never empty.
            CPU[] _CPU= new CPU[1];
            _CPU[0] = (CPU)CPUTest.newInstance(i);
            obj.setCPU(_CPU);
            obj.setCPUCoresEnabled(i+122121075);
            obj.setCPUCoresInstalled(i+122121075);
            obj.setCPUDiesEnabled(i+122121075);
            obj.setCPUDiesInstalled(i+122121075);
            obj.setCPULimit(i+122121075);
            obj.setCPUReservation(i+122121075);
            obj.setCPUSharesLevel(i+122121075);
            obj.setCPUSharesValue(i+122121075);
            obj.setCPUSpeed(i+122121075);
            obj.setCPUType("GenericLoadBalancer-" + i);
            FCPort[] _FCPorts= new FCPort[1];
            _FCPorts[0] = (FCPort)FCPortTest.newInstance(i);
            obj.setFCPorts(_FCPorts);
            obj.setGPMPSupportEnabled(true);
            obj.setLPARStatus(i+122121075);
            OperatingSystem[] _OSInstalled= new OperatingSystem[1];
            _OSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(i);
            obj.setOSInstalled(_OSInstalled);
            // Uses the same OperatingSystemTest.newInstance(i) call as OSInstalled[0]; if that
            // factory caches per index as this class does, the running OS and the single installed
            // OS are the same object.
            obj.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(i));
            obj.setROMVersion("GenericLoadBalancer-" + i);
            obj.setVMID("GenericLoadBalancer-" + i);
            obj.setZEnterpriseUUID("GenericLoadBalancer-" + i);
            ZReportFile[] _ZReportfiles= new ZReportFile[1];
            _ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(i);
            obj.setZReportfiles(_ZReportfiles);
            obj.setAutoStart(true);
            obj.setAvailableMemForAllVMs(i+122121075);
            obj.setAwsInstanceId("GenericLoadBalancer-" + i);
            obj.setBootOrder("GenericLoadBalancer-" + i);
            obj.setCdpDeviceId("GenericLoadBalancer-" + i);
            ComputerSystem[] _childSystem= new ComputerSystem[1];
            // ChildSystem here and HostSystem further down both come from
            // ComputerSystemTest.newInstance(i), so both relations are built from the same index.
            _childSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(i);
            obj.setChildSystem(_childSystem);
            // Cluster and ClusterNode come from two separate fixture classes that are both keyed
            // by the same index i.
            obj.setCluster((MsCluster)MsClusterTest.newInstance(i));
            obj.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(i));
            LogicalContent[] _configContents= new LogicalContent[1];
            _configContents[0] = (LogicalContent)LogicalContentTest.newInstance(i);
            obj.setConfigContents(_configContents);
            Controller[] _controllers= new Controller[1];
            _controllers[0] = (Controller)ControllerTest.newInstance(i);
            obj.setControllers(_controllers);
            obj.setCurrentMemForAllVMs(i+122121075);
            obj.setDataCenter((DataCenter)DataCenterTest.newInstance(i));
            VMWareDataStore[] _dataStores= new VMWareDataStore[1];
            // VMWareDataStoreTest.newInstance(i) is called again for ResidesOnVMWareDataStore
            // below, so both data-store relations are filled from the same index.
            _dataStores[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(i);
            obj.setDataStores(_dataStores);
            obj.setDesiredHugePages(i+122121075);
            obj.setDesiredMemorySize(i+122121075);
            // Processing-unit and capacity values are floats scaled by 1000 rather than offset
            // like the integer attributes, so a negative i gives a negative value here.
            obj.setDesiredProcessingUnits(i*1000.0f);
            obj.setDesiredProcessors(i+122121075);
            MediaAccessDevice[] _devices= new MediaAccessDevice[1];
            _devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(i);
            obj.setDevices(_devices);
            obj.setFaultTolerance(true);
            FileSystem[] _fileSystems= new FileSystem[1];
            _fileSystems[0] = (FileSystem)FileSystemTest.newInstance(i);
            obj.setFileSystems(_fileSystems);
            Function[] _functions= new Function[1];
            _functions[0] = (Function)FunctionTest.newInstance(i);
            obj.setFunctions(_functions);
            obj.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(i));
            // Same factory call and index as ChildSystem[0], so the host and the child come from
            // one ComputerSystemTest lookup key.
            obj.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(i));
            IpInterface[] _ipInterfaces= new IpInterface[1];
            _ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(i);
            obj.setIpInterfaces(_ipInterfaces);
            obj.setIsVMIDanLPAR(true);
            L2Interface[] _l2Interfaces= new L2Interface[1];
            _l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(i);
            obj.setL2Interfaces(_l2Interfaces);
            obj.setMacAddressPrefix("GenericLoadBalancer-" + i);
            obj.setMaxHugePages(i+122121075);
            obj.setMaxMemorySize(i+122121075);
            obj.setMaxProcessingUnits(i*1000.0f);
            obj.setMaxProcessors(i+122121075);
            obj.setMemory((Memory)MemoryTest.newInstance(i));
            obj.setMemoryLimit(i+122121075);
            obj.setMemoryReservation(i+122121075);
            obj.setMemorySharesLevel(i+122121075);
            obj.setMemorySharesValue(i+122121075);
            obj.setMemorySize(i+122121075);
            obj.setMinHugePages(i+122121075);
            obj.setMinMemorySize(i+122121075);
            obj.setMinProcessingUnits(i*1000.0f);
            obj.setMinProcessors(i+122121075);
            NetworkRedundancyConfiguration[] _networkRedundancyConfigurations= new NetworkRedundancyConfiguration[1];
            _networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(i);
            obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
            obj.setNumCPUs(i+122121075);
            obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
            obj.setPrimaryMACAddress("GenericLoadBalancer-" + i);
            obj.setProcessCapacityUnits(i+122121075);
            obj.setProcessingCapacity(i*1000.0f);
            obj.setProcessorMode(i+122121075);
            ProtocolController[] _protocolControllers= new ProtocolController[1];
            _protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(i);
            obj.setProtocolControllers(_protocolControllers);
            VMWareDataStore[] _residesOnVMWareDataStore= new VMWareDataStore[1];
            _residesOnVMWareDataStore[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(i);
            obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
            obj.setServiceConsoleMemSize(i+122121075);
            obj.setSharedProcessorPoolName("GenericLoadBalancer-" + i);
            obj.setSharingMode(i+122121075);
            obj.setShutdownTimeout(i+122121075);
            // SiteInfo and SnmpSystemGroup are single-valued relations filled directly from their
            // fixture classes, with no wrapping array.
            obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(i));
            obj.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(i));
            StorageExtent[] _storageExtent= new StorageExtent[1];
            _storageExtent[0] = (StorageExtent)StorageExtentTest.newInstance(i);
            obj.setStorageExtent(_storageExtent);
            obj.setSwapMemSize(i+122121075);
            obj.setSystemBoardUUID("GenericLoadBalancer-" + i);
            ComputerSystemCluster[] _systemsCluster= new ComputerSystemCluster[1];
            _systemsCluster[0] = (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(i);
            obj.setSystemsCluster(_systemsCluster);
            obj.setTimeZone("GenericLoadBalancer-" + i);
            obj.setType("GenericLoadBalancer-" + i);
            obj.setUncappedWeight(i+122121075);
            obj.setVirtualMachineState(i+122121075);
            obj.setVmotionEnabled(true);
            obj.setOSDescription("GenericLoadBalancer-" + i);
            obj.setOSKernelVersion("GenericLoadBalancer-" + i);
            obj.setOSMode("GenericLoadBalancer-" + i);
            obj.setOSName("GenericLoadBalancer-" + i);
            obj.setOSVersion("GenericLoadBalancer-" + i);
            obj.setUUID("GenericLoadBalancer-" + i);
            obj.setArchitecture("GenericLoadBalancer-" + i);
            BizAppDescriptor[] _bizAppDescriptors= new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            SDeployableComponent[] _deployedComponents= new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            obj.setFqdn("GenericLoadBalancer-" + i);
            // Host and HostedSystems[0] both come from SComputerSystemTest.newInstance(i), so the
            // same index feeds both directions of that relation.
            obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(i));
            SComputerSystem[] _hostedSystems= new SComputerSystem[1];
            _hostedSystems[0] = (SComputerSystem)SComputerSystemTest.newInstance(i);
            obj.setHostedSystems(_hostedSystems);
            obj.setHwBitness(i+122121075);
            obj.setManufacturer("GenericLoadBalancer-" + i);
            obj.setModel("GenericLoadBalancer-" + i);
            obj.setName("GenericLoadBalancer-" + i);
            obj.setOsBitness(i+122121075);
            SPhysicalFile[] _physicalFiles= new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(i);
            obj.setPhysicalFiles(_physicalFiles);
            obj.setSerialNumber("GenericLoadBalancer-" + i);
            obj.setSignature("GenericLoadBalancer-" + i);
            obj.setSystemId("GenericLoadBalancer-" + i);
            obj.setVirtual(true);
            obj.setVirtualityType("GenericLoadBalancer-" + i);
            // OpenId, ScopedId, XA, XD, CmdbSource and Guid are set to null instead of index-based
            // values, so these attributes are the same for every index.
            obj.setOpenId(null);
            // A new ModelObjectImpl is built on every init call with a fixed Guid literal, so each
            // index gets its own context object, but all of them carry the same Guid; this object
            // is not cached anywhere.
            ModelObject _contextObject= new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("GenericLoadBalancer-" + i);
            // OrgEntity and PrimaryOwner below both come from
            // OrganizationalEntityTest.newInstance(i) with the same index.
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setOslcChangeRegistrationTime(i+122121075);
            obj.setOslcRegistrationTime(i+122121075);
            // Roles and ServiceInstances follow the same one-element-array pattern as the other
            // collection relations.
            Role[] _roles= new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances= new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("GenericLoadBalancer-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("GenericLoadBalancer-" + i);
            obj.setAdminState(i+122121075);
            obj.setBidiFlag(i+122121075);
            obj.setBidiFormat("GenericLoadBalancer-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("GenericLoadBalancer-" + i);
            obj.setDescription("GenericLoadBalancer-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("GenericLoadBalancer-" + i);
            obj.setHierarchyType("GenericLoadBalancer-" + i);
            obj.setLabel("GenericLoadBalancer-" + i);
            // Timestamp-like attributes such as LastStoredTime and the lifecycle times use the
            // same i + 122121075 offset as counts and sizes, so they are distinct per index but
            // all equal to each other for one index.
            obj.setLastStoredTime(i+122121075);
            obj.setLocationTag("GenericLoadBalancer-" + i);
            obj.setSourceToken("GenericLoadBalancer-" + i);
            obj.setStartAction(i+122121075);
            obj.setStartDelay(i+122121075);
            obj.setStartOrder(i+122121075);
            obj.setStopAction(i+122121075);
            obj.setStopDelay(i+122121075);
            obj.setWaitingForGuest(true);
            obj.setCICategory("GenericLoadBalancer-" + i);
            // CIRole takes the integer offset value while GeneralCIRole below takes the string
            // pattern, since each setter gets the value form matching its type.
            obj.setCIRole(i+122121075);
            obj.setAssetID("GenericLoadBalancer-" + i);
            obj.setAssetTag("GenericLoadBalancer-" + i);
            obj.setConfigLastUpdate("GenericLoadBalancer-" + i);
            obj.setGeneralCIRole("GenericLoadBalancer-" + i);
            obj.setLastAuditState(i+122121075);
            obj.setLastAuditTime(i+122121075);
            obj.setLastLifecycleStateTime(i+122121075);
            obj.setLifecycleState(i+122121075);
            // Shares the OrganizationalEntityTest index with OrgEntity, so the owner and the
            // organisational entity are built from one fixture key.
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            // GenericType is the last attribute set; if an earlier step throws, this and every
            // other later attribute keeps its default.
            obj.setGenericType("GenericLoadBalancer-" + i);
        }  catch (Exception ex) {
            // The stack trace is only printed; the exception is not rethrown, so newInstance
            // returns normally and the caller is not told that population stopped early.
            ex.printStackTrace();
        }
    }
}
