/*
 * Builds and caches fully populated WebLogicDomain model objects for tests, one per integer key.
 * newInstance looks the key up in a static map. On a miss it creates the object through
 * ModelFactory, registers it here and in the J2EEDomainTest map, and only then fills it through
 * init. init sets each attribute from the key, either as a text tag or as a fixed base plus the
 * key. It gets related objects from the other test helpers with the same key, so objects built for
 * one key refer to one another. clearInstanceMap drops this cache so later calls build fresh
 * objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEResourceTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEServerTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class was designed to assist testing of WebLogicDomain
 *
 */
 
public class WebLogicDomainTest extends J2EEDomainTest {


  /**
   * Cache of built domains keyed by the boxed int key. It is static, so it is shared by every
   * WebLogicDomainTest instance and kept between tests until clearInstanceMap replaces it. A
   * second put for the same key replaces the earlier object.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Registers the object in this class's map and also through J2EEDomainTest.addInstance, so the
   * same domain is found through the parent helper's map for that key.
   */
  public static void addInstance(int key,WebLogicDomain instance) {
    instanceMap_.put(new Integer(key), instance);
    J2EEDomainTest.addInstance(key, instance);
  }

  /**
   * Returns null when nothing was stored for the key, and newInstance takes that null as its cue
   * to build.
   */
  public static Object getInstance(int key) {
    
    return instanceMap_.get(new Integer(key));
  }

  /**
   * Returns the cached domain for the key and builds it on the first call. The object goes into
   * the map before init runs. Any nested request for the same key made while init is filling
   * attributes therefore gets this same, partly filled object back instead of starting a second
   * build. Two calls with key 4 return one object.
   */
  public static Object newInstance(int key) {
    
		Object obj = getInstance(key);
		if (obj == null) {
		  obj = ModelFactory.newInstance(WebLogicDomain.class);
      addInstance(key, (WebLogicDomain)obj);
      init((WebLogicDomain)obj, key);
    }
    return obj;
  }
  
  /**
   * Replaces only this class's static map and does not call the superclass version, so entries
   * handed to J2EEDomainTest by addInstance are not removed here.
   */
  @Override
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Fills the attributes of obj from key i. Text attributes become "WebLogicDomain-"+i, so key 3
   * gives "WebLogicDomain-3". Numeric ones become 538263022+i, so key 3 gives 538263025. Any
   * exception skips all remaining setters and only prints its stack trace, which leaves obj partly
   * set while it stays cached.
   */
  protected static void init(WebLogicDomain obj, int i) {
    try {
    obj.setJTA((WebLogicJTA)WebLogicJTATest.newInstance(i));
    // Each collection attribute is set as an array holding exactly one element built for key i.
    WebLogicCluster[] _clusters = new WebLogicCluster[1];
    _clusters[0] = (WebLogicCluster)WebLogicClusterTest.newInstance(i);
    obj.setClusters(_clusters);
    obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));
    obj.setConsoleContextPath("WebLogicDomain-"+i);
    obj.setConsoleEnabled(true);
    // Host and admin host are both requested from ComputerSystemTest with the same key i.
    obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));
    obj.setLastModificationTime(538263022+i);
    WebLogicMachine[] _machines = new WebLogicMachine[1];
    _machines[0] = (WebLogicMachine)WebLogicMachineTest.newInstance(i);
    obj.setMachines(_machines);
    obj.setRootDirectory("WebLogicDomain-"+i);
    obj.setAdminHost((ComputerSystem)ComputerSystemTest.newInstance(i));
    J2EEDeployedObject[] _deployedObjects = new J2EEDeployedObject[1];
    _deployedObjects[0] = (J2EEDeployedObject)J2EEDeployedObjectTest.newInstance(i);
    obj.setDeployedObjects(_deployedObjects);
    obj.setOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));
    J2EEResource[] _resources = new J2EEResource[1];
    _resources[0] = (J2EEResource)J2EEResourceTest.newInstance(i);
    obj.setResources(_resources);
    J2EEServer[] _servers = new J2EEServer[1];
    _servers[0] = (J2EEServer)J2EEServerTest.newInstance(i);
    obj.setServers(_servers);
    SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
    _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
    obj.setDeployedComponents(_deployedComponents);
    // Group controller, group members and context object are plain ModelObjectImpl instances made
    // from one fixed Guid literal, so they do not change with the key.
    ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setGroupController(_groupController);
    obj.setBackwardCompatible(true);
    BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
    _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
    obj.setBizAppDescriptors(_bizAppDescriptors);
    obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
    ModelObject[] _groupMembers = new ModelObject[1];
    _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setGroupMembers(_groupMembers);
    obj.setName("WebLogicDomain-"+i);
    SGroup[] _subGroups = new SGroup[1];
    _subGroups[0] = (SGroup)SGroupTest.newInstance(i);
    obj.setSubGroups(_subGroups);
    // Open id, scoped id, XA, XD, cmdb source and guid are explicitly set to null instead of being
    // left unset.
    obj.setOpenId(null);
    ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setContextObject(_contextObject);
    obj.setScopedId(null);
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("WebLogicDomain-"+i);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    obj.setOslcChangeRegistrationTime(538263022+i);
    obj.setOslcRegistrationTime(538263022+i);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(i);
    obj.setRoles(_roles);
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("WebLogicDomain-"+i);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("WebLogicDomain-"+i);
    obj.setAdminState(538263022+i);
    obj.setBidiFlag(538263022+i);
    obj.setBidiFormat("WebLogicDomain-"+i);
    obj.setCmdbSource(null);
    obj.setContextIp("WebLogicDomain-"+i);
    obj.setDescription("WebLogicDomain-"+i);
    obj.setGuid(null);
    obj.setHierarchyDomain("WebLogicDomain-"+i);
    obj.setHierarchyType("WebLogicDomain-"+i);
    obj.setLabel("WebLogicDomain-"+i);
    obj.setLastStoredTime(538263022+i);
    obj.setLocationTag("WebLogicDomain-"+i);
    obj.setSourceToken("WebLogicDomain-"+i);
    obj.setCICategory("WebLogicDomain-"+i);
    obj.setCIRole(538263022+i);
    obj.setAssetID("WebLogicDomain-"+i);
    obj.setAssetTag("WebLogicDomain-"+i);
    obj.setConfigLastUpdate("WebLogicDomain-"+i);
    obj.setGeneralCIRole("WebLogicDomain-"+i);
    obj.setLastAuditState(538263022+i);
    obj.setLastAuditTime(538263022+i);
    obj.setLastLifecycleStateTime(538263022+i);
    obj.setLifecycleState(538263022+i);
    // Primary owner, owner and org entity all come from OrganizationalEntityTest with key i. As
    // the last setter, this one runs only if no earlier step threw.
    obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
