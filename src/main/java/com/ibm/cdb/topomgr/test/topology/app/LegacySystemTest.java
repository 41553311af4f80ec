/*
 * Builds and caches populated LegacySystem model objects for tests, one per integer key.
 * newInstance checks a static map keyed by the boxed key. On a miss it creates the object with
 * ModelFactory, stores it here and in the AppServerTest map, and then runs init to set its
 * properties from the key. init follows the same scheme as the KVM test class but sets no memory
 * size, network interface, NUMA cell or storage pool, and it also sets a generic type. Related
 * objects come from other test classes called with the same key, and clearInstanceMap discards
 * this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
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
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Inherits from AppServerTest, whose static addInstance also receives every LegacySystem created
 * here.
 */
public class LegacySystemTest extends com.ibm.cdb.topomgr.test.topology.app.AppServerTest {
	/** 该映射存放指定类的测试实例=aKey.id*/
	private static Map instanceMap_ = new HashMap(13);
	/**加入实例。*/
	public static void addInstance(int aKey, LegacySystem instance) {
		// Stores the instance under the boxed key; a later add with the same key overwrites the
		// earlier entry.
		instanceMap_.put(new Integer(aKey), instance);
		// Also registers the object with AppServerTest under the same key.
		com.ibm.cdb.topomgr.test.topology.app.AppServerTest.addInstance(aKey, instance);
	}

	/**返回一个实例*/
	public static Object getInstance(int aKey) {
		// Yields null for a key that has not been added, which is what makes newInstance build a
		// new object.
		return instanceMap_.get(new Integer(aKey));
	}
	/**返回一个新的测试实例。*/
	public static Object newInstance(int aKey ) {
		// A cached object for this key is returned as is, without running init again.
		Object obj = getInstance(aKey);
		if (obj == null) {
			obj = ModelFactory.newInstance(LegacySystem.class);
			// The object is stored before init runs, so a re-entrant newInstance call with this
			// key during init returns this same object instead of starting another one.
			addInstance(aKey, (LegacySystem)obj);
			// init mutates the cached object itself, so the value returned below already carries
			// all the properties init managed to set.
			init((LegacySystem)obj, aKey);//调用下面方法初始化
		}
		return obj;	
	}
	/**清除instanceMap中的所有实例。*/
	public void clearInstanceMap() {
		// Swaps in a fresh empty static map for all users of this class, although the method is
		// not static; entries passed to AppServerTest.addInstance are not touched by this method.
		instanceMap_ = new HashMap(13);
	}
	/**测试实例初始化。*/
	
	protected static void init(LegacySystem obj, int aKey) {
		// All assignments share one try, so an exception from any setter or nested newInstance
		// leaves the later properties unset while the object stays in the map.
		try {
			// Each array-valued property is a one-element array filled from the matching test
			// class's newInstance with the same key.
			ZReportFile[] _ZReportFiles = new ZReportFile[1];
			_ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(aKey);
			obj.setZReportFiles(_ZReportFiles);
			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(aKey);
			obj.setAppDescriptors(_appDescriptors);
			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] = (AppConfig)AppConfigTest.newInstance( aKey);
			obj.setConfigContents(_configContents);
			obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(aKey));
			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(aKey);
			obj.setContainers(_containers);
			// Text properties use "LegacySystem-" plus the key, so key 5 gives "LegacySystem-5".
			obj.setExecutableName("LegacySystem-"+ aKey);
			obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(aKey));
            JVM[] _jvms = new JVM[1];
			_jvms[0] = (JVM)JVMTest.newInstance(aKey);
			obj.setJvms(_jvms);
			obj.setKeyName("LegacySystem-"+ aKey);
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(aKey);
			obj.setModules(_modules);
			obj.setMsCluster((MsCluster)MsClusterTest.newInstance(aKey));
			obj.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(aKey));
			obj.setName("LegacySystem-"+ aKey);
			obj.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(aKey));
			obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(aKey));
			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(aKey);
			obj.setProcessPools(_processPools);
			obj.setProductName("LegacySystem-"+ aKey);
			obj.setProductVersion("LegacySystem-"+ aKey);
			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(aKey);
			obj.setResources(_resources);
			// Integer properties use aKey+1071246200, so key 5 gives 1071246205; for keys above
			// 1076237447 the int sum overflows and wraps negative.
			obj.setStatus(aKey+1071246200);
			obj.setVendorName("LegacySystem-"+ aKey);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance( aKey);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(aKey));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance( aKey);
			obj.setDeployedComponents(_deployedComponents);
			obj.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(aKey));
			obj.setInstanceHome("LegacySystem-"+ aKey);
			obj.setInstanceID("LegacySystem-"+ aKey);
			obj.setIpAddress((IpAddress)IpAddressTest.newInstance(aKey));
			// logical, and isPlaceholder further down, are always true regardless of the key.
			obj.setLogical(true);

			obj.setLogicalType("LegacySystem-"+ aKey);
			obj.setMgmntAccessPoints("LegacySystem-"+ aKey);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance( aKey);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setPortNumber(aKey+1071246200);
			obj.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(aKey));
			// openId is set to null here, as are scopedId, XA, XD, cmdbSource and guid further
			// down.
			obj.setOpenId(null);
			// The context object wraps a fixed Guid string, so all keys share the same context
			// Guid value.
			ModelObject _contextObject = new ModelObjectImpl(new com.seldelor.platform.model.Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("LegacySystem-"+ aKey);
			obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(aKey));
			obj.setOslcChangeRegistrationTime(aKey+1071246200);
			obj.setOslcRegistrationTime(aKey+1071246200);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)RoleTest.newInstance( aKey);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance( aKey);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("LegacySystem-"+ aKey);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("LegacySystem-"+ aKey);
			obj.setAdminState(aKey+1071246200);
			obj.setBidiFlag(aKey+1071246200);
			obj.setBidiFormat("LegacySystem-"+ aKey);
			obj.setCmdbSource(null);
			obj.setContextIp("LegacySystem-"+ aKey);
			obj.setDescription("LegacySystem-"+ aKey);
			obj.setGuid(null);
			obj.setHierarchyDomain("LegacySystem-"+ aKey);
			obj.setHierarchyType("LegacySystem-"+ aKey);
			obj.setLabel("LegacySystem-"+ aKey);
			obj.setLastStoredTime(aKey+1071246200);
			obj.setLocationTag("LegacySystem-"+ aKey);
			obj.setSourceToken("LegacySystem-"+ aKey);
			obj.setBuildLevel("LegacySystem-"+ aKey);
			obj.setLevel(aKey+1071246200);
			obj.setMajorVersion(aKey+1071246200);
			obj.setModifier(aKey+1071246200);
			obj.setRelease(aKey+1071246200);
			obj.setServicePack("LegacySystem-"+ aKey);
			obj.setVersionString("LegacySystem-"+ aKey);
			obj.setCICategory("LegacySystem-"+ aKey);
			obj.setCIRole(aKey+1071246200);
			obj.setAssetID("LegacySystem-"+ aKey);
			obj.setAssetTag("LegacySystem-"+ aKey);
			obj.setConfigLastUpdate("LegacySystem-"+ aKey);
			obj.setGeneralCIRole("LegacySystem-"+ aKey);
			obj.setLastAuditState(aKey+1071246200);
			obj.setLastAuditTime(aKey+1071246200);
			obj.setLastLifecycleStateTime(aKey+1071246200);
			obj.setLifecycleState(aKey+1071246200);
			// primaryOwner comes from OrganizationalEntityTest.newInstance with the same key used
			// for orgEntity above.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(aKey));
			// genericType is set only in this class's init; the KVM test init does not set it.
			obj.setGenericType("LegacySystem-"+ aKey);
		} catch(Exception ex) {
			// The exception is printed and swallowed, so newInstance returns the object even when
			// init stopped partway.
			ex.printStackTrace();
		}
	}
}
