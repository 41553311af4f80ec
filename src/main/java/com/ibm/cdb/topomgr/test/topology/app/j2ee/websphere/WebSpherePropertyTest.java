/*
 * Builds and caches one populated WebSphereProperty per integer key for JDO tests. newInstance
 * returns the cached object for a key, or creates one with ModelFactory, registers it and runs
 * init. init gives every string attribute the value "WebSphereProperty-<key>" and every numeric
 * one the key plus a fixed offset, and sets the flags to true. It draws the parent server,
 * organisational entity, role and service instance from the matching test classes with the same
 * key.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSpherePropertyTest extends JdoTestBase
{
  /**
   * Shared static cache keyed by boxed int.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int arg, WebSphereProperty wsp)
  {
    instanceMap_.put(new Integer(arg), wsp);
  }
  
  public static Object getInstance(int arg)
  {
    return instanceMap_.get(new Integer(arg));
  }
  
  public static Object newInstance(int arg)
  {
    Object wsp = getInstance(arg);
    if (wsp == null)
    {
      wsp = ModelFactory.newInstance(WebSphereProperty.class);
      // Registration precedes init, so any lookup of this key made while init builds related
      // objects returns this property.
      addInstance(arg, (WebSphereProperty) wsp);
      init((WebSphereProperty) wsp, arg);
    }
    return wsp;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Replaces only this class's cache; objects obtained before stay in use by whoever holds them.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(WebSphereProperty obj_, int arg_)
  {
    try
    {
      obj_.setName("WebSphereProperty-" + arg_);
      // Only assign a parent when none is set yet.
      try
      {
        obj_.getParent();
      }
      catch (AttributeNotSetException ae_)
      {
        // The parent is the WebSphereServer cached under the same key, built on first use.
        WebSphereServer pObj_ = (WebSphereServer) WebSphereServerTest.newInstance(arg_);
        obj_.setParent(pObj_);
      }
      obj_.setRequired(true);
      obj_.setValidationExpression("WebSphereProperty-" + arg_);
      obj_.setValue("WebSphereProperty-" + arg_);
      obj_.setIsPlaceholder(true);
      obj_.setManagedSystemName("WebSphereProperty-" + arg_);
      obj_.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(arg_));
      // Wrapping int sum: key 5 gives 1363345691; keys above 784137961 overflow to negative.
      obj_.setOslcChangeRegistrationTime((int)(arg_ + 1363345686));
      obj_.setOslcRegistrationTime((int)(arg_ + 1363345686));
      Role[] _roles = new Role[1];
        _roles[0]  = (Role) RoleTest.newInstance(arg_);
      obj_.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0]  = (ServiceInstance) ServiceInstanceTest.newInstance(arg_);
      obj_.setServiceInstances(_serviceInstances);
      obj_.setCDMSource("WebSphereProperty-" + arg_);
      // Here, and for CmdbSource and Guid further down, the value is null rather than derived from
      // the key.
      obj_.setXA(null);
      obj_.setXD(null);
      obj_.setAddressScope("WebSphereProperty-" + arg_);
      obj_.setAdminState((int)(arg_ + 1363345686));
      obj_.setBidiFlag((int)(arg_ + 1363345686));
      obj_.setBidiFormat("WebSphereProperty-" + arg_);
      obj_.setCmdbSource(null);
      obj_.setContextIp("WebSphereProperty-" + arg_);
      obj_.setDescription("WebSphereProperty-" + arg_);
      obj_.setGuid(null);
      obj_.setHierarchyDomain("WebSphereProperty-" + arg_);
      obj_.setHierarchyType("WebSphereProperty-" + arg_);
      obj_.setLabel("WebSphereProperty-" + arg_);
      obj_.setLastStoredTime((int)(arg_ + 1363345686));
      obj_.setLocationTag("WebSphereProperty-" + arg_);
      obj_.setSourceToken("WebSphereProperty-" + arg_);
    }
    catch (Exception e)
    {
      // Errors are only printed, leaving the property cached with the fields set before the
      // failure.
      e.printStackTrace();
    }
  }
}
