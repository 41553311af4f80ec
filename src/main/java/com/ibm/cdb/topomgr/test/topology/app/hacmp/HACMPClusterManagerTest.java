/*
 * Builds and caches one fully populated HACMPClusterManager test fixture for each integer seed.
 * newInstance first looks the seed up in a static map. On a miss it creates the object through
 * ModelFactory, registers it here and with AppServerTest, and only then runs init. init fills
 * every attribute from the seed and takes each related object from the matching fixture class,
 * using the same seed. The map is shared by all callers until clearInstanceMap replaces it, so
 * repeated calls with one seed return the same object.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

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
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterManager;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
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
 * Extends AppServerTest, so a manager fixture is also registered as an application server fixture;
 * see addInstance.
 */
public class HACMPClusterManagerTest extends AppServerTest
{
  /**
   * Seed-to-fixture cache for this class only; keys are boxed Integer seeds, which compare by
   * value, so a fresh Integer with the same seed finds the entry.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Registers the instance in this class's map and also in AppServerTest's, so a later lookup
   * through the parent fixture with the same seed can find this manager too.
   */
  public static void addInstance(int seed, HACMPClusterManager instance)
  {
    instanceMap_.put(new Integer(seed), instance);
    AppServerTest.addInstance(seed, instance);
  }

  /**
   * Returns the cached fixture for the seed, or null when none has been built since the map was
   * last cleared.
   */
  public static Object getInstance(int seed)
  {
    return (instanceMap_.get(new Integer(seed)));
  }

  public static Object newInstance(int seed)
  {
    // A hit returns the existing object untouched, so init runs at most once per seed for each
    // map.
    Object obj = getInstance(seed);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(HACMPClusterManager.class);
      // The object is cached before init runs, so any newInstance call for this type with the same
      // seed that is reached while the nested fixtures are being built gets this object back
      // instead of creating a second one.
      addInstance(seed, (HACMPClusterManager) obj);
      init((HACMPClusterManager) obj, seed);
    }
    return obj;
  }

  /**
   * Replaces only this class's map; entries that addInstance copied into AppServerTest's map are
   * not removed here. The field is static, so clearing through any instance clears it for every
   * caller.
   */
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Sets every attribute of the manager from the seed: integers as the seed minus a fixed offset,
   * text as the type name plus the seed, flags as true, and some references as null. Each other
   * reference or one-element array comes from the related fixture class with the same seed.
   */
  protected static void init (HACMPClusterManager obj, int i)
  {
    try
    {
    // Integer attributes all use the same expression; for seed 5 it gives 5 - 173406400 =
    // -173406395. The subtraction is done in int arithmetic, so a seed near Integer.MIN_VALUE
    // wraps around instead of failing.
    obj.setCurrentState(i - 173406400);
    // Nested fixtures receive the same seed, so a single seed yields one connected graph of
    // related test objects.
    obj.setHacmpnode((HACMPNode)HACMPNodeTest.newInstance(i));
    // Each collection attribute gets an array holding exactly one fixture.
    ZReportFile []_ZReportFiles = new ZReportFile[1]; 
    _ZReportFiles[0] = (ZReportFile)ZReportFileTest.newInstance(i);
    obj.setZReportFiles(_ZReportFiles);
    AppDescriptor []_appDescriptors = new AppDescriptor[1]; 
    _appDescriptors[0] = (AppDescriptor)AppDescriptorTest.newInstance(i);
    obj.setAppDescriptors(_appDescriptors);
    AppConfig []_configContents = new AppConfig[1]; 
    _configContents[0] = (AppConfig)AppConfigTest.newInstance(i);
    obj.setConfigContents(_configContents);
    obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
    SoftwareContainer []_containers = new SoftwareContainer[1]; 
    _containers[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(i);
    obj.setContainers(_containers);
    // Text attributes follow one pattern; seed 5 gives "HACMPClusterManager-5", so the executable,
    // key, product and vendor names all share that value.
    obj.setExecutableName("HACMPClusterManager-" + i);
    obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));
    JVM []_jvms = new JVM[1]; 
    _jvms[0] = (JVM)JVMTest.newInstance(i);
    obj.setJvms(_jvms);
    obj.setKeyName("HACMPClusterManager-" + i);
    SoftwareModule []_modules = new SoftwareModule[1]; 
    _modules[0] = (SoftwareModule)SoftwareModuleTest.newInstance(i);
    obj.setModules(_modules);
    obj.setMsCluster((MsCluster)MsClusterTest.newInstance(i));
    obj.setMsClusterResource((MsClusterResource)MsClusterResourceTest.newInstance(i));
    obj.setName("HACMPClusterManager-" + i);
    obj.setOperatingSystem((OperatingSystem)OperatingSystemTest.newInstance(i));
    obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));
    ProcessPool []_processPools = new ProcessPool[1]; 
    _processPools[0] = (ProcessPool)ProcessPoolTest.newInstance(i);
    obj.setProcessPools(_processPools);
    obj.setProductName("HACMPClusterManager-" + i);
    obj.setProductVersion("HACMPClusterManager-" + i);
    SoftwareResource []_resources = new SoftwareResource[1]; 
    _resources[0] = (SoftwareResource)SoftwareResourceTest.newInstance(i);
    obj.setResources(_resources);
    obj.setStatus(i - 173406400);
    obj.setVendorName("HACMPClusterManager-" + i);
    BizAppDescriptor []_bizAppDescriptors = new BizAppDescriptor[1]; 
    _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
    obj.setBizAppDescriptors(_bizAppDescriptors);
    obj.setConnectsTo((SSoftwareServer)SSoftwareServerTest.newInstance(i));
    SDeployableComponent []_deployedComponents = new SDeployableComponent[1]; 
    _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
    obj.setDeployedComponents(_deployedComponents);
    obj.setHostComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
    obj.setInstanceHome("HACMPClusterManager-" + i);
    obj.setInstanceID("HACMPClusterManager-" + i);
    obj.setIpAddress((IpAddress)IpAddressTest.newInstance(i));
    obj.setLogical(true);
    obj.setLogicalType("HACMPClusterManager-" + i);
    obj.setMgmntAccessPoints("HACMPClusterManager-" + i);
    SPhysicalFile []_physicalFiles = new SPhysicalFile[1]; 
    _physicalFiles[0] = (SPhysicalFile)SPhysicalFileTest.newInstance(i);
    obj.setPhysicalFiles(_physicalFiles);
    obj.setPortNumber(i - 173406400);
    obj.setSoftwareInstallation((SSoftwareInstallation)SSoftwareInstallationTest.newInstance(i));
    obj.setOpenId(null);
    // The context object is a bare ModelObjectImpl built from a fixed GUID string, so every seed
    // gets a context object with the same GUID rather than a fixture from another class.
    ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setContextObject(_contextObject);
    obj.setScopedId(null);
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("HACMPClusterManager-" + i);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    obj.setOslcChangeRegistrationTime(i - 173406400);
    obj.setOslcRegistrationTime(i - 173406400);
    Role []_roles = new Role[1]; 
    _roles[0] = (Role)RoleTest.newInstance(i);
    obj.setRoles(_roles);
    ServiceInstance []_serviceInstances = new ServiceInstance[1]; 
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("HACMPClusterManager-" + i);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("HACMPClusterManager-" + i);
    obj.setAdminState(i - 173406400);
    obj.setBidiFlag(i - 173406400);
    obj.setBidiFormat("HACMPClusterManager-" + i);
    obj.setCmdbSource(null);
    obj.setContextIp("HACMPClusterManager-" + i);
    obj.setDescription("HACMPClusterManager-" + i);
    obj.setGuid(null);
    obj.setHierarchyDomain("HACMPClusterManager-" + i);
    obj.setHierarchyType("HACMPClusterManager-" + i);
    obj.setLabel("HACMPClusterManager-" + i);
    obj.setLastStoredTime(i - 173406400);
    obj.setLocationTag("HACMPClusterManager-" + i);
    obj.setSourceToken("HACMPClusterManager-" + i);
    obj.setBuildLevel("HACMPClusterManager-" + i);
    obj.setLevel(i - 173406400);
    obj.setMajorVersion(i - 173406400);
    obj.setModifier(i - 173406400);
    obj.setRelease(i - 173406400);
    obj.setServicePack("HACMPClusterManager-" + i);
    obj.setVersionString("HACMPClusterManager-" + i);
    obj.setCICategory("HACMPClusterManager-" + i);
    obj.setCIRole(i - 173406400);
    obj.setAssetID("HACMPClusterManager-" + i);
    obj.setAssetTag("HACMPClusterManager-" + i);
    obj.setConfigLastUpdate("HACMPClusterManager-" + i);
    obj.setGeneralCIRole("HACMPClusterManager-" + i);
    obj.setLastAuditState(i - 173406400);
    obj.setLastAuditTime(i - 173406400);
    obj.setLastLifecycleStateTime(i - 173406400);
    obj.setLifecycleState(i - 173406400);
    // Uses the same fixture call and seed as setOrgEntity above, so if OrganizationalEntityTest
    // caches by seed the way this class does, the owner and the organisational entity are one
    // object.
    obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    } 
    catch (Exception ex)
    {
      // Any exception stops the remaining setters and is only printed; the partly filled object
      // stays in the cache and is still returned by newInstance.
      ex.printStackTrace();
    } 
  }
}
