/*
 * Builds and caches test Hypervisor model objects, one per integer id, with attribute values
 * derived from that id. newInstance checks the static map first. Only on a miss does it create an
 * object through ModelFactory, register it here and with ApplianceTest, and then call init. init
 * gives each scalar attribute a value computed from the id, and fills each reference or
 * one-element array with whatever the matching test class's newInstance returns for the same id.
 * The map is static, so every caller shares it until clearInstanceMap swaps in an empty one.
 */
package com.ibm.cdb.topomgr.test.topology.sys.appliance;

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
import com.seldelor.platform.model.topology.sys.appliance.Hypervisor;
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
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends ApplianceTest so that each Hypervisor registered here is also passed up to the parent's
 * addInstance with the same id.
 */
public class HypervisorTest extends ApplianceTest
{
    /**
     * Keys are boxed ids and values are the Hypervisor objects built for them. It is static, so
     * entries outlive any single test object until clearInstanceMap replaces the map.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the object under its id in this class's map and then in ApplianceTest's. A second
     * call with the same id overwrites the earlier entry rather than keeping both.
     */
    public static void addInstance(int id, Hypervisor instance)
    {
        // Integer uses value equality, so a later lookup with a fresh Integer for the same id
        // finds this entry.
        instanceMap_.put(new Integer(id), instance);
        // Passes the same id and object to the superclass so lookups made through ApplianceTest
        // also see this hypervisor.
        ApplianceTest.addInstance(id, instance);
    }

    /**
     * Returns null for an id that was never added or was dropped by clearInstanceMap. newInstance
     * relies on that null to decide whether to build a new object.
     */
    public static Object getInstance(int id)
    {
        return instanceMap_.get(new Integer(id));
    }

    /**
     * Acts as a per-id factory. Repeated calls with the same id return the same object, and init
     * runs only the first time.
     */
    public static Object newInstance(int id)
    {
        Object obj = getInstance(id);
        // A miss means nothing is cached for this id, so a new object is built. A hit skips
        // creation and init entirely.
        if (obj == null)
        {
            // Creates an empty Hypervisor through ModelFactory; all attributes are set afterwards
            // by init.
            obj = ModelFactory.newInstance(Hypervisor.class);
            // Registration happens before init. A call to newInstance with this id made while init
            // is still running therefore gets this same, partly filled object instead of starting
            // another one.
            addInstance(id, (Hypervisor)obj);
            // Sets all attr for an instance
            init((Hypervisor)obj, id);
        }
        // The result is typed Object, so callers cast it to Hypervisor, as init does with the
        // results of the other test classes.
        return obj;
    }

    /**
     * Only this class's map is replaced. Entries that addInstance passed to ApplianceTest are not
     * touched here.
     */
    @Override
    public void clearInstanceMap()
    {
        // Assigns a new empty map instead of clearing the old one, so code still holding the
        // previous map reference keeps its entries.
        instanceMap_ = new HashMap(13);
    }

    /**
     * set all attributes for an instance.
     */
    protected static void init(Hypervisor obj, int id)
    {
        // Any exception from a setter or from another test class's newInstance stops the remaining
        // assignments. The object keeps whatever was set so far and stays in the map.
        try
        {
            // Integer attributes are id minus a fixed offset, computed in int arithmetic. For id 7
            // this gives 7 - 476967113 = -476967106. Any id below -1670516535 wraps around to a
            // large positive value.
            obj.setHypervisorType(id - 476967113);
            obj.setBIOSDate(id - 476967113);
            // String attributes are the class name, a dash and the id, so id 7 gives
            // "Hypervisor-7". This lets a test tell which id produced a value.
            obj.setBIOSManufacturer("Hypervisor" + "-" + id);
            obj.setBIOSVersion("Hypervisor" + "-" + id);
            // Each array-valued attribute gets a one-element array holding the related test object
            // built for the same id.
            CPU[] _CPU =
            { (CPU)CPUTest.newInstance(id) };
            obj.setCPU(_CPU);
            obj.setCPUCoresEnabled(id - 476967113);
            obj.setCPUCoresInstalled(id - 476967113);
            obj.setCPUDiesEnabled(id - 476967113);
            obj.setCPUDiesInstalled(id - 476967113);
            obj.setCPULimit(id - 476967113);
            obj.setCPUReservation(id - 476967113);
            obj.setCPUSharesLevel(id - 476967113);
            obj.setCPUSharesValue(id - 476967113);
            obj.setCPUSpeed(id - 476967113);
            obj.setCPUType("Hypervisor" + "-" + id);
            FCPort[] _FCPorts =
            { (FCPort)FCPortTest.newInstance(id) };
            obj.setFCPorts(_FCPorts);
            // Boolean attributes in this method are all set to true, so the default false is never
            // what a test reads back.
            obj.setGPMPSupportEnabled(true);
            obj.setLPARStatus(id - 476967113);
            OperatingSystem[] _OSInstalled =
            { (OperatingSystem)OperatingSystemTest.newInstance(id) };
            obj.setOSInstalled(_OSInstalled);
            // Uses the same id as the OSInstalled entry above, so whatever OperatingSystemTest
            // returns for this id fills both attributes.
            obj.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(id));
            obj.setROMVersion("Hypervisor" + "-" + id);
            obj.setVMID("Hypervisor" + "-" + id);
            obj.setZEnterpriseUUID("Hypervisor" + "-" + id);
            ZReportFile[] _ZReportfiles =
            { (ZReportFile)ZReportFileTest.newInstance(id) };
            obj.setZReportfiles(_ZReportfiles);
            obj.setAutoStart(true);
            obj.setAvailableMemForAllVMs(id - 476967113);
            obj.setAwsInstanceId("Hypervisor" + "-" + id);
            obj.setBootOrder("Hypervisor" + "-" + id);
            obj.setCdpDeviceId("Hypervisor" + "-" + id);
            // ComputerSystemTest.newInstance(id) is called again for hostSystem below, so the
            // child array and the host both come from the same id.
            ComputerSystem[] _childSystem =
            { (ComputerSystem)ComputerSystemTest.newInstance(id) };
            obj.setChildSystem(_childSystem);
            obj.setCluster((MsCluster)MsClusterTest.newInstance(id));
            obj.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(id));
            LogicalContent[] _configContents =
            { (LogicalContent)LogicalContentTest.newInstance(id) };
            obj.setConfigContents(_configContents);
            Controller[] _controllers =
            { (Controller)ControllerTest.newInstance(id) };
            obj.setControllers(_controllers);
            obj.setCurrentMemForAllVMs(id - 476967113);
            obj.setDataCenter((DataCenter)DataCenterTest.newInstance(id));
            VMWareDataStore[] _dataStores =
            { (VMWareDataStore)VMWareDataStoreTest.newInstance(id) };
            obj.setDataStores(_dataStores);
            obj.setDesiredHugePages(id - 476967113);
            obj.setDesiredMemorySize(id - 476967113);
            // Float attributes are id times 1000.0f. For id 3 this gives 3000.0, and no offset is
            // subtracted.
            obj.setDesiredProcessingUnits(id * 1000.0f);
            obj.setDesiredProcessors(id - 476967113);
            MediaAccessDevice[] _devices =
            { (MediaAccessDevice)MediaAccessDeviceTest.newInstance(id) };
            obj.setDevices(_devices);
            obj.setFaultTolerance(true);
            FileSystem[] _fileSystems =
            { (FileSystem)FileSystemTest.newInstance(id) };
            obj.setFileSystems(_fileSystems);
            Function[] _functions =
            { (Function)FunctionTest.newInstance(id) };
            obj.setFunctions(_functions);
            obj.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(id));
            obj.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(id));
            IpInterface[] _ipInterfaces =
            { (IpInterface)IpInterfaceTest.newInstance(id) };
            obj.setIpInterfaces(_ipInterfaces);
            obj.setIsVMIDanLPAR(true);
            L2Interface[] _l2Interfaces =
            { (L2Interface)L2InterfaceTest.newInstance(id) };
            obj.setL2Interfaces(_l2Interfaces);
            obj.setMacAddressPrefix("Hypervisor" + "-" + id);
            obj.setMaxHugePages(id - 476967113);
            obj.setMaxMemorySize(id - 476967113);
            obj.setMaxProcessingUnits(id * 1000.0f);
            obj.setMaxProcessors(id - 476967113);
            // References to single related objects come from the matching test class's newInstance
            // with the same id, just like the array entries.
            obj.setMemory((Memory)MemoryTest.newInstance(id));
            obj.setMemoryLimit(id - 476967113);
            obj.setMemoryReservation(id - 476967113);
            obj.setMemorySharesLevel(id - 476967113);
            obj.setMemorySharesValue(id - 476967113);
            obj.setMemorySize(id - 476967113);
            obj.setMinHugePages(id - 476967113);
            obj.setMinMemorySize(id - 476967113);
            obj.setMinProcessingUnits(id * 1000.0f);
            obj.setMinProcessors(id - 476967113);
            NetworkRedundancyConfiguration[] _networkRedundancyConfigurations =
            { (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(id) };
            obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
            obj.setNumCPUs(id - 476967113);
            obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(id));
            obj.setPrimaryMACAddress("Hypervisor" + "-" + id);
            obj.setProcessCapacityUnits(id - 476967113);
            obj.setProcessingCapacity(id * 1000.0f);
            obj.setProcessorMode(id - 476967113);
            ProtocolController[] _protocolControllers =
            { (ProtocolController)ProtocolControllerTest.newInstance(id) };
            obj.setProtocolControllers(_protocolControllers);
            // Built from the same id as the dataStores array above, so both attributes draw on
            // VMWareDataStoreTest's result for this id.
            VMWareDataStore[] _residesOnVMWareDataStore =
            { (VMWareDataStore)VMWareDataStoreTest.newInstance(id) };
            obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
            obj.setServiceConsoleMemSize(id - 476967113);
            obj.setSharedProcessorPoolName("Hypervisor" + "-" + id);
            obj.setSharingMode(id - 476967113);
            obj.setShutdownTimeout(id - 476967113);
            obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(id));
            obj.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(id));
            StorageExtent[] _storageExtent =
            { (StorageExtent)StorageExtentTest.newInstance(id) };
            obj.setStorageExtent(_storageExtent);
            obj.setSwapMemSize(id - 476967113);
            obj.setSystemBoardUUID("Hypervisor" + "-" + id);
            ComputerSystemCluster[] _systemsCluster =
            { (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(id) };
            obj.setSystemsCluster(_systemsCluster);
            obj.setTimeZone("Hypervisor" + "-" + id);
            obj.setType("Hypervisor" + "-" + id);
            obj.setUncappedWeight(id - 476967113);
            obj.setVirtualMachineState(id - 476967113);
            obj.setVmotionEnabled(true);

            // Sets the OS text attributes with the same "Hypervisor-<id>" pattern as the other
            // strings, separately from the OperatingSystem objects set earlier.
            obj.setOSDescription("Hypervisor" + "-" + id);
            obj.setOSKernelVersion("Hypervisor" + "-" + id);
            obj.setOSMode("Hypervisor" + "-" + id);
            obj.setOSName("Hypervisor" + "-" + id);
            obj.setOSVersion("Hypervisor" + "-" + id);
            obj.setUUID("Hypervisor" + "-" + id);
            obj.setArchitecture("Hypervisor" + "-" + id);

            BizAppDescriptor[] _bizAppDescriptors =
            { (BizAppDescriptor)BizAppDescriptorTest.newInstance(id) };
            obj.setBizAppDescriptors(_bizAppDescriptors);
            SDeployableComponent[] _deployedComponents =
            { (SDeployableComponent)SDeployableComponentTest.newInstance(id) };
            obj.setDeployedComponents(_deployedComponents);
            obj.setFqdn("Hypervisor" + "-" + id);
            // SComputerSystemTest is asked for the same id here and for the hostedSystems array
            // just below.
            obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(id));
            SComputerSystem[] _hostedSystems =
            { (SComputerSystem)SComputerSystemTest.newInstance(id) };
            obj.setHostedSystems(_hostedSystems);
            obj.setHwBitness(id - 476967113);
            obj.setManufacturer("Hypervisor" + "-" + id);
            obj.setModel("Hypervisor" + "-" + id);
            obj.setName("Hypervisor" + "-" + id);
            obj.setOsBitness(id - 476967113);
            SPhysicalFile[] _physicalFiles =
            { (SPhysicalFile)SPhysicalFileTest.newInstance(id) };
            obj.setPhysicalFiles(_physicalFiles);
            obj.setSerialNumber("Hypervisor" + "-" + id);
            obj.setSignature("Hypervisor" + "-" + id);
            obj.setSystemId("Hypervisor" + "-" + id);
            obj.setVirtual(true);
            obj.setVirtualityType("Hypervisor" + "-" + id);

            // openId, and scopedId a few lines down, are set to null explicitly rather than given
            // id-based values.
            obj.setOpenId(null);
            // The context object is a new ModelObjectImpl on every init call, built from a fixed
            // Guid string. Its identity does not depend on id.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);

            // Marks the object as a placeholder with true, in line with the other boolean
            // attributes.
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("Hypervisor" + "-" + id);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
            obj.setOslcChangeRegistrationTime(id - 476967113);
            obj.setOslcRegistrationTime(id - 476967113);
            Role[] _roles =
            { (Role)RoleTest.newInstance(id) };
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances =
            { (ServiceInstance)ServiceInstanceTest.newInstance(id) };
            obj.setServiceInstances(_serviceInstances);

            obj.setCDMSource("Hypervisor" + "-" + id);
            // XA and XD are set to null, not built from the id.
            obj.setXA(null);
            obj.setXD(null);

            obj.setAddressScope("Hypervisor" + "-" + id);
            obj.setAdminState(id - 476967113);
            obj.setBidiFlag(id - 476967113);
            obj.setBidiFormat("Hypervisor" + "-" + id);
            obj.setCmdbSource(null);
            obj.setContextIp("Hypervisor" + "-" + id);
            obj.setDescription("Hypervisor" + "-" + id);
            // guid and cmdbSource are set to null here, while label, description and the other
            // strings keep the id pattern.
            obj.setGuid(null);
            obj.setHierarchyDomain("Hypervisor" + "-" + id);
            obj.setHierarchyType("Hypervisor" + "-" + id);
            obj.setLabel("Hypervisor" + "-" + id);
            obj.setLastStoredTime(id - 476967113);
            obj.setLocationTag("Hypervisor" + "-" + id);
            obj.setSourceToken("Hypervisor" + "-" + id);
            obj.setStartAction(id - 476967113);
            obj.setStartDelay(id - 476967113);
            obj.setStartOrder(id - 476967113);
            obj.setStopAction(id - 476967113);
            obj.setStopDelay(id - 476967113);
            obj.setWaitingForGuest(true);
            obj.setCICategory("Hypervisor" + "-" + id);
            obj.setCIRole(id - 476967113);
            obj.setAssetID("Hypervisor" + "-" + id);
            obj.setAssetTag("Hypervisor" + "-" + id);
            obj.setConfigLastUpdate("Hypervisor" + "-" + id);
            obj.setGeneralCIRole("Hypervisor" + "-" + id);
            obj.setLastAuditState(id - 476967113);
            obj.setLastAuditTime(id - 476967113);
            obj.setLastLifecycleStateTime(id - 476967113);
            obj.setLifecycleState(id - 476967113);
            // primaryOwner and orgEntity both come from OrganizationalEntityTest for the same id.
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
        } catch (Exception ex)
        {
            // The failure is only printed. newInstance still returns the object, so a caller
            // cannot tell a complete instance from one that init left partly set.
            ex.printStackTrace();
        }
    }
}
