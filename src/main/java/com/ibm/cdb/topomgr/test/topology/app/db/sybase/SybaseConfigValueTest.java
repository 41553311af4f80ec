/*
 * Builds and caches SybaseConfigValue test fixtures, one per integer index. newInstance looks the
 * index up in the static map. On a miss it creates the object through ModelFactory, stores it,
 * then has init fill its attributes from the index. The related server, org entity, role and
 * service-instance fixtures come from the other test classes' newInstance with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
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

public class SybaseConfigValueTest extends JdoTestBase
{
  /**
   * Index-to-fixture cache shared by the static methods; keys are boxed ints compared through
   * Integer.equals, so a fresh box for the same index finds the stored entry.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, SybaseConfigValue instance)
  {
    instanceMap_.put(new Integer(i), instance);
  }

  public static Object getInstance(int i)
  {
    return instanceMap_.get(new Integer(i));
  }

  public static Object newInstance(int i)
  {
    Object obj = getInstance(i);
    if (obj == null)
    {
      obj = ModelFactory.newInstance(SybaseConfigValue.class);
      // The object is stored before init runs, so any newInstance(i) for this class reached while
      // init builds related fixtures gets this same object instead of building a second one.
      addInstance(i, (SybaseConfigValue)obj);
      init((SybaseConfigValue)obj, i);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap()
  {
    // Drops every cached fixture by swapping in an empty map, so later newInstance calls rebuild
    // them.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(SybaseConfigValue obj, int i)
  {
    // Any exception from a setter is printed and swallowed, so the object stays cached with only
    // the attributes set before the failure.
    try {
      // Numbers are the index plus a fixed offset, e.g. i = 3 gives 1374459003; strings are the
      // class name plus the index, e.g. "SybaseConfigValue-3".
      obj.setConfigUnit(i + 1374459000);
      obj.setName("SybaseConfigValue-" + i);
      try
      {
        // getParent throws AttributeNotSetException when no parent is set; only then is the
        // SybaseServer fixture for the same index attached, so an existing parent is kept.
        obj.getParent();
      }
      catch (AttributeNotSetException ex)
      {
        SybaseServer pObj = (SybaseServer)SybaseServerTest.newInstance(i);
        obj.setParent(pObj);
      }
      obj.setRunValue("SybaseConfigValue-" + i);
      obj.setType(i + 1374459000);
      obj.setValue("SybaseConfigValue-" + i);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("SybaseConfigValue-" + i);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
      obj.setOslcChangeRegistrationTime(i + 1374459000);
      obj.setOslcRegistrationTime(i + 1374459000);
      {
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(i);
        obj.setRoles(_roles);
      }
      {
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
        obj.setServiceInstances(_serviceInstances);
      }
      obj.setCDMSource("SybaseConfigValue-" + i);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("SybaseConfigValue-" + i);
      obj.setAdminState(i + 1374459000);
      obj.setBidiFlag(i + 1374459000);
      obj.setBidiFormat("SybaseConfigValue-" + i);
      obj.setCmdbSource(null);
      obj.setContextIp("SybaseConfigValue-" + i);
      obj.setDescription("SybaseConfigValue-" + i);
      obj.setGuid(null);
      obj.setHierarchyDomain("SybaseConfigValue-" + i);
      obj.setHierarchyType("SybaseConfigValue-" + i);
      obj.setLabel("SybaseConfigValue-" + i);
      obj.setLastStoredTime(i + 1374459000);
      obj.setLocationTag("SybaseConfigValue-" + i);
      obj.setSourceToken("SybaseConfigValue-" + i);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
