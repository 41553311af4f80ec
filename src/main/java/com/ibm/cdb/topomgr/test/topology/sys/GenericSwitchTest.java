/*
 * Builds and caches fully populated GenericSwitch fixtures for topology model tests, one per
 * integer index. newInstance looks the index up in a static map. Only on a miss does it create the
 * object through ModelFactory, register it both here and in the parent fixture registry, and then
 * fill its attributes in init. Attribute values come from the index alone, so a given index yields
 * the same values each time, and related objects are pulled from the other test factories with
 * that same index. The cache is static and shared by all callers until clearInstanceMap swaps it
 * out.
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
import com.seldelor.platform.model.topology.sys.GenericSwitch;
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
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class GenericSwitchTest
extends GenericComputerSystemTest
{
    /**
     * Cache of fixtures keyed by boxed index. Integer keys compare by value, so new Integer(3) on
     * put and on get find the same entry. Entries enter this map only through addInstance.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Records obj under ix here and also in the GenericComputerSystemTest registry, so the switch
     * is known to the parent fixture class too. A second call with the same ix replaces the
     * earlier entry in this map.
     */
    public static void addInstance(int ix, GenericSwitch obj)
    {
        instanceMap_.put(new Integer(ix), obj);
        GenericComputerSystemTest.addInstance(ix, obj);
    }

    /**
     * Returns null when nothing is cached for ix and never builds an object; newInstance relies on
     * that null to detect a miss.
     */
    public static Object getInstance(int ix)
    {
        return instanceMap_.get(new Integer(ix));
    }

    /**
     * Returns the cached fixture for ix or builds one. Repeated calls with the same ix return the
     * identical object, not a copy, until clearInstanceMap runs.
     */
    public static Object newInstance(int ix)
    {
        Object obj = getInstance(ix);
        if(obj==null)
        {
            obj = ModelFactory.newInstance(GenericSwitch.class);
            // Registration comes before init, so any factory reached during init that asks for
            // this index again gets this partly built object back instead of building another and
            // recursing without end.
            addInstance(ix, (GenericSwitch)obj);
            // If init stops on an exception, the object stays cached with only the attributes set
            // so far, and later calls return it as is.
            init((GenericSwitch)obj, ix);
        }
        return(obj);
    }

    /**
     * Swaps in an empty map rather than clearing the shared one. Only this class's cache is reset;
     * entries placed in the parent registry through addInstance remain. Although this is an
     * instance method, it changes static state seen by every caller.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

	/**
	 * Sets the attributes in one pass from ix. Numeric fields get 904519627+ix, text fields
	 * "GenericSwitch-"+ix, processing-unit floats ix*1000.0f, and flags true. For ix=3 that gives
	 * 904519630, "GenericSwitch-3" and 3000.0f.
	 */
	protected static void init(GenericSwitch obj, int ix)
	{
		try
		{
			// The sum is int arithmetic, so it wraps to a negative value once ix exceeds
			// 1242964020 (Integer.MAX_VALUE minus 904519627).
			obj.setBIOSDate(904519627+ix);
			obj.setBIOSManufacturer("GenericSwitch-"+ix);
			obj.setBIOSVersion("GenericSwitch-"+ix);
			// Each array-valued attribute gets a one-element array whose entry comes from the
			// matching fixture factory with the same ix, so the fixtures of one index point at
			// each other.
			CPU[] t_CPU = new CPU[1];
			// The cast assumes CPUTest.newInstance returns a CPU. Any other type raises
			// ClassCastException, which the catch at the end swallows.
			t_CPU[0]=(CPU)CPUTest.newInstance(ix);
			obj.setCPU(t_CPU);
			obj.setCPUCoresEnabled(904519627+ix);
			obj.setCPUCoresInstalled(904519627+ix);
			obj.setCPUDiesEnabled(904519627+ix);
			obj.setCPUDiesInstalled(904519627+ix);
			obj.setCPULimit(904519627+ix);
			obj.setCPUReservation(904519627+ix);
			obj.setCPUSharesLevel(904519627+ix);
			obj.setCPUSharesValue(904519627+ix);
			obj.setCPUSpeed(904519627+ix);
			obj.setCPUType("GenericSwitch-"+ix);
			FCPort[] t_FCPorts = new FCPort[1];
			t_FCPorts[0]=(FCPort)FCPortTest.newInstance(ix);
			obj.setFCPorts(t_FCPorts);
			obj.setGPMPSupportEnabled(true);
			obj.setLPARStatus(904519627+ix);
			OperatingSystem[] t_OSInstalled = new OperatingSystem[1];
			t_OSInstalled[0]=(OperatingSystem)OperatingSystemTest.newInstance(ix);
			obj.setOSInstalled(t_OSInstalled);
			// The running OS comes from the same factory and index as the single installed OS
			// above.
			obj.setOSRunning((OperatingSystem)OperatingSystemTest.newInstance(ix));
			obj.setROMVersion("GenericSwitch-"+ix);
			obj.setVMID("GenericSwitch-"+ix);
			obj.setZEnterpriseUUID("GenericSwitch-"+ix);
			ZReportFile[] t_ZReportfiles = new ZReportFile[1];
			t_ZReportfiles[0]=(ZReportFile)ZReportFileTest.newInstance(ix);
			obj.setZReportfiles(t_ZReportfiles);
			obj.setAutoStart(true);
			obj.setAvailableMemForAllVMs(904519627+ix);
			obj.setAwsInstanceId("GenericSwitch-"+ix);
			obj.setBootOrder("GenericSwitch-"+ix);
			obj.setCdpDeviceId("GenericSwitch-"+ix);
			ComputerSystem[] t_childSystem = new ComputerSystem[1];
			// The child system here and the host system further down are both requested from
			// ComputerSystemTest with this ix.
			t_childSystem[0]=(ComputerSystem)ComputerSystemTest.newInstance(ix);
			obj.setChildSystem(t_childSystem);
			obj.setCluster((MsCluster)MsClusterTest.newInstance(ix));
			obj.setClusterNode((MsClusterNode)MsClusterNodeTest.newInstance(ix));
			LogicalContent[] t_configContents = new LogicalContent[1];
			t_configContents[0]=(LogicalContent)LogicalContentTest.newInstance(ix);
			obj.setConfigContents(t_configContents);
			Controller[] t_controllers = new Controller[1];
			t_controllers[0]=(Controller)ControllerTest.newInstance(ix);
			obj.setControllers(t_controllers);
			obj.setCurrentMemForAllVMs(904519627+ix);
			obj.setDataCenter((DataCenter)DataCenterTest.newInstance(ix));
			VMWareDataStore[] t_dataStores = new VMWareDataStore[1];
			t_dataStores[0]=(VMWareDataStore)VMWareDataStoreTest.newInstance(ix);
			obj.setDataStores(t_dataStores);
			obj.setDesiredHugePages(904519627+ix);
			obj.setDesiredMemorySize(904519627+ix);
			// Float setters get ix*1000.0f, so index 0 yields 0.0f here and in the other
			// processing-unit fields.
			obj.setDesiredProcessingUnits(ix*1000.0f);
			obj.setDesiredProcessors(904519627+ix);
			MediaAccessDevice[] t_devices = new MediaAccessDevice[1];
			t_devices[0]=(MediaAccessDevice)MediaAccessDeviceTest.newInstance(ix);
			obj.setDevices(t_devices);
			obj.setFaultTolerance(true);
			FileSystem[] t_fileSystems = new FileSystem[1];
			t_fileSystems[0]=(FileSystem)FileSystemTest.newInstance(ix);
			obj.setFileSystems(t_fileSystems);
			Function[] t_functions = new Function[1];
			t_functions[0]=(Function)FunctionTest.newInstance(ix);
			obj.setFunctions(t_functions);
			obj.setHacmpNode((HACMPNode)HACMPNodeTest.newInstance(ix));
			obj.setHostSystem((ComputerSystem)ComputerSystemTest.newInstance(ix));
			IpInterface[] t_ipInterfaces = new IpInterface[1];
			t_ipInterfaces[0]=(IpInterface)IpInterfaceTest.newInstance(ix);
			obj.setIpInterfaces(t_ipInterfaces);
			obj.setIsVMIDanLPAR(true);
			L2Interface[] t_l2Interfaces = new L2Interface[1];
			t_l2Interfaces[0]=(L2Interface)L2InterfaceTest.newInstance(ix);
			obj.setL2Interfaces(t_l2Interfaces);
			obj.setMacAddressPrefix("GenericSwitch-"+ix);
			obj.setMaxHugePages(904519627+ix);
			obj.setMaxMemorySize(904519627+ix);
			obj.setMaxProcessingUnits(ix*1000.0f);
			obj.setMaxProcessors(904519627+ix);
			obj.setMemory((Memory)MemoryTest.newInstance(ix));
			obj.setMemoryLimit(904519627+ix);
			obj.setMemoryReservation(904519627+ix);
			obj.setMemorySharesLevel(904519627+ix);
			obj.setMemorySharesValue(904519627+ix);
			obj.setMemorySize(904519627+ix);
			obj.setMinHugePages(904519627+ix);
			obj.setMinMemorySize(904519627+ix);
			obj.setMinProcessingUnits(ix*1000.0f);
			obj.setMinProcessors(904519627+ix);
			NetworkRedundancyConfiguration[] t_networkRedundancyConfigurations = new NetworkRedundancyConfiguration[1];
			t_networkRedundancyConfigurations[0]=(NetworkRedundancyConfiguration)NetworkRedundancyConfigurationTest.newInstance(ix);
			obj.setNetworkRedundancyConfigurations(t_networkRedundancyConfigurations);
			obj.setNumCPUs(904519627+ix);
			obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(ix));
			obj.setPrimaryMACAddress("GenericSwitch-"+ix);
			obj.setProcessCapacityUnits(904519627+ix);
			obj.setProcessingCapacity(ix*1000.0f);
			obj.setProcessorMode(904519627+ix);
			ProtocolController[] t_protocolControllers = new ProtocolController[1];
			t_protocolControllers[0]=(ProtocolController)ProtocolControllerTest.newInstance(ix);
			obj.setProtocolControllers(t_protocolControllers);
			VMWareDataStore[] t_residesOnVMWareDataStore = new VMWareDataStore[1];
			// Requested from VMWareDataStoreTest with the same ix as the dataStores array above.
			t_residesOnVMWareDataStore[0]=(VMWareDataStore)VMWareDataStoreTest.newInstance(ix);
			obj.setResidesOnVMWareDataStore(t_residesOnVMWareDataStore);
			obj.setServiceConsoleMemSize(904519627+ix);
			obj.setSharedProcessorPoolName("GenericSwitch-"+ix);
			obj.setSharingMode(904519627+ix);
			obj.setShutdownTimeout(904519627+ix);
			obj.setSiteInfo((SiteInfo)SiteInfoTest.newInstance(ix));
			obj.setSnmpSystemGroup((SnmpSystemGroup)SnmpSystemGroupTest.newInstance(ix));
			StorageExtent[] t_storageExtent = new StorageExtent[1];
			t_storageExtent[0]=(StorageExtent)StorageExtentTest.newInstance(ix);
			obj.setStorageExtent(t_storageExtent);
			obj.setSwapMemSize(904519627+ix);
			obj.setSystemBoardUUID("GenericSwitch-"+ix);
			ComputerSystemCluster[] t_systemsCluster = new ComputerSystemCluster[1];
			t_systemsCluster[0]=(ComputerSystemCluster)ComputerSystemClusterTest.newInstance(ix);
			obj.setSystemsCluster(t_systemsCluster);
			obj.setTimeZone("GenericSwitch-"+ix);
			obj.setType("GenericSwitch-"+ix);
			obj.setUncappedWeight(904519627+ix);
			obj.setVirtualMachineState(904519627+ix);
			obj.setVmotionEnabled(true);
			obj.setOSDescription("GenericSwitch-"+ix);
			obj.setOSKernelVersion("GenericSwitch-"+ix);
			obj.setOSMode("GenericSwitch-"+ix);
			obj.setOSName("GenericSwitch-"+ix);
			obj.setOSVersion("GenericSwitch-"+ix);
			obj.setUUID("GenericSwitch-"+ix);
			obj.setArchitecture("GenericSwitch-"+ix);
			BizAppDescriptor[] t_bizAppDescriptors = new BizAppDescriptor[1];
			t_bizAppDescriptors[0]=(BizAppDescriptor)BizAppDescriptorTest.newInstance(ix);
			obj.setBizAppDescriptors(t_bizAppDescriptors);
			SDeployableComponent[] t_deployedComponents = new SDeployableComponent[1];
			t_deployedComponents[0]=(SDeployableComponent)SDeployableComponentTest.newInstance(ix);
			obj.setDeployedComponents(t_deployedComponents);
			obj.setFqdn("GenericSwitch-"+ix);
			// The host here and the single hosted system below both come from
			// SComputerSystemTest.newInstance(ix).
			obj.setHost((SComputerSystem)SComputerSystemTest.newInstance(ix));
			SComputerSystem[] t_hostedSystems = new SComputerSystem[1];
			t_hostedSystems[0]=(SComputerSystem)SComputerSystemTest.newInstance(ix);
			obj.setHostedSystems(t_hostedSystems);
			obj.setHwBitness(904519627+ix);
			obj.setManufacturer("GenericSwitch-"+ix);
			obj.setModel("GenericSwitch-"+ix);
			obj.setName("GenericSwitch-"+ix);
			obj.setOsBitness(904519627+ix);
			SPhysicalFile[] t_physicalFiles = new SPhysicalFile[1];
			t_physicalFiles[0]=(SPhysicalFile)SPhysicalFileTest.newInstance(ix);
			obj.setPhysicalFiles(t_physicalFiles);
			obj.setSerialNumber("GenericSwitch-"+ix);
			obj.setSignature("GenericSwitch-"+ix);
			obj.setSystemId("GenericSwitch-"+ix);
			obj.setVirtual(true);
			obj.setVirtualityType("GenericSwitch-"+ix);
			// Identifier-like fields such as openId, scopedId, guid, XA, XD and cmdbSource are set
			// to null explicitly rather than derived from ix.
			obj.setOpenId(null);
			// A new ModelObjectImpl is built on every init call, but its Guid comes from the same
			// fixed literal for every index.
			ModelObject t_contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setContextObject(t_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("GenericSwitch-"+ix);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(ix));
			// Time-like fields also get the plain 904519627+ix value, not a clock reading.
			obj.setOslcChangeRegistrationTime(904519627+ix);
			obj.setOslcRegistrationTime(904519627+ix);
			Role[] t_roles = new Role[1];
			t_roles[0]=(Role)RoleTest.newInstance(ix);
			obj.setRoles(t_roles);
			ServiceInstance[] t_serviceInstances = new ServiceInstance[1];
			t_serviceInstances[0]=(ServiceInstance)ServiceInstanceTest.newInstance(ix);
			obj.setServiceInstances(t_serviceInstances);
			obj.setCDMSource("GenericSwitch-"+ix);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("GenericSwitch-"+ix);
			obj.setAdminState(904519627+ix);
			obj.setBidiFlag(904519627+ix);
			obj.setBidiFormat("GenericSwitch-"+ix);
			obj.setCmdbSource(null);
			obj.setContextIp("GenericSwitch-"+ix);
			obj.setDescription("GenericSwitch-"+ix);
			obj.setGuid(null);
			obj.setHierarchyDomain("GenericSwitch-"+ix);
			obj.setHierarchyType("GenericSwitch-"+ix);
			obj.setLabel("GenericSwitch-"+ix);
			obj.setLastStoredTime(904519627+ix);
			obj.setLocationTag("GenericSwitch-"+ix);
			obj.setSourceToken("GenericSwitch-"+ix);
			obj.setStartAction(904519627+ix);
			obj.setStartDelay(904519627+ix);
			obj.setStartOrder(904519627+ix);
			obj.setStopAction(904519627+ix);
			obj.setStopDelay(904519627+ix);
			obj.setWaitingForGuest(true);
			obj.setCICategory("GenericSwitch-"+ix);
			obj.setCIRole(904519627+ix);
			obj.setAssetID("GenericSwitch-"+ix);
			obj.setAssetTag("GenericSwitch-"+ix);
			obj.setConfigLastUpdate("GenericSwitch-"+ix);
			obj.setGeneralCIRole("GenericSwitch-"+ix);
			obj.setLastAuditState(904519627+ix);
			obj.setLastAuditTime(904519627+ix);
			obj.setLastLifecycleStateTime(904519627+ix);
			obj.setLifecycleState(904519627+ix);
			// The primary owner is requested from the same factory and index as orgEntity above.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(ix));
			obj.setGenericType("GenericSwitch-"+ix);
		}
		catch(Exception e)
		{
			// Any exception from a setter, cast or nested factory is printed and swallowed.
			// newInstance still returns the object, with every attribute after the failing call
			// left as it was.
			e.printStackTrace();
		}
	}
}
