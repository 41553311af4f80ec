/*
 * Builds and caches one populated WebSphereRole per integer key for JDO tests. newInstance serves
 * repeat keys from a static map; otherwise it creates the role with ModelFactory, registers it,
 * then runs init. init first ensures a parent, the WebSphereCell cached under the same key. It
 * then sets the role name and shared attributes from the key and links organisational entity, role
 * and service instance objects built by their test classes for that key.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole;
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

public class WebSphereRoleTest extends JdoTestBase
{
  /**
   * Static cache from boxed int key to built role, shared across the JVM.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int arg, WebSphereRole wsr)
  {
    instanceMap_.put(new Integer(arg), wsr);
  }
  
  public static Object getInstance(int arg)
  {
    return instanceMap_.get(new Integer(arg));
  }
  
  public static Object newInstance(int arg)
  {
    Object wsr = getInstance(arg);
    if (wsr == null)
    {
      wsr = ModelFactory.newInstance(WebSphereRole.class);
      // Stored before init, so lookups for this key during init see this role instead of building
      // a second one.
      addInstance(arg, (WebSphereRole) wsr);
      init((WebSphereRole) wsr, arg);
    }
    return wsr;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Clears this class's cache only.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(WebSphereRole obj_, int arg_)
  {
    try
    {
      // Only assign a parent when none is set yet.
      try
      {
        // The result is ignored; the call serves only to detect, through AttributeNotSetException,
        // that no parent is set.
        obj_.getParent();
      }
      catch (AttributeNotSetException ae_)
      {
        WebSphereCell pObj_ = (WebSphereCell) WebSphereCellTest.newInstance(arg_);
        obj_.setParent(pObj_);
      }
      obj_.setRoleName("WebSphereRole-" + arg_);
      obj_.setIsPlaceholder(true);
      obj_.setManagedSystemName("WebSphereRole-" + arg_);
      obj_.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(arg_));
      // Wrapping int sum: key 2 gives 58223673; overflow needs a key above 2089259976, which is
      // 2147483647 minus 58223671.
      obj_.setOslcChangeRegistrationTime((int)(arg_ + 58223671));
      obj_.setOslcRegistrationTime((int)(arg_ + 58223671));
      Role[] _roles = new Role[1];
        _roles[0]  = (Role) RoleTest.newInstance(arg_);
      obj_.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0]  = (ServiceInstance) ServiceInstanceTest.newInstance(arg_);
      obj_.setServiceInstances(_serviceInstances);
      obj_.setCDMSource("WebSphereRole-" + arg_);
      obj_.setXA(null);
      obj_.setXD(null);
      obj_.setAddressScope("WebSphereRole-" + arg_);
      obj_.setAdminState((int)(arg_ + 58223671));
      obj_.setBidiFlag((int)(arg_ + 58223671));
      obj_.setBidiFormat("WebSphereRole-" + arg_);
      obj_.setCmdbSource(null);
      obj_.setContextIp("WebSphereRole-" + arg_);
      obj_.setDescription("WebSphereRole-" + arg_);
      obj_.setGuid(null);
      obj_.setHierarchyDomain("WebSphereRole-" + arg_);
      obj_.setHierarchyType("WebSphereRole-" + arg_);
      obj_.setLabel("WebSphereRole-" + arg_);
      obj_.setLastStoredTime((int)(arg_ + 58223671));
      obj_.setLocationTag("WebSphereRole-" + arg_);
      obj_.setSourceToken("WebSphereRole-" + arg_);
    }
    catch (Exception e)
    {
      // Any exception is printed and dropped, leaving the role cached with only the fields set
      // before it.
      e.printStackTrace();
    }
  }
}
