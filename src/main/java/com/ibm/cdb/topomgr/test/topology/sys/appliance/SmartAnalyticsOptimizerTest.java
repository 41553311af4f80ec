/*
 * Builds, caches and hands out numbered SmartAnalyticsOptimizer fixtures for topology tests. A
 * caller asks newInstance for a number; it returns the cached object or creates one through
 * ModelFactory, registers it in this class's map and in ApplianceTest's, then fills it in init.
 * init sets every attribute to a value derived from the instance number and fills each reference
 * with the fixture of the same number from the matching test class, so one request can build a
 * whole graph of related fixtures. The static map is shared by all callers until clearInstanceMap
 * swaps in an empty one.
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
import com.seldelor.platform.model.topology.sys.appliance.SmartAnalyticsOptimizer;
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
 * Per-type fixture registry for SmartAnalyticsOptimizer that chains registration up to
 * ApplianceTest, so the same object can also be found through the parent fixture class.
 */
public class SmartAnalyticsOptimizerTest extends ApplianceTest {
	
	/**
	 * Cache of fixtures keyed by boxed instance number; it holds at most one object per number,
	 * and a later put with the same number replaces the earlier object.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Registers an existing object under a number in this class's map and then in ApplianceTest's
	 * registry; both registrations use the same key, so the object is found through either class.
	 */
	public static void addInstance(int instanceNumber,
			 SmartAnalyticsOptimizer instance) {
		// Boxing the int lets equal numbers map to the same HashMap key, because Integer compares
		// by value.
		instanceMap_.put(new Integer(instanceNumber), instance);
		// Also records the object with the parent fixture class, so lookups made at the appliance
		// level see this subtype instance too.
		ApplianceTest.addInstance(instanceNumber, instance);
	}

	/**
	 * Returns the cached fixture for the number, or null when none has been created or added since
	 * the map was last cleared; it never creates one.
	 */
	public static Object getInstance(int instanceNumber) {
		return instanceMap_.get(new Integer(instanceNumber));
	}

	/**
	 * Get-or-create entry point: repeated calls with the same number return the same object until
	 * the map is cleared, and only the first call pays for construction and init.
	 */
	public static Object newInstance(int instanceNumber) {
		Object newInstanceObj = getInstance(instanceNumber);

		// A null result means no fixture exists yet for this number, which is the only case in
		// which a new one is built.
		if (newInstanceObj == null) {
			newInstanceObj = ModelFactory
					.newInstance(SmartAnalyticsOptimizer.class);
			// The object is registered before init runs, so any call to newInstance with this same
			// number made while init is building related fixtures finds this partly filled object
			// instead of creating a second one and recursing without end.
			addInstance(instanceNumber, (SmartAnalyticsOptimizer) newInstanceObj);
			// Filling happens after registration; if init stops on an exception, the object stays
			// cached with only the attributes set before the failure.
			init((SmartAnalyticsOptimizer) newInstanceObj, instanceNumber);
		}

		return newInstanceObj;
	}

	/**
	 * Drops every cached fixture by replacing the map with a new empty one; objects already handed
	 * out are unaffected, and the next newInstance call for any number builds a fresh object.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets every attribute of the given object from the instance number, so fixtures with
	 * different numbers get different values and the same number always produces the same values;
	 * each reference attribute is filled by calling the related test class's newInstance with the
	 * same number.
	 */
	protected static void init(SmartAnalyticsOptimizer instance,
			 int instanceNumber) {

		// All setters run inside one try block, so the first exception skips every setter after it
		// rather than just the one that failed.
		try {
			// Integer attributes are the fixed offset plus the instance number, e.g. instance 5
			// gives -1729114664 + 5 = -1729114659; the sum is computed in int, so numbers below
			// -418368984 wrap round to large positive values.
			instance.setOperatingMode(-1729114664 + instanceNumber);
			instance.setBIOSDate(-1729114664 + instanceNumber);
			// String attributes follow the pattern "SmartAnalyticsOptimizer-" plus the number,
			// e.g. "SmartAnalyticsOptimizer-5" for instance 5, which makes each value traceable
			// back to its fixture.
			instance.setBIOSManufacturer("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setBIOSVersion("SmartAnalyticsOptimizer-" + instanceNumber);
			// Multi-valued references are one-element arrays holding the related fixture with the
			// same instance number; building it here may trigger that class's own init, and so on
			// down the graph.
			CPU[] att_CPU = new CPU[1];
			att_CPU[0] = (CPU) CPUTest.newInstance(instanceNumber);

			instance.setCPU(att_CPU);
			instance.setCPUCoresEnabled(-1729114664 + instanceNumber);
			instance.setCPUCoresInstalled(-1729114664 + instanceNumber);
			instance.setCPUDiesEnabled(-1729114664 + instanceNumber);
			instance.setCPUDiesInstalled(-1729114664 + instanceNumber);
			instance.setCPULimit(-1729114664 + instanceNumber);
			instance.setCPUReservation(-1729114664 + instanceNumber);
			instance.setCPUSharesLevel(-1729114664 + instanceNumber);
			instance.setCPUSharesValue(-1729114664 + instanceNumber);
			instance.setCPUSpeed(-1729114664 + instanceNumber);
			instance.setCPUType("SmartAnalyticsOptimizer-" + instanceNumber);
			FCPort[] att_FCPorts = new FCPort[1];
			att_FCPorts[0] = (FCPort) FCPortTest.newInstance(instanceNumber);

			instance.setFCPorts(att_FCPorts);
			// Boolean attributes are all set to true whatever the instance number, so they do not
			// tell fixtures apart.
			instance.setGPMPSupportEnabled(true);
			instance.setLPARStatus(-1729114664 + instanceNumber);
			OperatingSystem[] att_OSInstalled = new OperatingSystem[1];
			att_OSInstalled[0] = (OperatingSystem) OperatingSystemTest.newInstance(instanceNumber);

			instance.setOSInstalled(att_OSInstalled);
			// The running operating system comes from the same OperatingSystemTest.newInstance
			// call and number as the installed one, so both attributes refer to the same object
			// whenever that class caches by number as this one does.
			instance.setOSRunning((OperatingSystem) OperatingSystemTest.newInstance(instanceNumber));
			instance.setROMVersion("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setVMID("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setZEnterpriseUUID("SmartAnalyticsOptimizer-" + instanceNumber);
			ZReportFile[] att_ZReportfiles = new ZReportFile[1];
			att_ZReportfiles[0] = (ZReportFile) ZReportFileTest.newInstance(instanceNumber);

			instance.setZReportfiles(att_ZReportfiles);
			instance.setAutoStart(true);
			instance.setAvailableMemForAllVMs(-1729114664 + instanceNumber);
			instance.setAwsInstanceId("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setBootOrder("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setCdpDeviceId("SmartAnalyticsOptimizer-" + instanceNumber);
			ComputerSystem[] att_childSystem = new ComputerSystem[1];
			att_childSystem[0] = (ComputerSystem) ComputerSystemTest.newInstance(instanceNumber);

			instance.setChildSystem(att_childSystem);
			instance.setCluster((MsCluster) MsClusterTest.newInstance(instanceNumber));
			instance.setClusterNode((MsClusterNode) MsClusterNodeTest.newInstance(instanceNumber));
			LogicalContent[] att_configContents = new LogicalContent[1];
			att_configContents[0] = (LogicalContent) LogicalContentTest.newInstance(instanceNumber);

			instance.setConfigContents(att_configContents);
			Controller[] att_controllers = new Controller[1];
			att_controllers[0] = (Controller) ControllerTest.newInstance(instanceNumber);

			instance.setControllers(att_controllers);
			instance.setCurrentMemForAllVMs(-1729114664 + instanceNumber);
			instance.setDataCenter((DataCenter) DataCenterTest.newInstance(instanceNumber));
			VMWareDataStore[] att_dataStores = new VMWareDataStore[1];
			att_dataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(instanceNumber);

			instance.setDataStores(att_dataStores);
			instance.setDesiredHugePages(-1729114664 + instanceNumber);
			instance.setDesiredMemorySize(-1729114664 + instanceNumber);
			// Float attributes use the number times 1000.0F, e.g. instance 5 gives 5000.0, and
			// instance 0 gives 0.0.
			instance.setDesiredProcessingUnits(instanceNumber * 1000.0F);
			instance.setDesiredProcessors(-1729114664 + instanceNumber);
			MediaAccessDevice[] att_devices = new MediaAccessDevice[1];
			att_devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(instanceNumber);

			instance.setDevices(att_devices);
			instance.setFaultTolerance(true);
			FileSystem[] att_fileSystems = new FileSystem[1];
			att_fileSystems[0] = (FileSystem) FileSystemTest.newInstance(instanceNumber);

			instance.setFileSystems(att_fileSystems);
			Function[] att_functions = new Function[1];
			att_functions[0] = (Function) FunctionTest.newInstance(instanceNumber);

			instance.setFunctions(att_functions);
			instance.setHacmpNode((HACMPNode) HACMPNodeTest.newInstance(instanceNumber));
			// The host system is requested from ComputerSystemTest with the same number as the
			// child system above, so both can end up as the same object if that class returns its
			// cached instance.
			instance.setHostSystem((ComputerSystem) ComputerSystemTest.newInstance(instanceNumber));
			IpInterface[] att_ipInterfaces = new IpInterface[1];
			att_ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(instanceNumber);

			instance.setIpInterfaces(att_ipInterfaces);
			instance.setIsVMIDanLPAR(true);
			L2Interface[] att_l2Interfaces = new L2Interface[1];
			att_l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(instanceNumber);

			instance.setL2Interfaces(att_l2Interfaces);
			instance.setMacAddressPrefix("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setMaxHugePages(-1729114664 + instanceNumber);
			instance.setMaxMemorySize(-1729114664 + instanceNumber);
			instance.setMaxProcessingUnits(instanceNumber * 1000.0F);
			instance.setMaxProcessors(-1729114664 + instanceNumber);
			instance.setMemory((Memory) MemoryTest.newInstance(instanceNumber));
			instance.setMemoryLimit(-1729114664 + instanceNumber);
			instance.setMemoryReservation(-1729114664 + instanceNumber);
			instance.setMemorySharesLevel(-1729114664 + instanceNumber);
			instance.setMemorySharesValue(-1729114664 + instanceNumber);
			instance.setMemorySize(-1729114664 + instanceNumber);
			instance.setMinHugePages(-1729114664 + instanceNumber);
			instance.setMinMemorySize(-1729114664 + instanceNumber);
			instance.setMinProcessingUnits(instanceNumber * 1000.0F);
			instance.setMinProcessors(-1729114664 + instanceNumber);
			NetworkRedundancyConfiguration[] att_networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
			att_networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration) NetworkRedundancyConfigurationTest.newInstance(instanceNumber);

			instance.setNetworkRedundancyConfigurations(att_networkRedundancyConfigurations);
			instance.setNumCPUs(-1729114664 + instanceNumber);
			instance.setPhysicalPackage((PhysicalPackage) PhysicalPackageTest.newInstance(instanceNumber));
			instance.setPrimaryMACAddress("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setProcessCapacityUnits(-1729114664 + instanceNumber);
			instance.setProcessingCapacity(instanceNumber * 1000.0F);
			instance.setProcessorMode(-1729114664 + instanceNumber);
			ProtocolController[] att_protocolControllers = new ProtocolController[1];
			att_protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(instanceNumber);

			instance.setProtocolControllers(att_protocolControllers);
			VMWareDataStore[] att_residesOnVMWareDataStore = new VMWareDataStore[1];
			// Asks VMWareDataStoreTest again with the same number as the data stores array, so the
			// two attributes can share one data store fixture.
			att_residesOnVMWareDataStore[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(instanceNumber);

			instance.setResidesOnVMWareDataStore(att_residesOnVMWareDataStore);
			instance.setServiceConsoleMemSize(-1729114664 + instanceNumber);
			instance.setSharedProcessorPoolName("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setSharingMode(-1729114664 + instanceNumber);
			instance.setShutdownTimeout(-1729114664 + instanceNumber);
			instance.setSiteInfo((SiteInfo) SiteInfoTest.newInstance(instanceNumber));
			instance.setSnmpSystemGroup((SnmpSystemGroup) SnmpSystemGroupTest.newInstance(instanceNumber));
			StorageExtent[] att_storageExtent = new StorageExtent[1];
			att_storageExtent[0] = (StorageExtent) StorageExtentTest.newInstance(instanceNumber);

			instance.setStorageExtent(att_storageExtent);
			instance.setSwapMemSize(-1729114664 + instanceNumber);
			instance.setSystemBoardUUID("SmartAnalyticsOptimizer-" + instanceNumber);
			ComputerSystemCluster[] att_systemsCluster = new ComputerSystemCluster[1];
			att_systemsCluster[0] = (ComputerSystemCluster) ComputerSystemClusterTest.newInstance(instanceNumber);

			instance.setSystemsCluster(att_systemsCluster);
			instance.setTimeZone("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setType("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setUncappedWeight(-1729114664 + instanceNumber);
			instance.setVirtualMachineState(-1729114664 + instanceNumber);
			instance.setVmotionEnabled(true);
			instance.setOSDescription("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setOSKernelVersion("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setOSMode("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setOSName("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setOSVersion("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setUUID("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setArchitecture("SmartAnalyticsOptimizer-" + instanceNumber);
			BizAppDescriptor[] att_bizAppDescriptors = new BizAppDescriptor[1];
			att_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(instanceNumber);

			instance.setBizAppDescriptors(att_bizAppDescriptors);
			SDeployableComponent[] att_deployedComponents = new SDeployableComponent[1];
			att_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(instanceNumber);

			instance.setDeployedComponents(att_deployedComponents);
			instance.setFqdn("SmartAnalyticsOptimizer-" + instanceNumber);
			// The host and the single hosted system both come from SComputerSystemTest with this
			// number, so the fixture may list the same object in both roles.
			instance.setHost((SComputerSystem) SComputerSystemTest.newInstance(instanceNumber));
			SComputerSystem[] att_hostedSystems = new SComputerSystem[1];
			att_hostedSystems[0] = (SComputerSystem) SComputerSystemTest.newInstance(instanceNumber);

			instance.setHostedSystems(att_hostedSystems);
			instance.setHwBitness(-1729114664 + instanceNumber);
			instance.setManufacturer("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setModel("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setName("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setOsBitness(-1729114664 + instanceNumber);
			SPhysicalFile[] att_physicalFiles = new SPhysicalFile[1];
			att_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(instanceNumber);

			instance.setPhysicalFiles(att_physicalFiles);
			instance.setSerialNumber("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setSignature("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setSystemId("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setVirtual(true);
			instance.setVirtualityType("SmartAnalyticsOptimizer-" + instanceNumber);
			// A few attributes are explicitly set to null rather than a numbered value, so
			// fixtures of every number agree on them.
			instance.setOpenId(null);
			// Unlike the other references, the context object is not taken from a fixture cache:
			// each init call builds a new ModelObjectImpl from the same fixed Guid string, so
			// fixtures of every number carry equal-looking context objects.
			ModelObject att_contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));

			instance.setContextObject(att_contextObject);
			instance.setScopedId(null);
			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(instanceNumber));
			instance.setOslcChangeRegistrationTime(-1729114664 + instanceNumber);
			instance.setOslcRegistrationTime(-1729114664 + instanceNumber);
			Role[] att_roles = new Role[1];
			att_roles[0] = (Role) RoleTest.newInstance(instanceNumber);

			instance.setRoles(att_roles);
			ServiceInstance[] att_serviceInstances = new ServiceInstance[1];
			att_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(instanceNumber);

			instance.setServiceInstances(att_serviceInstances);
			instance.setCDMSource("SmartAnalyticsOptimizer-" + instanceNumber);
			// The XA and XD attributes are both left null here, like the open and scoped ids
			// above.
			instance.setXA(null);
			instance.setXD(null);
			instance.setAddressScope("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setAdminState(-1729114664 + instanceNumber);
			instance.setBidiFlag(-1729114664 + instanceNumber);
			instance.setBidiFormat("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setCmdbSource(null);
			instance.setContextIp("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setDescription("SmartAnalyticsOptimizer-" + instanceNumber);
			// The guid is set to null here, so it stays empty unless code outside init assigns one
			// later.
			instance.setGuid(null);
			instance.setHierarchyDomain("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setHierarchyType("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setLabel("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setLastStoredTime(-1729114664 + instanceNumber);
			instance.setLocationTag("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setSourceToken("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setStartAction(-1729114664 + instanceNumber);
			instance.setStartDelay(-1729114664 + instanceNumber);
			instance.setStartOrder(-1729114664 + instanceNumber);
			instance.setStopAction(-1729114664 + instanceNumber);
			instance.setStopDelay(-1729114664 + instanceNumber);
			instance.setWaitingForGuest(true);
			instance.setCICategory("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setCIRole(-1729114664 + instanceNumber);
			instance.setAssetID("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setAssetTag("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setConfigLastUpdate("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setGeneralCIRole("SmartAnalyticsOptimizer-" + instanceNumber);
			instance.setLastAuditState(-1729114664 + instanceNumber);
			instance.setLastAuditTime(-1729114664 + instanceNumber);
			instance.setLastLifecycleStateTime(-1729114664 + instanceNumber);
			instance.setLifecycleState(-1729114664 + instanceNumber);
			// The primary owner comes from the same OrganizationalEntityTest call and number as
			// the organizational entity set earlier, so the two attributes can point at one
			// object.
			instance.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(instanceNumber));
		} catch (Exception e) {
			// A failure is only printed, not rethrown, so newInstance still returns the partly
			// filled object and the caller gets no exception.
			e.printStackTrace();
		}
	}
}
