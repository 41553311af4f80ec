/*
 * Builds and caches fully populated OracleInstance model objects for tests, one per integer seed.
 * newInstance first checks a static map keyed by the seed. On a miss it creates the object through
 * ModelFactory, registers it here and with DatabaseServerTest, and only then calls init to fill
 * the attributes. init derives strings and numbers from the seed and gets each related object from
 * the matching test class's newInstance with the same seed, so objects built from one seed refer
 * to one another. The map is shared static state that clearInstanceMap replaces.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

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
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleParameter;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.topology.core.LogicalContent;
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
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.JVMTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.ProcessPoolTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareContainerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.db.DatabaseServerTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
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

public class OracleInstanceTest extends DatabaseServerTest {

	/**
	 * Seed-to-object cache for this class alone, keyed by boxed Integer. It is a raw Map, so
	 * getInstance returns Object and callers must cast. The initial capacity of 13 only sizes the
	 * table and does not limit the number of entries.
	 */
	static private Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the object under seed i, replacing any earlier entry for that key. It also passes the
	 * object to DatabaseServerTest.addInstance so that lookups through that class can find it.
	 */
	public static void addInstance(int i, OracleInstance o) {
		instanceMap_.put(new Integer(i), o);
		DatabaseServerTest.addInstance(i, o);

	}

	/**
	 * Returns the cached object for seed i, or null when none is registered; nothing is created
	 * here.
	 */
	public static Object getInstance(int i) {
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Repeated calls with one key return one object. For example, two calls with 5 give the same
	 * OracleInstance, and init runs only on the first call.
	 */
	public static Object newInstance(int iterationKey) {

		Object o = getInstance(iterationKey);

		if (o == null) {
			o = ModelFactory.newInstance(OracleInstance.class);
			// Registering before init matters. If a nested newInstance call reached during init
			// comes back to this class with the same key, it finds this partly filled object
			// instead of building another one and recursing without end.
			addInstance(iterationKey, (OracleInstance) o);

			init(((OracleInstance) o), iterationKey);
		}

		return o;
	}

	/**
	 * Swaps in a new empty map for this class and leaves the entries passed to
	 * DatabaseServerTest.addInstance untouched. Although it is an instance method, it resets the
	 * static map seen by every caller.
	 */
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Sets each attribute from the seed. Strings take the form "OracleInstance-" + seed and
	 * numbers seed + 460809299, so seed 7 gives the name "OracleInstance-7" and the port
	 * 460809306. Each collection attribute receives a one-element array holding the object that
	 * the related test class returns for the same seed.
	 */
	protected static void init(OracleInstance inst, int seed) {

		try {

			OracleSGAValue[] _SGAValues = new OracleSGAValue[1];
			_SGAValues[0] = (OracleSGAValue) OracleSGAValueTest.newInstance(seed);
			inst.setSGAValues(_SGAValues);

			inst.setSID("OracleInstance-" + seed);
			OracleBackgroundProcess[] _backgroundProcesses = new OracleBackgroundProcess[1];
			_backgroundProcesses[0] = (OracleBackgroundProcess) OracleBackgroundProcessTest.newInstance(seed);
			inst.setBackgroundProcesses(_backgroundProcesses);

			// The RAC database further down is also requested from OracleDatabaseTest.newInstance
			// with this seed, so both attributes receive whatever that call returns for it.
			inst.setDatabase((OracleDatabase) OracleDatabaseTest.newInstance(seed));
			inst.setHostname("OracleInstance-" + seed);

			// The sum is computed in int arithmetic before the setter receives it, so seeds above
			// 1686674348 wrap to negative values. The same holds for every seed + 460809299 below.
			inst.setOracleInstanceStatus(seed + 460809299);

			OracleParameter[] _parameters = new OracleParameter[1];
			_parameters[0] = (OracleParameter) OracleParameterTest.newInstance(seed);
			inst.setParameters(_parameters);

			// Assign a parent only when none is set yet
			try {
				// The return value is ignored; the call only serves to raise
				// AttributeNotSetException when the parent attribute is unset.
				inst.getParent();
			} catch (AttributeNotSetException ex) {
				OracleServer pObj = (OracleServer) OracleServerTest.newInstance(seed);
				inst.setParent(pObj);

			}

			inst.setPort(seed + 460809299);
			inst.setRacDatabase((OracleDatabase) OracleDatabaseTest.newInstance(seed));

			OracleServerProcess[] _serverProcesses = new OracleServerProcess[1];
			_serverProcesses[0] = (OracleServerProcess) OracleServerProcessTest.newInstance(seed);
			inst.setServerProcesses(_serverProcesses);

			LogicalContent[] _statistics = new LogicalContent[1];
			_statistics[0] = (LogicalContent) LogicalContentTest.newInstance(seed);
			inst.setStatistics(_statistics);

			inst.setHome("OracleInstance-" + seed);

			ZReportFile[] _ZReportFiles = new ZReportFile[1];
			_ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(seed);
			inst.setZReportFiles(_ZReportFiles);

			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(seed);
			inst.setAppDescriptors(_appDescriptors);

			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] = (AppConfig) AppConfigTest.newInstance(seed);
			inst.setConfigContents(_configContents);

			inst.setConfigFile((ConfigFile) ConfigFileTest.newInstance(seed));

			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(seed);
			inst.setContainers(_containers);

			inst.setExecutableName("OracleInstance-" + seed);

			inst.setHost((ComputerSystem) ComputerSystemTest.newInstance(seed));

			JVM[] _jvms = new JVM[1];
			_jvms[0] = (JVM) JVMTest.newInstance(seed);
			inst.setJvms(_jvms);

			inst.setKeyName("OracleInstance-" + seed);

			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(seed);
			inst.setModules(_modules);

			inst.setMsCluster((MsCluster) MsClusterTest.newInstance(seed));

			inst.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(seed));

			inst.setName("OracleInstance-" + seed);

			inst.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(seed));

			inst.setPrimarySAP((BindAddress) BindAddressTest.newInstance(seed));

			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(seed);
			inst.setProcessPools(_processPools);

			inst.setProductName("OracleInstance-" + seed);

			inst.setProductVersion("OracleInstance-" + seed);

			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(seed);
			inst.setResources(_resources);

			inst.setStatus(seed + 460809299);

			inst.setVendorName("OracleInstance-" + seed);

			BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
			_bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(seed);
			inst.setBizAppDescriptors(_bizAppDescriptors);

			inst.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(seed));

			SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
			_deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(seed);
			inst.setDeployedComponents(_deployedComponents);

			inst.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(seed));

			inst.setInstanceHome("OracleInstance-" + seed);

			inst.setInstanceID("OracleInstance-" + seed);

			inst.setIpAddress((IpAddress) IpAddressTest.newInstance(seed));

			// Logical and, further down, placeholder are set to true for every seed, unlike the
			// seeded fields.
			inst.setLogical(true);

			inst.setLogicalType("OracleInstance-" + seed);

			inst.setMgmntAccessPoints("OracleInstance-" + seed);

			SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
			_physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(seed);
			inst.setPhysicalFiles(_physicalFiles);

			inst.setPortNumber(seed + 460809299);

			inst.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(seed));

			// Open id, scoped id, XA, XD, CMDB source and guid are explicitly set to null rather
			// than left untouched.
			inst.setOpenId(null);

			// A new context object is made on each call, but it always wraps the same fixed Guid
			// literal, so every OracleInstance built here carries the same Guid value whatever its
			// seed.
			ModelObject _contextObject = (ModelObject) new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			inst.setContextObject(_contextObject);

			inst.setScopedId(null);

			inst.setIsPlaceholder(true);

			inst.setManagedSystemName("OracleInstance-" + seed);

			inst.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));

			inst.setOslcChangeRegistrationTime(seed + 460809299);

			inst.setOslcRegistrationTime(seed + 460809299);

			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(seed);
			inst.setRoles(_roles);

			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
			inst.setServiceInstances(_serviceInstances);

			inst.setCDMSource("OracleInstance-" + seed);

			inst.setXA(null);

			inst.setXD(null);

			inst.setAddressScope("OracleInstance-" + seed);

			inst.setAdminState(seed + 460809299);

			inst.setBidiFlag(seed + 460809299);

			inst.setBidiFormat("OracleInstance-" + seed);

			inst.setCmdbSource(null);

			inst.setContextIp("OracleInstance-" + seed);

			inst.setDescription("OracleInstance-" + seed);

			inst.setGuid(null);

			inst.setHierarchyDomain("OracleInstance-" + seed);

			inst.setHierarchyType("OracleInstance-" + seed);

			inst.setLabel("OracleInstance-" + seed);

			inst.setLastStoredTime(seed + 460809299);

			inst.setLocationTag("OracleInstance-" + seed);

			inst.setSourceToken("OracleInstance-" + seed);

			inst.setBuildLevel("OracleInstance-" + seed);

			inst.setLevel(seed + 460809299);

			inst.setMajorVersion(seed + 460809299);

			inst.setModifier(seed + 460809299);

			inst.setRelease(seed + 460809299);

			inst.setServicePack("OracleInstance-" + seed);

			inst.setVersionString("OracleInstance-" + seed);

			inst.setCICategory("OracleInstance-" + seed);

			inst.setCIRole(seed + 460809299);

			inst.setAssetID("OracleInstance-" + seed);

			inst.setAssetTag("OracleInstance-" + seed);

			inst.setConfigLastUpdate("OracleInstance-" + seed);

			inst.setGeneralCIRole("OracleInstance-" + seed);

			inst.setLastAuditState(seed + 460809299);

			inst.setLastAuditTime(seed + 460809299);

			inst.setLastLifecycleStateTime(seed + 460809299);

			inst.setLifecycleState(seed + 460809299);

			// The primary owner and the org entity set above are both requested from
			// OrganizationalEntityTest.newInstance with this seed.
			inst.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));

		} catch (Exception ex) {
			// An exception from any setter or nested builder is printed and ends init early, so
			// the remaining attributes stay unset. The object is already in the map, so later
			// newInstance calls with this key return it as it is.
			ex.printStackTrace();
		}
	}
}
