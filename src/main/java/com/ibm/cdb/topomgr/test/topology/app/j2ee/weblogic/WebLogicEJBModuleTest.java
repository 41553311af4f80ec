/*
 * Builds and caches WebLogicEJBModule model objects for tests, one per integer key. newInstance
 * returns the object stored in a static map. On a miss it creates one through ModelFactory,
 * registers it here and in the EJBModuleTest map, and then runs init. init fills the attributes
 * from the key and pulls related objects from other helpers with the same key: an EJB container,
 * an application, a generic J2EE domain, files, groups, roles, service access points and more. A
 * parent AppServer is attached only when none is present.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.EJBModuleTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEComponentTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.J2EEDomainTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class was designed to assist testing of WebLogicEJBModule
 *
 */
 
public class WebLogicEJBModuleTest extends EJBModuleTest {


  /**
   * Static cache keyed by the boxed int key, shared by all instances until clearInstanceMap swaps
   * in an empty map.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Registers the module here and through EJBModuleTest.addInstance, so the parent helper's map
   * finds it under the same key.
   */
  public static void addInstance(int key,WebLogicEJBModule instance) {
    instanceMap_.put(new Integer(key), instance);
    EJBModuleTest.addInstance(key, instance);
  }

  public static Object getInstance(int key) {
    
    return instanceMap_.get(new Integer(key));
  }

  /**
   * Stores the new module before init fills it. A nested request for the same key during init,
   * through any related helper, then receives this object rather than building another. Repeated
   * calls with one key return one object.
   */
  public static Object newInstance(int key) {
    
		Object obj = getInstance(key);
		if (obj == null) {
		  obj = ModelFactory.newInstance(WebLogicEJBModule.class);
      addInstance(key, (WebLogicEJBModule)obj);
      init((WebLogicEJBModule)obj, key);
    }
    return obj;
  }
  
  /**
   * Replaces only this class's map without calling the superclass version, so the copy held by
   * EJBModuleTest stays.
   */
  @Override
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Text attributes become "WebLogicEJBModule-"+i and numeric ones 338668479+i, so key 5 gives
   * "WebLogicEJBModule-5" and 338668484. Any exception stops the remaining setters and is only
   * printed, which leaves the cached module partly filled.
   */
  protected static void init(WebLogicEJBModule obj, int i) {
    try {
    // The single container comes from WebLogicEJBContainerTest with the same key. That helper's
    // init may itself attach an AppServer parent built for key i.
    WebLogicEJBContainer[] _EJBContainers = new WebLogicEJBContainer[1];
    _EJBContainers[0] = (WebLogicEJBContainer)WebLogicEJBContainerTest.newInstance(i);
    obj.setEJBContainers(_EJBContainers);
    obj.setURI("WebLogicEJBModule-"+i);
    obj.setApplication((WebLogicJ2EEApplication)WebLogicJ2EEApplicationTest.newInstance(i));
    obj.setDeployed(true);
    obj.setExtraRmicOptions("WebLogicEJBModule-"+i);
    obj.setJavaCompiler("WebLogicEJBModule-"+i);
    obj.setJavaCompilerPostClassPath("WebLogicEJBModule-"+i);
    obj.setJavaCompilerPreClassPath("WebLogicEJBModule-"+i);
    obj.setKeepGenerated(true);
    obj.setLastModified(338668479+i);
    obj.setPath("WebLogicEJBModule-"+i);
    obj.setTmpPath("WebLogicEJBModule-"+i);
    obj.setVerboseEJBDeploymentEnabled(true);
    J2EEComponent[] _components = new J2EEComponent[1];
    _components[0] = (J2EEComponent)J2EEComponentTest.newInstance(i);
    obj.setComponents(_components);
    obj.setDeploymentDescriptor((LogicalContent)LogicalContentTest.newInstance(i));
    // The domain comes from the generic J2EEDomainTest helper rather than WebLogicDomainTest. The
    // map behind that helper also receives any WebLogicDomain registered for this key through
    // WebLogicDomainTest.addInstance.
    obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(i));
    obj.setFile((DataFile)DataFileTest.newInstance(i));
    obj.setFileName("WebLogicEJBModule-"+i);
    // Only assign a parent when none has been set yet
    try{
    	// The result is discarded, since the call only tests for a parent. An
    	// AttributeNotSetException means none is set, and one is then built from AppServerTest
    	// with key i.
    	obj.getParent();
    } catch (AttributeNotSetException e) {
    	AppServer pObj = (AppServer) AppServerTest.newInstance(i);
    	obj.setParent(pObj);
    }
    BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
    _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
    obj.setBizAppDescriptors(_bizAppDescriptors);
    obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
    obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(i));
    obj.setName("WebLogicEJBModule-"+i);
    obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));
    obj.setOpenId(null);
    // Context object is a ModelObjectImpl made from a fixed Guid literal, identical for every key.
    ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
    obj.setContextObject(_contextObject);
    obj.setScopedId(null);
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("WebLogicEJBModule-"+i);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    obj.setOslcChangeRegistrationTime(338668479+i);
    obj.setOslcRegistrationTime(338668479+i);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(i);
    obj.setRoles(_roles);
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("WebLogicEJBModule-"+i);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("WebLogicEJBModule-"+i);
    obj.setAdminState(338668479+i);
    obj.setBidiFlag(338668479+i);
    obj.setBidiFormat("WebLogicEJBModule-"+i);
    obj.setCmdbSource(null);
    obj.setContextIp("WebLogicEJBModule-"+i);
    obj.setDescription("WebLogicEJBModule-"+i);
    obj.setGuid(null);
    obj.setHierarchyDomain("WebLogicEJBModule-"+i);
    obj.setHierarchyType("WebLogicEJBModule-"+i);
    obj.setLabel("WebLogicEJBModule-"+i);
    obj.setLastStoredTime(338668479+i);
    obj.setLocationTag("WebLogicEJBModule-"+i);
    obj.setSourceToken("WebLogicEJBModule-"+i);
    // Service access points, activities and advertised interfaces are each one-element arrays
    // built by their helpers for key i.
    ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
    _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(i);
    obj.setSAPs(_SAPs);
    Activity[] _activities = new Activity[1];
    _activities[0] = (Activity)ActivityTest.newInstance(i);
    obj.setActivities(_activities);
    Interface[] _advertisedInterfaces = new Interface[1];
    _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(i);
    obj.setAdvertisedInterfaces(_advertisedInterfaces);
    obj.setCICategory("WebLogicEJBModule-"+i);
    obj.setCIRole(338668479+i);
    obj.setAssetID("WebLogicEJBModule-"+i);
    obj.setAssetTag("WebLogicEJBModule-"+i);
    obj.setConfigLastUpdate("WebLogicEJBModule-"+i);
    obj.setGeneralCIRole("WebLogicEJBModule-"+i);
    obj.setLastAuditState(338668479+i);
    obj.setLastAuditTime(338668479+i);
    obj.setLastLifecycleStateTime(338668479+i);
    obj.setLifecycleState(338668479+i);
    // Last setter in init, reached only when every earlier step succeeded.
    obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
