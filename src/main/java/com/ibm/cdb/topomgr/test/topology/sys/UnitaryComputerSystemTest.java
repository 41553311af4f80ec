/*
 * Builds and caches one test fixture of the unitary computer system model type per integer id, so
 * tests can get a fully populated object by number. newInstance first looks in a static map and,
 * on a miss, creates the object through ModelFactory, registers it here and in the
 * ComputerSystemTest registry, then fills it through init. init sets every attribute from the id
 * alone: whole numbers as the id minus a fixed offset, strings as a prefix plus the id, fractional
 * values as the id times 1000, and booleans as true. Each related object comes from its own test
 * class's newInstance with the same id, so building one fixture also builds a graph of linked
 * fixtures. clearInstanceMap drops this class's cache so that later calls build fresh objects.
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
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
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

// <classifier name="UnitaryComputerSystemTest" namespace="com::ibm::cdb::topomgr::test::topology::sys">

public class UnitaryComputerSystemTest
    extends ComputerSystemTest
    {


   ///////////////////////////////////////////////
   //////     private/protected Attributes      /////
   ///////////////////////////////////////////////
   private static Map instanceMap_ = new HashMap(13);


   /**
    * Stores the object under the boxed id in this class's map. A second call with the same id
    * replaces the earlier entry, because HashMap.put overwrites on an equal key and two Integer
    * objects with the same value are equal keys even though new Integer makes a distinct object
    * each time.
    */
   public static void addInstance( int id, UnitaryComputerSystem unitaryComputerSystem )
   {
      instanceMap_.put(new Integer(id), unitaryComputerSystem);
      // Also registers the same object in the ComputerSystemTest registry under the same id. Code
      // that asks the ComputerSystemTest registry for this id can therefore reach the unitary
      // instance without knowing its subtype.
      ComputerSystemTest.addInstance( id, unitaryComputerSystem );
      return;
   }


   /**
    * Plain map lookup with no side effects: it returns null for an id that was never registered,
    * or for any id after clearInstanceMap has replaced the map.
    */
   public static Object getInstance(int id)
   {
      return instanceMap_.get(new Integer(id));
   }


   /**
    * Get-or-create: the first call for an id builds and caches a populated object, and every later
    * call with that id returns the cached one until the map is cleared. The result is typed
    * Object, so callers cast it, as init does with the other test classes.
    */
   public static Object newInstance(int id)
   {
      Object element = UnitaryComputerSystemTest.getInstance(id);
      if( element == null )
      {
         // The raw instance comes from ModelFactory, not from a constructor, so at this point it
         // has none of the fixture attributes.
         element = ModelFactory.newInstance(UnitaryComputerSystem.class);
         // Registration happens before init, not after it. A nested call back into this
         // newInstance with the same id while init runs therefore finds this partly built object
         // and returns it, instead of starting a second creation that could recurse without end.
         UnitaryComputerSystemTest.addInstance(id, (UnitaryComputerSystem)element);
         // Fills in the attributes. Because the object is already in the map, any exception that
         // init swallows still leaves a partly populated object cached and returned.
         UnitaryComputerSystemTest.init((UnitaryComputerSystem)element, id);
      }

      // Returns either the cached object or the one just built, so for a given id the caller
      // always gets the instance held in the map.
      return element;
   }


   /**
    * Instance method, but it replaces a static field, so calling it on any
    * UnitaryComputerSystemTest object resets the cache shared by all of them.
    */
   @Override
   public void clearInstanceMap()
   {
      // Swaps in a new empty map rather than clearing the old one, and touches only this class's
      // map. The entries that addInstance pushed into the ComputerSystemTest registry are not
      // removed by this method.
      UnitaryComputerSystemTest.instanceMap_ = new HashMap(13);
      return;
   }


   /**
    * Sets the attributes in one long sequence inside a single try block. The first exception stops
    * all later setters, and the object keeps only what was set before it. Related objects are
    * fetched through other test classes' newInstance with the same id, so the graph built for id n
    * is made of the id-n fixtures of each type.
    */
   protected static void init( UnitaryComputerSystem unitarycomputersystem, int id )
   {
      try
      {

         // Whole-number fixture values are the id minus 2057962354, worked out in int arithmetic
         // before any widening a setter might do. For id 1 that gives -2057962353. For a very
         // negative id such as -100000000 the result wraps around, to 2137004942.
         unitarycomputersystem.setBIOSDate(id - 2057962354);
         // String fixture values are the class-name prefix joined to the id, so id 7 gives
         // "UnitaryComputerSystem-7". Each string attribute of one object therefore has the same
         // value.
         unitarycomputersystem.setBIOSManufacturer("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setBIOSVersion("UnitaryComputerSystem-" + id);
         // Array-valued associations get exactly one element, the related fixture for the same id,
         // created on demand by that type's test class.
         CPU[] tempBaseObjCPUs=new CPU[1];
         // CPUTest and the other test classes used without an import, such as OperatingSystemTest,
         // MemoryTest and FunctionTest, resolve from this same package.
         tempBaseObjCPUs[0]=(CPU)CPUTest.newInstance(id);
         unitarycomputersystem.setCPU(tempBaseObjCPUs);
         unitarycomputersystem.setCPUCoresEnabled(id - 2057962354);
         unitarycomputersystem.setCPUCoresInstalled(id - 2057962354);
         unitarycomputersystem.setCPUDiesEnabled(id - 2057962354);
         unitarycomputersystem.setCPUDiesInstalled(id - 2057962354);
         unitarycomputersystem.setCPULimit(id - 2057962354);
         unitarycomputersystem.setCPUReservation(id - 2057962354);
         unitarycomputersystem.setCPUSharesLevel(id - 2057962354);
         unitarycomputersystem.setCPUSharesValue(id - 2057962354);
         unitarycomputersystem.setCPUSpeed(id - 2057962354);
         unitarycomputersystem.setCPUType("UnitaryComputerSystem-" + id);
         FCPort[] tempBaseObjFCPorts=new FCPort[1];
         tempBaseObjFCPorts[0]=(FCPort)FCPortTest.newInstance(id);
         unitarycomputersystem.setFCPorts(tempBaseObjFCPorts);
         // Every boolean attribute is set to true, so the fixture never exercises the false case
         // of any flag.
         unitarycomputersystem.setGPMPSupportEnabled(true);
         unitarycomputersystem.setLPARStatus(id - 2057962354);
         OperatingSystem[] tempBaseObjOSInstalleds=new OperatingSystem[1];
         // The installed list's only element and the running system below both come from
         // OperatingSystemTest.newInstance with this id. Whether they are one and the same object
         // depends on whether that class caches by id.
         tempBaseObjOSInstalleds[0]=(OperatingSystem)OperatingSystemTest.newInstance(id);
         unitarycomputersystem.setOSInstalled(tempBaseObjOSInstalleds);
         OperatingSystem tempBaseObjOSRunning;
         // Fetched again rather than reusing the array element above. Any id-based caching in
         // OperatingSystemTest decides whether installed and running point to one object.
         tempBaseObjOSRunning=(OperatingSystem)OperatingSystemTest.newInstance(id);
         unitarycomputersystem.setOSRunning(tempBaseObjOSRunning);
         unitarycomputersystem.setROMVersion("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setVMID("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setZEnterpriseUUID("UnitaryComputerSystem-" + id);
         ZReportFile[] tempExtObjZReportfiles=new ZReportFile[1];
         tempExtObjZReportfiles[0]=(ZReportFile)ZReportFileTest.newInstance(id);
         unitarycomputersystem.setZReportfiles(tempExtObjZReportfiles);
         unitarycomputersystem.setAutoStart(true);
         unitarycomputersystem.setAvailableMemForAllVMs(id - 2057962354);
         unitarycomputersystem.setAwsInstanceId("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setBootOrder("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setCdpDeviceId("UnitaryComputerSystem-" + id);
         ComputerSystem[] tempExtObjChildSystems=new ComputerSystem[1];
         // The child system is a ComputerSystemTest fixture for the same id. addInstance has
         // already put this object in that registry under the same id, so the child system ends up
         // as this very object when that class returns its registered entry.
         tempExtObjChildSystems[0]=(ComputerSystem)ComputerSystemTest.newInstance(id);
         unitarycomputersystem.setChildSystem(tempExtObjChildSystems);
         MsCluster tempExtObjCluster;
         // Single-valued associations get the related fixture directly, with no array wrapper.
         tempExtObjCluster=(MsCluster)MsClusterTest.newInstance(id);
         unitarycomputersystem.setCluster(tempExtObjCluster);
         MsClusterNode tempExtObjClusterNode;
         tempExtObjClusterNode=(MsClusterNode)MsClusterNodeTest.newInstance(id);
         unitarycomputersystem.setClusterNode(tempExtObjClusterNode);
         LogicalContent[] tempExtObjConfigContents=new LogicalContent[1];
         tempExtObjConfigContents[0]=(LogicalContent)LogicalContentTest.newInstance(id);
         unitarycomputersystem.setConfigContents(tempExtObjConfigContents);
         Controller[] tempExtObjControllers=new Controller[1];
         tempExtObjControllers[0]=(Controller)ControllerTest.newInstance(id);
         unitarycomputersystem.setControllers(tempExtObjControllers);
         unitarycomputersystem.setCurrentMemForAllVMs(id - 2057962354);
         DataCenter tempExtObjDataCenter;
         tempExtObjDataCenter=(DataCenter)DataCenterTest.newInstance(id);
         unitarycomputersystem.setDataCenter(tempExtObjDataCenter);
         VMWareDataStore[] tempExtObjDataStores=new VMWareDataStore[1];
         tempExtObjDataStores[0]=(VMWareDataStore)VMWareDataStoreTest.newInstance(id);
         unitarycomputersystem.setDataStores(tempExtObjDataStores);
         unitarycomputersystem.setDesiredHugePages(id - 2057962354);
         unitarycomputersystem.setDesiredMemorySize(id - 2057962354);
         // Fractional fixture values are the id cast to float and multiplied by 1000, so id 3
         // gives 3000.0. Unlike the whole-number values, these carry no offset.
         unitarycomputersystem.setDesiredProcessingUnits((float)id * 1000);
         unitarycomputersystem.setDesiredProcessors(id - 2057962354);
         MediaAccessDevice[] tempExtObjDevices=new MediaAccessDevice[1];
         tempExtObjDevices[0]=(MediaAccessDevice)MediaAccessDeviceTest.newInstance(id);
         unitarycomputersystem.setDevices(tempExtObjDevices);
         unitarycomputersystem.setFaultTolerance(true);
         FileSystem[] tempExtObjFileSystems=new FileSystem[1];
         tempExtObjFileSystems[0]=(FileSystem)FileSystemTest.newInstance(id);
         unitarycomputersystem.setFileSystems(tempExtObjFileSystems);
         Function[] tempExtObjFunctions=new Function[1];
         tempExtObjFunctions[0]=(Function)FunctionTest.newInstance(id);
         unitarycomputersystem.setFunctions(tempExtObjFunctions);
         HACMPNode tempExtObjHacmpNode;
         tempExtObjHacmpNode=(HACMPNode)HACMPNodeTest.newInstance(id);
         unitarycomputersystem.setHacmpNode(tempExtObjHacmpNode);
         IpInterface[] tempExtObjIpInterfaces=new IpInterface[1];
         tempExtObjIpInterfaces[0]=(IpInterface)IpInterfaceTest.newInstance(id);
         unitarycomputersystem.setIpInterfaces(tempExtObjIpInterfaces);
         // The VM-is-an-LPAR flag is set to true together with the other virtualization flags, so
         // the fixture describes a virtual machine on every path.
         unitarycomputersystem.setIsVMIDanLPAR(true);
         L2Interface[] tempExtObjL2Interfaces=new L2Interface[1];
         tempExtObjL2Interfaces[0]=(L2Interface)L2InterfaceTest.newInstance(id);
         unitarycomputersystem.setL2Interfaces(tempExtObjL2Interfaces);
         unitarycomputersystem.setMacAddressPrefix("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setMaxHugePages(id - 2057962354);
         unitarycomputersystem.setMaxMemorySize(id - 2057962354);
         unitarycomputersystem.setMaxProcessingUnits((float)id * 1000);
         unitarycomputersystem.setMaxProcessors(id - 2057962354);
         Memory tempExtObjMemory;
         tempExtObjMemory=(Memory)MemoryTest.newInstance(id);
         unitarycomputersystem.setMemory(tempExtObjMemory);
         unitarycomputersystem.setMemoryLimit(id - 2057962354);
         unitarycomputersystem.setMemoryReservation(id - 2057962354);
         unitarycomputersystem.setMemorySharesLevel(id - 2057962354);
         unitarycomputersystem.setMemorySharesValue(id - 2057962354);
         unitarycomputersystem.setMemorySize(id - 2057962354);
         unitarycomputersystem.setMinHugePages(id - 2057962354);
         unitarycomputersystem.setMinMemorySize(id - 2057962354);
         unitarycomputersystem.setMinProcessingUnits((float)id * 1000);
         unitarycomputersystem.setMinProcessors(id - 2057962354);
         NetworkRedundancyConfiguration[] tempExtObjNetworkRedundancyConfigurations=new NetworkRedundancyConfiguration[1];
         tempExtObjNetworkRedundancyConfigurations[0]=(NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(id);
         unitarycomputersystem.setNetworkRedundancyConfigurations(tempExtObjNetworkRedundancyConfigurations);
         unitarycomputersystem.setNumCPUs(id - 2057962354);
         PhysicalPackage tempExtObjPhysicalPackage;
         tempExtObjPhysicalPackage=(PhysicalPackage)PhysicalPackageTest.newInstance(id);
         unitarycomputersystem.setPhysicalPackage(tempExtObjPhysicalPackage);
         unitarycomputersystem.setPrimaryMACAddress("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setProcessCapacityUnits(id - 2057962354);
         unitarycomputersystem.setProcessingCapacity((float)id * 1000);
         unitarycomputersystem.setProcessorMode(id - 2057962354);
         ProtocolController[] tempExtObjProtocolControllers=new ProtocolController[1];
         tempExtObjProtocolControllers[0]=(ProtocolController)ProtocolControllerTest.newInstance(id);
         unitarycomputersystem.setProtocolControllers(tempExtObjProtocolControllers);
         VMWareDataStore[] tempExtObjResidesOnVMWareDataStores=new VMWareDataStore[1];
         // VMWareDataStoreTest.newInstance is called a second time with the same id, so the
         // data-store list and the resides-on list each hold a fixture for the same id.
         tempExtObjResidesOnVMWareDataStores[0]=(VMWareDataStore)VMWareDataStoreTest.newInstance(id);
         unitarycomputersystem.setResidesOnVMWareDataStore(tempExtObjResidesOnVMWareDataStores);
         unitarycomputersystem.setServiceConsoleMemSize(id - 2057962354);
         unitarycomputersystem.setSharedProcessorPoolName("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setSharingMode(id - 2057962354);
         unitarycomputersystem.setShutdownTimeout(id - 2057962354);
         SiteInfo tempExtObjSiteInfo;
         tempExtObjSiteInfo=(SiteInfo)SiteInfoTest.newInstance(id);
         unitarycomputersystem.setSiteInfo(tempExtObjSiteInfo);
         SnmpSystemGroup tempExtObjSnmpSystemGroup;
         tempExtObjSnmpSystemGroup=(SnmpSystemGroup)SnmpSystemGroupTest.newInstance(id);
         unitarycomputersystem.setSnmpSystemGroup(tempExtObjSnmpSystemGroup);
         StorageExtent[] tempExtObjStorageExtents=new StorageExtent[1];
         tempExtObjStorageExtents[0]=(StorageExtent)StorageExtentTest.newInstance(id);
         unitarycomputersystem.setStorageExtent(tempExtObjStorageExtents);
         unitarycomputersystem.setSwapMemSize(id - 2057962354);
         unitarycomputersystem.setSystemBoardUUID("UnitaryComputerSystem-" + id);
         ComputerSystemCluster[] tempExtObjSystemsClusters=new ComputerSystemCluster[1];
         // The systems-cluster fixture comes from ComputerSystemClusterTest, found in this
         // package, and is wrapped in a one-element array like the other list associations.
         tempExtObjSystemsClusters[0]=(ComputerSystemCluster)ComputerSystemClusterTest.newInstance(id);
         unitarycomputersystem.setSystemsCluster(tempExtObjSystemsClusters);
         unitarycomputersystem.setTimeZone("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setType("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setUncappedWeight(id - 2057962354);
         unitarycomputersystem.setVirtualMachineState(id - 2057962354);
         unitarycomputersystem.setVmotionEnabled(true);
         //baseobj OS_Info
         unitarycomputersystem.setOSDescription("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setOSKernelVersion("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setOSMode("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setOSName("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setOSVersion("UnitaryComputerSystem-" + id);
         // The UUID follows the same prefix-plus-id rule, so it is unique per id only while ids
         // differ. Two fixtures with the same id would share it, but the cache in newInstance
         // returns a single object per id.
         unitarycomputersystem.setUUID("UnitaryComputerSystem-" + id);
         //end OS_Info
         //baseobj System_Info
         unitarycomputersystem.setArchitecture("UnitaryComputerSystem-" + id);
         //end System_Info
         //baseobj Integration_Contextual
         BizAppDescriptor[] tempBaseObjBizAppDescriptors=new BizAppDescriptor[1];
         // The business application descriptor fixture is built by BizAppDescriptorTest for this
         // id and wrapped in a one-element array like the other list associations.
         tempBaseObjBizAppDescriptors[0]=(BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
         unitarycomputersystem.setBizAppDescriptors(tempBaseObjBizAppDescriptors);
         SDeployableComponent[] tempBaseObjDeployedComponents=new SDeployableComponent[1];
         tempBaseObjDeployedComponents[0]=(SDeployableComponent)SDeployableComponentTest.newInstance(id);
         unitarycomputersystem.setDeployedComponents(tempBaseObjDeployedComponents);
         unitarycomputersystem.setFqdn("UnitaryComputerSystem-" + id);
         SComputerSystem tempBaseObjHost;
         // Host and hosted systems both come from SComputerSystemTest with the same id, so the
         // fixture may list the same simple system as both its host and a hosted system.
         tempBaseObjHost=(SComputerSystem)SComputerSystemTest.newInstance(id);
         unitarycomputersystem.setHost(tempBaseObjHost);
         SComputerSystem[] tempBaseObjHostedSystems=new SComputerSystem[1];
         tempBaseObjHostedSystems[0]=(SComputerSystem)SComputerSystemTest.newInstance(id);
         unitarycomputersystem.setHostedSystems(tempBaseObjHostedSystems);
         unitarycomputersystem.setHwBitness(id - 2057962354);
         unitarycomputersystem.setManufacturer("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setModel("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setName("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setOsBitness(id - 2057962354);
         SPhysicalFile[] tempBaseObjPhysicalFiles=new SPhysicalFile[1];
         tempBaseObjPhysicalFiles[0]=(SPhysicalFile)SPhysicalFileTest.newInstance(id);
         unitarycomputersystem.setPhysicalFiles(tempBaseObjPhysicalFiles);
         unitarycomputersystem.setSerialNumber("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setSignature("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setSystemId("UnitaryComputerSystem-" + id);
         // The fixture is marked virtual, together with the other true flags, while still having
         // physical package and BIOS attributes set, so the values test storage of the fields
         // rather than a consistent machine.
         unitarycomputersystem.setVirtual(true);
         unitarycomputersystem.setVirtualityType("UnitaryComputerSystem-" + id);
         //end Integration_Contextual
         //baseobj CMDB_MO
         unitarycomputersystem.setOpenId(null);
         // Every fixture, whatever its id, gets a context object built from this one fixed Guid
         // literal, so context identity is the same across all instances.
         Guid contextGuid = new Guid("12345678123456781234567812345678");
         // ModelObjectImpl wraps the Guid to give a model object that can be passed to
         // setContextObject.
         ModelObject contextObject = new ModelObjectImpl(contextGuid);
         unitarycomputersystem.setContextObject(contextObject);
         // The open id, the scoped id and the other identity-like fields in this block are set to
         // null on purpose rather than derived from the id.
         unitarycomputersystem.setScopedId(null);
         //end CMDB_MO
         //baseobj Placeholder
         unitarycomputersystem.setIsPlaceholder(true);
         // The placeholder flag is true, and the placeholder fields that follow are filled with
         // the same id-derived values as the rest.
         unitarycomputersystem.setManagedSystemName("UnitaryComputerSystem-" + id);
         OrganizationalEntity tempExtObjOrgEntity;
         // This organizational entity and the primary owner further down both come from
         // OrganizationalEntityTest with the same id.
         tempExtObjOrgEntity=(OrganizationalEntity)OrganizationalEntityTest.newInstance(id);
         unitarycomputersystem.setOrgEntity(tempExtObjOrgEntity);
         unitarycomputersystem.setOslcChangeRegistrationTime(id - 2057962354);
         unitarycomputersystem.setOslcRegistrationTime(id - 2057962354);
         Role[] tempExtObjRoles=new Role[1];
         tempExtObjRoles[0]=(Role)RoleTest.newInstance(id);
         // The role list holds the single RoleTest fixture for this id.
         unitarycomputersystem.setRoles(tempExtObjRoles);
         ServiceInstance[] tempExtObjServiceInstances=new ServiceInstance[1];
         tempExtObjServiceInstances[0]=(ServiceInstance)ServiceInstanceTest.newInstance(id);
         unitarycomputersystem.setServiceInstances(tempExtObjServiceInstances);
         //end Placeholder
         //baseobj CDMDS
         unitarycomputersystem.setCDMSource("UnitaryComputerSystem-" + id);
         // XA and XD are both set to null, like the other attributes in this file that are never
         // derived from the id.
         unitarycomputersystem.setXA(null);
         unitarycomputersystem.setXD(null);
         //end CDMDS
         //baseobj DiscoveryProperty
         unitarycomputersystem.setAddressScope("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setAdminState(id - 2057962354);
         unitarycomputersystem.setBidiFlag(id - 2057962354);
         unitarycomputersystem.setBidiFormat("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setCmdbSource(null);
         unitarycomputersystem.setContextIp("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setDescription("UnitaryComputerSystem-" + id);
         // The Guid is set to null, so it stays apart from the fixed Guid used for the context
         // object above.
         unitarycomputersystem.setGuid(null);
         unitarycomputersystem.setHierarchyDomain("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setHierarchyType("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setLabel("UnitaryComputerSystem-" + id);
         // Time-like fields such as the last stored time use the same offset rule as the other
         // whole numbers, so for small positive ids they get large negative values, not realistic
         // timestamps.
         unitarycomputersystem.setLastStoredTime(id - 2057962354);
         unitarycomputersystem.setLocationTag("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setSourceToken("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setStartAction(id - 2057962354);
         unitarycomputersystem.setStartDelay(id - 2057962354);
         unitarycomputersystem.setStartOrder(id - 2057962354);
         unitarycomputersystem.setStopAction(id - 2057962354);
         unitarycomputersystem.setStopDelay(id - 2057962354);
         // Waiting-for-guest is true, like every other boolean set in init.
         unitarycomputersystem.setWaitingForGuest(true);
         //end DiscoveryProperty
         //baseobj CI_Attributes
         unitarycomputersystem.setCICategory("UnitaryComputerSystem-" + id);
         // The CI role uses the same offset rule as the other whole-number fields; for id 0 it is
         // -2057962354.
         unitarycomputersystem.setCIRole(id - 2057962354);
         unitarycomputersystem.setAssetID("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setAssetTag("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setConfigLastUpdate("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setGeneralCIRole("UnitaryComputerSystem-" + id);
         unitarycomputersystem.setLastAuditState(id - 2057962354);
         unitarycomputersystem.setLastAuditTime(id - 2057962354);
         unitarycomputersystem.setLastLifecycleStateTime(id - 2057962354);
         unitarycomputersystem.setLifecycleState(id - 2057962354);
         OrganizationalEntity tempExtObjPrimaryOwner;
         tempExtObjPrimaryOwner=(OrganizationalEntity)OrganizationalEntityTest.newInstance(id);
         // This is the last setter. When it runs, every attribute in the sequence has been set and
         // the cached object is fully populated.
         unitarycomputersystem.setPrimaryOwner(tempExtObjPrimaryOwner);
         //end CI_Attributes
      }
      catch(Exception ex)
      {
         // Any exception from a setter, a nested newInstance, or a failed cast (ClassCastException
         // is a runtime exception) is only printed. init then returns normally, and newInstance
         // still hands back the cached, partly filled object.
         ex.printStackTrace();
      }
   }

}
// </classifier>
