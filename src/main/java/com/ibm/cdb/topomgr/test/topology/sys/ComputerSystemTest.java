/*
 * Builds and caches ComputerSystem test objects, one per integer key, with each attribute set from
 * that key. A call to newInstance first checks the static map through getInstance. On a miss it
 * creates the object with ModelFactory, registers it through addInstance and only then runs init.
 * addInstance stores the object in this class's map and also hands it to
 * SComputerSystemTest.addInstance. init asks many other test helper classes for their objects
 * under the same key, so one index yields a linked graph of related test objects.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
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

public class ComputerSystemTest extends SComputerSystemTest {

	/**
	 * Static cache from Integer key to the ComputerSystem built for that key. It is shared by
	 * every caller, so a key keeps returning the same object until clearInstanceMap swaps the map.
	 * Because the map uses raw types, getInstance returns Object and callers must cast.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Any earlier entry for the same key is replaced. The same object is then passed to the
	 * superclass helper's addInstance under the same key, so both registries receive it in one
	 * call.
	 */
	public static void addInstance(int i, ComputerSystem instance){
		instanceMap_.put(new Integer(i), instance);
		SComputerSystemTest.addInstance(i, instance);
	}

	/**
	 * Returns null when nothing is registered for i, either because it was never built or because
	 * the map was replaced. A freshly boxed Integer equals any earlier Integer of the same value,
	 * so the lookup still finds the stored entry.
	 */
	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Create-or-reuse. For example, the first call with i = 5 builds and initialises a new object,
	 * and later calls with 5 return that same object without running init again.
	 */
	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(ComputerSystem.class);
			// Registering before init is required. init calls ComputerSystemTest.newInstance(i)
			// for the childSystem array, and that call must find this half-built object. Otherwise
			// it would start another create-and-init for the same key and recurse without end.
			addInstance(i, (ComputerSystem) obj);
			// init catches its own exceptions, so obj is returned even if only part of its
			// attributes were set before a failure.
			init((ComputerSystem) obj, i);
		}
		return obj;
	}
	@Override
	public void clearInstanceMap(){
		instanceMap_ = new HashMap(13);

	}
	
	// Fills every attribute with a test value derived from i
	protected static void init(ComputerSystem obj, int i)
	{
		// An exception from any setter or from a helper's newInstance skips all the remaining
		// steps. The catch below prints it and returns, and later attributes keep whatever the
		// object had before.
		try {
			// Integer-valued attributes all receive i - 436295350, computed in int arithmetic. For
			// example, i = 1 gives -436295349 and i = 0 gives -436295350. The same expression
			// repeats for every numeric setter below.
			obj.setBIOSDate(i - 436295350);
			// String attributes receive "ComputerSystem-" followed by the key. For example, i = 7
			// gives "ComputerSystem-7", so objects built for different keys carry different
			// strings.
			obj.setBIOSManufacturer("ComputerSystem-" + i);
			obj.setBIOSVersion("ComputerSystem-" + i);
			// Array-valued relations are filled with a one-element array. Its single entry is the
			// related helper's object requested with the same key i.
			com.seldelor.platform.model.topology.sys.CPU[] _CPU=new com.seldelor.platform.model.topology.sys.CPU[1];
			_CPU[0]=(com.seldelor.platform.model.topology.sys.CPU)CPUTest.newInstance(i);
			obj.setCPU(_CPU);
			obj.setCPUCoresEnabled(i - 436295350);
			obj.setCPUCoresInstalled(i - 436295350);
			obj.setCPUDiesEnabled(i - 436295350);
			obj.setCPUDiesInstalled(i - 436295350);
			obj.setCPULimit(i - 436295350);
			obj.setCPUReservation(i - 436295350);
			obj.setCPUSharesLevel(i - 436295350);
			obj.setCPUSharesValue(i - 436295350);
			obj.setCPUSpeed(i - 436295350);
			obj.setCPUType("ComputerSystem-" + i);
			com.seldelor.platform.model.topology.dev.FCPort[] _FCPorts=new com.seldelor.platform.model.topology.dev.FCPort[1];
			_FCPorts[0]=(com.seldelor.platform.model.topology.dev.FCPort)FCPortTest.newInstance(i);
			obj.setFCPorts(_FCPorts);
			// Boolean attributes are set to true throughout this method, never false.
			obj.setGPMPSupportEnabled(true);
			obj.setLPARStatus(i - 436295350);
			com.seldelor.platform.model.topology.sys.OperatingSystem[] _OSInstalled=new com.seldelor.platform.model.topology.sys.OperatingSystem[1];
			_OSInstalled[0]=(com.seldelor.platform.model.topology.sys.OperatingSystem)OperatingSystemTest.newInstance(i);
			obj.setOSInstalled(_OSInstalled);
			// Asks OperatingSystemTest for key i a second time, the same request already used for
			// OSInstalled[0].
			obj.setOSRunning((com.seldelor.platform.model.topology.sys.OperatingSystem)OperatingSystemTest.newInstance(i));
			obj.setROMVersion("ComputerSystem-" + i);
			obj.setVMID("ComputerSystem-" + i);
			obj.setZEnterpriseUUID("ComputerSystem-" + i);
			com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] _ZReportfiles=new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
			_ZReportfiles[0]=(com.seldelor.platform.model.topology.sys.zOS.ZReportFile)ZReportFileTest.newInstance(i);
			obj.setZReportfiles(_ZReportfiles);
			obj.setAutoStart(true);
			obj.setAvailableMemForAllVMs(i - 436295350);
			obj.setAwsInstanceId("ComputerSystem-" + i);
			obj.setBootOrder("ComputerSystem-" + i);
			obj.setCdpDeviceId("ComputerSystem-" + i);
			com.seldelor.platform.model.topology.sys.ComputerSystem[] _childSystem=new com.seldelor.platform.model.topology.sys.ComputerSystem[1];
			// Because newInstance registered obj before calling init, this lookup returns obj
			// itself. The single child system of key i is therefore the object being initialised.
			_childSystem[0]=(com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(i);
			obj.setChildSystem(_childSystem);
			// Cluster and clusterNode each come from their own helper with key i. Those helpers
			// may in turn call back into this class, and they then find obj already in the map.
			obj.setCluster((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster)MsClusterTest.newInstance(i));
			obj.setClusterNode((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode)MsClusterNodeTest.newInstance(i));
			com.seldelor.platform.model.topology.core.LogicalContent[] _configContents=new com.seldelor.platform.model.topology.core.LogicalContent[1];
			_configContents[0]=(com.seldelor.platform.model.topology.core.LogicalContent)LogicalContentTest.newInstance(i);
			obj.setConfigContents(_configContents);
			com.seldelor.platform.model.topology.dev.Controller[] _controllers=new com.seldelor.platform.model.topology.dev.Controller[1];
			_controllers[0]=(com.seldelor.platform.model.topology.dev.Controller)ControllerTest.newInstance(i);
			obj.setControllers(_controllers);
			obj.setCurrentMemForAllVMs(i - 436295350);
			obj.setDataCenter((com.seldelor.platform.model.topology.sys.vmware.DataCenter)DataCenterTest.newInstance(i));
			com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[] _dataStores=new com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[1];
			// dataStores and residesOnVMWareDataStore, set further down, both request
			// VMWareDataStoreTest with key i.
			_dataStores[0]=(com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore)VMWareDataStoreTest.newInstance(i);
			obj.setDataStores(_dataStores);
			obj.setDesiredHugePages(i - 436295350);
			obj.setDesiredMemorySize(i - 436295350);
			// Float attributes receive 1000f * i. For example, i = 3 gives 3000.0f and i = 0 gives
			// 0.0f.
			obj.setDesiredProcessingUnits(1000f * i);
			obj.setDesiredProcessors(i - 436295350);
			com.seldelor.platform.model.topology.dev.MediaAccessDevice[] _devices=new com.seldelor.platform.model.topology.dev.MediaAccessDevice[1];
			_devices[0]=(com.seldelor.platform.model.topology.dev.MediaAccessDevice)MediaAccessDeviceTest.newInstance(i);
			obj.setDevices(_devices);
			obj.setFaultTolerance(true);
			com.seldelor.platform.model.topology.sys.FileSystem[] _fileSystems=new com.seldelor.platform.model.topology.sys.FileSystem[1];
			_fileSystems[0]=(com.seldelor.platform.model.topology.sys.FileSystem)FileSystemTest.newInstance(i);
			obj.setFileSystems(_fileSystems);
			com.seldelor.platform.model.topology.sys.Function[] _functions=new com.seldelor.platform.model.topology.sys.Function[1];
			_functions[0]=(com.seldelor.platform.model.topology.sys.Function)FunctionTest.newInstance(i);
			obj.setFunctions(_functions);
			obj.setHacmpNode((com.seldelor.platform.model.topology.app.hacmp.HACMPNode)HACMPNodeTest.newInstance(i));
			com.seldelor.platform.model.topology.net.IpInterface[] _ipInterfaces=new com.seldelor.platform.model.topology.net.IpInterface[1];
			_ipInterfaces[0]=(com.seldelor.platform.model.topology.net.IpInterface)IpInterfaceTest.newInstance(i);
			obj.setIpInterfaces(_ipInterfaces);
			obj.setIsVMIDanLPAR(true);
			com.seldelor.platform.model.topology.net.L2Interface[] _l2Interfaces=new com.seldelor.platform.model.topology.net.L2Interface[1];
			_l2Interfaces[0]=(com.seldelor.platform.model.topology.net.L2Interface)L2InterfaceTest.newInstance(i);
			obj.setL2Interfaces(_l2Interfaces);
			obj.setMacAddressPrefix("ComputerSystem-" + i);
			obj.setMaxHugePages(i - 436295350);
			obj.setMaxMemorySize(i - 436295350);
			obj.setMaxProcessingUnits(1000f * i);
			obj.setMaxProcessors(i - 436295350);
			// Memory is a single reference rather than an array, so it is set directly from
			// MemoryTest with key i.
			obj.setMemory((com.seldelor.platform.model.topology.sys.Memory)MemoryTest.newInstance(i));
			obj.setMemoryLimit(i - 436295350);
			obj.setMemoryReservation(i - 436295350);
			obj.setMemorySharesLevel(i - 436295350);
			obj.setMemorySharesValue(i - 436295350);
			obj.setMemorySize(i - 436295350);
			obj.setMinHugePages(i - 436295350);
			obj.setMinMemorySize(i - 436295350);
			obj.setMinProcessingUnits(1000f * i);
			obj.setMinProcessors(i - 436295350);
			com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration[] _networkRedundancyConfigurations=new com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration[1];
			_networkRedundancyConfigurations[0]=(com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(i);
			obj.setNetworkRedundancyConfigurations(_networkRedundancyConfigurations);
			obj.setNumCPUs(i - 436295350);
			obj.setPhysicalPackage((com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage)PhysicalPackageTest.newInstance(i));
			obj.setPrimaryMACAddress("ComputerSystem-" + i);
			obj.setProcessCapacityUnits(i - 436295350);
			obj.setProcessingCapacity(1000f * i);
			obj.setProcessorMode(i - 436295350);
			com.seldelor.platform.model.topology.dev.ProtocolController[] _protocolControllers=new com.seldelor.platform.model.topology.dev.ProtocolController[1];
			_protocolControllers[0]=(com.seldelor.platform.model.topology.dev.ProtocolController)ProtocolControllerTest.newInstance(i);
			obj.setProtocolControllers(_protocolControllers);
			com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[] _residesOnVMWareDataStore=new com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore[1];
			_residesOnVMWareDataStore[0]=(com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore)VMWareDataStoreTest.newInstance(i);
			obj.setResidesOnVMWareDataStore(_residesOnVMWareDataStore);
			obj.setServiceConsoleMemSize(i - 436295350);
			obj.setSharedProcessorPoolName("ComputerSystem-" + i);
			obj.setSharingMode(i - 436295350);
			obj.setShutdownTimeout(i - 436295350);
			// SiteInfo and SnmpSystemGroup are single references set directly from their helpers
			// for key i.
			obj.setSiteInfo((com.seldelor.platform.model.topology.admin.SiteInfo)SiteInfoTest.newInstance(i));
			obj.setSnmpSystemGroup((com.seldelor.platform.model.topology.sys.SnmpSystemGroup)SnmpSystemGroupTest.newInstance(i));
			com.seldelor.platform.model.topology.dev.StorageExtent[] _storageExtent=new com.seldelor.platform.model.topology.dev.StorageExtent[1];
			_storageExtent[0]=(com.seldelor.platform.model.topology.dev.StorageExtent)StorageExtentTest.newInstance(i);
			obj.setStorageExtent(_storageExtent);
			obj.setSwapMemSize(i - 436295350);
			obj.setSystemBoardUUID("ComputerSystem-" + i);
			// systemsCluster holds the ComputerSystemCluster helper's object for key i, inside a
			// one-element array like the other relations.
			com.seldelor.platform.model.topology.sys.ComputerSystemCluster[] _systemsCluster=new com.seldelor.platform.model.topology.sys.ComputerSystemCluster[1];
			_systemsCluster[0]=(com.seldelor.platform.model.topology.sys.ComputerSystemCluster)ComputerSystemClusterTest.newInstance(i);
			obj.setSystemsCluster(_systemsCluster);
			obj.setTimeZone("ComputerSystem-" + i);
			obj.setType("ComputerSystem-" + i);
			obj.setUncappedWeight(i - 436295350);
			obj.setVirtualMachineState(i - 436295350);
			obj.setVmotionEnabled(true);
			obj.setOSDescription("ComputerSystem-" + i);
			obj.setOSKernelVersion("ComputerSystem-" + i);
			obj.setOSMode("ComputerSystem-" + i);
			obj.setOSName("ComputerSystem-" + i);
			obj.setOSVersion("ComputerSystem-" + i);
			obj.setUUID("ComputerSystem-" + i);
			obj.setArchitecture("ComputerSystem-" + i);
			com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors=new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
			_bizAppDescriptors[0]=(com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			com.seldelor.platform.model.topology.simple.SDeployableComponent[] _deployedComponents=new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
			_deployedComponents[0]=(com.seldelor.platform.model.topology.simple.SDeployableComponent)SDeployableComponentTest.newInstance(i);
			obj.setDeployedComponents(_deployedComponents);
			obj.setFqdn("ComputerSystem-" + i);
			// host and hostedSystems[0] both come from SComputerSystemTest.newInstance(i).
			// addInstance has already passed obj to SComputerSystemTest.addInstance under key i
			// before init started.
			obj.setHost((com.seldelor.platform.model.topology.simple.SComputerSystem)SComputerSystemTest.newInstance(i));
			com.seldelor.platform.model.topology.simple.SComputerSystem[] _hostedSystems=new com.seldelor.platform.model.topology.simple.SComputerSystem[1];
			_hostedSystems[0]=(com.seldelor.platform.model.topology.simple.SComputerSystem)SComputerSystemTest.newInstance(i);
			obj.setHostedSystems(_hostedSystems);
			obj.setHwBitness(i - 436295350);
			obj.setManufacturer("ComputerSystem-" + i);
			obj.setModel("ComputerSystem-" + i);
			obj.setName("ComputerSystem-" + i);
			obj.setOsBitness(i - 436295350);
			com.seldelor.platform.model.topology.simple.SPhysicalFile[] _physicalFiles=new com.seldelor.platform.model.topology.simple.SPhysicalFile[1];
			_physicalFiles[0]=(com.seldelor.platform.model.topology.simple.SPhysicalFile)SPhysicalFileTest.newInstance(i);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setSerialNumber("ComputerSystem-" + i);
			obj.setSignature("ComputerSystem-" + i);
			obj.setSystemId("ComputerSystem-" + i);
			obj.setVirtual(true);
			obj.setVirtualityType("ComputerSystem-" + i);
			// Several attributes are deliberately set to null rather than built: openId, scopedId,
			// XA, XD, cmdbSource and guid.
			obj.setOpenId(null);
			// The context object is a new ModelObjectImpl built on each init call. It uses a fixed
			// Guid string, so its value does not depend on i.
			com.seldelor.platform.model.ModelObject _contextObject=(com.seldelor.platform.model.ModelObject)new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("ComputerSystem-" + i);
			// orgEntity and primaryOwner, set at the end, both request OrganizationalEntityTest
			// with key i.
			obj.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
			// The time-like attributes here and further down use the same i - 436295350 offset as
			// the other numeric setters.
			obj.setOslcChangeRegistrationTime(i - 436295350);
			obj.setOslcRegistrationTime(i - 436295350);
			com.seldelor.platform.model.topology.process.Role[] _roles=new com.seldelor.platform.model.topology.process.Role[1];
			_roles[0]=(com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);
			com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances=new com.seldelor.platform.model.topology.service.ServiceInstance[1];
			_serviceInstances[0]=(com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("ComputerSystem-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ComputerSystem-" + i);
			obj.setAdminState(i - 436295350);
			obj.setBidiFlag(i - 436295350);
			obj.setBidiFormat("ComputerSystem-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("ComputerSystem-" + i);
			obj.setDescription("ComputerSystem-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("ComputerSystem-" + i);
			obj.setHierarchyType("ComputerSystem-" + i);
			obj.setLabel("ComputerSystem-" + i);
			obj.setLastStoredTime(i - 436295350);
			obj.setLocationTag("ComputerSystem-" + i);
			obj.setSourceToken("ComputerSystem-" + i);
			obj.setStartAction(i - 436295350);
			obj.setStartDelay(i - 436295350);
			obj.setStartOrder(i - 436295350);
			obj.setStopAction(i - 436295350);
			obj.setStopDelay(i - 436295350);
			obj.setWaitingForGuest(true);
			obj.setCICategory("ComputerSystem-" + i);
			obj.setCIRole(i - 436295350);
			obj.setAssetID("ComputerSystem-" + i);
			obj.setAssetTag("ComputerSystem-" + i);
			obj.setConfigLastUpdate("ComputerSystem-" + i);
			obj.setGeneralCIRole("ComputerSystem-" + i);
			obj.setLastAuditState(i - 436295350);
			obj.setLastAuditTime(i - 436295350);
			obj.setLastLifecycleStateTime(i - 436295350);
			obj.setLifecycleState(i - 436295350);
			obj.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		}
		catch (Exception ex) {
			// The exception is only printed and never rethrown, so callers of newInstance see no
			// failure and still get the object from the map.
			ex.printStackTrace();
		}
	}

}
