/*
 * Builds and caches fully populated MQQueueManager model objects for tests, one per integer key.
 * newInstance looks up the key, and on a miss it creates the object through ModelFactory,
 * registers it, then fills its attributes through init. init derives every value from the key:
 * strings become "MQQueueManager-" plus the key, flags are true, numbers are the key minus a fixed
 * offset, and each related object or one-element array comes from the matching test helper's
 * newInstance for the same key. The map is static, so one object per key is shared across calls
 * until clearInstanceMap replaces the map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation;
import com.seldelor.platform.model.topology.app.messaging.mq.MQListener;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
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
import com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerTest;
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

public class MQQueueManagerTest extends AppServerTest {
	/**
	 * Static cache from key to instance. Integer keys compare by value, so a lookup with new
	 * Integer(3) finds an entry stored under another new Integer(3). HashMap rounds the capacity
	 * hint of 13 up to a power of two.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the instance in this class's map and also hands it to AppServerTest.addInstance, so
	 * the parent helper sees the same object for key i. A second call with the same i replaces the
	 * earlier entry in this map.
	 */
	public static void addInstance(int i, MQQueueManager instance) {
		instanceMap_.put(new Integer(i), (MQQueueManager) instance);
		AppServerTest.addInstance(i, instance);
	}

	/**
	 * Returns the cached object for key i, or null when nothing is registered under it; it never
	 * creates one.
	 */
	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Repeated calls with one key return one shared object; for example, newInstance(3) called
	 * twice yields the same queue manager, named "MQQueueManager-3".
	 */
	public static Object newInstance(int i) {
		Object obj = getInstance(i);
		if (obj == null) {
			obj = ModelFactory.newInstance(MQQueueManager.class);
			// Registration happens before init, so a nested newInstance call for the same i, made
			// while init fills related objects, finds this object in the map instead of creating
			// and initializing a second one.
			addInstance(i, (MQQueueManager) obj);
			init((MQQueueManager) obj, i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets attributes in a fixed sequence inside one try block, so an exception from any setter or
	 * helper skips all later steps. The object stays in the map with only the fields set before
	 * the failure.
	 */
	protected static void init(MQQueueManager obj, int i) {
		try {
			// Every string attribute follows the pattern "MQQueueManager-" plus the key, for
			// example "MQQueueManager-7" for i = 7, so values differ between keys but repeat
			// across attributes of one object.
			obj.setSSLKeyRepository("MQQueueManager-" + i);
			// Each collection attribute gets a one-element array holding the helper's object for
			// the same key, so object i links only to objects built for key i.
			MQAuthInfo[] _authInfo = new MQAuthInfo[1];
			_authInfo[0] = (MQAuthInfo) MQAuthInfoTest.newInstance(i);
			obj.setAuthInfo(_authInfo);
			MBBroker[] _broker = new MBBroker[1];
			_broker[0] = (MBBroker) MBBrokerTest.newInstance(i);
			obj.setBroker(_broker);
			MQBufferPool[] _bufferPool = new MQBufferPool[1];
			_bufferPool[0] = (MQBufferPool) MQBufferPoolTest.newInstance(i);
			obj.setBufferPool(_bufferPool);
			// Every boolean attribute in init is fixed to true, whatever the key.
			obj.setChannelAutoDefinition(true);
			MQChannel[] _channels = new MQChannel[1];
			_channels[0] = (MQChannel) MQChannelTest.newInstance(i);
			obj.setChannels(_channels);
			obj.setClusterWorkloadUseQueue("MQQueueManager-" + i);
			MQCluster[] _clusters = new MQCluster[1];
			_clusters[0] = (MQCluster) MQClusterTest.newInstance(i);
			obj.setClusters(_clusters);
			obj.setDataPath("MQQueueManager-" + i);
			obj.setDeadLetterQueue("MQQueueManager-" + i);
			obj.setDefautlQueue(true);
			MQApiExitLocal[] _exitLocal = new MQApiExitLocal[1];
			_exitLocal[0] = (MQApiExitLocal) MQApiExitLocalTest.newInstance(i);
			obj.setExitLocal(_exitLocal);
			obj.setExitsDefaultPath("MQQueueManager-" + i);
			obj.setExitsDefaultPath64("MQQueueManager-" + i);
			obj.setInstallation((MQInstallation) MQInstallationTest.newInstance(i));
			MQListener[] _listeners = new MQListener[1];
			_listeners[0] = (MQListener) MQListenerTest.newInstance(i);
			obj.setListeners(_listeners);
			obj.setLogDefaultPath("MQQueueManager-" + i);
			// The subtraction is done in int. For i = 3 it gives -1744932573. Keys below
			// -402551072 would wrap around past Integer.MIN_VALUE; all non-negative keys stay in
			// range.
			obj.setLogWriteIntegrity((int) (i - 1744932576));
			// The cast to long is applied to the int result that has already been computed, so the
			// long setters receive the same value as the int setters, for example -1744932573L for
			// i = 3.
			obj.setMaxMessageLength((long) (i - 1744932576));
			MQInstallableService[] _mqinstallableservice = new MQInstallableService[1];
			_mqinstallableservice[0] = (MQInstallableService) MQInstallableServiceTest.newInstance(i);
			obj.setMqinstallableservice(_mqinstallableservice);
			MQNameList[] _nameList = new MQNameList[1];
			_nameList[0] = (MQNameList) MQNameListTest.newInstance(i);
			obj.setNameList(_nameList);
			MQPageSet[] _pageSet = new MQPageSet[1];
			_pageSet[0] = (MQPageSet) MQPageSetTest.newInstance(i);
			obj.setPageSet(_pageSet);
			// The parent is set only when getParent reports it unset by throwing
			// AttributeNotSetException; an existing parent is kept. The fallback parent is
			// MQInstallationTest's object for the same key.
			try {
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				MQInstallation pObj = (MQInstallation) MQInstallationTest.newInstance(i);
				obj.setParent(pObj);
			}
			MQProcess[] _process = new MQProcess[1];
			_process[0] = (MQProcess) MQProcessTest.newInstance(i);
			obj.setProcess(_process);
			obj.setQueueManagerIdentifier("MQQueueManager-" + i);
			obj.setQueueManagerStatus((int) (i - 1744932576));
			MQQueue[] _queues = new MQQueue[1];
			_queues[0] = (MQQueue) MQQueueTest.newInstance(i);
			obj.setQueues(_queues);
			obj.setRepository("MQQueueManager-" + i);
			obj.setRepositoryNameList("MQQueueManager-" + i);
			obj.setRepositoryType("MQQueueManager-" + i);
			// The same IpAddressTest helper call is made again for setIpAddress below, so both
			// attributes receive whatever that helper returns for key i.
			obj.setRunsOnIPAddress((IpAddress) IpAddressTest.newInstance(i));
			MQService[] _service = new MQService[1];
			_service[0] = (MQService) MQServiceTest.newInstance(i);
			obj.setService(_service);
			obj.setStartChannelInitiator(true);
			obj.setStartCommandServer(true);
			MQStorageClass[] _storageClass = new MQStorageClass[1];
			_storageClass[0] = (MQStorageClass) MQStorageClassTest.newInstance(i);
			obj.setStorageClass(_storageClass);
			obj.setTriggerInterval((long) (i - 1744932576));
			ZReportFile[] _ZReportFiles = new ZReportFile[1];
			_ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(i);
			obj.setZReportFiles(_ZReportFiles);
			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(i);
			obj.setAppDescriptors(_appDescriptors);
			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] = (AppConfig) AppConfigTest.newInstance(i);
			obj.setConfigContents(_configContents);
			obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(i));
			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(i);
			obj.setContainers(_containers);
			obj.setExecutableName("MQQueueManager-" + i);
			// Host and HostComputerSystem come from two different helpers, ComputerSystemTest and
			// SComputerSystemTest, each keyed by i.
			obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(i));
			JVM[] _jvms = new JVM[1];
			_jvms[0] = (JVM) JVMTest.newInstance(i);
			obj.setJvms(_jvms);
			obj.setKeyName("MQQueueManager-" + i);
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(i);
			obj.setModules(_modules);
			obj.setMsCluster((MsCluster) MsClusterTest.newInstance(i));
			obj.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(i));
			obj.setName("MQQueueManager-" + i);
			obj.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(i));
			obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(i));
			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(i);
			obj.setProcessPools(_processPools);
			obj.setProductName("MQQueueManager-" + i);
			obj.setProductVersion("MQQueueManager-" + i);
			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(i);
			obj.setResources(_resources);
			obj.setStatus((int) (i - 1744932576));
			obj.setVendorName("MQQueueManager-" + i);
			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(i);
			obj.setBizAppDescriptors(_bizAppDescriptors);
			obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(i));
			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(i);
			obj.setDeployedComponents(_deployedComponents);
			obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(i));
			obj.setInstanceHome("MQQueueManager-" + i);
			obj.setInstanceID("MQQueueManager-" + i);
			obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));
			obj.setLogical(true);
			obj.setLogicalType("MQQueueManager-" + i);
			obj.setMgmntAccessPoints("MQQueueManager-" + i);
			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(i);
			obj.setPhysicalFiles(_physicalFiles);
			obj.setPortNumber((int) (i - 1744932576));
			obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(i));
			// Open id, scoped id, XA, XD, CMDB source and guid are set to null explicitly rather
			// than being derived from the key.
			obj.setOpenId(null);
			// Each queue manager gets a new ModelObjectImpl as its context object, built from the
			// same fixed guid literal whatever the key. Context objects of different instances
			// therefore carry equal guids but are separate objects.
			ModelObject _contextObject = new ModelObjectImpl(
					new Guid("12345678123456781234567812345678"));
			obj.setContextObject(_contextObject);
			obj.setScopedId(null);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("MQQueueManager-" + i);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setOslcChangeRegistrationTime((long) (i - 1744932576));
			obj.setOslcRegistrationTime((long) (i - 1744932576));
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(i);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("MQQueueManager-" + i);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("MQQueueManager-" + i);
			obj.setAdminState((int) (i - 1744932576));
			obj.setBidiFlag((int) (i - 1744932576));
			obj.setBidiFormat("MQQueueManager-" + i);
			obj.setCmdbSource(null);
			obj.setContextIp("MQQueueManager-" + i);
			obj.setDescription("MQQueueManager-" + i);
			obj.setGuid(null);
			obj.setHierarchyDomain("MQQueueManager-" + i);
			obj.setHierarchyType("MQQueueManager-" + i);
			obj.setLabel("MQQueueManager-" + i);
			obj.setLastStoredTime((long) (i - 1744932576));
			obj.setLocationTag("MQQueueManager-" + i);
			obj.setSourceToken("MQQueueManager-" + i);
			obj.setBuildLevel("MQQueueManager-" + i);
			obj.setLevel((int) (i - 1744932576));
			obj.setMajorVersion((int) (i - 1744932576));
			obj.setModifier((int) (i - 1744932576));
			obj.setRelease((int) (i - 1744932576));
			obj.setServicePack("MQQueueManager-" + i);
			obj.setVersionString("MQQueueManager-" + i);
			obj.setCICategory("MQQueueManager-" + i);
			obj.setCIRole((int) (i - 1744932576));
			obj.setAssetID("MQQueueManager-" + i);
			obj.setAssetTag("MQQueueManager-" + i);
			obj.setConfigLastUpdate("MQQueueManager-" + i);
			obj.setGeneralCIRole("MQQueueManager-" + i);
			obj.setLastAuditState((int) (i - 1744932576));
			obj.setLastAuditTime((long) (i - 1744932576));
			obj.setLastLifecycleStateTime((long) (i - 1744932576));
			obj.setLifecycleState((int) (i - 1744932576));
			// The primary owner and the org entity set earlier both come from
			// OrganizationalEntityTest.newInstance(i).
			obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(i));
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
