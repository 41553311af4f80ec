/*
 * Builds and caches OracleTableSpace test fixtures keyed by an int counter. newInstance returns
 * the cached object or creates one through ModelFactory, stores it in this class's static map,
 * then calls init. init names the object and attaches the OracleDatabase fixture for the same
 * counter as parent when none is present. It then links the organizational entity, role and
 * service instance fixtures registered for that counter, creating any that are missing.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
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

public class OracleTableSpaceTest extends JdoTestBase {

  private static Map instanceMap_ = new HashMap(13);

  /**
   * Stores the object only in this class's map; nothing is passed on to JdoTestBase.
   */
  public static void addInstance(int counter, OracleTableSpace instance) {
    instanceMap_.put(new Integer(counter), instance);
  }

  public static Object getInstance(int counter) {
    return instanceMap_.get(new Integer(counter));
  }

  public static Object newInstance(int counter) {
    Object obj = getInstance(counter);
    if (obj == null) {
      obj = (OracleTableSpace)ModelFactory.newInstance(OracleTableSpace.class);
      // Registering before init lets a nested newInstance(counter) for this type return this
      // object instead of building a second one.
      addInstance(counter, (OracleTableSpace)obj);
      init((OracleTableSpace)obj,counter);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap() {
    // Replaces the static map, so all cached table-space fixtures are forgotten for every caller.
    instanceMap_ = new HashMap(13);
  }

  /**
   * String attributes are "OracleTableSpace-" plus the counter; numeric ones, size included, are
   * counter - 1961570794, so counter 2 gives -1961570792, and counters below -185912854 wrap to
   * large positive values.
   */
  protected static void init (OracleTableSpace obj, int counter) {
    try {
      obj.setName ("OracleTableSpace-" + counter);

      // getParent throws AttributeNotSetException when unset; only then is the OracleDatabase
      // fixture for this counter built or fetched and attached, so an existing parent is left in
      // place.
      try {
         obj.getParent();
         // Parent already set
      }
      catch (AttributeNotSetException e) {
         // Parent not set, set it.
         OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(counter);
         obj.setParent(pObj);
      }

      obj.setSize (counter - 1961570794);

      obj.setIsPlaceholder(true);

      obj.setManagedSystemName ("OracleTableSpace-" + counter);

      OrganizationalEntity p_orgEntity = null;
      // Check if we've already created this object instance
      Object t_orgEntity = OrganizationalEntityTest.getInstance(counter);
      if (t_orgEntity != null) {
         // Object instance already created, reutilize
         p_orgEntity = (OrganizationalEntity)t_orgEntity;
      }
      else {
         // Object instance not created, create new
         p_orgEntity = (OrganizationalEntity)OrganizationalEntityTest.newInstance(counter);
      }
      // Set the attribute of target object to the newly created object
     obj.setOrgEntity(p_orgEntity);

      obj.setOslcChangeRegistrationTime (counter - 1961570794);

      obj.setOslcRegistrationTime (counter - 1961570794);

   // Roles and service instances are one-element arrays holding the fixture registered for this
   // counter, created on demand when absent.
   Role p_roles = null;
   Object t_roles = RoleTest.getInstance(counter);
   if (t_roles != null) {
     p_roles = (Role)t_roles;
   }
   else {
     p_roles = (Role)
         RoleTest.newInstance(counter);
   }

   // Add Role to Array of roles
   Role[] _roles = new Role[1];
   _roles[0] = p_roles;
   obj.setRoles(_roles);

   ServiceInstance p_serviceInstances = null;
   Object t_serviceInstances = ServiceInstanceTest.getInstance(counter);
   if (t_serviceInstances != null) {
     p_serviceInstances = (ServiceInstance)t_serviceInstances;
   }
   else {
     p_serviceInstances = (ServiceInstance)
         ServiceInstanceTest.newInstance(counter);
   }

   // Add ServiceInstance to Array of serviceInstances
   ServiceInstance[] _serviceInstances = new ServiceInstance[1];
   _serviceInstances[0] = p_serviceInstances;
   obj.setServiceInstances(_serviceInstances);

      obj.setCDMSource ("OracleTableSpace-" + counter);

    obj.setXA(null);

    obj.setXD(null);

      obj.setAddressScope ("OracleTableSpace-" + counter);

      obj.setAdminState (counter - 1961570794);

      obj.setBidiFlag (counter - 1961570794);

      obj.setBidiFormat ("OracleTableSpace-" + counter);

    obj.setCmdbSource(null);

      obj.setContextIp ("OracleTableSpace-" + counter);

      obj.setDescription ("OracleTableSpace-" + counter);

    obj.setGuid(null);

      obj.setHierarchyDomain ("OracleTableSpace-" + counter);

      obj.setHierarchyType ("OracleTableSpace-" + counter);

      obj.setLabel ("OracleTableSpace-" + counter);

      obj.setLastStoredTime (counter - 1961570794);

      obj.setLocationTag ("OracleTableSpace-" + counter);

      obj.setSourceToken ("OracleTableSpace-" + counter);

    } catch (Exception e) {
      // The exception is only printed, so a failure part way through leaves the later attributes
      // unset while newInstance still returns the registered object.
      e.printStackTrace();
    }
  }
}
