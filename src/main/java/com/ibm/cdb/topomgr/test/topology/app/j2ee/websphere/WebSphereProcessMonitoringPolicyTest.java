/*
 * Builds and caches one populated WebSphereProcessMonitoringPolicy per integer key for JDO tests,
 * following the same create, register, then init path as the other test classes here. init sets
 * each attribute from the key and obtains its parent and related objects through the other test
 * classes' newInstance with the same key. When the parent is unset, it becomes the
 * WebSphereProcessDefinition for that key, whose own init in turn asks this class for a policy
 * with that key.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy;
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

public class WebSphereProcessMonitoringPolicyTest extends JdoTestBase
{
  /**
   * Static per-JVM cache from boxed int key to built policy.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  public static void addInstance(int arg, WebSphereProcessMonitoringPolicy wspmp)
  {
    instanceMap_.put(new Integer(arg), wspmp);
  }
  
  public static Object getInstance(int arg)
  {
    return instanceMap_.get(new Integer(arg));
  }
  
  public static Object newInstance(int arg)
  {
    Object wspmp = getInstance(arg);
    if (wspmp == null)
    {
      wspmp = ModelFactory.newInstance(WebSphereProcessMonitoringPolicy.class);
      // Registered before init, so the definition built for the parent, which requests a policy
      // for the same key, gets this object back rather than starting a new chain.
      addInstance(arg, (WebSphereProcessMonitoringPolicy) wspmp);
      init((WebSphereProcessMonitoringPolicy) wspmp, arg);
    }
    return wspmp;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Resets only this class's cache; later calls build fresh policies.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(WebSphereProcessMonitoringPolicy obj_, int arg_)
  {
    try
    {
      obj_.setAutoRestart(true);
      // Wrapping int sum: key 0 gives 1983076040, and keys above 164407607 overflow to negative
      // values.
      obj_.setMaxStartupAttempts((int)(arg_ + 1983076040));
      obj_.setNodeRestartState("WebSphereProcessMonitoringPolicy-" + arg_);
      // Only assign a parent when none is set yet.
      try
      {
        obj_.getParent();
      }
      catch (AttributeNotSetException ae_)
      {
        // Comes from the cache when the definition for this key is already being built, which is
        // the case when this policy was created from the definition's own init.
        WebSphereProcessDefinition pObj_ = (WebSphereProcessDefinition) WebSphereProcessDefinitionTest.newInstance(arg_);
        obj_.setParent(pObj_);
      }
      obj_.setPingIntervalSecs((int)(arg_ + 1983076040));
      obj_.setPingTimeoutMSecs((int)(arg_ + 1983076040));
      obj_.setIsPlaceholder(true);
      obj_.setManagedSystemName("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(arg_));
      obj_.setOslcChangeRegistrationTime((int)(arg_ + 1983076040));
      obj_.setOslcRegistrationTime((int)(arg_ + 1983076040));
      Role[] _roles = new Role[1];
        _roles[0]  = (Role) RoleTest.newInstance(arg_);
      obj_.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0]  = (ServiceInstance) ServiceInstanceTest.newInstance(arg_);
      obj_.setServiceInstances(_serviceInstances);
      obj_.setCDMSource("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setXA(null);
      obj_.setXD(null);
      obj_.setAddressScope("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setAdminState((int)(arg_ + 1983076040));
      obj_.setBidiFlag((int)(arg_ + 1983076040));
      obj_.setBidiFormat("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setCmdbSource(null);
      obj_.setContextIp("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setDescription("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setGuid(null);
      obj_.setHierarchyDomain("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setHierarchyType("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setLabel("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setLastStoredTime((int)(arg_ + 1983076040));
      obj_.setLocationTag("WebSphereProcessMonitoringPolicy-" + arg_);
      obj_.setSourceToken("WebSphereProcessMonitoringPolicy-" + arg_);
    }
    catch (Exception e)
    {
      // Failures are printed only, leaving a partly set policy in the cache.
      e.printStackTrace();
    }
  }
}
