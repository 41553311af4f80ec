/*
 * Builds fully populated Appliance model objects for tests and caches them by an integer index so
 * that repeated requests share one object. newInstance first looks in the cache. On a miss it
 * creates the object through ModelFactory, registers it here and in the ComputerSystemTest
 * registry, then fills it through init. init derives each scalar attribute from the index and
 * fills each relation with an object from the matching sibling test helper's newInstance, called
 * with the same index. The cache is static state shared by every caller, and clearInstanceMap
 * resets only this class's part of it.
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
import com.seldelor.platform.model.topology.sys.appliance.Appliance;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test data helper for Appliance that extends the ComputerSystemTest helper, so an appliance is
 * also reachable wherever computer systems are looked up by index.
 */
public class ApplianceTest extends ComputerSystemTest {

/**
 * Shared static registry from boxed index to the Appliance built for it. It uses raw types, so
 * values come back as Object and callers must cast. Initial capacity 13 is only a sizing hint and
 * does not limit the number of entries.
 */
private static Map instanceMap_ = new HashMap(13);


  /**
   * Stores the instance under index in this registry and in the parent registry. A second call
   * with the same index replaces the earlier entry in this map.
   */
  public static void addInstance(final int index, final Appliance instance){
    instanceMap_.put(new Integer(index), instance);
    // Registering with the parent as well lets code that asks ComputerSystemTest for this index
    // find the appliance, because an Appliance is a ComputerSystem.
    ComputerSystemTest.addInstance(index,instance);
  }

  /**
   * Returns the cached appliance for index, or null when none has been added since the map was
   * last reset.
   */
  public static Object getInstance(int index) {
    // Boxing the index gives keys that compare by value, so new Integer(5) finds an entry stored
    // under another new Integer(5).
    return instanceMap_.get(new Integer(index));
  }
  /**
   * Returns the cached appliance for index, or builds, registers and initialises a new one, so
   * every call with the same index yields the same object until the map is cleared.
   */
  public static Object newInstance(int index) {
    Object obj = getInstance(index);
    // Only a cache miss creates an object, so init runs at most once per index between resets.
    if (obj == null) {
      obj = (Appliance)ModelFactory.newInstance(Appliance.class);
      // Registration happens before init. Every lookup of this index during init, including the
      // nested helper calls, therefore already sees this object even though its attributes are not
      // yet set.
      addInstance(index, (Appliance)obj);
      // init swallows its own exceptions, so the object returned here may be only partly filled if
      // one of the setters or helpers failed.
      init((Appliance)obj, index);
    }
    return obj;
  }

  /**
   * Replaces the static map even though this is an instance method, so it clears the cache for all
   * callers. It does not clear the entries added to the ComputerSystemTest registry.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * initialise test data for Appliance
   * @param index the index to use in generating the attribute data
   */
  protected static void init(Appliance obj,int index) {
    try {
      // Numeric attributes use index minus a fixed offset, computed in int arithmetic. For
      // example, index 0 gives -86080115 and index 3 gives -86080112. A very negative index would
      // wrap around before the setter sees it.
      obj.setBIOSDate(index-86080115);
      // Text attributes are the literal prefix joined to the decimal index. For example, index 3
      // gives "Appliance-3", so values from different indexes never compare equal.
      obj.setBIOSManufacturer("Appliance-"+index);
      obj.setBIOSVersion("Appliance-"+index);
      // Each multi-valued relation is set as a one-element array whose single entry comes from the
      // related type's test helper, called with the same index.
      CPU _CPU [] = new CPU [1];
      // The helper returns Object and the cast picks the element type. If the helper returns the
      // wrong type, a ClassCastException reaches the catch below and skips every later setter.
      _CPU[0] = (CPU)(com.ibm.cdb.topomgr.test.topology.sys.CPUTest.newInstance(index));
      obj.setCPU (_CPU);
      obj.setCPUCoresEnabled(index-86080115);
      obj.setCPUCoresInstalled(index-86080115);
      obj.setCPUDiesEnabled(index-86080115);
      obj.setCPUDiesInstalled(index-86080115);
      obj.setCPULimit(index-86080115);
      obj.setCPUReservation(index-86080115);
      obj.setCPUSharesLevel(index-86080115);
      obj.setCPUSharesValue(index-86080115);
      obj.setCPUSpeed(index-86080115);
      obj.setCPUType("Appliance-"+index);
      FCPort _FCPorts [] = new FCPort [1];
      _FCPorts[0] = (FCPort)(com.ibm.cdb.topomgr.test.topology.dev.FCPortTest.newInstance(index));
      obj.setFCPorts (_FCPorts);
      // Boolean attributes are always set to true, whatever the index.
      obj.setGPMPSupportEnabled(true);
      obj.setLPARStatus(index-86080115);
      OperatingSystem _OSInstalled [] = new OperatingSystem [1];
      _OSInstalled[0] = (OperatingSystem)(com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index));
      obj.setOSInstalled (_OSInstalled);
      // The running OS is requested with the same index as OSInstalled[0], so both come from the
      // same OperatingSystemTest lookup key.
      obj.setOSRunning ((OperatingSystem)(com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest.newInstance(index)));
      obj.setROMVersion("Appliance-"+index);
      obj.setVMID("Appliance-"+index);
      obj.setZEnterpriseUUID("Appliance-"+index);
      ZReportFile _ZReportfiles [] = new ZReportFile [1];
      _ZReportfiles[0] = (ZReportFile)(com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index));
      obj.setZReportfiles (_ZReportfiles);
      obj.setAutoStart(true);
      obj.setAvailableMemForAllVMs(index-86080115);
      obj.setAwsInstanceId("Appliance-"+index);
      obj.setBootOrder("Appliance-"+index);
      obj.setCdpDeviceId("Appliance-"+index);
      ComputerSystem _childSystem [] = new ComputerSystem [1];
      // The child system is requested from ComputerSystemTest with this index. This appliance was
      // itself registered under that index before init began.
      _childSystem[0] = (ComputerSystem)(com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
      obj.setChildSystem (_childSystem);
      obj.setCluster ((MsCluster)(com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest.newInstance(index)));
      obj.setClusterNode ((MsClusterNode)(com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest.newInstance(index)));
      LogicalContent _configContents [] = new LogicalContent [1];
      _configContents[0] = (LogicalContent)(com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest.newInstance(index));
      obj.setConfigContents (_configContents);
      Controller _controllers [] = new Controller [1];
      _controllers[0] = (Controller)(com.ibm.cdb.topomgr.test.topology.dev.ControllerTest.newInstance(index));
      obj.setControllers (_controllers);
      obj.setCurrentMemForAllVMs(index-86080115);
      obj.setDataCenter ((DataCenter)(com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest.newInstance(index)));
      VMWareDataStore _dataStores [] = new VMWareDataStore [1];
      _dataStores[0] = (VMWareDataStore)(com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest.newInstance(index));
      obj.setDataStores (_dataStores);
      obj.setDesiredHugePages(index-86080115);
      obj.setDesiredMemorySize(index-86080115);
      // Float attributes scale the index instead of offsetting it. For example, index 2 gives
      // 2000.0f.
      obj.setDesiredProcessingUnits((float)index*1000f);
      obj.setDesiredProcessors(index-86080115);
      MediaAccessDevice _devices [] = new MediaAccessDevice [1];
      _devices[0] = (MediaAccessDevice)(com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest.newInstance(index));
      obj.setDevices (_devices);
      obj.setFaultTolerance(true);
      FileSystem _fileSystems [] = new FileSystem [1];
      _fileSystems[0] = (FileSystem)(com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest.newInstance(index));
      obj.setFileSystems (_fileSystems);
      Function _functions [] = new Function [1];
      _functions[0] = (Function)(com.ibm.cdb.topomgr.test.topology.sys.FunctionTest.newInstance(index));
      obj.setFunctions (_functions);
      obj.setHacmpNode ((HACMPNode)(com.ibm.cdb.topomgr.test.topology.app.hacmp.HACMPNodeTest.newInstance(index)));
      // The host system uses the same ComputerSystemTest call and index as childSystem[0], so both
      // relations are filled from one lookup key.
      obj.setHostSystem ((ComputerSystem)(com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index)));
      IpInterface _ipInterfaces [] = new IpInterface [1];
      _ipInterfaces[0] = (IpInterface)(com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest.newInstance(index));
      obj.setIpInterfaces (_ipInterfaces);
      obj.setIsVMIDanLPAR(true);
      L2Interface _l2Interfaces [] = new L2Interface [1];
      _l2Interfaces[0] = (L2Interface)(com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest.newInstance(index));
      obj.setL2Interfaces (_l2Interfaces);
      obj.setMacAddressPrefix("Appliance-"+index);
      obj.setMaxHugePages(index-86080115);
      obj.setMaxMemorySize(index-86080115);
      obj.setMaxProcessingUnits((float)index*1000f);
      obj.setMaxProcessors(index-86080115);
      obj.setMemory ((Memory)(com.ibm.cdb.topomgr.test.topology.sys.MemoryTest.newInstance(index)));
      obj.setMemoryLimit(index-86080115);
      obj.setMemoryReservation(index-86080115);
      obj.setMemorySharesLevel(index-86080115);
      obj.setMemorySharesValue(index-86080115);
      obj.setMemorySize(index-86080115);
      obj.setMinHugePages(index-86080115);
      obj.setMinMemorySize(index-86080115);
      obj.setMinProcessingUnits((float)index*1000f);
      obj.setMinProcessors(index-86080115);
      NetworkRedundancyConfiguration _networkRedundancyConfigurations [] = new NetworkRedundancyConfiguration [1];
      _networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)(com.ibm.cdb.topomgr.test.topology.net.NetworkRedundancyConfigurationTest.newInstance(index));
      obj.setNetworkRedundancyConfigurations (_networkRedundancyConfigurations);
      obj.setNumCPUs(index-86080115);
      obj.setPhysicalPackage ((PhysicalPackage)(com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest.newInstance(index)));
      obj.setPrimaryMACAddress("Appliance-"+index);
      obj.setProcessCapacityUnits(index-86080115);
      obj.setProcessingCapacity((float)index*1000f);
      obj.setProcessorMode(index-86080115);
      ProtocolController _protocolControllers [] = new ProtocolController [1];
      _protocolControllers[0] = (ProtocolController)(com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest.newInstance(index));
      obj.setProtocolControllers (_protocolControllers);
      VMWareDataStore _residesOnVMWareDataStore [] = new VMWareDataStore [1];
      // This array is built separately from the dataStores array, but its single element comes
      // from the same VMWareDataStoreTest call and index.
      _residesOnVMWareDataStore[0] = (VMWareDataStore)(com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest.newInstance(index));
      obj.setResidesOnVMWareDataStore (_residesOnVMWareDataStore);
      obj.setServiceConsoleMemSize(index-86080115);
      obj.setSharedProcessorPoolName("Appliance-"+index);
      obj.setSharingMode(index-86080115);
      obj.setShutdownTimeout(index-86080115);
      obj.setSiteInfo ((SiteInfo)(com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest.newInstance(index)));
      obj.setSnmpSystemGroup ((SnmpSystemGroup)(com.ibm.cdb.topomgr.test.topology.sys.SnmpSystemGroupTest.newInstance(index)));
      StorageExtent _storageExtent [] = new StorageExtent [1];
      _storageExtent[0] = (StorageExtent)(com.ibm.cdb.topomgr.test.topology.dev.StorageExtentTest.newInstance(index));
      obj.setStorageExtent (_storageExtent);
      obj.setSwapMemSize(index-86080115);
      obj.setSystemBoardUUID("Appliance-"+index);
      ComputerSystemCluster _systemsCluster [] = new ComputerSystemCluster [1];
      _systemsCluster[0] = (ComputerSystemCluster)(com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest.newInstance(index));
      obj.setSystemsCluster (_systemsCluster);
      obj.setTimeZone("Appliance-"+index);
      obj.setType("Appliance-"+index);
      obj.setUncappedWeight(index-86080115);
      obj.setVirtualMachineState(index-86080115);
      obj.setVmotionEnabled(true);
      obj.setOSDescription("Appliance-"+index);
      obj.setOSKernelVersion("Appliance-"+index);
      obj.setOSMode("Appliance-"+index);
      obj.setOSName("Appliance-"+index);
      obj.setOSVersion("Appliance-"+index);
      obj.setUUID("Appliance-"+index);
      obj.setArchitecture("Appliance-"+index);
      BizAppDescriptor _bizAppDescriptors [] = new BizAppDescriptor [1];
      _bizAppDescriptors[0] = (BizAppDescriptor)(com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(index));
      obj.setBizAppDescriptors (_bizAppDescriptors);
      SDeployableComponent _deployedComponents [] = new SDeployableComponent [1];
      _deployedComponents[0] = (SDeployableComponent)(com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest.newInstance(index));
      obj.setDeployedComponents (_deployedComponents);
      obj.setFqdn("Appliance-"+index);
      // The host and hostedSystems[0] below both come from SComputerSystemTest with the same
      // index.
      obj.setHost ((SComputerSystem)(com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(index)));
      SComputerSystem _hostedSystems [] = new SComputerSystem [1];
      _hostedSystems[0] = (SComputerSystem)(com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(index));
      obj.setHostedSystems (_hostedSystems);
      obj.setHwBitness(index-86080115);
      obj.setManufacturer("Appliance-"+index);
      obj.setModel("Appliance-"+index);
      obj.setName("Appliance-"+index);
      obj.setOsBitness(index-86080115);
      SPhysicalFile _physicalFiles [] = new SPhysicalFile [1];
      _physicalFiles[0] = (SPhysicalFile)(com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest.newInstance(index));
      obj.setPhysicalFiles (_physicalFiles);
      obj.setSerialNumber("Appliance-"+index);
      obj.setSignature("Appliance-"+index);
      obj.setSystemId("Appliance-"+index);
      obj.setVirtual(true);
      obj.setVirtualityType("Appliance-"+index);
      // Some identity and reference attributes, such as this one, scopedId, XA, XD, cmdbSource and
      // guid, are set to null explicitly instead of being given index-based values.
      obj.setOpenId(null);
      // The context object is built from a constant Guid string, so every appliance gets an equal
      // context identity whatever its index.
      ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject (_contextObject);
      obj.setScopedId(null);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("Appliance-"+index);
      // The organisational entity requested here uses the same helper call and index as
      // primaryOwner at the end of init.
      obj.setOrgEntity ((OrganizationalEntity)(com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index)));
      obj.setOslcChangeRegistrationTime(index-86080115);
      obj.setOslcRegistrationTime(index-86080115);
      Role _roles [] = new Role [1];
      _roles[0] = (Role)(com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(index));
      obj.setRoles (_roles);
      ServiceInstance _serviceInstances [] = new ServiceInstance [1];
      _serviceInstances[0] = (ServiceInstance)(com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(index));
      obj.setServiceInstances (_serviceInstances);
      obj.setCDMSource("Appliance-"+index);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("Appliance-"+index);
      obj.setAdminState(index-86080115);
      obj.setBidiFlag(index-86080115);
      obj.setBidiFormat("Appliance-"+index);
      obj.setCmdbSource(null);
      obj.setContextIp("Appliance-"+index);
      obj.setDescription("Appliance-"+index);
      // The guid is left null, so tests that rely on index-derived values cannot distinguish these
      // appliances by guid.
      obj.setGuid(null);
      obj.setHierarchyDomain("Appliance-"+index);
      obj.setHierarchyType("Appliance-"+index);
      obj.setLabel("Appliance-"+index);
      obj.setLastStoredTime(index-86080115);
      obj.setLocationTag("Appliance-"+index);
      obj.setSourceToken("Appliance-"+index);
      obj.setStartAction(index-86080115);
      obj.setStartDelay(index-86080115);
      obj.setStartOrder(index-86080115);
      obj.setStopAction(index-86080115);
      obj.setStopDelay(index-86080115);
      obj.setWaitingForGuest(true);
      obj.setCICategory("Appliance-"+index);
      obj.setCIRole(index-86080115);
      obj.setAssetID("Appliance-"+index);
      obj.setAssetTag("Appliance-"+index);
      obj.setConfigLastUpdate("Appliance-"+index);
      obj.setGeneralCIRole("Appliance-"+index);
      obj.setLastAuditState(index-86080115);
      obj.setLastAuditTime(index-86080115);
      obj.setLastLifecycleStateTime(index-86080115);
      obj.setLifecycleState(index-86080115);
      // The primary owner is the last setter, so it is skipped whenever any earlier step throws.
      obj.setPrimaryOwner ((OrganizationalEntity)(com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index)));
    } catch (Exception ex) {
           // Any exception stops initialisation at the failing step. The trace is printed and
           // nothing is rethrown, so the partly initialised object stays in both registries and
           // newInstance still returns it.
           ex.printStackTrace();
    }
  }
}
