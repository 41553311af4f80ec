/*
 * Builds and caches AppServer test fixtures, one per integer asset id, with every property filled
 * in from that id. newInstance looks the id up in the static map. On a miss it creates the object
 * through ModelFactory, registers it here and in the SSoftwareServerTest map, then runs init,
 * which pulls related fixtures for the same id from the other helper classes. Repeated calls with
 * one id return the same object until clearInstanceMap swaps in an empty map. The map is static,
 * so every caller and every test instance shares it.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.JVM;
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

public class AppServerTest extends SSoftwareServerTest {
  /**
   * Static cache from boxed asset id to AppServer, shared by all callers in the JVM;
   * clearInstanceMap replaces it rather than emptying it.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Registers the fixture under this class and also under SSoftwareServerTest, so it is recorded
   * under its supertype's helper too; an existing entry for the same id is overwritten in this
   * map.
   */
  public static void addInstance(int assetId, AppServer elem) {
    // Integer keys compare by value, so a later lookup with a separately boxed Integer of the same
    // id still finds this entry.
    instanceMap_.put(new Integer(assetId), elem);
    SSoftwareServerTest.addInstance(assetId, elem);
  }

  /**
   * Returns the cached fixture for the id, or null when none has been added since the map was last
   * replaced.
   */
  public static Object getInstance(int assetId) {
    return (Object) instanceMap_.get(new Integer(assetId));
  }
  
  /**
   * Builds an AppServer only on a cache miss and otherwise returns the cached one, so callers can
   * cast the result to AppServer.
   */
  public static Object newInstance(int assetId) {
    Object obj = getInstance(assetId);
    if (obj == null) {
      obj =  ModelFactory.newInstance(AppServer.class);
      // The object is cached before init runs, so a nested AppServerTest.newInstance call with the
      // same id during init returns this object instead of recursing without end; that caller sees
      // it only partly filled.
      addInstance(assetId, (AppServer) obj);
      init((AppServer) obj, assetId);
    }
    return obj;
  }
  
  /**
   * Replaces only this class's map; the entries addInstance put into the SSoftwareServerTest map
   * stay there. Although it is an instance method, it resets the static map for all users.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Sets properties in a fixed order: strings get "AppServer-" plus the id, int-valued properties
   * get assetId - 804988764, array properties get a one-element array from the matching helper,
   * and a few are set to null or true.
   */
  protected static void init(AppServer obj, int assetId) {
    try {
      // Each array property holds exactly one element: the helper's fixture for the same asset id.
      ZReportFile[] _ZReportFiles = new ZReportFile[1];
      // The helpers return Object, so each result is cast; a wrong type throws ClassCastException,
      // which the catch at the end swallows, leaving every later property unset.
      _ZReportFiles[0] = (ZReportFile) ZReportFileTest.newInstance(assetId);
      obj.setZReportFiles(_ZReportFiles);
      AppDescriptor[] _appDescriptors = new AppDescriptor[1];
      _appDescriptors[0] = (AppDescriptor) AppDescriptorTest.newInstance(assetId);
      obj.setAppDescriptors(_appDescriptors);
      AppConfig[] _configContents = new AppConfig[1];
      _configContents[0] = (AppConfig) AppConfigTest.newInstance(assetId);
      obj.setConfigContents(_configContents);
      obj.setConfigFile((ConfigFile) ConfigFileTest.newInstance(assetId));
      SoftwareContainer[] _containers = new SoftwareContainer[1];
      _containers[0] = (SoftwareContainer) SoftwareContainerTest.newInstance(assetId);
      obj.setContainers(_containers);
      // For assetId 7 this string is "AppServer-7"; the same string is reused for many string
      // properties below.
      obj.setExecutableName("AppServer-" + assetId);
      obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(assetId));
      JVM[] _jvms = new JVM[1];
      _jvms[0] = (JVM) JVMTest.newInstance(assetId);
      obj.setJvms(_jvms);
      obj.setKeyName("AppServer-" + assetId);
      SoftwareModule[] _modules = new SoftwareModule[1];
      _modules[0] = (SoftwareModule) SoftwareModuleTest.newInstance(assetId);
      obj.setModules(_modules);
      obj.setMsCluster((MsCluster) MsClusterTest.newInstance(assetId));
      obj.setMsClusterResource(
        (MsClusterResource) MsClusterResourceTest.newInstance(assetId));
      obj.setName("AppServer-" + assetId);
      obj.setOperatingSystem((OperatingSystem) OperatingSystemTest.newInstance(assetId));
      obj.setPrimarySAP((BindAddress) BindAddressTest.newInstance(assetId));
      ProcessPool[] _processPools = new ProcessPool[1];
      _processPools[0] = (ProcessPool) ProcessPoolTest.newInstance(assetId);
      obj.setProcessPools(_processPools);
      obj.setProductName("AppServer-" + assetId);
      obj.setProductVersion("AppServer-" + assetId);
      SoftwareResource[] _resources = new SoftwareResource[1];
      _resources[0] = (SoftwareResource) SoftwareResourceTest.newInstance(assetId);
      obj.setResources(_resources);
      // This is int arithmetic. For assetId 7 it gives 7 - 804988764 = -804988757. Below assetId
      // -1342494884 the subtraction wraps past Integer.MIN_VALUE to a large positive number.
      obj.setStatus(assetId - 804988764);
      obj.setVendorName("AppServer-" + assetId);
      BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] =
        (BizAppDescriptor) BizAppDescriptorTest.newInstance(assetId);
      obj.setBizAppDescriptors(_bizAppDescriptors);
      obj.setConnectsTo((SSoftwareServer) SSoftwareServerTest.newInstance(assetId));
      SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
      _deployedComponents[0] =
        (SDeployableComponent) SDeployableComponentTest.newInstance(assetId);
      obj.setDeployedComponents(_deployedComponents);
      obj.setHostComputerSystem((SComputerSystem) SComputerSystemTest.newInstance(assetId));
      obj.setInstanceHome("AppServer-" + assetId);
      obj.setInstanceID("AppServer-" + assetId);
      obj.setIpAddress((IpAddress) IpAddressTest.newInstance(assetId));
      obj.setLogical(true);
      obj.setLogicalType("AppServer-" + assetId);
      obj.setMgmntAccessPoints("AppServer-" + assetId);
      SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
      _physicalFiles[0] = (SPhysicalFile) SPhysicalFileTest.newInstance(assetId);
      obj.setPhysicalFiles(_physicalFiles);
      obj.setPortNumber(assetId - 804988764);
      obj.setSoftwareInstallation
        ((SSoftwareInstallation) SSoftwareInstallationTest.newInstance(assetId));
      // These references are set to null explicitly, so the fixture's value does not depend on
      // whatever the factory-made object held.
      obj.setOpenId(null);
      // A new ModelObjectImpl is made on each init from one fixed Guid string that does not vary
      // with the asset id, so fixtures for different ids carry equal Guid values.
      ModelObject _contextObject =
        new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject(_contextObject);
      obj.setScopedId(null);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("AppServer-" + assetId);
      obj.setOrgEntity
        ((OrganizationalEntity) OrganizationalEntityTest.newInstance(assetId));
      obj.setOslcChangeRegistrationTime(assetId - 804988764);
      obj.setOslcRegistrationTime(assetId - 804988764);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(assetId);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(assetId);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("AppServer-" + assetId);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("AppServer-" + assetId);
      obj.setAdminState(assetId - 804988764);
      obj.setBidiFlag(assetId - 804988764);
      obj.setBidiFormat("AppServer-" + assetId);
      obj.setCmdbSource(null);
      obj.setContextIp("AppServer-" + assetId);
      obj.setDescription("AppServer-" + assetId);
      obj.setGuid(null);
      obj.setHierarchyDomain("AppServer-" + assetId);
      obj.setHierarchyType("AppServer-" + assetId);
      obj.setLabel("AppServer-" + assetId);
      obj.setLastStoredTime(assetId - 804988764);
      obj.setLocationTag("AppServer-" + assetId);
      obj.setSourceToken("AppServer-" + assetId);
      obj.setBuildLevel("AppServer-" + assetId);
      obj.setLevel(assetId - 804988764);
      obj.setMajorVersion(assetId - 804988764);
      obj.setModifier(assetId - 804988764);
      obj.setRelease(assetId - 804988764);
      obj.setServicePack("AppServer-" + assetId);
      obj.setVersionString("AppServer-" + assetId);
      obj.setCICategory("AppServer-" + assetId);
      obj.setCIRole(assetId - 804988764);
      obj.setAssetID("AppServer-" + assetId);
      obj.setAssetTag("AppServer-" + assetId);
      obj.setConfigLastUpdate("AppServer-" + assetId);
      obj.setGeneralCIRole("AppServer-" + assetId);
      obj.setLastAuditState(assetId - 804988764);
      obj.setLastAuditTime(assetId - 804988764);
      obj.setLastLifecycleStateTime(assetId - 804988764);
      obj.setLifecycleState(assetId - 804988764);
      obj.setPrimaryOwner
        ((OrganizationalEntity) OrganizationalEntityTest.newInstance(assetId));
    } catch (Exception e) {
      // Any exception stops init at the failing step and is only printed. The object stays cached,
      // so newInstance returns it and later calls for this id get the partly filled fixture
      // without rerunning init.
      e.printStackTrace();
    }
  }

}
