/*
 * Builds and caches sample GenericComputerSystem model objects for tests, one per integer id, with
 * every attribute filled in from that id. newInstance looks the id up in a static map and only on
 * a miss creates the object through ModelFactory, registers it, then runs init. Registration puts
 * the object both in this class's map and, through ComputerSystemTest.addInstance, in the parent
 * test's registry under the same id. init sets scalar attributes from the id and fills each
 * relationship with objects from the matching test helper for the same id, so the sample graph is
 * repeatable from the id alone.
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
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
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
 * Test/example for the base object implementation classes.
 */
public class GenericComputerSystemTest extends com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest {

/**
 * Static registry shared by every caller in the JVM, mapping an Integer id to the
 * GenericComputerSystem built for it; entries stay until clearInstanceMap replaces the map.
 */
static private Map instanceMap_ = new HashMap(13);    

/**
 * Stores the object under the boxed id, replacing any earlier entry for that id, and then hands it
 * to ComputerSystemTest.addInstance so the parent test's registry also holds it under the same id.
 */
public static void addInstance(int id, GenericComputerSystem object) {
    instanceMap_.put(new Integer(id),object);
    ComputerSystemTest.addInstance(id,object);
} //addInstance

/**
 * Returns the object registered for the id in this class's map, or null when none was added since
 * the last clear; the result is typed Object, so callers cast it as newInstance does.
 */
public static Object getInstance(int id) {
    return instanceMap_.get(new Integer(id));
} //getInstance

/**
 * Returns the cached object for the id, building one only on the first call, so repeated calls
 * with the same id give back the same instance rather than a fresh copy.
 */
public static Object newInstance(int id) {

    Object result = getInstance(id);
    // A null lookup is the only trigger for creation; a registered object is returned as it is,
    // without running init again.
    if (result == null) {
        result = ModelFactory.newInstance(GenericComputerSystem.class);
        // Registration comes before init so the object is already findable by id while init asks
        // other test helpers for their instances of the same id; if those helpers come back to
        // this map, they find the object in progress instead of starting another build.
        addInstance(id, (GenericComputerSystem)result);
        // If init throws, the exception is caught inside init, so the object stays registered and
        // is returned with only the attributes set before the failure.
        init((GenericComputerSystem)result, id);
    }
    return result;
}

/**
 * Remove all instances added to the test case instance map so far.
 */
public void clearInstanceMap() {
   // Only this class's map is replaced; objects that addInstance also passed to ComputerSystemTest
   // stay registered there.
   instanceMap_= new HashMap(13);
} //clearInstanceMap

/**
 * Fills every attribute from the id with a fixed scheme: int attributes get id-463765823 (id 5
 * gives -463765818), float attributes get id*1000 (id 5 gives 5000.0f), string attributes get
 * "GenericComputerSystem-" plus the id, and boolean attributes get true.
 */
protected static void init(GenericComputerSystem object, int id) {
    try {
      // Plain int subtraction; it wraps around for ids below Integer.MIN_VALUE + 463765823, and
      // the same holds for every later id-463765823 value.
      object.setBIOSDate(id-463765823);
      object.setBIOSManufacturer("GenericComputerSystem-"+id);
      object.setBIOSVersion("GenericComputerSystem-"+id);
      // Each array-valued relationship is filled the same way: a one-element array whose entry
      // comes from the related test helper's newInstance for the same id.
      CPU _CPU[] = new CPU[1];
      _CPU[0] = (CPU)CPUTest.newInstance(id);
      object.setCPU(_CPU);
      object.setCPUCoresEnabled(id-463765823);
      object.setCPUCoresInstalled(id-463765823);
      object.setCPUDiesEnabled(id-463765823);
      object.setCPUDiesInstalled(id-463765823);
      object.setCPULimit(id-463765823);
      object.setCPUReservation(id-463765823);
      object.setCPUSharesLevel(id-463765823);
      object.setCPUSharesValue(id-463765823);
      object.setCPUSpeed(id-463765823);
      object.setCPUType("GenericComputerSystem-"+id);
      FCPort _FCPorts[] = new FCPort[1];
      _FCPorts[0] = (FCPort)FCPortTest.newInstance(id);
      object.setFCPorts(_FCPorts);
      object.setGPMPSupportEnabled(true);
      object.setLPARStatus(id-463765823);
      OperatingSystem _OSInstalled[] = new OperatingSystem[1];
      _OSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(id);
      object.setOSInstalled(_OSInstalled);
      // The running OS comes from the same helper call and id as the single installed OS in the
      // array above.
      object.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(id));
      object.setROMVersion("GenericComputerSystem-"+id);
      object.setVMID("GenericComputerSystem-"+id);
      object.setZEnterpriseUUID("GenericComputerSystem-"+id);
      ZReportFile _ZReportfiles[] = new ZReportFile[1];
      _ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(id);
      object.setZReportfiles(_ZReportfiles);
      object.setAutoStart(true);
      object.setAvailableMemForAllVMs(id-463765823);
      object.setAwsInstanceId("GenericComputerSystem-"+id);
      object.setBootOrder("GenericComputerSystem-"+id);
      object.setCdpDeviceId("GenericComputerSystem-"+id);
      ComputerSystem _childSystem[] = new ComputerSystem[1];
      // This nested lookup runs after addInstance has already put this object into the parent
      // test's registry under the same id.
      _childSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(id);
      object.setChildSystem(_childSystem);
      object.setCluster((MsCluster)MsClusterTest.newInstance(id));
      object.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(id));
      LogicalContent _configContents[] = new LogicalContent[1];
      _configContents[0] = (LogicalContent)LogicalContentTest.newInstance(id);
      object.setConfigContents(_configContents);
      Controller _controllers[] = new Controller[1];
      _controllers[0] = (Controller)ControllerTest.newInstance(id);
      object.setControllers(_controllers);
      object.setCurrentMemForAllVMs(id-463765823);
      object.setDataCenter((DataCenter)DataCenterTest.newInstance(id));
      VMWareDataStore _dataStores[] = new VMWareDataStore[1];
      _dataStores[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(id);
      object.setDataStores(_dataStores);
      object.setDesiredHugePages(id-463765823);
      object.setDesiredMemorySize(id-463765823);
      // The cast converts id to float before the multiplication, so the product is computed in
      // float rather than int arithmetic.
      object.setDesiredProcessingUnits((float)id*1000);
      object.setDesiredProcessors(id-463765823);
      MediaAccessDevice _devices[] = new MediaAccessDevice[1];
      _devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(id);
      object.setDevices(_devices);
      object.setFaultTolerance(true);
      FileSystem _fileSystems[] = new FileSystem[1];
      _fileSystems[0] = (FileSystem)FileSystemTest.newInstance(id);
      object.setFileSystems(_fileSystems);
      Function _functions[] = new Function[1];
      _functions[0] = (Function)FunctionTest.newInstance(id);
      object.setFunctions(_functions);
      object.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(id));
      IpInterface _ipInterfaces[] = new IpInterface[1];
      _ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(id);
      object.setIpInterfaces(_ipInterfaces);
      object.setIsVMIDanLPAR(true);
      L2Interface _l2Interfaces[] = new L2Interface[1];
      _l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(id);
      object.setL2Interfaces(_l2Interfaces);
      object.setMacAddressPrefix("GenericComputerSystem-"+id);
      object.setMaxHugePages(id-463765823);
      object.setMaxMemorySize(id-463765823);
      object.setMaxProcessingUnits((float)id*1000);
      object.setMaxProcessors(id-463765823);
      object.setMemory((Memory)MemoryTest.newInstance(id));
      object.setMemoryLimit(id-463765823);
      object.setMemoryReservation(id-463765823);
      object.setMemorySharesLevel(id-463765823);
      object.setMemorySharesValue(id-463765823);
      object.setMemorySize(id-463765823);
      object.setMinHugePages(id-463765823);
      object.setMinMemorySize(id-463765823);
      object.setMinProcessingUnits((float)id*1000);
      object.setMinProcessors(id-463765823);
      NetworkRedundancyConfiguration _networkRedundancyConfigurations[] = new NetworkRedundancyConfiguration[1];
      _networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(id);
      object.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
      object.setNumCPUs(id-463765823);
      object.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(id));
      object.setPrimaryMACAddress("GenericComputerSystem-"+id);
      object.setProcessCapacityUnits(id-463765823);
      object.setProcessingCapacity((float)id*1000);
      object.setProcessorMode(id-463765823);
      ProtocolController _protocolControllers[] = new ProtocolController[1];
      _protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(id);
      object.setProtocolControllers(_protocolControllers);
      VMWareDataStore _residesOnVMWareDataStore[] = new VMWareDataStore[1];
      // Uses the same helper and id as the dataStores array built above, so both relationships are
      // filled from VMWareDataStoreTest's instance for this id.
      _residesOnVMWareDataStore[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(id);
      object.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
      object.setServiceConsoleMemSize(id-463765823);
      object.setSharedProcessorPoolName("GenericComputerSystem-"+id);
      object.setSharingMode(id-463765823);
      object.setShutdownTimeout(id-463765823);
      object.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(id));
      object.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(id));
      StorageExtent _storageExtent[] = new StorageExtent[1];
      _storageExtent[0] = (StorageExtent)StorageExtentTest.newInstance(id);
      object.setStorageExtent(_storageExtent);
      object.setSwapMemSize(id-463765823);
      object.setSystemBoardUUID("GenericComputerSystem-"+id);
      ComputerSystemCluster _systemsCluster[] = new ComputerSystemCluster[1];
      _systemsCluster[0] = (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(id);
      object.setSystemsCluster(_systemsCluster);
      object.setTimeZone("GenericComputerSystem-"+id);
      object.setType("GenericComputerSystem-"+id);
      object.setUncappedWeight(id-463765823);
      object.setVirtualMachineState(id-463765823);
      object.setVmotionEnabled(true);
      object.setOSDescription("GenericComputerSystem-"+id);
      object.setOSKernelVersion("GenericComputerSystem-"+id);
      object.setOSMode("GenericComputerSystem-"+id);
      object.setOSName("GenericComputerSystem-"+id);
      object.setOSVersion("GenericComputerSystem-"+id);
      object.setUUID("GenericComputerSystem-"+id);
      object.setArchitecture("GenericComputerSystem-"+id);
      BizAppDescriptor _bizAppDescriptors[] = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
      object.setBizAppDescriptors(_bizAppDescriptors);
      SDeployableComponent _deployedComponents[] = new SDeployableComponent[1];
      _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(id);
      object.setDeployedComponents(_deployedComponents);
      object.setFqdn("GenericComputerSystem-"+id);
      // Host and the one-element hostedSystems array below both come from
      // SComputerSystemTest.newInstance with the same id.
      object.setHost((SComputerSystem)SComputerSystemTest.newInstance(id));
      SComputerSystem _hostedSystems[] = new SComputerSystem[1];
      _hostedSystems[0] = (SComputerSystem)SComputerSystemTest.newInstance(id);
      object.setHostedSystems(_hostedSystems);
      object.setHwBitness(id-463765823);
      object.setManufacturer("GenericComputerSystem-"+id);
      object.setModel("GenericComputerSystem-"+id);
      object.setName("GenericComputerSystem-"+id);
      object.setOsBitness(id-463765823);
      SPhysicalFile _physicalFiles[] = new SPhysicalFile[1];
      _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(id);
      object.setPhysicalFiles(_physicalFiles);
      object.setSerialNumber("GenericComputerSystem-"+id);
      object.setSignature("GenericComputerSystem-"+id);
      object.setSystemId("GenericComputerSystem-"+id);
      object.setVirtual(true);
      object.setVirtualityType("GenericComputerSystem-"+id);
      // A few attributes, such as openId, scopedId, xA, xD, cmdbSource and guid, are set to null
      // rather than derived from the id.
      object.setOpenId(null);
      // The context object does not depend on the id: every object built here gets a new
      // ModelObjectImpl created from the same fixed Guid string.
      ModelObject _contextObject = new com.ibm.cdb.topomgr.ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      object.setContextObject(_contextObject);
      object.setScopedId(null);
      object.setIsPlaceholder(true);
      object.setManagedSystemName("GenericComputerSystem-"+id);
      // The organizational entity comes from OrganizationalEntityTest for this id; primaryOwner
      // below is filled by the same call with the same id.
      object.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
      object.setOslcChangeRegistrationTime(id-463765823);
      object.setOslcRegistrationTime(id-463765823);
      Role _roles[] = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(id);
      object.setRoles(_roles);
      ServiceInstance _serviceInstances[] = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
      object.setServiceInstances(_serviceInstances);
      object.setCDMSource("GenericComputerSystem-"+id);
      object.setXA(null);
      object.setXD(null);
      object.setAddressScope("GenericComputerSystem-"+id);
      object.setAdminState(id-463765823);
      object.setBidiFlag(id-463765823);
      object.setBidiFormat("GenericComputerSystem-"+id);
      object.setCmdbSource(null);
      object.setContextIp("GenericComputerSystem-"+id);
      object.setDescription("GenericComputerSystem-"+id);
      // The guid set to null here is separate from the fixed Guid given to the context object
      // above.
      object.setGuid(null);
      object.setHierarchyDomain("GenericComputerSystem-"+id);
      object.setHierarchyType("GenericComputerSystem-"+id);
      object.setLabel("GenericComputerSystem-"+id);
      object.setLastStoredTime(id-463765823);
      object.setLocationTag("GenericComputerSystem-"+id);
      object.setSourceToken("GenericComputerSystem-"+id);
      object.setStartAction(id-463765823);
      object.setStartDelay(id-463765823);
      object.setStartOrder(id-463765823);
      object.setStopAction(id-463765823);
      object.setStopDelay(id-463765823);
      object.setWaitingForGuest(true);
      object.setCICategory("GenericComputerSystem-"+id);
      object.setCIRole(id-463765823);
      object.setAssetID("GenericComputerSystem-"+id);
      object.setAssetTag("GenericComputerSystem-"+id);
      object.setConfigLastUpdate("GenericComputerSystem-"+id);
      object.setGeneralCIRole("GenericComputerSystem-"+id);
      object.setLastAuditState(id-463765823);
      object.setLastAuditTime(id-463765823);
      object.setLastLifecycleStateTime(id-463765823);
      object.setLifecycleState(id-463765823);
      // Same helper and id as setOrgEntity earlier, so both attributes are filled from
      // OrganizationalEntityTest's instance for this id.
      object.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
      // Unlike the other string values, this one is built with spaces around the plus sign, but it
      // produces the same "GenericComputerSystem-" plus id format.
      object.setGenericType("GenericComputerSystem-" + id);
    } // try
    catch (Exception exc) {
      exc.printStackTrace();
    } //catch
} //init

} // Class GenericComputerSystemTest
