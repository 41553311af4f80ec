/*
 * Builds and caches one fully populated SybaseServer per integer key for tests. newInstance
 * returns the cached object for a key or creates one through ModelFactory, registers it here and
 * with DatabaseServerTest, then runs init. init sets every attribute from the key. It fills each
 * reference with whatever the matching test builder returns for that same key, so server N is
 * wired to process N, database N, host N and so on. One call therefore builds a whole object
 * graph. clearInstanceMap empties only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRemoteServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseResourceLimitation;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRole;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange;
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
 * Group of Test Instances for SybaseServer.
 */
public class SybaseServerTest extends DatabaseServerTest{

   /**
    * Keyed by boxed Integer, whose equality is by value, so a fresh Integer on each lookup still
    * matches. Static and shared by every caller until clearInstanceMap swaps it.
    */
   private static Map instanceMap_ = new HashMap(13);


   /**
    * Add a new instance of SybaseServer.
    *
    * @param number the number
    * @param instance the instance
    */
   public static void addInstance(int number, SybaseServer instance) {
      instanceMap_.put(new Integer(number), instance);
      // Registering with DatabaseServerTest too lets lookups through that class find this server
      // under the same number.
      DatabaseServerTest.addInstance(number, instance); 
   }

   /**
    * Lookup previously instantiated SybaseServer.
    *
    * @param number the number
    *
    * @return cached value
    */
   public static Object getInstance(int number) {
      // Null means no server has been built for this number yet. newInstance relies on that to
      // decide whether to create one.
      return instanceMap_.get(new Integer(number));
   }

   /**
    * Create a new instance of SybaseServer if one has not yet been created.
    *
    * @param number the number
    *
    * @return instance
    */
   public static Object newInstance(int number) {
      Object obj = getInstance(number);
      if (obj == null) {
         obj = ModelFactory.newInstance(SybaseServer.class);
         // The object is cached before init runs. A builder reached during init that asks this
         // class for the same number then gets this object instead of recursing into a second
         // build, though it may see attributes not yet set.
         addInstance(number, (SybaseServer) obj);
         // If init stops on an exception, the partly filled server stays cached and is returned
         // unchanged by later calls.
         init((SybaseServer) obj, number);
      }

      return obj;
   }

   /**
    * Clear instance map.
    */
   @Override
   public void clearInstanceMap() {
      // Only this class's map is replaced. Servers already handed out stay with their holders, and
      // entries given to DatabaseServerTest.addInstance are not touched here.
      instanceMap_ = new HashMap(13);
   }

   /**
    * Init a SybaseServer instance.
    *
    * @param obj the object
    * @param number the number
    */
   protected static void init(SybaseServer obj, int number) {
      // One try covers every setter, so the first failure skips all later attributes.
      try {
         {
            BindAddress[] _bindAddresses = new BindAddress[1];
            // Multi-valued references are set as one-element arrays whose single entry is the
            // related object built for the same number.
            _bindAddresses[0] = (BindAddress) BindAddressTest.newInstance(number);
            obj.setBindAddresses(_bindAddresses);
         }
         {
            SybaseConfigValue[] _configValues = new SybaseConfigValue[1];
            // The Sybase-specific builders called here, such as SybaseConfigValueTest, are in this
            // package. Each is called with the same number, so server 7 holds config value 7,
            // database 7 and device 7.
            _configValues[0] = (SybaseConfigValue) SybaseConfigValueTest.newInstance(number);
            obj.setConfigValues(_configValues);
         }
         {
            SybaseDatabase[] _databases = new SybaseDatabase[1];
            _databases[0] = (SybaseDatabase) SybaseDatabaseTest.newInstance(number);
            obj.setDatabases(_databases);
         }
         {
            SybaseDevice[] _devices = new SybaseDevice[1];
            _devices[0] = (SybaseDevice) SybaseDeviceTest.newInstance(number);
            obj.setDevices(_devices);
         }
         {
            SybaseEngineProcess[] _engineProcesses = new SybaseEngineProcess[1];
            _engineProcesses[0] = (SybaseEngineProcess) SybaseEngineProcessTest.newInstance(number);
            obj.setEngineProcesses(_engineProcesses);
         }
         // String attributes use "SybaseServer-" plus the key, so number 7 gives "SybaseServer-7"
         // for full version, home, name, product fields and the rest.
         obj.setFullVersion("SybaseServer-" + number);
         {
            SybaseLogin[] _logins = new SybaseLogin[1];
            _logins[0] = (SybaseLogin) SybaseLoginTest.newInstance(number);
            obj.setLogins(_logins);
         }
         {
            SybaseRemoteServer[] _remoteServers = new SybaseRemoteServer[1];
            _remoteServers[0] = (SybaseRemoteServer) SybaseRemoteServerTest.newInstance(number);
            obj.setRemoteServers(_remoteServers);
         }
         {
            SybaseResourceLimitation[] _resourceLimitations = new SybaseResourceLimitation[1];
            _resourceLimitations[0] = (SybaseResourceLimitation) SybaseResourceLimitationTest.newInstance(number);
            obj.setResourceLimitations(_resourceLimitations);
         }
         {
            SybaseServerProcess[] _serverProcesses = new SybaseServerProcess[1];
            // The process comes from SybaseServerProcessTest, which in turn pulls its own
            // connection, executable, ports and parent operating system for this same number.
            _serverProcesses[0] = (SybaseServerProcess) SybaseServerProcessTest.newInstance(number);
            obj.setServerProcesses(_serverProcesses);
         }
         {
            SybaseRole[] _sybaseRoles = new SybaseRole[1];
            _sybaseRoles[0] = (SybaseRole) SybaseRoleTest.newInstance(number);
            obj.setSybaseRoles(_sybaseRoles);
         }
         {
            SybaseTimeRange[] _timeRanges = new SybaseTimeRange[1];
            _timeRanges[0] = (SybaseTimeRange) SybaseTimeRangeTest.newInstance(number);
            obj.setTimeRanges(_timeRanges);
         }
         obj.setHome("SybaseServer-" + number);
         {
            ZReportFile[] _ZReportFiles = new ZReportFile[1];
            _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(number);
            obj.setZReportFiles(_ZReportFiles);
         }
         {
            AppDescriptor[] _appDescriptors = new AppDescriptor[1];
            _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(number);
            obj.setAppDescriptors(_appDescriptors);
         }
         {
            AppConfig[] _configContents = new AppConfig[1];
            _configContents[0] = (AppConfig) AppConfigTest.newInstance(number);
            obj.setConfigContents(_configContents);
         }
         // Single-valued references are set directly from the builder's result rather than wrapped
         // in an array.
         obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(number));
         {
            SoftwareContainer[] _containers = new SoftwareContainer[1];
            _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(number);
            obj.setContainers(_containers);
         }
         obj.setExecutableName("SybaseServer-" + number);
         // host, operatingSystem and hostComputerSystem each come from a different builder, all
         // called with this server's number.
         obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(number));
         {
            JVM[] _jvms = new JVM[1];
            _jvms[0] = (JVM) JVMTest.newInstance(number);
            obj.setJvms(_jvms);
         }
         obj.setKeyName("SybaseServer-" + number);
         {
            SoftwareModule[] _modules = new SoftwareModule[1];
            _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(number);
            obj.setModules(_modules);
         }
         obj.setMsCluster((MsCluster) MsClusterTest.newInstance(number));
         obj.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(number));
         obj.setName("SybaseServer-" + number);
         obj.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(number));
         // Filled by the same call, BindAddressTest.newInstance(number), that produced the first
         // bindAddresses entry.
         obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(number));
         {
            ProcessPool[] _processPools = new ProcessPool[1];
            _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(number);
            obj.setProcessPools(_processPools);
         }
         obj.setProductName("SybaseServer-" + number);
         obj.setProductVersion("SybaseServer-" + number);
         {
            SoftwareResource[] _resources = new SoftwareResource[1];
            _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(number);
            obj.setResources(_resources);
         }
         // Numeric attributes are the key minus a fixed offset, so number 7 gives 7 - 1390404486 =
         // -1390404479. This offset differs from the process builder's. The int subtraction wraps
         // for keys below Integer.MIN_VALUE + 1390404486.
         obj.setStatus(number - 1390404486);
         obj.setVendorName("SybaseServer-" + number);
         {
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(number);
            obj.setBizAppDescriptors(_bizAppDescriptors);
         }
         obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(number));
         {
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(number);
            obj.setDeployedComponents(_deployedComponents);
         }
         obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(number));
         obj.setInstanceHome("SybaseServer-" + number);
         obj.setInstanceID("SybaseServer-" + number);
         obj.setIpAddress((IpAddress) IpAddressTest.newInstance(number));
         // Boolean flags are constant and do not vary with number.
         obj.setLogical(true);
         obj.setLogicalType("SybaseServer-" + number);
         obj.setMgmntAccessPoints("SybaseServer-" + number);
         {
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(number);
            obj.setPhysicalFiles(_physicalFiles);
         }
         obj.setPortNumber(number - 1390404486);
         obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(number));
         obj.setOpenId(null);
         {
            // The context object is not taken from a builder cache. Every call creates a new
            // ModelObjectImpl, but all of them carry a Guid built from the same literal, whatever
            // the number.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
         }
         obj.setScopedId(null);
         obj.setIsPlaceholder(true);
         obj.setManagedSystemName("SybaseServer-" + number);
         obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(number));
         obj.setOslcChangeRegistrationTime(number - 1390404486);
         obj.setOslcRegistrationTime(number - 1390404486);
         {
            Role[] _roles = new Role[1];
            _roles[0] = (Role) RoleTest.newInstance(number);
            obj.setRoles(_roles);
         }
         {
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(number);
            obj.setServiceInstances(_serviceInstances);
         }
         obj.setCDMSource("SybaseServer-" + number);
         obj.setXA(null);
         obj.setXD(null);
         obj.setAddressScope("SybaseServer-" + number);
         obj.setAdminState(number - 1390404486);
         obj.setBidiFlag(number - 1390404486);
         obj.setBidiFormat("SybaseServer-" + number);
         // cmdbSource, like openId and scopedId, is set to null explicitly rather than derived
         // from the key.
         obj.setCmdbSource(null);
         obj.setContextIp("SybaseServer-" + number);
         obj.setDescription("SybaseServer-" + number);
         obj.setGuid(null);
         obj.setHierarchyDomain("SybaseServer-" + number);
         obj.setHierarchyType("SybaseServer-" + number);
         obj.setLabel("SybaseServer-" + number);
         obj.setLastStoredTime(number - 1390404486);
         obj.setLocationTag("SybaseServer-" + number);
         obj.setSourceToken("SybaseServer-" + number);
         obj.setBuildLevel("SybaseServer-" + number);
         // Version parts follow the two usual rules: numeric ones use the key minus the offset,
         // and string ones such as build level and service pack use the name-plus-key pattern.
         obj.setLevel(number - 1390404486);
         obj.setMajorVersion(number - 1390404486);
         obj.setModifier(number - 1390404486);
         obj.setRelease(number - 1390404486);
         obj.setServicePack("SybaseServer-" + number);
         obj.setVersionString("SybaseServer-" + number);
         obj.setCICategory("SybaseServer-" + number);
         obj.setCIRole(number - 1390404486);
         obj.setAssetID("SybaseServer-" + number);
         obj.setAssetTag("SybaseServer-" + number);
         obj.setConfigLastUpdate("SybaseServer-" + number);
         obj.setGeneralCIRole("SybaseServer-" + number);
         obj.setLastAuditState(number - 1390404486);
         obj.setLastAuditTime(number - 1390404486);
         obj.setLastLifecycleStateTime(number - 1390404486);
         obj.setLifecycleState(number - 1390404486);
         // primaryOwner comes from OrganizationalEntityTest with the same number used for
         // orgEntity above.
         obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(number));
      } catch (Exception e) {
         // The exception is printed and not rethrown, so newInstance still caches and returns the
         // server in whatever state it reached.
         e.printStackTrace();
      }

   }


}
