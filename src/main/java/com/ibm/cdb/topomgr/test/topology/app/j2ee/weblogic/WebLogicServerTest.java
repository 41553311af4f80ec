/*
 * Builds and caches one fully populated WebLogicServer test object per integer index. newInstance
 * looks the index up in a static map. On a miss it creates the object through ModelFactory and
 * registers it both here and with J2EEServerTest. It then calls init, which fills every attribute
 * with values derived from the index and links child objects taken from the other builders'
 * newInstance for the same index. Repeated calls with one index therefore return the same object
 * until clearInstanceMap replaces the map.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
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
import com.ibm.cdb.topomgr.test.topology.app.AppProtocolTest;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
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
 * Extends J2EEServerTest, so addInstance can also hand each object to the superclass registry.
 */
public class WebLogicServerTest extends J2EEServerTest
{

	/**
	 * Index-to-object cache keyed by boxed ints. Because the field is static, every caller and
	 * every instance of this class shares one map.
	 */
	private static Map		instanceMap_					=
			new HashMap(13);

	public static void addInstance(int i, WebLogicServer instance)
	{
		// Any earlier entry under the same index in this map is replaced.
		instanceMap_.put(new Integer(i), instance);
		J2EEServerTest.addInstance(i, instance);
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);

		// A hit returns the cached object without running init again, so changes a test makes to
		// it are still there on later calls with that index.
		if (obj == null)
		{
			obj = ModelFactory.newInstance(WebLogicServer.class);
			// Registering before init matters. init calls many other builders, and if any of them
			// comes back here with the same index it finds this object already cached instead of
			// creating another and recursing without end.
			addInstance(i, (WebLogicServer) obj);
			// init catches every Exception itself, so the object is cached and returned even if
			// only some attributes were set before a failure.
			init((WebLogicServer)obj, i);
		}

		return obj;
	}

	public static Object getInstance(int i)
	{
		// Returns null for an index never built, or one built before the last clearInstanceMap
		// call.
		return instanceMap_.get(new Integer(i));
	}

	@Override
	public void clearInstanceMap()
	{
		// Replaces only this class's static map and does not call the superclass version, so
		// entries already passed to J2EEServerTest.addInstance are not removed by this method.
		// Calling it on any instance clears the map for all callers.
		instanceMap_			= new HashMap(13);
	}

  /**
   * Each string attribute is the prefix plus the index and each int attribute is the index plus
   * 958634093; for example i = 2 gives "WebLogicServer-2" and 958634095. The int sum wraps to a
   * negative value once i exceeds 1188849554. Flags are always set to true.
   */
  protected static void init(WebLogicServer obj, int i)
	{
		try
		{
		J2EEDomain parent;

		// Every nested object is requested with the same index i, so the graph built for one index
		// links only objects of that index. Builders that cache per index hand back an already
		// existing child rather than a new one.
		obj.setEJBContainer((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer)WebLogicEJBContainerTest.newInstance(i));
		obj.setHTTPDEnabled(true);
		obj.setIIOPEnabled(true);
		obj.setJDBCLogFileName("WebLogicServer-" + i);
		obj.setJDBCLoggingEnabled(true);
		obj.setJMSDefaultConnectionFactoriesEnabled(true);
		obj.setSSL((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings)WebLogicSSLSettingsTest.newInstance(i));
		obj.setTGIOPEnabled(true);
		obj.setZACEnabled(true);
		obj.setZACPublishRoot("WebLogicServer-" + i);
		// The admin and bind addresses both come from BindAddressTest with index i, as does the
		// primary SAP further down. If that builder caches per index, all three refer to one
		// object.
		obj.setAdminBindAddress((com.seldelor.platform.model.topology.net.BindAddress)BindAddressTest.newInstance(i));
		obj.setBindAddress((com.seldelor.platform.model.topology.net.BindAddress)BindAddressTest.newInstance(i));
		obj.setCluster((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster)WebLogicClusterTest.newInstance(i));
		obj.setClusterWeight(i+958634093);
		obj.setCompleteHTTPMessageTimeout(i+958634093);
		obj.setCompleteIIOPMessageTimeout(i+958634093);
		obj.setCompleteT3MessageTimeout(i+958634093);
		obj.setDefaultIIOPPassword("WebLogicServer-" + i);
		obj.setDefaultIIOPUser("WebLogicServer-" + i);
		obj.setDefaultProtocol("WebLogicServer-" + i);
		obj.setDefaultSecureProtocol("WebLogicServer-" + i);
		obj.setDefaultTGIOPPassword("WebLogicServer-" + i);
		obj.setDefaultTGIOPUser("WebLogicServer-" + i);
		obj.setDomainLogEnabled(true);
		obj.setExpectedToRun(true);
		obj.setExternalDNSName("WebLogicServer-" + i);
		obj.setExtraRmicOptions("WebLogicServer-" + i);
		obj.setHelpPageURL("WebLogicServer-" + i);
		obj.setIdleIIOPConnectionTimeout(i+958634093);
		obj.setInstrumentStackTraceEnabled(true);
		obj.setInterfaceAddress("WebLogicServer-" + i);
		obj.setJ2EE12OnlyModeEnabled(true);
		obj.setJ2EE13WarningEnabled(true);
		obj.setJavaCompiler("WebLogicServer-" + i);
		obj.setJavaCompilerPostClassPath("WebLogicServer-" + i);
		obj.setJavaCompilerPreClassPath("WebLogicServer-" + i);
		obj.setListenDelaySecs(i+958634093);
		obj.setListenThreadStartDelaySecs(i+958634093);
		obj.setLogRemoteExceptionsEnabled(true);
		obj.setLoginTimeout(i+958634093);
		obj.setLoginTimeoutMillis(i+958634093);
		obj.setMachine((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine)WebLogicMachineTest.newInstance(i));
		obj.setMaxHTTPMessageSize(i+958634093);
		obj.setMaxIIOPMessageSize(i+958634093);
		obj.setMaxT3MessageSize(i+958634093);
		obj.setNativeIOEnabled(true);
		obj.setPreferredSecondaryGroup("WebLogicServer-" + i);
		obj.setReplicationGroup("WebLogicServer-" + i);
		obj.setReverseDNSAllowed(true);
		obj.setRootDirectory("WebLogicServer-" + i);
		obj.setStdoutDebugEnabled(true);
		obj.setStdoutEnabled(true);
		obj.setStdoutSeverityLevel(i+958634093);
		obj.setThreadPoolPercentSocketReaders(i+958634093);
		obj.setTunnelingClientPingSecs(i+958634093);
		obj.setTunnelingClientTimeoutSecs(i+958634093);
		obj.setTunnelingEnabled(true);
		obj.setTxLogFilePrefix("WebLogicServer-" + i);

		// Each multi-valued attribute gets a new one-element array holding the child built for
		// this index.
		AppProtocol[] _validProtocols = new AppProtocol[1];
		_validProtocols[0] = (AppProtocol)AppProtocolTest.newInstance(i);
		obj.setValidProtocols(_validProtocols);

		obj.setVerboseEJBDeploymentEnabled(true);
		obj.setWebContainer((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer)WebLogicWebContainerTest.newInstance(i));
		obj.setWorkspaceShowUserKeysOnly(true);

		J2EEDeployedObject[] _deployedObjectsRaw = new J2EEDeployedObject[1];
		_deployedObjectsRaw[0] = (J2EEDeployedObject)J2EEDeployedObjectTest.newInstance(i);
		obj.setDeployedObjectsRaw(_deployedObjectsRaw);

		// only assign a parent domain when none is set yet
		try
		{
			// The returned value is discarded; the call is only a probe, and
			// AttributeNotSetException is the one signal used.
			obj.getParent();
		}
		catch (AttributeNotSetException ex)
		{
			// Any other exception from getParent is not caught by this inner handler. It reaches
			// the outer catch, skipping every attribute set after this point.
			parent = (J2EEDomain)J2EEDomainTest.newInstance(i);
			obj.setParent(parent);
		}

		ZReportFile[] _ZReportFiles = new ZReportFile[1];
		_ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(i);
		obj.setZReportFiles(_ZReportFiles);

		AppDescriptor[] _appDescriptors = new AppDescriptor[1];
		_appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(i);
		obj.setAppDescriptors(_appDescriptors);

		AppConfig[] _configContents = new AppConfig[1];
		_configContents[0] = (AppConfig)AppConfigTest.newInstance(i);
		obj.setConfigContents(_configContents);

		obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));

		SoftwareContainer[] _containers = new SoftwareContainer[1];
		_containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(i);
		obj.setContainers(_containers);

		obj.setExecutableName("WebLogicServer-" + i);
		// Host takes a ComputerSystem, while setHostComputerSystem below takes a separate
		// SComputerSystem. Both are built with index i.
		obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));

		JVM[] _jvms = new JVM[1];
		_jvms[0] = (JVM)JVMTest.newInstance(i);
		obj.setJvms(_jvms);

		obj.setKeyName("WebLogicServer-" + i);
		SoftwareModule[] _modules = new SoftwareModule[1];
		_modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(i);
		obj.setModules(_modules);

		obj.setMsCluster((MsCluster)MsClusterTest.newInstance(i));
		obj.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(i));
		obj.setName("WebLogicServer-" + i);
		obj.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(i));
		obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));
		ProcessPool[] _processPools = new ProcessPool[1];
		_processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(i);
		obj.setProcessPools(_processPools);

		obj.setProductName("WebLogicServer-" + i);
		obj.setProductVersion("WebLogicServer-" + i);
		SoftwareResource[] _resources = new SoftwareResource[1];
		_resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(i);
		obj.setResources(_resources);

		obj.setStatus(i+958634093);
		obj.setVendorName("WebLogicServer-" + i);
		BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
		_bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
		obj.setBizAppDescriptors(_bizAppDescriptors);

		obj.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(i));
		SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
		_deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
		obj.setDeployedComponents(_deployedComponents);

		obj.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
		obj.setInstanceHome("WebLogicServer-" + i);
		obj.setInstanceID("WebLogicServer-" + i);
		obj.setIpAddress((IpAddress)IpAddressTest.newInstance(i));
		obj.setLogical(true);
		obj.setLogicalType("WebLogicServer-" + i);
		obj.setMgmntAccessPoints("WebLogicServer-" + i);
		SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
		_physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(i);
		obj.setPhysicalFiles(_physicalFiles);

		obj.setPortNumber(i+958634093);
		obj.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(i));
		// openId, scopedId, XA, XD, cmdbSource and guid are set explicitly to null rather than
		// derived from the index.
		obj.setOpenId(null);
		// A new ModelObjectImpl is created on each call, but from the same fixed Guid string, so
		// context objects for different indexes carry the same id value.
		ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		obj.setContextObject(_contextObject);

		obj.setScopedId(null);
		obj.setIsPlaceholder(true);
		obj.setManagedSystemName("WebLogicServer-" + i);
		obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		obj.setOslcChangeRegistrationTime(i+958634093);
		obj.setOslcRegistrationTime(i+958634093);
		Role[] _roles = new Role[1];
		_roles[0] = (Role)RoleTest.newInstance(i);
		obj.setRoles(_roles);

		ServiceInstance[] _serviceInstances = new ServiceInstance[1];
		_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
		obj.setServiceInstances(_serviceInstances);

		obj.setCDMSource("WebLogicServer-" + i);
		obj.setXA(null);
		obj.setXD(null);
		obj.setAddressScope("WebLogicServer-" + i);
		obj.setAdminState(i+958634093);
		obj.setBidiFlag(i+958634093);
		obj.setBidiFormat("WebLogicServer-" + i);
		obj.setCmdbSource(null);
		obj.setContextIp("WebLogicServer-" + i);
		obj.setDescription("WebLogicServer-" + i);
		obj.setGuid(null);
		obj.setHierarchyDomain("WebLogicServer-" + i);
		obj.setHierarchyType("WebLogicServer-" + i);
		obj.setLabel("WebLogicServer-" + i);
		obj.setLastStoredTime(i+958634093);
		obj.setLocationTag("WebLogicServer-" + i);
		obj.setSourceToken("WebLogicServer-" + i);
		obj.setBuildLevel("WebLogicServer-" + i);
		obj.setLevel(i+958634093);
		obj.setMajorVersion(i+958634093);
		obj.setModifier(i+958634093);
		obj.setRelease(i+958634093);
		obj.setServicePack("WebLogicServer-" + i);
		obj.setVersionString("WebLogicServer-" + i);
		obj.setCICategory("WebLogicServer-" + i);
		obj.setCIRole(i+958634093);
		obj.setAssetID("WebLogicServer-" + i);
		obj.setAssetTag("WebLogicServer-" + i);
		obj.setConfigLastUpdate("WebLogicServer-" + i);
		obj.setGeneralCIRole("WebLogicServer-" + i);
		obj.setLastAuditState(i+958634093);
		obj.setLastAuditTime(i+958634093);
		obj.setLastLifecycleStateTime(i+958634093);
		obj.setLifecycleState(i+958634093);
		// Primary owner and orgEntity both come from OrganizationalEntityTest with index i, so a
		// caching builder makes them the same object.
		obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
		}
		catch (Exception ex)
		{ ex.printStackTrace(); }
	}
} // WebLogicServerTest
