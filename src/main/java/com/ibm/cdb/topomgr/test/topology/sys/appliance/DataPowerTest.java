/*
 * Builds and caches DataPower model objects filled with predictable test data, one per integer
 * index. newInstance looks the index up in a static map. On a miss it creates an object through
 * ModelFactory, registers it here and in the parent test class, then populates it with init. init
 * derives every string from "DataPower-" plus the index and most numbers from the index plus a
 * fixed offset. It fills each reference or one-element array by calling the matching test class's
 * newInstance with the same index, so one index pulls in a whole graph of related test objects,
 * while the static map stays shared state for all callers until clearInstanceMap replaces it.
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
import com.seldelor.platform.model.topology.sys.appliance.DataPower;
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

public class DataPowerTest extends ApplianceTest {
	/**
	 * Keyed by Integer index and holds at most one DataPower per index. The types are raw, so
	 * getInstance returns Object and callers must cast. The initial capacity of 13 only sizes the
	 * table, which grows as entries are added.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Registers the object under index i both in this class's map and through
	 * ApplianceTest.addInstance. A second call with the same index replaces the earlier entry in
	 * this map.
	 */
	public static void addInstance(int i, DataPower instance) {
		// Boxing into a new Integer still matches later lookups because HashMap compares keys with
		// equals, not identity.
		instanceMap_.put(new Integer(i), instance);
		ApplianceTest.addInstance(i, instance);
	}

	/**
	 * Returns the cached object for i, or null when nothing has been added for that index since
	 * the map was last replaced.
	 */
	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Lazily creates at most one populated DataPower per index, so repeat calls with the same i
	 * return the same object; for example, newInstance(4) called twice yields a single instance.
	 */
	public static Object newInstance(int i) {
		Object instance = getInstance(i);

		if (instance == null) {
			instance = ModelFactory.newInstance(DataPower.class);
			// Registration happens before init, so any lookup of index i made while init is still
			// running already finds this object instead of starting a second one.
			addInstance(i, (DataPower)instance);
			// If init fails part way, its exception is only printed, so the partially filled
			// object stays cached and is returned by later calls for the same index.
			init((DataPower)instance, i);
		}

		return instance;
	}

	/**
	 * Replacing the map drops every DataPower cached by this class. Only this map is touched, so
	 * entries passed to ApplianceTest.addInstance are not removed here. The field is static, so
	 * calling this on any one test object resets the cache for all callers.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets the DataPower's attributes in one fixed sequence of setters, following a few value
	 * patterns. Strings are "DataPower-" + i, so i = 7 gives "DataPower-7". Int-style values are i
	 * + 1626604379, so i = 7 gives 1626604386. Floats are i * 1000.0F, so i = 7 gives 7000.0, and
	 * every boolean is set to true.
	 */
	protected static void init(DataPower instance, int i) {
		try {
			instance.setLicensedFeatures("DataPower-" + i);
			// The sum is computed in int arithmetic, so for i above 520879268 it wraps to a
			// negative value before any widening the setter's parameter type might apply.
			instance.setBIOSDate(i+1626604379);
			instance.setBIOSManufacturer("DataPower-" + i);
			instance.setBIOSVersion("DataPower-" + i);

			// Each array-valued reference gets a single element built by the related test class's
			// newInstance with the same index, which ties index i of this class to index i of
			// every related class.
			CPU[] cpu = new CPU[1];
			cpu[0] = (CPU) CPUTest.newInstance(i);
			instance.setCPU(cpu);
			instance.setCPUCoresEnabled(i+1626604379);
			instance.setCPUCoresInstalled(i+1626604379);
			instance.setCPUDiesEnabled(i+1626604379);
			instance.setCPUDiesInstalled(i+1626604379);
			instance.setCPULimit(i+1626604379);
			instance.setCPUReservation(i+1626604379);
			instance.setCPUSharesLevel(i+1626604379);
			instance.setCPUSharesValue(i+1626604379);
			instance.setCPUSpeed(i+1626604379);
			instance.setCPUType("DataPower-" + i);

			FCPort[] fCPorts = new FCPort[1];
			fCPorts[0] = (FCPort) FCPortTest.newInstance(i);
			instance.setFCPorts(fCPorts);
			instance.setGPMPSupportEnabled(true);
			instance.setLPARStatus(i+1626604379);

			OperatingSystem[] oSInstalled = new OperatingSystem[1];
			oSInstalled[0] = (OperatingSystem) OperatingSystemTest.newInstance(i);
			instance.setOSInstalled(oSInstalled);
			// OSRunning and the single OSInstalled entry both come from
			// OperatingSystemTest.newInstance called with the same index i.
			instance.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(i));
			instance.setROMVersion("DataPower-" + i);
			instance.setVMID("DataPower-" + i);
			instance.setZEnterpriseUUID("DataPower-" + i);

			ZReportFile[] zReportfiles = new ZReportFile[1];
			zReportfiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
			instance.setZReportfiles(zReportfiles);
			instance.setAutoStart(true);
			instance.setAvailableMemForAllVMs(i+1626604379);
			instance.setAwsInstanceId("DataPower-" + i);
			instance.setBootOrder("DataPower-" + i);
			instance.setCdpDeviceId("DataPower-" + i);

			ComputerSystem[] childSystem = new ComputerSystem[1];
			childSystem[0] = (ComputerSystem) ComputerSystemTest.newInstance(i);
			instance.setChildSystem(childSystem);
			instance.setCluster((MsCluster)MsClusterTest.newInstance(i));
			instance.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(i));

			LogicalContent[] configContents = new LogicalContent[1];
			configContents[0] = (LogicalContent) LogicalContentTest.newInstance(i);
			instance.setConfigContents(configContents);

			Controller[] controllers = new Controller[1];
			controllers[0] = (Controller) ControllerTest.newInstance(i);
			instance.setControllers(controllers);
			instance.setCurrentMemForAllVMs(i+1626604379);

			instance.setDataCenter((DataCenter)DataCenterTest.newInstance(i));

			VMWareDataStore[] dataStores = new VMWareDataStore[1];
			dataStores[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(i);
			instance.setDataStores(dataStores);
			instance.setDesiredHugePages(i+1626604379);
			instance.setDesiredMemorySize(i+1626604379);
			// For i = 0 each processing-unit float is 0.0, while the int-style values for i = 0
			// equal the offset itself.
			instance.setDesiredProcessingUnits(i*1000.0F);
			instance.setDesiredProcessors(i+1626604379);

			MediaAccessDevice[] devices = new MediaAccessDevice[1];
			devices[0] = (MediaAccessDevice) MediaAccessDeviceTest.newInstance(i);
			instance.setDevices(devices);
			instance.setFaultTolerance(true);

			FileSystem[] fileSystems = new FileSystem[1];
			fileSystems[0] = (FileSystem) FileSystemTest.newInstance(i);
			instance.setFileSystems(fileSystems);

			Function[] functions = new Function[1];
			functions[0] = (Function) FunctionTest.newInstance(i);
			instance.setFunctions(functions);
			instance.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(i));
			// HostSystem and the ChildSystem entry both come from ComputerSystemTest.newInstance
			// with index i.
			instance.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(i));

			IpInterface[] ipInterfaces = new IpInterface[1];
			ipInterfaces[0] = (IpInterface) IpInterfaceTest.newInstance(i);
			instance.setIpInterfaces(ipInterfaces);
			instance.setIsVMIDanLPAR(true);

			L2Interface[] l2Interfaces = new L2Interface[1];
			l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
			instance.setL2Interfaces(l2Interfaces);
			instance.setMacAddressPrefix("DataPower-" + i);
			instance.setMaxHugePages(i+1626604379);
			instance.setMaxMemorySize(i+1626604379);
			instance.setMaxProcessingUnits(i*1000.0F);
			instance.setMaxProcessors(i+1626604379);
			instance.setMemory((Memory)MemoryTest.newInstance(i));
			instance.setMemoryLimit(i+1626604379);
			instance.setMemoryReservation(i+1626604379);
			instance.setMemorySharesLevel(i+1626604379);
			instance.setMemorySharesValue(i+1626604379);
			instance.setMemorySize(i+1626604379);
			instance.setMinHugePages(i+1626604379);
			instance.setMinMemorySize(i+1626604379);
			instance.setMinProcessingUnits(i*1000.0F);
			instance.setMinProcessors(i+1626604379);

			NetworkRedundancyConfiguration[] networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
			networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration) NetworkRedundancyConfigurationTest.newInstance(i);
			instance.setNetworkRedundancyConfigurations(networkRedundancyConfigurations);
			instance.setNumCPUs(i+1626604379);
			instance.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));
			instance.setPrimaryMACAddress("DataPower-" + i);
			instance.setProcessCapacityUnits(i+1626604379);
			instance.setProcessingCapacity(i*1000.0F);
			instance.setProcessorMode(i+1626604379);

			ProtocolController[] protocolControllers = new ProtocolController[1];
			protocolControllers[0] = (ProtocolController) ProtocolControllerTest.newInstance(i);
			instance.setProtocolControllers(protocolControllers);

			VMWareDataStore[] residesOnVMWareDataStore = new VMWareDataStore[1];
			// Uses the same VMWareDataStoreTest index as the DataStores array filled earlier.
			residesOnVMWareDataStore[0] = (VMWareDataStore) VMWareDataStoreTest.newInstance(i);
			instance.setResidesOnVMWareDataStore(residesOnVMWareDataStore);
			instance.setServiceConsoleMemSize(i+1626604379);
			instance.setSharedProcessorPoolName("DataPower-" + i);
			instance.setSharingMode(i+1626604379);
			instance.setShutdownTimeout(i+1626604379);
			instance.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(i));
			instance.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(i));

			StorageExtent[] storageExtent = new StorageExtent[1];
			storageExtent[0] = (StorageExtent) StorageExtentTest.newInstance(i);
			instance.setStorageExtent(storageExtent);
			instance.setSwapMemSize(i+1626604379);
			instance.setSystemBoardUUID("DataPower-" + i);

			ComputerSystemCluster[] systemsClusters = new ComputerSystemCluster[1];
			systemsClusters[0] = (ComputerSystemCluster) ComputerSystemClusterTest.newInstance(i);
			instance.setSystemsCluster(systemsClusters);
			instance.setTimeZone("DataPower-" + i);
			instance.setType("DataPower-" + i);
			instance.setUncappedWeight(i+1626604379);
			instance.setVirtualMachineState(i+1626604379);
			instance.setVmotionEnabled(true);
			instance.setOSDescription("DataPower-" + i);
			instance.setOSKernelVersion("DataPower-" + i);
			instance.setOSMode("DataPower-" + i);
			instance.setOSName("DataPower-" + i);
			instance.setOSVersion("DataPower-" + i);
			instance.setUUID("DataPower-" + i);
			instance.setArchitecture("DataPower-" + i);

			BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
			bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
			instance.setBizAppDescriptors(bizAppDescriptors);

			SDeployableComponent[] deployedComponents = new SDeployableComponent[1];
			deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
			instance.setDeployedComponents(deployedComponents);
			instance.setFqdn("DataPower-" + i);
			// Host and the single HostedSystems entry both come from
			// SComputerSystemTest.newInstance with index i.
			instance.setHost((SComputerSystem)SComputerSystemTest.newInstance(i));

			SComputerSystem[] hostedSystems = new SComputerSystem[1];
			hostedSystems[0] = (SComputerSystem) SComputerSystemTest.newInstance(i);
			instance.setHostedSystems(hostedSystems);
			instance.setHwBitness(i+1626604379);
			instance.setManufacturer("DataPower-" + i);
			instance.setModel("DataPower-" + i);
			instance.setName("DataPower-" + i);

			instance.setOsBitness(i+1626604379);

			SPhysicalFile[] physicalFiles = new SPhysicalFile[1];
			physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
			instance.setPhysicalFiles(physicalFiles);
			instance.setSerialNumber("DataPower-" + i);
			instance.setSignature("DataPower-" + i);
			instance.setSystemId("DataPower-" + i);
			instance.setVirtual(true);
			instance.setVirtualityType("DataPower-" + i);

			// Some references are set to null explicitly rather than left at whatever ModelFactory
			// assigned: OpenId here, and later ScopedId, XA, XD, CmdbSource and Guid.
			instance.setOpenId(null);

			// Create ContextObject
			String hexString = "12345678123456781234567812345678";
			// The Guid is built from a fixed literal, so every DataPower, whatever its index, gets
			// a context object carrying the same Guid value, though a new ModelObjectImpl is still
			// created on each call.
			ModelObject contextObject = new ModelObjectImpl(new Guid(hexString));
			instance.setContextObject(contextObject);

			instance.setScopedId(null);
			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("DataPower-" + i);
			instance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			instance.setOslcChangeRegistrationTime(i+1626604379);
			instance.setOslcRegistrationTime(i+1626604379);

			Role[] roles = new Role[1];
			roles[0] = (Role) RoleTest.newInstance(i);
			instance.setRoles(roles);

			ServiceInstance[] serviceInstances = new ServiceInstance[1];
			serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			instance.setServiceInstances(serviceInstances);
			instance.setCDMSource("DataPower-" + i);
			instance.setXA(null);
			instance.setXD(null);
			instance.setAddressScope("DataPower-" + i);
			instance.setAdminState(i+1626604379);
			instance.setBidiFlag(i+1626604379);
			instance.setBidiFormat("DataPower-" + i);
			instance.setCmdbSource(null);
			instance.setContextIp("DataPower-" + i);
			instance.setDescription("DataPower-" + i);
			// The Guid on the DataPower itself is left null; only the context object set above
			// carries one.
			instance.setGuid(null);
			instance.setHierarchyDomain("DataPower-" + i);
			instance.setHierarchyType("DataPower-" + i);
			instance.setLabel("DataPower-" + i);
			instance.setLastStoredTime(i+1626604379);

			instance.setLocationTag("DataPower-" + i);
			instance.setSourceToken("DataPower-" + i);
			instance.setStartAction(i+1626604379);
			instance.setStartDelay(i+1626604379);
			instance.setStartOrder(i+1626604379);
			instance.setStopAction(i+1626604379);
			instance.setStopDelay(i+1626604379);
			instance.setWaitingForGuest(true);

			instance.setCICategory("DataPower-" + i);
			instance.setCIRole(i+1626604379);
			instance.setAssetID("DataPower-" + i);
			instance.setAssetTag("DataPower-" + i);
			instance.setConfigLastUpdate("DataPower-" + i);
			instance.setGeneralCIRole("DataPower-" + i);
			instance.setLastAuditState(i+1626604379);
			instance.setLastAuditTime(i+1626604379);
			instance.setLastLifecycleStateTime(i+1626604379);
			instance.setLifecycleState(i+1626604379);

			// PrimaryOwner and OrgEntity both come from OrganizationalEntityTest.newInstance with
			// index i.
			instance.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		} catch (Exception e) {
			// Any exception from a setter or from a related newInstance call skips all remaining
			// setters. It is only printed, not rethrown, so callers of newInstance receive the
			// object with whatever was set before the failure.
			e.printStackTrace();
		}
	}
}
