/*
 * Builds and caches one fully populated WebSphereProcessDefinition per integer key for JDO tests.
 * newInstance looks the key up in a static map. On a miss it creates the object through
 * ModelFactory, stores it, then fills it in init. init derives each attribute from the key:
 * strings take the form "WebSphereProcessDefinition-<key>", numbers are the key plus a fixed
 * offset, and related objects come from the sibling test classes' newInstance with the same key,
 * so one key yields one linked object graph.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy;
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

public class WebSphereProcessDefinitionTest extends JdoTestBase
{
  /**
   * Static cache shared by every caller in the JVM, mapping a boxed int key to the instance built
   * for it; clearInstanceMap swaps it for an empty map.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Stores wspd under arg, replacing any object already stored for that key.
   */
  public static void addInstance(int arg, WebSphereProcessDefinition wspd)
  {
    instanceMap_.put(new Integer(arg), wspd);
  }
  
  public static Object getInstance(int arg)
  {
    return instanceMap_.get(new Integer(arg));
  }
  
  /**
   * Repeated calls with the same arg return the same object until the map is cleared, so callers
   * share one instance per key.
   */
  public static Object newInstance(int arg)
  {
    Object wspd = getInstance(arg);
    if (wspd == null)
    {
      wspd = ModelFactory.newInstance(WebSphereProcessDefinition.class);
      // Stored before init runs: init can reach back here through
      // WebSphereProcessMonitoringPolicyTest, whose init may ask for this same key, and it then
      // finds this object instead of recursing without end.
      addInstance(arg, (WebSphereProcessDefinition) wspd);
      init((WebSphereProcessDefinition) wspd, arg);
    }
    return wspd;
  }
  
  /**
   * Replaces only this class's map; the sibling test classes keep their own caches, and objects
   * handed out earlier are left as they were.
   */
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Setters run in sequence, so a failing one stops all later ones.
   */
  protected static void init(WebSphereProcessDefinition obj_, int arg_)
  {
    try
    {
      WebSphereJVMSettings[] _JVMSettings = new WebSphereJVMSettings[1];
        _JVMSettings[0]  = (WebSphereJVMSettings) WebSphereJVMSettingsTest.newInstance(arg_);
      obj_.setJVMSettings(_JVMSettings);
      obj_.setExecutableArguments("WebSphereProcessDefinition-" + arg_);
      obj_.setExecutableName("WebSphereProcessDefinition-" + arg_);
      obj_.setExecutableTarget("WebSphereProcessDefinition-" + arg_);
      obj_.setExecutableTargetKind("WebSphereProcessDefinition-" + arg_);
      obj_.setMonitoringPolicy((WebSphereProcessMonitoringPolicy) WebSphereProcessMonitoringPolicyTest.newInstance(arg_));
      // Only assign a parent when none is set yet.
      try
      {
        obj_.getParent();
      }
      catch (AttributeNotSetException ae_)
      {
        WebSphereServer pObj_ = (WebSphereServer) WebSphereServerTest.newInstance(arg_);
        obj_.setParent(pObj_);
      }
      // Plain int addition that wraps past Integer.MAX_VALUE: key 1 gives 1879844610, while any
      // key above 267639038 yields a negative value.
      obj_.setProcessPriority((int)(arg_ + 1879844609));
      obj_.setRunAsGroup("WebSphereProcessDefinition-" + arg_);
      obj_.setRunAsUser("WebSphereProcessDefinition-" + arg_);
      obj_.setRunInProcessGroup((int)(arg_ + 1879844609));
      obj_.setStderrFilename("WebSphereProcessDefinition-" + arg_);
      obj_.setStdinFilename("WebSphereProcessDefinition-" + arg_);
      obj_.setStdoutFilename("WebSphereProcessDefinition-" + arg_);
      obj_.setUmask("WebSphereProcessDefinition-" + arg_);
      obj_.setWorkingDirectory("WebSphereProcessDefinition-" + arg_);
      obj_.setIsPlaceholder(true);
      obj_.setManagedSystemName("WebSphereProcessDefinition-" + arg_);
      obj_.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(arg_));
      obj_.setOslcChangeRegistrationTime((int)(arg_ + 1879844609));
      obj_.setOslcRegistrationTime((int)(arg_ + 1879844609));
      Role[] _roles = new Role[1];
        _roles[0]  = (Role) RoleTest.newInstance(arg_);
      obj_.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0]  = (ServiceInstance) ServiceInstanceTest.newInstance(arg_);
      obj_.setServiceInstances(_serviceInstances);
      obj_.setCDMSource("WebSphereProcessDefinition-" + arg_);
      obj_.setXA(null);
      obj_.setXD(null);
      obj_.setAddressScope("WebSphereProcessDefinition-" + arg_);
      obj_.setAdminState((int)(arg_ + 1879844609));
      obj_.setBidiFlag((int)(arg_ + 1879844609));
      obj_.setBidiFormat("WebSphereProcessDefinition-" + arg_);
      obj_.setCmdbSource(null);
      obj_.setContextIp("WebSphereProcessDefinition-" + arg_);
      obj_.setDescription("WebSphereProcessDefinition-" + arg_);
      obj_.setGuid(null);
      obj_.setHierarchyDomain("WebSphereProcessDefinition-" + arg_);
      obj_.setHierarchyType("WebSphereProcessDefinition-" + arg_);
      obj_.setLabel("WebSphereProcessDefinition-" + arg_);
      obj_.setLastStoredTime((int)(arg_ + 1879844609));
      obj_.setLocationTag("WebSphereProcessDefinition-" + arg_);
      obj_.setSourceToken("WebSphereProcessDefinition-" + arg_);
    }
    catch (Exception e)
    {
      // Any exception is only printed; the object stays in the cache with the attributes set
      // before the failure and the rest unset.
      e.printStackTrace();
    }
  }
}
