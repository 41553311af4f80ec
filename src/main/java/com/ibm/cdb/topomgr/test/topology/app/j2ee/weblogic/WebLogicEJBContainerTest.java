/*
 * Builds and caches WebLogicEJBContainer model objects for tests, one per integer key. newInstance
 * checks a static map and, on a miss, creates the object through ModelFactory. It registers the
 * object here and in the EJBContainerTest map, then fills it with init. init sets the attributes
 * from the key and attaches an AppServer parent only when the container has none yet.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.j2ee.EJBContainerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class was designed to assist testing of WebLogicEJBContainer
 *
 */
 
public class WebLogicEJBContainerTest extends EJBContainerTest {


  /**
   * Static cache keyed by the boxed int key. It is shared across instances and reset only by
   * clearInstanceMap.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Also registers through EJBContainerTest.addInstance, so the parent helper's map holds the same
   * object for this key.
   */
  public static void addInstance(int key,WebLogicEJBContainer instance) {
    instanceMap_.put(new Integer(key), instance);
    EJBContainerTest.addInstance(key, instance);
  }

  public static Object getInstance(int key) {
    
    return instanceMap_.get(new Integer(key));
  }

  /**
   * Registration happens before init, so a nested request for the same key during init returns
   * this object instead of building a second one.
   */
  public static Object newInstance(int key) {
    
		Object obj = getInstance(key);
		if (obj == null) {
		  obj = ModelFactory.newInstance(WebLogicEJBContainer.class);
      addInstance(key, (WebLogicEJBContainer)obj);
      init((WebLogicEJBContainer)obj, key);
    }
    return obj;
  }
  
  /**
   * Resets only this class's map, and the superclass version is not called.
   */
  @Override
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Strings become "WebLogicEJBContainer-"+i and numbers become 1535697486+i, so key 2 gives
   * "WebLogicEJBContainer-2" and 1535697488. A thrown exception skips all later setters and is
   * only printed.
   */
  protected static void init(WebLogicEJBContainer obj, int i) {
    try {
    obj.setExtraRmicOptions("WebLogicEJBContainer-"+i);
    obj.setJavaCompiler("WebLogicEJBContainer-"+i);
    obj.setJavaCompilerPostClassPath("WebLogicEJBContainer-"+i);
    obj.setJavaCompilerPreClassPath("WebLogicEJBContainer-"+i);
    obj.setKeepGenerated(true);
    obj.setTmpPath("WebLogicEJBContainer-"+i);
    obj.setVerboseEJBDeploymentEnabled(true);
    BindAddress[] _bindAddresses = new BindAddress[1];
    _bindAddresses[0] = (BindAddress)BindAddressTest.newInstance(i);
    obj.setBindAddresses(_bindAddresses);
    obj.setName("WebLogicEJBContainer-"+i);
    // Only assign a parent when none has been set yet
    try{
    	// The returned value is ignored, since the call only probes whether a parent exists.
    	// getParent reports a missing parent by throwing AttributeNotSetException, which is what
    	// triggers building one for key i.
    	obj.getParent();
    } catch (AttributeNotSetException e) {
    	AppServer pObj = (AppServer) AppServerTest.newInstance(i);
    	obj.setParent(pObj);
    }
    // The sum uses int arithmetic, so a key above Integer.MAX_VALUE minus 1535697486 wraps to a
    // negative value.
    obj.setStatus(1535697486+i);
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("WebLogicEJBContainer-"+i);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    obj.setOslcChangeRegistrationTime(1535697486+i);
    obj.setOslcRegistrationTime(1535697486+i);
    Role[] _roles = new Role[1];
    _roles[0] = (Role)RoleTest.newInstance(i);
    obj.setRoles(_roles);
    ServiceInstance[] _serviceInstances = new ServiceInstance[1];
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("WebLogicEJBContainer-"+i);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("WebLogicEJBContainer-"+i);
    obj.setAdminState(1535697486+i);
    obj.setBidiFlag(1535697486+i);
    obj.setBidiFormat("WebLogicEJBContainer-"+i);
    obj.setCmdbSource(null);
    obj.setContextIp("WebLogicEJBContainer-"+i);
    obj.setDescription("WebLogicEJBContainer-"+i);
    obj.setGuid(null);
    obj.setHierarchyDomain("WebLogicEJBContainer-"+i);
    obj.setHierarchyType("WebLogicEJBContainer-"+i);
    obj.setLabel("WebLogicEJBContainer-"+i);
    obj.setLastStoredTime(1535697486+i);
    obj.setLocationTag("WebLogicEJBContainer-"+i);
    obj.setSourceToken("WebLogicEJBContainer-"+i);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
