/*
 * Builds and caches GenericFirewall model objects for tests, one object for each integer id, with
 * every property filled from that id. newInstance is the entry point. It first looks in a static
 * map and, only when nothing is stored for the id, creates an object through ModelFactory,
 * registers it with addInstance and then fills it with init. init derives each value from the id
 * and gets related objects from the newInstance(id) method of the matching test class, so building
 * one firewall also builds its related objects for the same id. The map is shared static state
 * that clearInstanceMap replaces.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.GenericFirewall;
import com.ibm.cdb.topomgr.ModelObjectImpl;

import java.util.Map;

/**
 * Extends the computer-system test helper, so a firewall stored here is also handed to that
 * class's addInstance and its static init members are in scope.
 */
public class GenericFirewallTest extends com.ibm.cdb.topomgr.test.topology.sys.GenericComputerSystemTest {

    /**
     * Static cache from Integer id to the GenericFirewall built for it, shared by every caller in
     * the JVM. Keys are boxed ints, so any Integer with the same value finds the entry. The raw
     * Map type means values come back as Object, which is why getInstance and newInstance return
     * Object.
     */
    private static Map instanceMap_ = new java.util.HashMap(13);

    /**
     * Stores obj under id and overwrites any object already stored for that id, so a duplicate id
     * keeps only the latest object in this map.
     */
    public static void addInstance(int id, GenericFirewall obj) {
        instanceMap_.put(new Integer(id), obj);
        // Also registers the same object with the superclass helper, so it is stored there under
        // the same id as well as here.
        com.ibm.cdb.topomgr.test.topology.sys.GenericComputerSystemTest.addInstance(id, obj);
    }

    /**
     * Returns the cached object for id, or null when none was stored since the map was last
     * replaced.
     */
    public static Object getInstance(int id) {
        return instanceMap_.get(new Integer(id));
    }

    /**
     * Returns the cached object for id when one exists, and otherwise creates and fills it. For
     * example, two calls with id 4 return the same object, and init runs only on the first call.
     */
    public static Object newInstance(int id) {

        Object obj = getInstance(id);

        if (obj == null) {

            // ModelFactory picks the concrete class for the GenericFirewall interface, and the
            // result is cast back to GenericFirewall below.
            obj = com.seldelor.platform.util.ModelFactory.newInstance(GenericFirewall.class);

            // Registration comes before init on purpose. A call to GenericFirewallTest.newInstance
            // with this id made while init is running finds this object and does not start a
            // second build. Without this order, that call would create another object and recurse.
            addInstance(id, (GenericFirewall) obj);

            // init fills the object in place. It catches its own exceptions, so this line does not
            // throw, and the object is returned and stays cached even if init stopped partway.
            init((GenericFirewall) obj, id);

        }

        return obj;

    }

    /**
     * Replaces only this class's static map, not the superclass's, so objects registered there
     * through addInstance stay there. Although this is an instance method, the change affects
     * every user of the static cache.
     */
    public void clearInstanceMap() {
        instanceMap_ = new java.util.HashMap(13);
    }

    /**
     * Sets every property from id in one fixed pattern. Numeric properties get id plus the same
     * constant offset. Float properties get id times 1000. Text properties get "GenericFirewall-"
     * followed by the id. Flags are set to true, and a few references are set to null. Related
     * objects and one-element arrays come from the newInstance(id) of other test classes.
     */
    protected static void init(GenericFirewall obj, int id) {

        try {

            // The sum is int arithmetic, so id 5 gives 1182522332. Any id above 964961320
            // overflows and wraps to a negative value before the setter sees it.
            obj.setBIOSDate(id + 1182522327);
            // String concatenation makes the value unique for each id, for example id 7 gives
            // "GenericFirewall-7". Many text properties below use this same string.
            obj.setBIOSManufacturer("GenericFirewall-" + id);
            obj.setBIOSVersion("GenericFirewall-" + id);
            // Each array property is built this way: a one-element array whose only entry comes
            // from the related test class's newInstance(id). This links the firewall to that
            // class's object for the same id.
            com.seldelor.platform.model.topology.sys.CPU[] _CPU = new com.seldelor.platform.model.topology.sys.CPU[1];
            _CPU[0] = (com.seldelor.platform.model.topology.sys.CPU) com.ibm.cdb.topomgr.test.topology.sys.CPUTest.newInstance(id);
            obj.setCPU(_CPU);
            obj.setCPUCoresEnabled(id + 1182522327);
            obj.setCPUCoresInstalled(id + 1182522327);
            obj.setCPUDiesEnabled(id + 1182522327);
            obj.setCPUDiesInstalled(id + 1182522327);
            obj.setCPULimit(id + 1182522327);
            obj.setCPUReservation(id + 1182522327);
            obj.setCPUSharesLevel(id + 1182522327);
            obj.setCPUSharesValue(id + 1182522327);
            obj.setCPUSpeed(id + 1182522327);
            obj.setCPUType("GenericFirewall-" + id);
            com.seldelor.platform.model.topology.dev.FCPort[] _FCPorts = new com.seldelor.platform.model.topology.dev.FCPort[1];
            _FCPorts[0] = (com.seldelor.platform.model.topology.dev.FCPort) com.ibm.cdb.topomgr.test.topology.dev.FCPortTest.newInstance(id);
            obj.setFCPorts(_FCPorts);
            obj.setGPMPSupportEnabled(true);
            obj.setLPARStatus(id + 1182522327);
            com.seldelor.platform.model.topology.sys.OperatingSystem[] _OSInstalled = new com.seldelor.platform.model.topology.sys.OperatingSystem[1];
            _OSInstalled[0] = (com.seldelor.platform.model.topology.sys.OperatingSystem) com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(id);
            obj.setOSInstalled(_OSInstalled);
            // OSRunning and the single OSInstalled entry are both requested from
            // OperatingSystemTest.newInstance with the same id.
            obj.setOSRunning((com.seldelor.platform.model.topology.sys.OperatingSystem) com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(id));
            obj.setROMVersion("GenericFirewall-" + id);
            obj.setVMID("GenericFirewall-" + id);
            obj.setZEnterpriseUUID("GenericFirewall-" + id);
            com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] _ZReportfiles = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
            _ZReportfiles[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(id);
            obj.setZReportfiles(_ZReportfiles);
            obj.setAutoStart(true);
            obj.setAvailableMemForAllVMs(id + 1182522327);
            obj.setAwsInstanceId("GenericFirewall-" + id);
            obj.setBootOrder("GenericFirewall-" + id);
            obj.setCdpDeviceId("GenericFirewall-" + id);
            com.seldelor.platform.model.topology.sys.ComputerSystem[] _childSystem = new com.seldelor.platform.model.topology.sys.ComputerSystem[1];
            // The child-system entry here and the host system set further down both come from
            // ComputerSystemTest.newInstance(id).
            _childSystem[0] = (com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(id);
            obj.setChildSystem(_childSystem);
            // The cluster and the cluster node come from two different test classes, each called
            // with this id.
            obj.setCluster((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster) com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest.newInstance(id));
            obj.setClusterNode((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode) com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest.newInstance(id));
            com.seldelor.platform.model.topology.core.LogicalContent[] _configContents = new com.seldelor.platform.model.topology.core.LogicalContent[1];
            _configContents[0] = (com.seldelor.platform.model.topology.core.LogicalContent) com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest.newInstance(id);
            obj.setConfigContents(_configContents);
            com.seldelor.platform.model.topology.dev.Controller[] _controllers = new com.seldelor.platform.model.topology.dev.Controller[1];
            _controllers[0] = (com.seldelor.platform.model.topology.dev.Controller) com.ibm.cdb.topomgr.test.topology.dev.ControllerTest.newInstance(id);
            obj.setControllers(_controllers);
            obj.setCurrentMemForAllVMs(id + 1182522327);
            obj.setDataCenter((com.seldelor.platform.model.topology.sys.vmware.DataCenter) com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest.newInstance(id));
            com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[] _dataStores = new com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[1];
            _dataStores[0] = (com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore) com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest.newInstance(id);
            obj.setDataStores(_dataStores);
            obj.setDesiredHugePages(id + 1182522327);
            obj.setDesiredMemorySize(id + 1182522327);
            // Float properties scale the id instead of adding the offset, for example id 3 gives
            // 3000.0f. The int-to-float cast means large ids lose precision instead of wrapping.
            obj.setDesiredProcessingUnits(((float) id) * 1000.0f);
            obj.setDesiredProcessors(id + 1182522327);
            com.seldelor.platform.model.topology.dev.MediaAccessDevice[] _devices = new com.seldelor.platform.model.topology.dev.MediaAccessDevice[1];
            _devices[0] = (com.seldelor.platform.model.topology.dev.MediaAccessDevice) com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest.newInstance(id);
            obj.setDevices(_devices);
            obj.setFaultTolerance(true);
            com.seldelor.platform.model.topology.sys.FileSystem[] _fileSystems = new com.seldelor.platform.model.topology.sys.FileSystem[1];
            _fileSystems[0] = (com.seldelor.platform.model.topology.sys.FileSystem) com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest.newInstance(id);
            obj.setFileSystems(_fileSystems);
            com.seldelor.platform.model.topology.sys.Function[] _functions = new com.seldelor.platform.model.topology.sys.Function[1];
            _functions[0] = (com.seldelor.platform.model.topology.sys.Function) com.ibm.cdb.topomgr.test.topology.sys.FunctionTest.newInstance(id);
            obj.setFunctions(_functions);
            obj.setHacmpNode((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPNodeTest.newInstance(id));
            // This is the same ComputerSystemTest.newInstance(id) call used for the child-system
            // array above.
            obj.setHostSystem((com.seldelor.platform.model.topology.sys.ComputerSystem) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(id));
            com.seldelor.platform.model.topology.net.IpInterface[] _ipInterfaces = new com.seldelor.platform.model.topology.net.IpInterface[1];
            _ipInterfaces[0] = (com.seldelor.platform.model.topology.net.IpInterface) com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest.newInstance(id);
            obj.setIpInterfaces(_ipInterfaces);
            // Flag properties are always set to true, so the id has no effect on them.
            obj.setIsVMIDanLPAR(true);
            com.seldelor.platform.model.topology.net.L2Interface[] _l2Interfaces = new com.seldelor.platform.model.topology.net.L2Interface[1];
            _l2Interfaces[0] = (com.seldelor.platform.model.topology.net.L2Interface) com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest.newInstance(id);
            obj.setL2Interfaces(_l2Interfaces);
            obj.setMacAddressPrefix("GenericFirewall-" + id);
            obj.setMaxHugePages(id + 1182522327);
            obj.setMaxMemorySize(id + 1182522327);
            obj.setMaxProcessingUnits(((float) id) * 1000.0f);
            obj.setMaxProcessors(id + 1182522327);
            obj.setMemory((com.seldelor.platform.model.topology.sys.Memory) com.ibm.cdb.topomgr.test.topology.sys.MemoryTest.newInstance(id));
            obj.setMemoryLimit(id + 1182522327);
            obj.setMemoryReservation(id + 1182522327);
            obj.setMemorySharesLevel(id + 1182522327);
            obj.setMemorySharesValue(id + 1182522327);
            obj.setMemorySize(id + 1182522327);
            obj.setMinHugePages(id + 1182522327);
            obj.setMinMemorySize(id + 1182522327);
            obj.setMinProcessingUnits(((float) id) * 1000.0f);
            obj.setMinProcessors(id + 1182522327);
            com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration[] _networkRedundancyConfigurations = new com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration[1];
            _networkRedundancyConfigurations[0] = (com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration) com.ibm.cdb.topomgr.test.topology.net.NetworkRedundancyConfigurationTest.newInstance(id);
            obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
            obj.setNumCPUs(id + 1182522327);
            obj.setPhysicalPackage((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(id));
            obj.setPrimaryMACAddress("GenericFirewall-" + id);
            obj.setProcessCapacityUnits(id + 1182522327);
            obj.setProcessingCapacity(((float) id) * 1000.0f);
            obj.setProcessorMode(id + 1182522327);
            com.seldelor.platform.model.topology.dev.ProtocolController[] _protocolControllers = new com.seldelor.platform.model.topology.dev.ProtocolController[1];
            _protocolControllers[0] = (com.seldelor.platform.model.topology.dev.ProtocolController) com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(id);
            obj.setProtocolControllers(_protocolControllers);
            com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[] _residesOnVMWareDataStore = new com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[1];
            // VMWareDataStoreTest.newInstance(id) is called a second time here, after its first
            // use for the dataStores array above.
            _residesOnVMWareDataStore[0] = (com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore) com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest.newInstance(id);
            obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
            obj.setServiceConsoleMemSize(id + 1182522327);
            obj.setSharedProcessorPoolName("GenericFirewall-" + id);
            obj.setSharingMode(id + 1182522327);
            obj.setShutdownTimeout(id + 1182522327);
            obj.setSiteInfo((com.seldelor.platform.model.topology.admin.SiteInfo) com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest.newInstance(id));
            obj.setSnmpSystemGroup((com.seldelor.platform.model.topology.sys.SnmpSystemGroup) com.ibm.cdb.topomgr.test.topology.sys.SnmpSystemGroupTest.newInstance(id));
            com.seldelor.platform.model.topology.dev.StorageExtent[] _storageExtent = new com.seldelor.platform.model.topology.dev.StorageExtent[1];
            _storageExtent[0] = (com.seldelor.platform.model.topology.dev.StorageExtent) com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest.newInstance(id);
            obj.setStorageExtent(_storageExtent);
            obj.setSwapMemSize(id + 1182522327);
            obj.setSystemBoardUUID("GenericFirewall-" + id);
            com.seldelor.platform.model.topology.sys.ComputerSystemCluster[] _systemsCluster = new com.seldelor.platform.model.topology.sys.ComputerSystemCluster[1];
            _systemsCluster[0] = (com.seldelor.platform.model.topology.sys.ComputerSystemCluster) com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest.newInstance(id);
            obj.setSystemsCluster(_systemsCluster);
            obj.setTimeZone("GenericFirewall-" + id);
            obj.setType("GenericFirewall-" + id);
            obj.setUncappedWeight(id + 1182522327);
            obj.setVirtualMachineState(id + 1182522327);
            obj.setVmotionEnabled(true);
            obj.setOSDescription("GenericFirewall-" + id);
            obj.setOSKernelVersion("GenericFirewall-" + id);
            obj.setOSMode("GenericFirewall-" + id);
            obj.setOSName("GenericFirewall-" + id);
            obj.setOSVersion("GenericFirewall-" + id);
            obj.setUUID("GenericFirewall-" + id);
            obj.setArchitecture("GenericFirewall-" + id);
            com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
            _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor) com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(id);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            com.seldelor.platform.model.topology.simple.SDeployableComponent[] _deployedComponents = new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
            _deployedComponents[0] = (com.seldelor.platform.model.topology.simple.SDeployableComponent) com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest.newInstance(id);
            obj.setDeployedComponents(_deployedComponents);
            obj.setFqdn("GenericFirewall-" + id);
            // The host and the single hosted-system entry below are both requested from
            // SComputerSystemTest.newInstance with this id.
            obj.setHost((com.seldelor.platform.model.topology.simple.SComputerSystem) com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(id));
            com.seldelor.platform.model.topology.simple.SComputerSystem[] _hostedSystems = new com.seldelor.platform.model.topology.simple.SComputerSystem[1];
            _hostedSystems[0] = (com.seldelor.platform.model.topology.simple.SComputerSystem) com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(id);
            obj.setHostedSystems(_hostedSystems);
            obj.setHwBitness(id + 1182522327);
            obj.setManufacturer("GenericFirewall-" + id);
            obj.setModel("GenericFirewall-" + id);
            obj.setName("GenericFirewall-" + id);
            obj.setOsBitness(id + 1182522327);
            com.seldelor.platform.model.topology.simple.SPhysicalFile[] _physicalFiles = new com.seldelor.platform.model.topology.simple.SPhysicalFile[1];
            _physicalFiles[0] = (com.seldelor.platform.model.topology.simple.SPhysicalFile) com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest.newInstance(id);
            obj.setPhysicalFiles(_physicalFiles);
            obj.setSerialNumber("GenericFirewall-" + id);
            obj.setSignature("GenericFirewall-" + id);
            obj.setSystemId("GenericFirewall-" + id);
            obj.setVirtual(true);
            obj.setVirtualityType("GenericFirewall-" + id);
            // A few reference properties are set to null instead of a value from the id. These are
            // openId here and, further down, scopedId, XA, XD, cmdbSource and guid.
            obj.setOpenId(null);
            // The context object is a new ModelObjectImpl on each call, but it is built from a
            // fixed Guid literal, so every firewall's context object carries the same guid
            // whatever the id.
            com.seldelor.platform.model.ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            // The placeholder flag is also set to true, like the other flags.
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("GenericFirewall-" + id);
            // The organizational entity here and the primary owner near the end both come from
            // OrganizationalEntityTest.newInstance(id).
            obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));
            obj.setOslcChangeRegistrationTime(id + 1182522327);
            obj.setOslcRegistrationTime(id + 1182522327);
            // Roles and service instances follow the same one-element array pattern, built from
            // their test classes for this id.
            com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
            _roles[0] = (com.seldelor.platform.model.topology.process.Role) com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(id);
            obj.setRoles(_roles);
            com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
            _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance) com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(id);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("GenericFirewall-" + id);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("GenericFirewall-" + id);
            // Admin, start, stop and lifecycle numbers all use the same offset sum, so for a given
            // id they hold equal values.
            obj.setAdminState(id + 1182522327);
            obj.setBidiFlag(id + 1182522327);
            obj.setBidiFormat("GenericFirewall-" + id);
            obj.setCmdbSource(null);
            obj.setContextIp("GenericFirewall-" + id);
            obj.setDescription("GenericFirewall-" + id);
            obj.setGuid(null);
            obj.setHierarchyDomain("GenericFirewall-" + id);
            obj.setHierarchyType("GenericFirewall-" + id);
            obj.setLabel("GenericFirewall-" + id);
            obj.setLastStoredTime(id + 1182522327);
            obj.setLocationTag("GenericFirewall-" + id);
            obj.setSourceToken("GenericFirewall-" + id);
            obj.setStartAction(id + 1182522327);
            obj.setStartDelay(id + 1182522327);
            obj.setStartOrder(id + 1182522327);
            obj.setStopAction(id + 1182522327);
            obj.setStopDelay(id + 1182522327);
            obj.setWaitingForGuest(true);
            obj.setCICategory("GenericFirewall-" + id);
            obj.setCIRole(id + 1182522327);
            obj.setAssetID("GenericFirewall-" + id);
            obj.setAssetTag("GenericFirewall-" + id);
            obj.setConfigLastUpdate("GenericFirewall-" + id);
            obj.setGeneralCIRole("GenericFirewall-" + id);
            obj.setLastAuditState(id + 1182522327);
            obj.setLastAuditTime(id + 1182522327);
            obj.setLastLifecycleStateTime(id + 1182522327);
            obj.setLifecycleState(id + 1182522327);
            // This second OrganizationalEntityTest.newInstance(id) call comes after the orgEntity
            // call above.
            obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(id));
            obj.setGenericType("GenericFirewall-" + id);
        } catch (Exception ex) {
            // The failure is only printed to standard error, so a caller of newInstance gets no
            // signal that the object is incomplete.
            ex.printStackTrace();
        }
    }

}
