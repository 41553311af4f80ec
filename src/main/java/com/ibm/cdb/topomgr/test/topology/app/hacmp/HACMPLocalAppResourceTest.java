/*
 * Builds and caches one populated HACMPLocalAppResource test fixture for each integer seed. The
 * related node, scripts, parent and other references are drawn from their own fixture classes
 * using the same seed. Unlike the cluster fixtures, addInstance registers only in this class's
 * map, and the parent is attached only when it has not been set already.
 */
package com.ibm.cdb.topomgr.test.topology.app.hacmp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class HACMPLocalAppResourceTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int seed, HACMPLocalAppResource instance)
  {
    // Only this class's map is updated; nothing is registered with JdoTestBase.
    instanceMap_.put(new Integer(seed), instance);
  }

  public static Object getInstance(int seed)
  {
    return (instanceMap_.get(new Integer(seed)));
  }

  public static Object newInstance(int seed)
  {
    Object obj = getInstance(seed);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(HACMPLocalAppResource.class);
      // Cached before init, so a nested fixture requesting this type with the same seed receives
      // this object instead of building another.
      addInstance(seed, (HACMPLocalAppResource) obj);
      init((HACMPLocalAppResource) obj, seed);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  protected static void init (HACMPLocalAppResource obj, int i)
  {
    try
    {
    obj.setNode((HACMPNode)HACMPNodeTest.newInstance(i));
    // Reading the parent serves as a test for whether it is set. A parent already attached is
    // kept, and only an AttributeNotSetException leads to creating one from HACMPAppResourceTest
    // with the same seed. Any other exception from getParent falls to the outer catch and skips
    // every later setter.
    try
    {
      obj.getParent();
    }
    catch (AttributeNotSetException ex)
    {
      HACMPAppResource pObj = (HACMPAppResource)HACMPAppResourceTest.newInstance(i);
      obj.setParent(pObj);
    }
    // The start and stop scripts come from the same fixture call with the same seed, so with a
    // seed-caching fixture both refer to one ConfigFile.
    obj.setStartScript((ConfigFile)ConfigFileTest.newInstance(i));
    obj.setStopScript((ConfigFile)ConfigFileTest.newInstance(i));
    obj.setIsPlaceholder(true);
    obj.setManagedSystemName("HACMPLocalAppResource-" + i);
    obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
    // For seed 5 the integer attributes become 5 - 467586927 = -467586922.
    obj.setOslcChangeRegistrationTime(i - 467586927);
    obj.setOslcRegistrationTime(i - 467586927);
    Role []_roles = new Role[1]; 
    _roles[0] = (Role)RoleTest.newInstance(i);
    obj.setRoles(_roles);
    ServiceInstance []_serviceInstances = new ServiceInstance[1]; 
    _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
    obj.setServiceInstances(_serviceInstances);
    obj.setCDMSource("HACMPLocalAppResource-" + i);
    obj.setXA(null);
    obj.setXD(null);
    obj.setAddressScope("HACMPLocalAppResource-" + i);
    obj.setAdminState(i - 467586927);
    obj.setBidiFlag(i - 467586927);
    obj.setBidiFormat("HACMPLocalAppResource-" + i);
    obj.setCmdbSource(null);
    obj.setContextIp("HACMPLocalAppResource-" + i);
    obj.setDescription("HACMPLocalAppResource-" + i);
    obj.setGuid(null);
    obj.setHierarchyDomain("HACMPLocalAppResource-" + i);
    obj.setHierarchyType("HACMPLocalAppResource-" + i);
    obj.setLabel("HACMPLocalAppResource-" + i);
    obj.setLastStoredTime(i - 467586927);
    obj.setLocationTag("HACMPLocalAppResource-" + i);
    obj.setSourceToken("HACMPLocalAppResource-" + i);
    } 
    catch (Exception ex)
    {
      // Failures are only printed; the partly filled resource stays cached.
      ex.printStackTrace();
    } 
  }
}
