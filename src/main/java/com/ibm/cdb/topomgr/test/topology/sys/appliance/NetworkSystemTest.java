/*
 * Builds and caches fully populated NetworkSystem model objects for tests, one per integer index.
 * newInstance first looks the index up in a static map; on a miss it creates the object through
 * ModelFactory and registers it in this class's map and in ApplianceTest's map. Only then does
 * init fill every attribute from the same index. Related model objects come from the matching test
 * classes' newInstance methods, called with that same index, so one number selects a whole graph
 * of linked objects. clearInstanceMap drops this class's cache so that later calls build fresh
 * objects.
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
import com.seldelor.platform.model.topology.sys.appliance.NetworkSystem;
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
 * Test fixture for NetworkSystem that extends the ApplianceTest fixture. Objects it builds are
 * registered in both fixtures' caches, so code that asks the parent fixture for an index can
 * receive a NetworkSystem.
 */
public class NetworkSystemTest extends ApplianceTest {

        /**
         * Cache of built objects keyed by a boxed Integer index. It is raw-typed, so values come
         * back as Object and callers must cast. It is static, so every instance and caller of this
         * class shares the same entries until clearInstanceMap replaces the map. 13 is only the
         * starting capacity, not a limit on entries.
         */
        private static Map instanceMap_ = new HashMap(13);

        /**
         * Registers an object under index i in this fixture and in its parent fixture. A second
         * call with the same index replaces the earlier entry in this class's map, because
         * HashMap.put overwrites.
         */
        public static void addInstance(int i, NetworkSystem instance) {
                // Boxes the int key so that getInstance, which boxes the same way, finds the entry
                // by Integer equality.
                NetworkSystemTest.instanceMap_.put(new Integer(i), instance);
                // Also registers the object in the parent fixture's cache, so the same object is
                // visible through ApplianceTest lookups for this index.
                ApplianceTest.addInstance(i, instance);
        }

        /**
         * Plain lookup in this class's cache. It returns null when nothing has been built or
         * registered for index i, and newInstance relies on that null to decide whether to build.
         */
        public static Object getInstance(int i) {
                // Integer equality matches this boxed key with the one stored by addInstance, even
                // though they are different Integer objects.
                return NetworkSystemTest.instanceMap_.get(new Integer(i));
        }

        /**
         * Get-or-create factory: the first call for an index builds and populates a NetworkSystem,
         * and each later call returns that cached object until the map is cleared. The result is
         * typed Object, so callers cast it to NetworkSystem, as init does for the related
         * fixtures.
         */
        public static Object newInstance(int i) {

                // A cache hit skips creation and init entirely. Attributes set on the cached
                // object after it was built stay in place for later callers.
                Object obj = NetworkSystemTest.getInstance(i);

                // Null means no object is cached for this index yet.
                if (obj == null) {

                        // ModelFactory supplies the concrete object behind the NetworkSystem type.
                        obj = ModelFactory.newInstance(NetworkSystem.class);

                        // The object is cached before init runs. If a nested factory call made
                        // during init leads back to this method with the same index, that call
                        // finds the partly filled object in the map instead of building another
                        // one and recursing again. Moving this line after init would remove that
                        // guard.
                        NetworkSystemTest.addInstance(i, (NetworkSystem) obj);

                        // Populates the object that was just registered. If init fails partway, it
                        // prints the error and returns normally, so the partly filled object stays
                        // cached and is returned as is on later calls.
                        init((NetworkSystem) obj, i);
                }

                return obj;
        }

        /**
         * Replaces only this class's static map. It does not call the parent fixture's version, so
         * it leaves any entries this class added to ApplianceTest's cache in place.
         */
        @Override
        public void clearInstanceMap() {

                // Assigns a new map instead of clearing the old one. Any code still holding the
                // old map is unaffected. Because the field is static, this instance method resets
                // the cache for every user of the class.
                instanceMap_ = new HashMap(13);
        }

        /**
         * Sets every attribute from the index i with a fixed scheme. Integer attributes get i -
         * 143323683, float attributes get i * 1000.0F, text attributes get "NetworkSystem-"
         * followed by i, and flags get true. For example, i = 5 gives -143323678, 5000.0, and
         * "NetworkSystem-5". The results depend only on i, so two fixtures built with the same
         * index carry equal values.
         */
        protected static void init(NetworkSystem obj, int i) {

                try {

                        // The subtraction is int arithmetic. It wraps around for i below
                        // Integer.MIN_VALUE + 143323683, and for i = 0 it gives -143323683.
                        obj.setBIOSDate(i - 143323683);
                        obj.setBIOSManufacturer("NetworkSystem-" + i);
                        obj.setBIOSVersion("NetworkSystem-" + i);
                        // Each multi-valued reference is set as a one-element array. The element
                        // is taken from the matching test class's factory with the same index,
                        // which links this object into a graph keyed by i.
                        CPU cpus[] = new CPU[1];
                        cpus[0] = (CPU) CPUTest.newInstance(i);
                        obj.setCPU(cpus);
                        obj.setCPUCoresEnabled(i - 143323683);
                        obj.setCPUCoresInstalled(i - 143323683);
                        obj.setCPUDiesEnabled(i - 143323683);
                        obj.setCPUDiesInstalled(i - 143323683);
                        obj.setCPULimit(i - 143323683);
                        obj.setCPUReservation(i - 143323683);
                        obj.setCPUSharesLevel(i - 143323683);
                        obj.setCPUSharesValue(i - 143323683);
                        obj.setCPUSpeed(i - 143323683);
                        obj.setCPUType("NetworkSystem-" + i);
                        FCPort fcPorts[] = new FCPort[1];
                        fcPorts[0] = (FCPort) FCPortTest.newInstance(i);
                        obj.setFCPorts(fcPorts);
                        // Flags are always set to true, so these fixtures never exercise the false
                        // case.
                        obj.setGPMPSupportEnabled(true);
                        obj.setLPARStatus(i - 143323683);
                        OperatingSystem installedOSes[] = new OperatingSystem[1];
                        installedOSes[0] = (OperatingSystem) OperatingSystemTest.newInstance(i);
                        obj.setOSInstalled(installedOSes);
                        // OperatingSystemTest.newInstance(i) is called here and again just above
                        // for the installed list. Whether both calls return the same object
                        // depends on that fixture's caching.
                        obj.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(i));
                        obj.setROMVersion("NetworkSystem-" + i);
                        obj.setVMID("NetworkSystem-" + i);
                        obj.setZEnterpriseUUID("NetworkSystem-" + i);
                        ZReportFile reportFiles[] = new ZReportFile[1];
                        reportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
                        obj.setZReportfiles(reportFiles);
                        obj.setAutoStart(true);
                        obj.setAvailableMemForAllVMs(i - 143323683);
                        obj.setAwsInstanceId("NetworkSystem-" + i);
                        obj.setBootOrder("NetworkSystem-" + i);
                        obj.setCdpDeviceId("NetworkSystem-" + i);
                        ComputerSystem childSystems[] = new ComputerSystem[1];
                        childSystems[0] = (ComputerSystem) ComputerSystemTest.newInstance(i);
                        obj.setChildSystem(childSystems);
                        // The single-valued references, such as cluster, data center and memory,
                        // also come from sibling fixtures with index i. This means building one
                        // NetworkSystem can trigger creation of many other fixture objects.
                        obj.setCluster((MsCluster) MsClusterTest.newInstance(i));
                        obj.setClusterNode((MsClusterNode) MsClusterNodeTest.newInstance(i));
                        LogicalContent configContents[] = new LogicalContent[1];
                        configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i);
                        obj.setConfigContents(configContents);
                        Controller controllers[] = new Controller[1];
                        controllers[0] = (Controller) ControllerTest.newInstance(i);
                        obj.setControllers(controllers);
                        obj.setCurrentMemForAllVMs(i - 143323683);
                        obj.setDataCenter((DataCenter) DataCenterTest.newInstance(i));
                        VMWareDataStore dataStores[] = new VMWareDataStore[1];
                        dataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(i);
                        obj.setDataStores(dataStores);
                        obj.setDesiredHugePages(i - 143323683);
                        obj.setDesiredMemorySize(i - 143323683);
                        // The float attributes scale the index: i = 2 gives 2000.0F, and i = 0
                        // gives 0.0F.
                        obj.setDesiredProcessingUnits(i * 1000.0F);
                        obj.setDesiredProcessors(i - 143323683);
                        MediaAccessDevice devices[] = new MediaAccessDevice[1];
                        devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(i);
                        obj.setDevices(devices);
                        obj.setFaultTolerance(true);
                        FileSystem fileSystems[] = new FileSystem[1];
                        fileSystems[0] = (FileSystem) FileSystemTest.newInstance(i);
                        obj.setFileSystems(fileSystems);
                        Function functions[] = new Function[1];
                        functions[0] = (Function) FunctionTest.newInstance(i);
                        obj.setFunctions(functions);
                        obj.setHacmpNode((HACMPNode) HACMPNodeTest.newInstance(i));
                        // The host system and the child system above both come from
                        // ComputerSystemTest.newInstance(i), called with the same index.
                        obj.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(i));
                        IpInterface ipInterfaces[] = new IpInterface[1];
                        ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(i);
                        obj.setIpInterfaces(ipInterfaces);
                        obj.setIsVMIDanLPAR(true);
                        L2Interface l2Interfaces[] = new L2Interface[1];
                        l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
                        obj.setL2Interfaces(l2Interfaces);
                        obj.setMacAddressPrefix("NetworkSystem-" + i);
                        obj.setMaxHugePages(i - 143323683);
                        obj.setMaxMemorySize(i - 143323683);
                        obj.setMaxProcessingUnits(i * 1000.0F);
                        obj.setMaxProcessors(i - 143323683);
                        obj.setMemory((Memory) MemoryTest.newInstance(i));
                        obj.setMemoryLimit(i - 143323683);
                        obj.setMemoryReservation(i - 143323683);
                        obj.setMemorySharesLevel(i - 143323683);
                        obj.setMemorySharesValue(i - 143323683);
                        obj.setMemorySize(i - 143323683);
                        obj.setMinHugePages(i - 143323683);
                        obj.setMinMemorySize(i - 143323683);
                        obj.setMinProcessingUnits(i * 1000.0F);
                        obj.setMinProcessors(i - 143323683);
                        NetworkRedundancyConfiguration redundancyConfigurations[] = new NetworkRedundancyConfiguration[1];
                        redundancyConfigurations[0] = (NetworkRedundancyConfiguration) NetworkRedundancyConfigurationTest.newInstance(i);
                        obj.setNetworkRedundancyConfigurations(redundancyConfigurations);
                        obj.setNumCPUs(i - 143323683);
                        obj.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(i));
                        obj.setPrimaryMACAddress("NetworkSystem-" + i);
                        obj.setProcessCapacityUnits(i - 143323683);
                        obj.setProcessingCapacity(i * 1000.0F);
                        obj.setProcessorMode(i - 143323683);
                        ProtocolController protocolControllers[] = new ProtocolController[1];
                        protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(i);
                        obj.setProtocolControllers(protocolControllers);
                        VMWareDataStore residesOnDataStores[] = new VMWareDataStore[1];
                        // The VMWareDataStore fixture is requested with index i for both the data
                        // store list and the resides-on list.
                        residesOnDataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(i);
                        obj.setResidesOnVMWareDataStore(residesOnDataStores);
                        obj.setServiceConsoleMemSize(i - 143323683);
                        obj.setSharedProcessorPoolName("NetworkSystem-" + i);
                        obj.setSharingMode(i - 143323683);
                        obj.setShutdownTimeout(i - 143323683);
                        obj.setSiteInfo((SiteInfo) SiteInfoTest.newInstance(i));
                        obj.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(i));
                        StorageExtent storageExtents[] = new StorageExtent[1];
                        storageExtents[0] = (StorageExtent) StorageExtentTest.newInstance(i);
                        obj.setStorageExtent(storageExtents);
                        obj.setSwapMemSize(i - 143323683);
                        obj.setSystemBoardUUID("NetworkSystem-" + i);
                        ComputerSystemCluster systemClusters[] = new ComputerSystemCluster[1];
                        systemClusters[0] = (ComputerSystemCluster) ComputerSystemClusterTest.newInstance(i);
                        obj.setSystemsCluster(systemClusters);
                        obj.setTimeZone("NetworkSystem-" + i);
                        obj.setType("NetworkSystem-" + i);
                        obj.setUncappedWeight(i - 143323683);
                        obj.setVirtualMachineState(i - 143323683);
                        obj.setVmotionEnabled(true);
                        obj.setOSDescription("NetworkSystem-" + i);
                        obj.setOSKernelVersion("NetworkSystem-" + i);
                        obj.setOSMode("NetworkSystem-" + i);
                        obj.setOSName("NetworkSystem-" + i);
                        obj.setOSVersion("NetworkSystem-" + i);
                        obj.setUUID("NetworkSystem-" + i);
                        obj.setArchitecture("NetworkSystem-" + i);
                        BizAppDescriptor bizAppDescriptors[] = new BizAppDescriptor[1];
                        bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
                        obj.setBizAppDescriptors(bizAppDescriptors);
                        SDeployableComponent deployedComponents[] = new SDeployableComponent[1];
                        deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
                        obj.setDeployedComponents(deployedComponents);
                        obj.setFqdn("NetworkSystem-" + i);
                        obj.setHost((SComputerSystem) SComputerSystemTest.newInstance(i));
                        SComputerSystem hostedSystems[] = new SComputerSystem[1];
                        hostedSystems[0] = (SComputerSystem) SComputerSystemTest.newInstance(i);
                        obj.setHostedSystems(hostedSystems);
                        obj.setHwBitness(i - 143323683);
                        obj.setManufacturer("NetworkSystem-" + i);
                        obj.setModel("NetworkSystem-" + i);
                        obj.setName("NetworkSystem-" + i);
                        obj.setOsBitness(i - 143323683);
                        SPhysicalFile physicalFiles[] = new SPhysicalFile[1];
                        physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
                        obj.setPhysicalFiles(physicalFiles);
                        obj.setSerialNumber("NetworkSystem-" + i);
                        obj.setSignature("NetworkSystem-" + i);
                        obj.setSystemId("NetworkSystem-" + i);
                        obj.setVirtual(true);
                        obj.setVirtualityType("NetworkSystem-" + i);
                        // A few attributes are set to null on purpose rather than derived from i,
                        // so these fixtures leave them empty.
                        obj.setOpenId(null);
                        // Each call creates a new context object, but all of them carry the same
                        // fixed Guid literal whatever the index.
                        ModelObject contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
                        obj.setContextObject(contextObject);
                        obj.setScopedId(null);
                        obj.setIsPlaceholder(true);
                        obj.setManagedSystemName("NetworkSystem-" + i);
                        obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
                        obj.setOslcChangeRegistrationTime(i - 143323683);
                        obj.setOslcRegistrationTime(i - 143323683);
                        Role roles[] = new Role[1];
                        roles[0] = (Role) RoleTest.newInstance(i);
                        obj.setRoles(roles);
                        ServiceInstance serviceInstances[] = new ServiceInstance[1];
                        serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
                        obj.setServiceInstances(serviceInstances);
                        obj.setCDMSource("NetworkSystem-" + i);
                        // Like the open id and scoped id above, these attributes and the guid and
                        // cmdb source below are always null in these fixtures.
                        obj.setXA(null);
                        obj.setXD(null);
                        obj.setAddressScope("NetworkSystem-" + i);
                        obj.setAdminState(i - 143323683);
                        obj.setBidiFlag(i - 143323683);
                        obj.setBidiFormat("NetworkSystem-" + i);
                        obj.setCmdbSource(null);
                        obj.setContextIp("NetworkSystem-" + i);
                        obj.setDescription("NetworkSystem-" + i);
                        // The object's own guid is set to null here. Only the context object above
                        // carries a Guid.
                        obj.setGuid(null);
                        obj.setHierarchyDomain("NetworkSystem-" + i);
                        obj.setHierarchyType("NetworkSystem-" + i);
                        obj.setLabel("NetworkSystem-" + i);
                        obj.setLastStoredTime(i - 143323683);
                        obj.setLocationTag("NetworkSystem-" + i);
                        obj.setSourceToken("NetworkSystem-" + i);
                        obj.setStartAction(i - 143323683);
                        obj.setStartDelay(i - 143323683);
                        obj.setStartOrder(i - 143323683);
                        obj.setStopAction(i - 143323683);
                        obj.setStopDelay(i - 143323683);
                        obj.setWaitingForGuest(true);
                        obj.setCICategory("NetworkSystem-" + i);
                        obj.setCIRole(i - 143323683);
                        obj.setAssetID("NetworkSystem-" + i);
                        obj.setAssetTag("NetworkSystem-" + i);
                        obj.setConfigLastUpdate("NetworkSystem-" + i);
                        obj.setGeneralCIRole("NetworkSystem-" + i);
                        obj.setLastAuditState(i - 143323683);
                        obj.setLastAuditTime(i - 143323683);
                        obj.setLastLifecycleStateTime(i - 143323683);
                        obj.setLifecycleState(i - 143323683);
                        // The primary owner and the organizational entity above both come from
                        // OrganizationalEntityTest.newInstance(i), called with the same index.
                        obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
                } catch (Exception ex) {
                        // Any exception from a setter or nested factory is only printed. The
                        // remaining setters after the failing one are skipped, and newInstance
                        // still returns and caches the partly populated object.
                        ex.printStackTrace();
                }
        }


}
