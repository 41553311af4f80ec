/*
 * Builds and caches fully populated WebSphereServer model objects for tests, one per integer id.
 * newInstance looks the id up in a static map. On a miss it creates the object through
 * ModelFactory, registers it here and with J2EEServerTest, and only then fills it with init. init
 * sets strings to "WebSphereServer-" plus the id and numbers to 137965252 plus the id. Each
 * reference or one-element array gets the object that the matching test helper returns for the
 * same id. Registering before init lets helpers that point back to a server, such as
 * WebSphereSharedLibraryTest, get this same object instead of recursing without end.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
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

public class WebSphereServerTest extends J2EEServerTest
{

   /**
    * Static cache from boxed id to the server built for it, shared by every caller in the JVM
    * until clearInstanceMap replaces it. The capacity of 13 only sizes the initial table, and more
    * entries make it grow.
    */
   private static Map instanceMap_ = new HashMap(13);

   /**
    * Stores the server under id, replacing any earlier entry for that id. It then passes the
    * server to J2EEServerTest.addInstance, so the parent helper is given the same object under the
    * same id.
    */
   public static void addInstance(int id, WebSphereServer instance)
   {
      instanceMap_.put(new Integer(id), instance);
      J2EEServerTest.addInstance(id, instance);
   }

   /**
    * Returns the cached object for id, or null when nothing was stored. new Integer(id) works as a
    * key because Integer compares by value, so id 7 finds an entry put under another Integer
    * holding 7.
    */
   public static Object getInstance(int id)
   {
      return instanceMap_.get(new Integer(id));
   }

   /**
    * Repeated calls with one id return the same object, and only the first call creates and
    * initializes it.
    */
   public static Object newInstance(int id)
   {
      Object obj = getInstance(id);
      if (obj == null)
      {
         obj = ModelFactory.newInstance(WebSphereServer.class);
         // The object goes into the cache before init runs. init asks other helpers for objects
         // with the same id, and WebSphereSharedLibraryTest.init in turn calls
         // WebSphereServerTest.newInstance(id). Because of this order, that inner call finds this
         // server in the map and returns it, still partly filled, instead of starting another init
         // and recursing without end.
         addInstance(id, (WebSphereServer) obj);
         init((WebSphereServer) obj, id);
      }
      // If init caught an exception, the object stays cached and is returned with only the
      // attributes set before the failure.
      return obj;
   }

   /**
    * Although this is an instance method, it swaps the static map for a fresh one, so later
    * newInstance calls build new objects. The map held by J2EEServerTest is not touched here.
    */
   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   /**
    * Sets the attributes in one pass from id. Strings get the text form, so id 3 gives
    * "WebSphereServer-3". Numbers get 137965252 + id, so id 3 gives 137965255. This is int
    * addition, so an id near Integer.MAX_VALUE wraps around to a negative value. References hold
    * what the matching test helper returns for the same id, so objects built for one id point at
    * each other.
    */
   protected static void init(WebSphereServer obj, int id)
   {
      try
      {
         // Each collection attribute is a one-element array whose single entry is the helper's
         // object for this id.
         WebSphereEFixInfo[] _EFixes = new WebSphereEFixInfo[1];
         _EFixes[0] = (WebSphereEFixInfo) WebSphereEFixInfoTest.newInstance(id);
         obj.setEFixes(_EFixes);
         obj.setAddressSpace("WebSphereServer-" + id);
         obj.setAppClassloaderPolicy("WebSphereServer-" + id);
         obj.setAppClassloadingMode("WebSphereServer-" + id);
         obj.setCell((WebSphereCell) WebSphereCellTest.newInstance(id));
         obj.setCluster((WebSphereCluster) WebSphereClusterTest.newInstance(id));
         obj.setClusterUniqueId("WebSphereServer-" + id);
         obj.setClusterWeight(137965252 + id);
         WebSphereProperty[] _customProperties = new WebSphereProperty[1];
         _customProperties[0] = (WebSphereProperty) WebSpherePropertyTest.newInstance(id);
         obj.setCustomProperties(_customProperties);
         obj.setJvmLogFileName("WebSphereServer-" + id);
         WebSphereSharedLibrary[] _libraries = new WebSphereSharedLibrary[1];
         _libraries[0] = (WebSphereSharedLibrary) WebSphereSharedLibraryTest.newInstance(id);
         obj.setLibraries(_libraries);
         WebSphereNamedEndpoint[] _namedEndpoints = new WebSphereNamedEndpoint[1];
         _namedEndpoints[0] = (WebSphereNamedEndpoint) WebSphereNamedEndpointTest.newInstance(id);
         obj.setNamedEndpoints(_namedEndpoints);
         obj.setNode((WebSphereNode) WebSphereNodeTest.newInstance(id));
         obj.setProcessDefinition((WebSphereProcessDefinition) WebSphereProcessDefinitionTest.newInstance(id));
         obj.setType("WebSphereServer-" + id);
         WebSphereVariable[] _variables = new WebSphereVariable[1];
         _variables[0] = (WebSphereVariable) WebSphereVariableTest.newInstance(id);
         obj.setVariables(_variables);
         J2EEDeployedObject[]  _deployedObjectsRaw = new J2EEDeployedObject[1];
         _deployedObjectsRaw[0] = (J2EEDeployedObject) J2EEDeployedObjectTest.newInstance(id);
         obj.setDeployedObjectsRaw( _deployedObjectsRaw);
         // The parent is read only to find out whether it is set. An existing parent is kept, and
         // only when getParent throws AttributeNotSetException does the server get the J2EEDomain
         // built for the same id.
         try
         {
            obj.getParent();
         }
         catch (AttributeNotSetException ex)
         {
            J2EEDomain pObj = (J2EEDomain) J2EEDomainTest.newInstance(id);
            obj.setParent(pObj);
         }
         ZReportFile[] _ZReportFiles = new ZReportFile[1];
         _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(id);
         obj.setZReportFiles(_ZReportFiles);
         AppDescriptor[] _appDescriptors = new AppDescriptor[1];
         _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(id);
         obj.setAppDescriptors(_appDescriptors);
         AppConfig[] _configContents = new AppConfig[1];
         _configContents[0] = (AppConfig) AppConfigTest.newInstance(id);
         obj.setConfigContents(_configContents);
         obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(id));
         SoftwareContainer[] _containers = new SoftwareContainer[1];
         _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(id);
         obj.setContainers(_containers);
         obj.setExecutableName("WebSphereServer-" + id);
         obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(id));
         JVM[] _jvms = new JVM[1];
         _jvms[0] = (JVM) JVMTest.newInstance(id);
         obj.setJvms(_jvms);
         obj.setKeyName("WebSphereServer-" + id);
         SoftwareModule[] _modules = new SoftwareModule[1];
         _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(id);
         obj.setModules(_modules);
         obj.setMsCluster((MsCluster) MsClusterTest.newInstance(id));
         obj.setMsClusterResource((MsClusterResource) MsClusterResourceTest.newInstance(id));
         obj.setName("WebSphereServer-" + id);
         obj.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(id));
         obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(id));
         ProcessPool[] _processPools = new ProcessPool[1];
         _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(id);
         obj.setProcessPools(_processPools);
         obj.setProductName("WebSphereServer-" + id);
         obj.setProductVersion("WebSphereServer-" + id);
         SoftwareResource[] _resources = new SoftwareResource[1];
         _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(id);
         obj.setResources(_resources);
         obj.setStatus(137965252 + id);
         obj.setVendorName("WebSphereServer-" + id);
         BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
         _bizAppDescriptors[0] = (BizAppDescriptor) BizAppDescriptorTest.newInstance(id);
         obj.setBizAppDescriptors(_bizAppDescriptors);
         obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(id));
         SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
         _deployedComponents[0] = (SDeployableComponent) SDeployableComponentTest.newInstance(id);
         obj.setDeployedComponents(_deployedComponents);
         obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(id));
         obj.setInstanceHome("WebSphereServer-" + id);
         obj.setInstanceID("WebSphereServer-" + id);
         obj.setIpAddress((IpAddress) IpAddressTest.newInstance(id));
         // Logical, like the placeholder flag below, is true for every id.
         obj.setLogical(true);
         obj.setLogicalType("WebSphereServer-" + id);
         obj.setMgmntAccessPoints("WebSphereServer-" + id);
         SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
         _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(id);
         obj.setPhysicalFiles(_physicalFiles);
         obj.setPortNumber(137965252 + id);
         obj.setSoftwareInstallation((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(id));
         // This setter and the later null setters (scoped id, XA, XD, cmdb source, guid) store
         // null explicitly instead of a value derived from id.
         obj.setOpenId(null);
         // The context object's Guid string is the same for every id, and each init call makes a
         // new ModelObjectImpl rather than taking one from a helper cache.
         ModelObject _contextObject= new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
         obj.setContextObject(_contextObject);
         obj.setScopedId(null);
         obj.setIsPlaceholder(true);
         obj.setManagedSystemName("WebSphereServer-" + id);
         obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
         obj.setOslcChangeRegistrationTime(137965252 + id);
         obj.setOslcRegistrationTime(137965252 + id);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(id);
         obj.setRoles(_roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
         obj.setServiceInstances(_serviceInstances);
         obj.setCDMSource("WebSphereServer-" + id);
         obj.setXA(null);
         obj.setXD(null);
         obj.setAddressScope("WebSphereServer-" + id);
         obj.setAdminState(137965252 + id);
         obj.setBidiFlag(137965252 + id);
         obj.setBidiFormat("WebSphereServer-" + id);
         obj.setCmdbSource(null);
         obj.setContextIp("WebSphereServer-" + id);
         obj.setDescription("WebSphereServer-" + id);
         obj.setGuid(null);
         obj.setHierarchyDomain("WebSphereServer-" + id);
         obj.setHierarchyType("WebSphereServer-" + id);
         obj.setLabel("WebSphereServer-" + id);
         obj.setLastStoredTime(137965252 + id);
         obj.setLocationTag("WebSphereServer-" + id);
         obj.setSourceToken("WebSphereServer-" + id);
         obj.setBuildLevel("WebSphereServer-" + id);
         obj.setLevel(137965252 + id);
         obj.setMajorVersion(137965252 + id);
         obj.setModifier(137965252 + id);
         obj.setRelease(137965252 + id);
         obj.setServicePack("WebSphereServer-" + id);
         obj.setVersionString("WebSphereServer-" + id);
         obj.setCICategory("WebSphereServer-" + id);
         obj.setCIRole(137965252 + id);
         obj.setAssetID("WebSphereServer-" + id);
         obj.setAssetTag("WebSphereServer-" + id);
         obj.setConfigLastUpdate("WebSphereServer-" + id);
         obj.setGeneralCIRole("WebSphereServer-" + id);
         obj.setLastAuditState(137965252 + id);
         obj.setLastAuditTime(137965252 + id);
         obj.setLastLifecycleStateTime(137965252 + id);
         obj.setLifecycleState(137965252 + id);
         // The primary owner comes from the same OrganizationalEntityTest.newInstance(id) call
         // that supplied the org entity above.
         obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
      }
      catch (Exception ex)
      {
         // Any exception from a helper or setter is printed and swallowed. The remaining setters
         // are skipped, the caller gets no signal, and the half-filled object stays cached for
         // later calls.
         ex.printStackTrace();
      }
   }
}
