/*
 * Builds and caches ApplicationDef test fixtures keyed by integer asset id, following the same
 * lookup, create, register-then-init sequence as AppServerTest and ApplicationTest. Unlike those
 * two, addInstance records the object only in this class's static map, since this class extends
 * JdoTestBase rather than another fixture helper.
 */
package com.ibm.cdb.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.ApplicationDef;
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

public class ApplicationDefTest extends JdoTestBase {
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Stores the fixture in this map alone; a second call for the same id replaces the earlier
   * fixture.
   */
  public static void addInstance(int assetId, ApplicationDef elem) {
    instanceMap_.put(new Integer(assetId), elem);
  }

  public static Object getInstance(int assetId) {
    return (Object) instanceMap_.get(new Integer(assetId));
  }
  
  public static Object newInstance(int assetId) {
    Object obj = getInstance(assetId);
    if (obj == null) {
      obj =  ModelFactory.newInstance(ApplicationDef.class);
      // Registered before init, so a nested ApplicationDefTest.newInstance for this id during init
      // returns this object instead of building another.
      addInstance(assetId, (ApplicationDef) obj);
      init((ApplicationDef) obj, assetId);
    }
    return obj;
  }
  
  /**
   * Swaps in a new empty static map, which drops every cached ApplicationDef for all callers.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ApplicationDef obj, int assetId) {
    try {
      obj.setName("ApplicationDef-" + assetId);
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("ApplicationDef-" + assetId);
      obj.setOrgEntity(
        (OrganizationalEntity) OrganizationalEntityTest.newInstance(assetId));
      // This is an int sum. For assetId 7 it gives 2005799100. Any assetId above 141684554
      // overflows and wraps negative; for example, 141684555 gives -2147483648.
      obj.setOslcChangeRegistrationTime(assetId + 2005799093);
      obj.setOslcRegistrationTime(assetId + 2005799093);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(assetId);
      obj.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(assetId);
      obj.setServiceInstances(_serviceInstances);
      obj.setCDMSource("ApplicationDef-" + assetId);
      obj.setXA(null);
      obj.setXD(null);
      obj.setAddressScope("ApplicationDef-" + assetId);
      obj.setAdminState(assetId + 2005799093);
      obj.setBidiFlag(assetId + 2005799093);
      obj.setBidiFormat("ApplicationDef-" + assetId);
      obj.setCmdbSource(null);
      obj.setContextIp("ApplicationDef-" + assetId);
      obj.setDescription("ApplicationDef-" + assetId);
      obj.setGuid(null);
      obj.setHierarchyDomain("ApplicationDef-" + assetId);
      obj.setHierarchyType("ApplicationDef-" + assetId);
      obj.setLabel("ApplicationDef-" + assetId);
      obj.setLastStoredTime(assetId + 2005799093);
      obj.setLocationTag("ApplicationDef-" + assetId);
      obj.setSourceToken("ApplicationDef-" + assetId);
    } catch (Exception e) {
      // A failure is only printed; the partly set object stays cached and is returned by later
      // calls for the id.
      e.printStackTrace();
    }
  }

}
