/*
 * Builds and caches sample HpNonStopComputerSystem model objects for tests, one object per integer
 * instance number. newInstance looks the number up in a static map. On a miss it creates the
 * object through ModelFactory, registers it here and with the ComputerSystemTest parent, and only
 * then fills every attribute in init. init derives strings, integers and floats from the instance
 * number and gets each related object from the matching test helper with the same number, so one
 * call can spread across many helpers. The map is shared static state that only clearInstanceMap
 * replaces.
 */
package com.ibm.cdb.topomgr.test.topology.sys.hpnonstop;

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
import com.seldelor.platform.model.topology.sys.hpnonstop.HpNonStopComputerSystem;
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
 * Extends ComputerSystemTest so these helpers sit next to the parent's. Any parent static with the
 * same signature is hidden, not overridden, so the class named in a call decides which code and
 * which map are used.
 */
public class HpNonStopComputerSystemTest extends ComputerSystemTest {
	/**
	 * Raw map from boxed Integer instance number to the cached object. The capacity of 13 is only
	 * a sizing hint, and the map grows as more numbers are added. Because it is static, every
	 * caller in the JVM sees the same entries until clearInstanceMap swaps the map.
	 */
	private static Map			instanceMap_ = new HashMap(13);
	
	public static void addInstance(int instNbr, HpNonStopComputerSystem instance) {
		// Adding a second object under a number replaces the earlier entry instead of keeping
		// both.
		instanceMap_.put(new Integer(instNbr), instance);
		// Also passes the object and number to ComputerSystemTest.addInstance, so registration is
		// not limited to this class's map. clearInstanceMap here does not undo that call.
		ComputerSystemTest.addInstance(instNbr, instance);
	}
	
	/**
	 * Returns null when the number was never added, or when it was added before the last
	 * clearInstanceMap. Nothing is created here.
	 */
	public static Object getInstance(int instNbr) {
		return instanceMap_.get(new Integer(instNbr));
	}
	
	/**
	 * Returns the cached object for the number, creating and populating it on the first request.
	 * Later calls with the same number return that same object without running init again.
	 */
	public static Object newInstance(int instNbr) {
		Object retVal = getInstance(instNbr);
		if (retVal == null) {
			// ModelFactory chooses the concrete class for the requested type. The casts in the
			// next two calls rely on it returning an HpNonStopComputerSystem.
			retVal = ModelFactory.newInstance(HpNonStopComputerSystem.class);
			// Registering before init stops a repeat. If any helper called during init comes back
			// to HpNonStopComputerSystemTest.newInstance with this number, getInstance finds the
			// half-built object and returns it instead of creating and initialising another.
			addInstance(instNbr, (HpNonStopComputerSystem)retVal);
			// Attributes are filled after caching, so if init throws part-way the partly filled
			// object stays in the map and is what later calls receive.
			init((HpNonStopComputerSystem)retVal, instNbr);
		}
		return retVal;
	}
	
	/**
	 * Swaps in a fresh empty map, after which newInstance for an earlier number builds and
	 * initialises a new object. This is an instance method, yet it resets static state shared by
	 * every caller. Only this class's map is reset; what was passed to
	 * ComputerSystemTest.addInstance is left alone.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
	/**
	 * Sets every attribute of obj from instNbr. Objects built with different numbers differ in
	 * each derived value, and the same number gives the same derived values. String attributes are
	 * "HpNonStopComputerSystem-" plus the number, integer attributes are instNbr-1443708111 and
	 * float attributes are instNbr*1000. It is protected static, so subclasses and classes in the
	 * package can call it directly as well as through newInstance.
	 */
	protected static void init(HpNonStopComputerSystem obj, int instNbr) {
		// All setters share one try block, so the first exception skips every later assignment.
		// The catch only prints the stack trace and returns normally.
		try {
			// For instNbr 7 this string is "HpNonStopComputerSystem-7". Every string attribute
			// below uses the same pattern, so within one object they are all equal and they differ
			// only between instance numbers.
			obj.setCurrentSysNN("HpNonStopComputerSystem-" + instNbr);
			obj.setExpandNodeNumber("HpNonStopComputerSystem-" + instNbr);
			// Computed in int arithmetic: for instNbr 7 this gives 7 - 1443708111 = -1443708104.
			// The same expression feeds every integer setter below. It stays in int range for any
			// instNbr from -703775537 upward and wraps for anything smaller.
			obj.setBIOSDate(instNbr-1443708111);
			obj.setBIOSManufacturer("HpNonStopComputerSystem-" + instNbr);
			obj.setBIOSVersion("HpNonStopComputerSystem-" + instNbr);
			// Multi-valued references get a one-element array. Its single element comes from the
			// related helper's newInstance with the same number, and the pattern repeats for FC
			// ports, installed operating systems, report files and the other arrays below.
			CPU[] _CPU = new CPU[1];
			_CPU[0] = (CPU)CPUTest.newInstance(instNbr);
			obj.setCPU(_CPU);
			obj.setCPUCoresEnabled(instNbr-1443708111);
			obj.setCPUCoresInstalled(instNbr-1443708111);
			obj.setCPUDiesEnabled(instNbr-1443708111);
			obj.setCPUDiesInstalled(instNbr-1443708111);
			obj.setCPULimit(instNbr-1443708111);
			obj.setCPUReservation(instNbr-1443708111);
			obj.setCPUSharesLevel(instNbr-1443708111);
			obj.setCPUSharesValue(instNbr-1443708111);
			obj.setCPUSpeed(instNbr-1443708111);
			obj.setCPUType("HpNonStopComputerSystem-" + instNbr);
			FCPort[] _FCPorts = new FCPort[1];
			_FCPorts[0] = (FCPort)FCPortTest.newInstance(instNbr);
			obj.setFCPorts(_FCPorts);
			// Boolean attributes here and further down are fixed to true whatever instNbr is, so
			// they never vary between instances.
			obj.setGPMPSupportEnabled(true);
			obj.setLPARStatus(instNbr-1443708111);
			OperatingSystem[] _OSInstalled = new OperatingSystem[1];
			_OSInstalled[0] = (OperatingSystem)OperatingSystemTest.newInstance(instNbr);
			obj.setOSInstalled(_OSInstalled);
			// The installed-OS array and the running OS both come from
			// OperatingSystemTest.newInstance with the same number, so whatever that helper
			// returns for instNbr appears in both places.
			obj.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(instNbr));
			obj.setROMVersion("HpNonStopComputerSystem-" + instNbr);
			obj.setVMID("HpNonStopComputerSystem-" + instNbr);
			obj.setZEnterpriseUUID("HpNonStopComputerSystem-" + instNbr);
			ZReportFile[] _ZReportfiles = new ZReportFile[1];
			_ZReportfiles[0] = (ZReportFile)ZReportFileTest.newInstance(instNbr);
			obj.setZReportfiles(_ZReportfiles);
			obj.setAutoStart(true);
			obj.setAvailableMemForAllVMs(instNbr-1443708111);
			obj.setAwsInstanceId("HpNonStopComputerSystem-" + instNbr);
			obj.setBootOrder("HpNonStopComputerSystem-" + instNbr);
			obj.setCdpDeviceId("HpNonStopComputerSystem-" + instNbr);
			ComputerSystem[] _childSystem = new ComputerSystem[1];
			// The child system comes from ComputerSystemTest with the same number this object was
			// just passed under to ComputerSystemTest.addInstance. What comes back depends on that
			// helper's lookup.
			_childSystem[0] = (ComputerSystem)ComputerSystemTest.newInstance(instNbr);
			obj.setChildSystem(_childSystem);
			obj.setCluster((MsCluster)MsClusterTest.newInstance(instNbr));
			obj.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(instNbr));
			LogicalContent[] _configContents = new LogicalContent[1];
			_configContents[0] = (LogicalContent)LogicalContentTest.newInstance(instNbr);
			obj.setConfigContents(_configContents);
			Controller[] _controllers = new Controller[1];
			_controllers[0] = (Controller)ControllerTest.newInstance(instNbr);
			obj.setControllers(_controllers);
			obj.setCurrentMemForAllVMs(instNbr-1443708111);
			obj.setDataCenter((DataCenter)DataCenterTest.newInstance(instNbr));
			VMWareDataStore[] _dataStores = new VMWareDataStore[1];
			_dataStores[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(instNbr);
			obj.setDataStores(_dataStores);
			obj.setDesiredHugePages(instNbr-1443708111);
			obj.setDesiredMemorySize(instNbr-1443708111);
			// Float attributes use instNbr*1000 computed in float, so 7 gives 7000.0f, and unlike
			// the integer expression no offset is subtracted. The product is exact while it stays
			// at or below 2^24, which covers instNbr up to 16777; beyond that the result may
			// round.
			obj.setDesiredProcessingUnits((float)instNbr*(float)1000);
			obj.setDesiredProcessors(instNbr-1443708111);
			MediaAccessDevice[] _devices = new MediaAccessDevice[1];
			_devices[0] = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(instNbr);
			obj.setDevices(_devices);
			obj.setFaultTolerance(true);
			FileSystem[] _fileSystems = new FileSystem[1];
			_fileSystems[0] = (FileSystem)FileSystemTest.newInstance(instNbr);
			obj.setFileSystems(_fileSystems);
			Function[] _functions = new Function[1];
			_functions[0] = (Function)FunctionTest.newInstance(instNbr);
			obj.setFunctions(_functions);
			obj.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(instNbr));
			// The host system comes from the same ComputerSystemTest.newInstance(instNbr) call as
			// the child system above.
			obj.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(instNbr));
			IpInterface[] _ipInterfaces = new IpInterface[1];
			_ipInterfaces[0] = (IpInterface)IpInterfaceTest.newInstance(instNbr);
			obj.setIpInterfaces(_ipInterfaces);
			obj.setIsVMIDanLPAR(true);
			L2Interface[] _l2Interfaces = new L2Interface[1];
			_l2Interfaces[0] = (L2Interface)L2InterfaceTest.newInstance(instNbr);
			obj.setL2Interfaces(_l2Interfaces);
			obj.setMacAddressPrefix("HpNonStopComputerSystem-" + instNbr);
			obj.setMaxHugePages(instNbr-1443708111);
			obj.setMaxMemorySize(instNbr-1443708111);
			obj.setMaxProcessingUnits((float)instNbr*(float)1000);
			obj.setMaxProcessors(instNbr-1443708111);
			obj.setMemory((Memory)MemoryTest.newInstance(instNbr));
			obj.setMemoryLimit(instNbr-1443708111);
			obj.setMemoryReservation(instNbr-1443708111);
			obj.setMemorySharesLevel(instNbr-1443708111);
			obj.setMemorySharesValue(instNbr-1443708111);
			obj.setMemorySize(instNbr-1443708111);
			obj.setMinHugePages(instNbr-1443708111);
			obj.setMinMemorySize(instNbr-1443708111);
			obj.setMinProcessingUnits((float)instNbr*(float)1000);
			obj.setMinProcessors(instNbr-1443708111);
			NetworkRedundancyConfiguration[] _networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
			_networkRedundancyConfigurations[0] = (NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(instNbr);
			obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
			obj.setNumCPUs(instNbr-1443708111);
			obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(instNbr));
			obj.setPrimaryMACAddress("HpNonStopComputerSystem-" + instNbr);
			obj.setProcessCapacityUnits(instNbr-1443708111);
			obj.setProcessingCapacity((float)instNbr*(float)1000);
			obj.setProcessorMode(instNbr-1443708111);
			ProtocolController[] _protocolControllers = new ProtocolController[1];
			_protocolControllers[0] = (ProtocolController)ProtocolControllerTest.newInstance(instNbr);
			obj.setProtocolControllers(_protocolControllers);
			VMWareDataStore[] _residesOnVMWareDataStore = new VMWareDataStore[1];
			// VMWareDataStoreTest is asked a second time for the same number, once for dataStores
			// and once here.
			_residesOnVMWareDataStore[0] = (VMWareDataStore)VMWareDataStoreTest.newInstance(instNbr);
			obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
			obj.setServiceConsoleMemSize(instNbr-1443708111);
			obj.setSharedProcessorPoolName("HpNonStopComputerSystem-" + instNbr);
			obj.setSharingMode(instNbr-1443708111);
			obj.setShutdownTimeout(instNbr-1443708111);
			obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(instNbr));
			obj.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(instNbr));
			StorageExtent[] _storageExtent = new StorageExtent[1];
			_storageExtent[0] = (StorageExtent)StorageExtentTest.newInstance(instNbr);
			obj.setStorageExtent(_storageExtent);
			obj.setSwapMemSize(instNbr-1443708111);
			obj.setSystemBoardUUID("HpNonStopComputerSystem-" + instNbr);
			ComputerSystemCluster[] _systemsCluster = new ComputerSystemCluster[1];
			_systemsCluster[0] = (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(instNbr);
			obj.setSystemsCluster(_systemsCluster);
			obj.setTimeZone("HpNonStopComputerSystem-" + instNbr);
			obj.setType("HpNonStopComputerSystem-" + instNbr);
			obj.setUncappedWeight(instNbr-1443708111);
			obj.setVirtualMachineState(instNbr-1443708111);
			obj.setVmotionEnabled(true);
			obj.setOSDescription("HpNonStopComputerSystem-" + instNbr);
			obj.setOSKernelVersion("HpNonStopComputerSystem-" + instNbr);
			obj.setOSMode("HpNonStopComputerSystem-" + instNbr);
			obj.setOSName("HpNonStopComputerSystem-" + instNbr);
			obj.setOSVersion("HpNonStopComputerSystem-" + instNbr);
			obj.setUUID("HpNonStopComputerSystem-" + instNbr);
			obj.setArchitecture("HpNonStopComputerSystem-" + instNbr);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(instNbr);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(instNbr);
			obj.setDeployedComponents(_deployedComponents);
			obj.setFqdn("HpNonStopComputerSystem-" + instNbr);
			// Host and hostedSystems[0] are both requested from SComputerSystemTest with the same
			// number.
			obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(instNbr));
			SComputerSystem[] _hostedSystems = new SComputerSystem[1];
			_hostedSystems[0] = (SComputerSystem)SComputerSystemTest.newInstance(instNbr);
			obj.setHostedSystems(_hostedSystems);
			obj.setHwBitness(instNbr-1443708111);
			obj.setManufacturer("HpNonStopComputerSystem-" + instNbr);
			obj.setModel("HpNonStopComputerSystem-" + instNbr);
			obj.setName("HpNonStopComputerSystem-" + instNbr);
			obj.setOsBitness(instNbr-1443708111);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(instNbr);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setSerialNumber("HpNonStopComputerSystem-" + instNbr);
			obj.setSignature("HpNonStopComputerSystem-" + instNbr);
			obj.setSystemId("HpNonStopComputerSystem-" + instNbr);
			obj.setVirtual(true);
			obj.setVirtualityType("HpNonStopComputerSystem-" + instNbr);
			// OpenId is null instead of derived, as are ScopedId, XA, XD, CmdbSource and Guid
			// below, so these attributes stay unset whatever the instance number.
			obj.setOpenId(null);
			// Each call builds a new ModelObjectImpl, but all carry the same fixed Guid string.
			// Context objects for different instance numbers therefore share one identifier, while
			// the object's own Guid is set to null further down.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("HpNonStopComputerSystem-" + instNbr);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(instNbr));
			obj.setOslcChangeRegistrationTime(instNbr-1443708111);
			obj.setOslcRegistrationTime(instNbr-1443708111);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance(instNbr);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(instNbr);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("HpNonStopComputerSystem-" + instNbr);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("HpNonStopComputerSystem-" + instNbr);
			obj.setAdminState(instNbr-1443708111);
			obj.setBidiFlag(instNbr-1443708111);
			obj.setBidiFormat("HpNonStopComputerSystem-" + instNbr);
			obj.setCmdbSource(null);
			obj.setContextIp("HpNonStopComputerSystem-" + instNbr);
			obj.setDescription("HpNonStopComputerSystem-" + instNbr);
			obj.setGuid(null);
			obj.setHierarchyDomain("HpNonStopComputerSystem-" + instNbr);
			obj.setHierarchyType("HpNonStopComputerSystem-" + instNbr);
			obj.setLabel("HpNonStopComputerSystem-" + instNbr);
			// Time-like attributes such as this one, lastAuditTime and the OSLC registration times
			// get the same offset integer as the counters, so for instNbr 7 they are all
			// -1443708104.
			obj.setLastStoredTime(instNbr-1443708111);
			obj.setLocationTag("HpNonStopComputerSystem-" + instNbr);
			obj.setSourceToken("HpNonStopComputerSystem-" + instNbr);
			obj.setStartAction(instNbr-1443708111);
			obj.setStartDelay(instNbr-1443708111);
			obj.setStartOrder(instNbr-1443708111);
			obj.setStopAction(instNbr-1443708111);
			obj.setStopDelay(instNbr-1443708111);
			obj.setWaitingForGuest(true);
			obj.setCICategory("HpNonStopComputerSystem-" + instNbr);
			obj.setCIRole(instNbr-1443708111);
			obj.setAssetID("HpNonStopComputerSystem-" + instNbr);
			obj.setAssetTag("HpNonStopComputerSystem-" + instNbr);
			obj.setConfigLastUpdate("HpNonStopComputerSystem-" + instNbr);
			obj.setGeneralCIRole("HpNonStopComputerSystem-" + instNbr);
			obj.setLastAuditState(instNbr-1443708111);
			obj.setLastAuditTime(instNbr-1443708111);
			obj.setLastLifecycleStateTime(instNbr-1443708111);
			obj.setLifecycleState(instNbr-1443708111);
			// The primary owner comes from OrganizationalEntityTest with the same number as
			// orgEntity above, so both hold whatever that helper returns for instNbr. This is the
			// last assignment, so if it throws, every attribute before it is already set.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(instNbr));
		} catch (Exception ex) { ex.printStackTrace(); }
	}
}
