/*
 * Builds and caches populated FCSwitch model objects for tests, one per integer index. newInstance
 * first looks in a static map; on a miss it creates an FCSwitch through ModelFactory, registers it
 * here and with ComputerSystemTest, and only then fills it through init. init derives each scalar
 * attribute from the index and fills each reference with what the matching sibling test class's
 * newInstance returns for that same index, so one index ties a whole set of test objects together.
 * Registering before init matters because init asks FCSwitchTest for the same index again, and the
 * cached entry ends that recursion. The map is static and shared by all callers until
 * clearInstanceMap replaces it.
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
import com.seldelor.platform.model.topology.storage.FCSwitch;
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
 * Test-data factory for FCSwitch that builds on ComputerSystemTest; its static methods hide the
 * parent's static methods of the same name rather than overriding them, so which one runs depends
 * on the class named at the call site.
 */
public class FCSwitchTest extends ComputerSystemTest
{

    /**
     * Static registry from boxed index to the FCSwitch built for it, shared by every caller in the
     * JVM. The initial capacity of 13 is only a sizing hint; HashMap rounds it up to 16 and grows
     * as needed.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Registers an instance under nIndex, replacing any earlier entry for that index in this map.
     */
    public static void addInstance(int nIndex, FCSwitch anInstance)
    {
        instanceMap_.put(new Integer(nIndex), (FCSwitch)anInstance);
        // Also passes the same object to ComputerSystemTest.addInstance under the same index, so
        // the parent factory's registry receives this switch too.
        ComputerSystemTest.addInstance(nIndex, (FCSwitch)anInstance);
    }
    /**
     * Looks up the cached instance for nIndex, returning null when none has been registered;
     * newInstance relies on that null to decide whether to build one.
     */
    public static Object getInstance(int nIndex)
    {
        // Boxing the index gives a key that compares by value, so any later call with the same int
        // finds this entry.
        return instanceMap_.get(new Integer(nIndex));
    }
    /**
     * Returns the cached FCSwitch for nIndex or builds one; repeated calls with the same index
     * return the same object, and different indexes give independent objects.
     */
    public static Object newInstance(int nIndex)
    {
        Object instance = getInstance(nIndex);
        if (instance == null)
        {
            // ModelFactory supplies the concrete FCSwitch implementation; the result is cast
            // because newInstance is declared to return Object.
            instance = ModelFactory.newInstance(FCSwitch.class);
            // The order of these two steps is required: init below calls
            // FCSwitchTest.newInstance(nIndex) for the hosting switch, and without the
            // registration already in place that call would find nothing, start a new build and
            // recurse until the stack overflows.
            addInstance(nIndex, (FCSwitch)instance);
            // If init fails partway, its catch only prints the error, so the partly filled
            // instance stays registered and later calls return it as is.
            init((FCSwitch)instance, nIndex);
        }
        return instance;
    }
    /**
     * Replaces this class's map with an empty one, so the next newInstance for any index builds a
     * fresh object; entries handed to ComputerSystemTest.addInstance are not touched here.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Fills one FCSwitch with values derived from nIndex; the same index always yields the same
     * values, which lets a test rebuild an object and compare it with the first. It is normally
     * reached only through newInstance, after the instance is registered.
     */
    protected static void init(FCSwitch anInstance, int nIndex)
    {
        // Any exception from a setter or a sibling factory lands in the catch below, which prints
        // it and returns; the setters after the failing one are skipped and the caller gets no
        // signal.
        try
        {
            // Integer attributes use nIndex minus a fixed offset, computed in int arithmetic:
            // index 0 gives -734762415 and index 5 gives -734762410, and an index near
            // Integer.MIN_VALUE wraps around to a large positive value.
            anInstance.setFCSwitchStatus(nIndex - 734762415);
            // String attributes use the class prefix plus the index, so index 7 gives
            // "FCSwitch-7".
            anInstance.setSNSAddress("FCSwitch-" + nIndex);
            // Array-valued references get a single element built by the sibling test class for the
            // same index.
            FCPort _fcport[] = new FCPort[1];
            _fcport[0] = (FCPort)FCPortTest.newInstance(nIndex);
            anInstance.setFcport(_fcport);
            // When reached from newInstance this returns the instance already registered for
            // nIndex, so the switch ends up as its own hosting switch.
            anInstance.setHostingSwitch((FCSwitch)FCSwitchTest.newInstance(nIndex));
            anInstance.setManagementURL("FCSwitch-" + nIndex);
            anInstance.setWorldWideName("FCSwitch-" + nIndex);
            anInstance.setBIOSDate(nIndex - 734762415);
            anInstance.setBIOSManufacturer("FCSwitch-" + nIndex);
            anInstance.setBIOSVersion("FCSwitch-" + nIndex);
            CPU _CPU[] = new CPU[1];
            _CPU[0] = (CPU)CPUTest.newInstance(nIndex);
            anInstance.setCPU(_CPU);
            anInstance.setCPUCoresEnabled(nIndex - 734762415);
            anInstance.setCPUCoresInstalled(nIndex - 734762415);
            anInstance.setCPUDiesEnabled(nIndex - 734762415);
            anInstance.setCPUDiesInstalled(nIndex - 734762415);
            anInstance.setCPULimit(nIndex - 734762415);
            anInstance.setCPUReservation(nIndex - 734762415);
            anInstance.setCPUSharesLevel(nIndex - 734762415);
            anInstance.setCPUSharesValue(nIndex - 734762415);
            anInstance.setCPUSpeed(nIndex - 734762415);
            anInstance.setCPUType("FCSwitch-" + nIndex);
            FCPort _FCPorts[] = new FCPort[1];
            // FCPortTest is asked again for the same index that filled the fcport array above, so
            // both arrays hold whatever that factory returns for nIndex.
            _FCPorts[0] = (FCPort)FCPortTest.newInstance(nIndex);
            anInstance.setFCPorts(_FCPorts);
            // Boolean attributes are set to true regardless of the index.
            anInstance.setGPMPSupportEnabled(true);
            anInstance.setLPARStatus(nIndex - 734762415);
            OperatingSystem _OSInstalled[] = new OperatingSystem[1];
            _OSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(nIndex);
            anInstance.setOSInstalled(_OSInstalled);
            // The running OS comes from the same factory call and index that filled OSInstalled.
            anInstance.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(nIndex));
            anInstance.setROMVersion("FCSwitch-" + nIndex);
            anInstance.setVMID("FCSwitch-" + nIndex);
            anInstance.setZEnterpriseUUID("FCSwitch-" + nIndex);
            ZReportFile _ZReportfiles[] = new ZReportFile[1];
            _ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(nIndex);
            anInstance.setZReportfiles(_ZReportfiles);
            anInstance.setAutoStart(true);
            anInstance.setAvailableMemForAllVMs(nIndex - 734762415);
            anInstance.setAwsInstanceId("FCSwitch-" + nIndex);
            anInstance.setBootOrder("FCSwitch-" + nIndex);
            anInstance.setCdpDeviceId("FCSwitch-" + nIndex);
            ComputerSystem _childSystem[] = new ComputerSystem[1];
            // ComputerSystemTest.newInstance is asked for the same index under which addInstance
            // has already registered this switch with that class.
            _childSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(nIndex);
            anInstance.setChildSystem(_childSystem);
            anInstance.setCluster((MsCluster)MsClusterTest.newInstance(nIndex));
            anInstance.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(nIndex));
            LogicalContent _configContents[] = new LogicalContent[1];
            _configContents[0] = (LogicalContent)LogicalContentTest.newInstance(nIndex);
            anInstance.setConfigContents(_configContents);
            Controller _controllers[] = new Controller[1];
            _controllers[0] = (Controller)ControllerTest.newInstance(nIndex);
            anInstance.setControllers(_controllers);
            anInstance.setCurrentMemForAllVMs(nIndex - 734762415);
            anInstance.setDataCenter((DataCenter)DataCenterTest.newInstance(nIndex));
            VMWareDataStore _dataStores[] = new VMWareDataStore[1];
            _dataStores[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(nIndex);
            anInstance.setDataStores(_dataStores);
            anInstance.setDesiredHugePages(nIndex - 734762415);
            anInstance.setDesiredMemorySize(nIndex - 734762415);
            // Float attributes are the index times 1000, so index 3 gives 3000.0f; the int is
            // converted to float first, so indexes beyond 2^24 lose precision.
            anInstance.setDesiredProcessingUnits(nIndex * 1000.0f);
            anInstance.setDesiredProcessors(nIndex - 734762415);
            MediaAccessDevice _devices[] = new MediaAccessDevice[1];
            _devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(nIndex);
            anInstance.setDevices(_devices);
            anInstance.setFaultTolerance(true);
            FileSystem _fileSystems[] = new FileSystem[1];
            _fileSystems[0] = (FileSystem)FileSystemTest.newInstance(nIndex);
            anInstance.setFileSystems(_fileSystems);
            Function _functions[] = new Function[1];
            _functions[0] = (Function)FunctionTest.newInstance(nIndex);
            anInstance.setFunctions(_functions);
            anInstance.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(nIndex));
            // The host system comes from the same ComputerSystemTest call and index as the child
            // system.
            anInstance.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(nIndex));
            IpInterface _ipInterfaces[] = new IpInterface[1];
            _ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(nIndex);
            anInstance.setIpInterfaces(_ipInterfaces);
            anInstance.setIsVMIDanLPAR(true);
            L2Interface _l2Interfaces[] = new L2Interface[1];
            _l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(nIndex);
            anInstance.setL2Interfaces(_l2Interfaces);
            anInstance.setMacAddressPrefix("FCSwitch-" + nIndex);
            anInstance.setMaxHugePages(nIndex - 734762415);
            anInstance.setMaxMemorySize(nIndex - 734762415);
            anInstance.setMaxProcessingUnits(nIndex * 1000.0f);
            anInstance.setMaxProcessors(nIndex - 734762415);
            anInstance.setMemory((Memory)MemoryTest.newInstance(nIndex));
            anInstance.setMemoryLimit(nIndex - 734762415);
            anInstance.setMemoryReservation(nIndex - 734762415);
            anInstance.setMemorySharesLevel(nIndex - 734762415);
            anInstance.setMemorySharesValue(nIndex - 734762415);
            anInstance.setMemorySize(nIndex - 734762415);
            anInstance.setMinHugePages(nIndex - 734762415);
            anInstance.setMinMemorySize(nIndex - 734762415);
            anInstance.setMinProcessingUnits(nIndex * 1000.0f);
            anInstance.setMinProcessors(nIndex - 734762415);
            NetworkRedundancyConfiguration _networkRedundancyConfigurations[] = new NetworkRedundancyConfiguration[1];
            _networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(nIndex);
            anInstance.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
            anInstance.setNumCPUs(nIndex - 734762415);
            anInstance.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(nIndex));
            anInstance.setPrimaryMACAddress("FCSwitch-" + nIndex);
            anInstance.setProcessCapacityUnits(nIndex - 734762415);
            anInstance.setProcessingCapacity(nIndex * 1000.0f);
            anInstance.setProcessorMode(nIndex - 734762415);
            ProtocolController _protocolControllers[] = new ProtocolController[1];
            _protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(nIndex);
            anInstance.setProtocolControllers(_protocolControllers);
            VMWareDataStore _residesOnVMWareDataStore[] = new VMWareDataStore[1];
            _residesOnVMWareDataStore[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(nIndex);
            anInstance.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
            anInstance.setServiceConsoleMemSize(nIndex - 734762415);
            anInstance.setSharedProcessorPoolName("FCSwitch-" + nIndex);
            anInstance.setSharingMode(nIndex - 734762415);
            anInstance.setShutdownTimeout(nIndex - 734762415);
            anInstance.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(nIndex));
            anInstance.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(nIndex));
            StorageExtent _storageExtent[] = new StorageExtent[1];
            _storageExtent[0] = (StorageExtent)StorageExtentTest.newInstance(nIndex);
            anInstance.setStorageExtent(_storageExtent);
            anInstance.setSwapMemSize(nIndex - 734762415);
            anInstance.setSystemBoardUUID("FCSwitch-" + nIndex);
            ComputerSystemCluster _systemsCluster[] = new ComputerSystemCluster[1];
            _systemsCluster[0] = (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(nIndex);
            anInstance.setSystemsCluster(_systemsCluster);
            anInstance.setTimeZone("FCSwitch-" + nIndex);
            anInstance.setType("FCSwitch-" + nIndex);
            anInstance.setUncappedWeight(nIndex - 734762415);
            anInstance.setVirtualMachineState(nIndex - 734762415);
            anInstance.setVmotionEnabled(true);
            anInstance.setOSDescription("FCSwitch-" + nIndex);
            anInstance.setOSKernelVersion("FCSwitch-" + nIndex);
            anInstance.setOSMode("FCSwitch-" + nIndex);
            anInstance.setOSName("FCSwitch-" + nIndex);
            anInstance.setOSVersion("FCSwitch-" + nIndex);
            anInstance.setUUID("FCSwitch-" + nIndex);
            anInstance.setArchitecture("FCSwitch-" + nIndex);
            BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(nIndex);
            anInstance.setBizAppDescriptors(_bizAppDescriptors);
            SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(nIndex);
            anInstance.setDeployedComponents(_deployedComponents);
            anInstance.setFqdn("FCSwitch-" + nIndex);
            // The host and the single hosted system both come from SComputerSystemTest for the
            // same index.
            anInstance.setHost((SComputerSystem)SComputerSystemTest.newInstance(nIndex));
            SComputerSystem _hostedSystems[] = new SComputerSystem[1];
            _hostedSystems[0] = (SComputerSystem)SComputerSystemTest.newInstance(nIndex);
            anInstance.setHostedSystems(_hostedSystems);
            anInstance.setHwBitness(nIndex - 734762415);
            anInstance.setManufacturer("FCSwitch-" + nIndex);
            anInstance.setModel("FCSwitch-" + nIndex);
            anInstance.setName("FCSwitch-" + nIndex);
            anInstance.setOsBitness(nIndex - 734762415);
            SPhysicalFile _physicalFiles[] = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(nIndex);
            anInstance.setPhysicalFiles(_physicalFiles);
            anInstance.setSerialNumber("FCSwitch-" + nIndex);
            anInstance.setSignature("FCSwitch-" + nIndex);
            anInstance.setSystemId("FCSwitch-" + nIndex);
            anInstance.setVirtual(true);
            anInstance.setVirtualityType("FCSwitch-" + nIndex);
            // A few attributes, such as the open id, scoped id, XA, XD, cmdb source and guid, are
            // set to null explicitly instead of being derived from the index.
            anInstance.setOpenId(null);
            // Each index gets a new ModelObjectImpl built from the same fixed Guid string, so the
            // context object's id does not depend on nIndex.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            anInstance.setContextObject(_contextObject);
            anInstance.setScopedId(null);
            anInstance.setIsPlaceholder(true);
            anInstance.setManagedSystemName("FCSwitch-" + nIndex);
            anInstance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(nIndex));
            anInstance.setOslcChangeRegistrationTime(nIndex - 734762415);
            anInstance.setOslcRegistrationTime(nIndex - 734762415);
            Role _roles[] = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(nIndex);
            anInstance.setRoles(_roles);
            ServiceInstance _serviceInstances[] = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(nIndex);
            anInstance.setServiceInstances(_serviceInstances);
            anInstance.setCDMSource("FCSwitch-" + nIndex);
            anInstance.setXA(null);
            anInstance.setXD(null);
            anInstance.setAddressScope("FCSwitch-" + nIndex);
            anInstance.setAdminState(nIndex - 734762415);
            anInstance.setBidiFlag(nIndex - 734762415);
            anInstance.setBidiFormat("FCSwitch-" + nIndex);
            anInstance.setCmdbSource(null);
            anInstance.setContextIp("FCSwitch-" + nIndex);
            anInstance.setDescription("FCSwitch-" + nIndex);
            // The guid is left null here, unlike the context object, which gets a Guid.
            anInstance.setGuid(null);
            anInstance.setHierarchyDomain("FCSwitch-" + nIndex);
            anInstance.setHierarchyType("FCSwitch-" + nIndex);
            anInstance.setLabel("FCSwitch-" + nIndex);
            // Time-like attributes follow the same offset rule as the other integers; if a setter
            // takes a long, the int result, wrapped or not, is widened only after the subtraction.
            anInstance.setLastStoredTime(nIndex - 734762415);
            anInstance.setLocationTag("FCSwitch-" + nIndex);
            anInstance.setSourceToken("FCSwitch-" + nIndex);
            anInstance.setStartAction(nIndex - 734762415);
            anInstance.setStartDelay(nIndex - 734762415);
            anInstance.setStartOrder(nIndex - 734762415);
            anInstance.setStopAction(nIndex - 734762415);
            anInstance.setStopDelay(nIndex - 734762415);
            anInstance.setWaitingForGuest(true);
            anInstance.setCICategory("FCSwitch-" + nIndex);
            anInstance.setCIRole(nIndex - 734762415);
            anInstance.setAssetID("FCSwitch-" + nIndex);
            anInstance.setAssetTag("FCSwitch-" + nIndex);
            anInstance.setConfigLastUpdate("FCSwitch-" + nIndex);
            anInstance.setGeneralCIRole("FCSwitch-" + nIndex);
            anInstance.setLastAuditState(nIndex - 734762415);
            anInstance.setLastAuditTime(nIndex - 734762415);
            anInstance.setLastLifecycleStateTime(nIndex - 734762415);
            anInstance.setLifecycleState(nIndex - 734762415);
            // The primary owner comes from OrganizationalEntityTest for the same index that
            // supplied the org entity above.
            anInstance.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(nIndex));
        }
        catch(Exception _ex) {
          _ex.printStackTrace();
        }
    }
}
