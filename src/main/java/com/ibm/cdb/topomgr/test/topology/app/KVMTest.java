/*
 * Builds and caches fully populated KVM model objects for tests, one per integer key. newInstance
 * looks up the key in a static map. On a miss it creates a KVM through ModelFactory, registers it
 * in this map and in the AppServerTest map, and only then calls init, which fills the object's
 * properties from the key. Scalar properties get key-derived values, and reference properties get
 * objects from the other test classes' newInstance with the same key, so one key builds a linked
 * graph of test objects. clearInstanceMap drops this class's cache so later calls build fresh
 * objects.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.KVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.NetworkInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.storage.StoragePoolTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends AppServerTest so a KVM built here can also be registered in the parent's instance map
 * through its static addInstance.
 */
public class KVMTest extends com.ibm.cdb.topomgr.test.topology.app.AppServerTest {
	/** 该映射存放指定类的测试实例=aKey.id*/
	private static Map instanceMap_ = new HashMap(13);
	/**加入实例。*/
	public static void addInstance(int aKey, KVM instance) {
		// The key is boxed into an Integer so getInstance can find the entry again with the same
		// int; adding twice with one key replaces the earlier instance.
		instanceMap_.put(new Integer(aKey), instance);
		// Also registers the object with AppServerTest under the same key.
		com.ibm.cdb.topomgr.test.topology.app.AppServerTest.addInstance(aKey, instance);
	}
	/**如有，返回一个实例。*/
	public static Object getInstance(int aKey) {
		// Returns null when nothing was added for this key, which newInstance treats as its signal
		// to build a new object.
		return instanceMap_.get(new Integer(aKey));
	}
	/**返回一个新的测试实例。*/
	public static Object newInstance(int aKey ) {
		// Repeated calls with the same key return the same cached object, so callers share one
		// instance per key rather than getting a fresh one each time.
		Object obj = getInstance(aKey);
		if (obj == null) {
			obj = ModelFactory.newInstance(KVM.class);
			// Registration happens before init, so any call back into newInstance with this key
			// while init is still running finds the object in the map instead of creating a second
			// one.
			addInstance(aKey, (KVM)obj);
			// init fills the object in place; the reference held in the map is the same one
			// returned below.
			init((KVM)obj, aKey);
		}
		return obj;	
	}
	/**清除instanceMap中的所有实例。*/
	public void clearInstanceMap() {
		// Replaces the static map with a new empty one, which affects every caller of this class
		// even though the method is an instance method; entries passed to
		// AppServerTest.addInstance are not touched by this method.
		instanceMap_ = new HashMap(13);
	}
	/**测试实例初始化。*/

	protected static void init(KVM obj, int aKey) {
		// Every setter and nested newInstance call runs inside one try, so the first exception
		// skips all remaining assignments and the object stays cached with only the earlier
		// properties set.
		try {
			// Integer properties use aKey+74818, so key 5 gives 74823; for keys above 2147408829
			// the int sum overflows and wraps to a negative value.
			obj.setMemorySize(aKey+74818);
			// Each array-valued property gets a one-element array whose element comes from the
			// matching test class's newInstance with the same key.
			NetworkInterface[] _networkInterface = new NetworkInterface[1];
			_networkInterface[0] = (NetworkInterface)NetworkInterfaceTest.newInstance(aKey);
			obj.setNetworkInterface(_networkInterface);
			obj.setNumaCell(aKey+74818);
			StoragePool[] _storagePool = new StoragePool[1];
			_storagePool[0] = (StoragePool)StoragePoolTest.newInstance( aKey);
			obj.setStoragePool(_storagePool);
			ZReportFile[] _ZReportFiles = new ZReportFile[1];
			_ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance( aKey);
			obj.setZReportFiles(_ZReportFiles);
			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance( aKey);
			obj.setAppDescriptors(_appDescriptors);
			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] = (AppConfig)AppConfigTest.newInstance( aKey);
			obj.setConfigContents(_configContents);
			obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(aKey));
			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(aKey);
			obj.setContainers(_containers);
			// String properties use "KVM-" followed by the key, so key 5 gives "KVM-5" for the
			// executable name, key name, name and the other text fields below.
			obj.setExecutableName("KVM-"+ aKey);
			obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(aKey));
			JVM[] _jvms = new JVM[1];
			_jvms[0] = (JVM)JVMTest.newInstance( aKey);
			obj.setJvms(_jvms);
			obj.setKeyName("KVM-"+ aKey);
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(aKey);
			obj.setModules(_modules);
			obj.setMsCluster((MsCluster)MsClusterTest.newInstance(aKey));
			obj.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(aKey));
			obj.setName("KVM-"+ aKey);
			obj.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(aKey));
			obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(aKey));
			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(aKey);
			obj.setProcessPools(_processPools);
			obj.setProductName("KVM-"+ aKey);
			obj.setProductVersion("KVM-"+ aKey);
			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(aKey);
			obj.setResources(_resources);
			obj.setStatus(aKey+74818);
			obj.setVendorName("KVM-"+ aKey);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance( aKey);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(aKey));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance( aKey);
			obj.setDeployedComponents(_deployedComponents);
			obj.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(aKey));
			obj.setInstanceHome("KVM-"+ aKey);
			obj.setInstanceID("KVM-"+ aKey);
			obj.setIpAddress((IpAddress)IpAddressTest.newInstance(aKey));
			// Boolean flags such as logical here and isPlaceholder below are set to true whatever
			// the key.
			obj.setLogical(true);

			obj.setLogicalType("KVM-"+ aKey);
			obj.setMgmntAccessPoints("KVM-"+ aKey);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance( aKey);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setPortNumber(aKey+74818);
			obj.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(aKey));
			// Some identifiers, here and below including scopedId, XA, XD, cmdbSource and guid,
			// are set to null rather than to key-derived values.
			obj.setOpenId(null);
			// The context object is a ModelObjectImpl built around a fixed Guid string, so every
			// key gets a context object with the same Guid.
			ModelObject _contextObject = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);

			obj.setIsPlaceholder(true);

			obj.setManagedSystemName("KVM-"+ aKey);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(aKey));
			obj.setOslcChangeRegistrationTime(aKey+74818);
			obj.setOslcRegistrationTime(aKey+74818);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance( aKey);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( aKey);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("KVM-"+ aKey);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("KVM-"+ aKey);
			obj.setAdminState(aKey+74818);
			obj.setBidiFlag(aKey+74818);
			obj.setBidiFormat("KVM-"+ aKey);
			obj.setCmdbSource(null);
			obj.setContextIp("KVM-"+ aKey);
			obj.setDescription("KVM-"+ aKey);
			obj.setGuid(null);
			obj.setHierarchyDomain("KVM-"+ aKey);
			obj.setHierarchyType("KVM-"+ aKey);
			obj.setLabel("KVM-"+ aKey);
			obj.setLastStoredTime(aKey+74818);
			obj.setLocationTag("KVM-"+ aKey);
			obj.setSourceToken("KVM-"+ aKey);
			obj.setBuildLevel("KVM-"+ aKey);
			obj.setLevel(aKey+74818);
			obj.setMajorVersion(aKey+74818);
			obj.setModifier(aKey+74818);
			obj.setRelease(aKey+74818);
			obj.setServicePack("KVM-"+ aKey);
			obj.setVersionString("KVM-"+ aKey);
			obj.setCICategory("KVM-"+ aKey);
			obj.setCIRole(aKey+74818);
			obj.setAssetID("KVM-"+ aKey);
			obj.setAssetTag("KVM-"+ aKey);
			obj.setConfigLastUpdate("KVM-"+ aKey);
			obj.setGeneralCIRole("KVM-"+ aKey);
			obj.setLastAuditState(aKey+74818);
			obj.setLastAuditTime(aKey+74818);
			obj.setLastLifecycleStateTime(aKey+74818);
			obj.setLifecycleState(aKey+74818);
			// primaryOwner is filled from OrganizationalEntityTest.newInstance with the same key
			// as orgEntity above.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(aKey));
		} catch(Exception ex) {
			// Failures are only printed and not rethrown, so newInstance still returns the partly
			// initialised object.
			ex.printStackTrace();
		}
	}
}
