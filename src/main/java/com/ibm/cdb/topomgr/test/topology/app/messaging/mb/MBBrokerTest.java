/*
 * Builds and caches fully populated MBBroker model objects for tests, one per integer baseValue,
 * so that the same baseValue always yields the same object. newInstance checks the static map
 * first; on a miss it creates the broker through ModelFactory, registers it here and in
 * AppServerTest, and only then fills every property through init. init fills reference properties
 * by calling the newInstance method of the matching test helper with the same baseValue, so a
 * whole object graph is built from a single number. Registering before filling lets a helper that
 * points back to this broker receive the cached object instead of starting a new one.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppConfigTest;
import com.ibm.cdb.topomgr.test.topology.app.AppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueManagerTest;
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
 * A class used for testing the class com.seldelor.platform.model.topology.app.messaging.mb.MBBroker
 */
public class MBBrokerTest extends AppServerTest {

	/**
	 * Cache of brokers already built, keyed by boxed baseValue; Integer keys compare by value, so
	 * a fresh new Integer(5) finds an entry stored under another new Integer(5).
	 */
	private static Map instanceMap_ = new HashMap(13);

	
	/**
	 * Stores the broker here and also passes it to AppServerTest.addInstance, so lookups through
	 * the parent helper can find it under the same baseValue; a repeated baseValue overwrites the
	 * earlier entry.
	 */
	public static void addInstance(int baseValue, MBBroker inst){
		instanceMap_.put(new Integer(baseValue), inst);
		AppServerTest.addInstance(baseValue, inst);
	}

	/**
	 * Returns the cached broker for baseValue, or null if none was built or registered since the
	 * map was last cleared.
	 */
	public static Object getInstance(int baseValue){
		return (Object)instanceMap_.get(new Integer(baseValue));
	}

	/**
	 * Returns the cached broker when present; otherwise creates, caches and populates a new one,
	 * so calling it twice with 5 returns the same object both times.
	 */
	public static Object newInstance(int baseValue) {
		Object inst = getInstance(baseValue);
		if (inst == null) {
			inst = ModelFactory.newInstance(MBBroker.class);
			// Registration must come before init. In MBCICSConnectionConfigurableServiceTest, init
			// calls MBBrokerTest.newInstance(baseValue), and because the broker is already cached
			// that call returns it instead of building another broker for the same number.
			addInstance(baseValue, (MBBroker) inst);
			init((MBBroker)inst, baseValue);
		}
		return inst;
	}
	

	/**
	 * Replaces only this class's map with an empty one. Anything passed to
	 * AppServerTest.addInstance is left as it is, so the parent helper can still return brokers
	 * built before the clear.
	 */
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	
	/**
	 * Sets every property in turn. Numbers come from baseValue plus a fixed offset, text is
	 * "MBBroker-" plus baseValue, flags are true, some fields are set to null, and references come
	 * from other helpers called with the same baseValue.
	 */
	protected static void init(com.seldelor.platform.model.topology.app.messaging.mb.MBBroker instance, int baseValue) {
		try {
	
			// Each reference comes from another helper's newInstance(baseValue). That call may
			// build and cache its own object graph first, or return an object already cached under
			// this baseValue.
			instance.setHTTPListener((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties)MBHTTPListenerPropertiesTest.newInstance(baseValue));
			// Each array property gets exactly one element built for the same baseValue.
			com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService[] _configurableServices = new com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService[1];
		    _configurableServices[0] = (com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService)MBConfigurableServiceTest.newInstance(baseValue);
			instance.setConfigurableServices(_configurableServices);
			// The offset is added in int arithmetic. For baseValue 5 this gives 1496328659; a
			// baseValue above 651154993 pushes the sum past Integer.MAX_VALUE, and it wraps to a
			// negative number.
			instance.setConfigurationDelayTimeout(baseValue + 1496328654);
			instance.setConfigurationTimeout(baseValue + 1496328654);
			com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup[] _executionGroups = new com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup[1];
		    _executionGroups[0] = (com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup)MBExecutionGroupTest.newInstance(baseValue);
			instance.setExecutionGroups(_executionGroups);
			instance.setIsAdminSecurityEnabled(baseValue + 1496328654);
			instance.setMigrationNeeded(baseValue + 1496328654);
			instance.setOperationMode(baseValue + 1496328654);
			// Boolean properties do not depend on baseValue; they are true for every broker.
			instance.setOperationModeValidity(true);
			instance.setProfile((com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerProfile)MBBrokerProfileTest.newInstance(baseValue));
			instance.setQueueManager((com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager)MQQueueManagerTest.newInstance(baseValue));
			instance.setRunsOnIpAddress((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(baseValue));
			instance.setSecurity((com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerSecurity)MBBrokerSecurityTest.newInstance(baseValue));
			instance.setStatisticsArchiveInterval(baseValue + 1496328654);
			com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] _ZReportFiles = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		    _ZReportFiles[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile)ZReportFileTest.newInstance(baseValue);
			instance.setZReportFiles(_ZReportFiles);
			com.seldelor.platform.model.topology.app.AppDescriptor[] _appDescriptors = new com.seldelor.platform.model.topology.app.AppDescriptor[1];
		    _appDescriptors[0] = (com.seldelor.platform.model.topology.app.AppDescriptor)AppDescriptorTest.newInstance(baseValue);
			instance.setAppDescriptors(_appDescriptors);
			com.seldelor.platform.model.topology.app.AppConfig[] _configContents = new com.seldelor.platform.model.topology.app.AppConfig[1];
		    _configContents[0] = (com.seldelor.platform.model.topology.app.AppConfig)AppConfigTest.newInstance(baseValue);
			instance.setConfigContents(_configContents);
			instance.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile)ConfigFileTest.newInstance(baseValue));
			com.seldelor.platform.model.topology.app.SoftwareContainer[] _containers = new com.seldelor.platform.model.topology.app.SoftwareContainer[1];
		    _containers[0] = (com.seldelor.platform.model.topology.app.SoftwareContainer)SoftwareContainerTest.newInstance(baseValue);
			instance.setContainers(_containers);
			// Text properties are derived from baseValue, so baseValue 5 gives "MBBroker-5" and
			// brokers built for different numbers can be told apart by name.
			instance.setExecutableName("MBBroker-" + baseValue);
			instance.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(baseValue));
			com.seldelor.platform.model.topology.app.JVM[] _jvms = new com.seldelor.platform.model.topology.app.JVM[1];
		    _jvms[0] = (com.seldelor.platform.model.topology.app.JVM)JVMTest.newInstance(baseValue);
			instance.setJvms(_jvms);
			instance.setKeyName("MBBroker-" + baseValue);
			com.seldelor.platform.model.topology.app.SoftwareModule[] _modules = new com.seldelor.platform.model.topology.app.SoftwareModule[1];
		    _modules[0] = (com.seldelor.platform.model.topology.app.SoftwareModule)SoftwareModuleTest.newInstance(baseValue);
			instance.setModules(_modules);
			instance.setMsCluster((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster)MsClusterTest.newInstance(baseValue));
			instance.setMsClusterResource((com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource)MsClusterResourceTest.newInstance(baseValue));
			instance.setName("MBBroker-" + baseValue);
			instance.setOperatingSystem((com.seldelor.platform.model.topology.sys.OperatingSystem)OperatingSystemTest.newInstance(baseValue));
			instance.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress)BindAddressTest.newInstance(baseValue));
			com.seldelor.platform.model.topology.app.ProcessPool[] _processPools = new com.seldelor.platform.model.topology.app.ProcessPool[1];
		    _processPools[0] = (com.seldelor.platform.model.topology.app.ProcessPool)ProcessPoolTest.newInstance(baseValue);
			instance.setProcessPools(_processPools);
			instance.setProductName("MBBroker-" + baseValue);
			instance.setProductVersion("MBBroker-" + baseValue);
			com.seldelor.platform.model.topology.app.SoftwareResource[] _resources = new com.seldelor.platform.model.topology.app.SoftwareResource[1];
		    _resources[0] = (com.seldelor.platform.model.topology.app.SoftwareResource)SoftwareResourceTest.newInstance(baseValue);
			instance.setResources(_resources);
			instance.setStatus(baseValue + 1496328654);
			instance.setVendorName("MBBroker-" + baseValue);
			com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[] _bizAppDescriptors = new com.seldelor.platform.model.topology.customCollection.BizAppDescriptor[1];
		    _bizAppDescriptors[0] = (com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)BizAppDescriptorTest.newInstance(baseValue);
			instance.setBizAppDescriptors(_bizAppDescriptors);
			instance.setConnectsTo((com.seldelor.platform.model.topology.simple.SSoftwareServer)SSoftwareServerTest.newInstance(baseValue));
			com.seldelor.platform.model.topology.simple.SDeployableComponent[] _deployedComponents = new com.seldelor.platform.model.topology.simple.SDeployableComponent[1];
		    _deployedComponents[0] = (com.seldelor.platform.model.topology.simple.SDeployableComponent)SDeployableComponentTest.newInstance(baseValue);
			instance.setDeployedComponents(_deployedComponents);
			instance.setHostComputerSystem((com.seldelor.platform.model.topology.simple.SComputerSystem)SComputerSystemTest.newInstance(baseValue));
			instance.setInstanceHome("MBBroker-" + baseValue);
			instance.setInstanceID("MBBroker-" + baseValue);
			instance.setIpAddress((com.seldelor.platform.model.topology.net.IpAddress)IpAddressTest.newInstance(baseValue));
			instance.setLogical(true);
			instance.setLogicalType("MBBroker-" + baseValue);
			instance.setMgmntAccessPoints("MBBroker-" + baseValue);
			com.seldelor.platform.model.topology.simple.SPhysicalFile[] _physicalFiles = new com.seldelor.platform.model.topology.simple.SPhysicalFile[1];
		    _physicalFiles[0] = (com.seldelor.platform.model.topology.simple.SPhysicalFile)SPhysicalFileTest.newInstance(baseValue);
			instance.setPhysicalFiles(_physicalFiles);
			instance.setPortNumber(baseValue + 1496328654);
			instance.setSoftwareInstallation((com.seldelor.platform.model.topology.simple.SSoftwareInstallation)SSoftwareInstallationTest.newInstance(baseValue));
			// These properties are set to null for every baseValue rather than derived from it.
			instance.setOpenId(null);
			// A new ModelObjectImpl is created on each call, but its Guid comes from the same
			// literal string, so every broker gets a context object with an equal Guid value.
			ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			instance.setContextObject(_contextObject);
			instance.setScopedId(null);
			// Like setLogical and setOperationModeValidity, this flag is true whatever the
			// baseValue.
			instance.setIsPlaceholder(true);
			instance.setManagedSystemName("MBBroker-" + baseValue);
			instance.setOrgEntity((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(baseValue));
			instance.setOslcChangeRegistrationTime(baseValue + 1496328654);
			instance.setOslcRegistrationTime(baseValue + 1496328654);
			com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
		    _roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(baseValue);
			instance.setRoles(_roles);
			com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
		    _serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(baseValue);
			instance.setServiceInstances(_serviceInstances);
			instance.setCDMSource("MBBroker-" + baseValue);
			instance.setXA(null);
			instance.setXD(null);
			instance.setAddressScope("MBBroker-" + baseValue);
			instance.setAdminState(baseValue + 1496328654);
			instance.setBidiFlag(baseValue + 1496328654);
			instance.setBidiFormat("MBBroker-" + baseValue);
			instance.setCmdbSource(null);
			instance.setContextIp("MBBroker-" + baseValue);
			instance.setDescription("MBBroker-" + baseValue);
			// The guid field is left null even though the context object above carries a Guid.
			instance.setGuid(null);
			instance.setHierarchyDomain("MBBroker-" + baseValue);
			instance.setHierarchyType("MBBroker-" + baseValue);
			instance.setLabel("MBBroker-" + baseValue);
			instance.setLastStoredTime(baseValue + 1496328654);
			instance.setLocationTag("MBBroker-" + baseValue);
			instance.setSourceToken("MBBroker-" + baseValue);
			instance.setBuildLevel("MBBroker-" + baseValue);
			instance.setLevel(baseValue + 1496328654);
			instance.setMajorVersion(baseValue + 1496328654);
			instance.setModifier(baseValue + 1496328654);
			instance.setRelease(baseValue + 1496328654);
			instance.setServicePack("MBBroker-" + baseValue);
			instance.setVersionString("MBBroker-" + baseValue);
			instance.setCICategory("MBBroker-" + baseValue);
			instance.setCIRole(baseValue + 1496328654);
			instance.setAssetID("MBBroker-" + baseValue);
			instance.setAssetTag("MBBroker-" + baseValue);
			instance.setConfigLastUpdate("MBBroker-" + baseValue);
			instance.setGeneralCIRole("MBBroker-" + baseValue);
			instance.setLastAuditState(baseValue + 1496328654);
			instance.setLastAuditTime(baseValue + 1496328654);
			instance.setLastLifecycleStateTime(baseValue + 1496328654);
			instance.setLifecycleState(baseValue + 1496328654);
			// The primary owner comes from the same
			// OrganizationalEntityTest.newInstance(baseValue) call used for setOrgEntity above.
			instance.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(baseValue));
			instance.setIsRunning(baseValue + 1496328654);
			instance.setLongDesc("MBBroker-" + baseValue);
			instance.setUuid("MBBroker-" + baseValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
