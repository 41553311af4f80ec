package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one OracleSchema per counter value and caches it, so every dependent
 * fixture asking for the same counter shares a single instance.
 */
public class OracleSchemaTest extends SDeployableComponentTest {

  private static Map instanceMap_ = new HashMap(13);

  /**
   * Registers the instance here and in the parent fixture's map, so lookups through
   * SDeployableComponentTest see the same object.
   */
  public static void addInstance(int counter, OracleSchema instance) {
    instanceMap_.put(new Integer(counter), instance);
    SDeployableComponentTest.addInstance(counter, instance);
  }

  public static Object getInstance(int counter) {
    return instanceMap_.get(new Integer(counter));
  }

  /**
   * Caches the object before init runs, so a cycle back to this counter during init gets the
   * partly built instance instead of recursing forever.
   */
  public static Object newInstance(int counter) {
    Object obj = getInstance(counter);
    if (obj == null) {
      obj = (OracleSchema)ModelFactory.newInstance(OracleSchema.class);
      addInstance(counter, (OracleSchema)obj);
      init((OracleSchema)obj,counter);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap() {
    // Replaces the map rather than clearing it, so callers holding the old map reference keep
    // their entries; the parent fixture's map is left untouched.
    instanceMap_ = new HashMap(13);
  }

  /**
   * Fills every attribute from the counter; any exception is printed and swallowed, leaving the
   * object partly initialised but still cached.
   */
  protected static void init (OracleSchema obj, int counter) {
    try {
      obj.setOwner ("OracleSchema-" + counter);

      // getParent throws AttributeNotSetException when no parent exists, which is the only path
      // that creates an OracleDatabase for this counter.
      try {
         obj.getParent();
         // Parent already set
      }
      catch (AttributeNotSetException e) {
         // Parent not set, set it.
         OracleDatabase pObj = (OracleDatabase)OracleDatabaseTest.newInstance(counter);
         obj.setParent(pObj);
      }

   // Reuses the BizAppDescriptor already built for this counter; newInstance would do the same
   // lookup, so both branches give the cached object.
   BizAppDescriptor p_bizAppDescriptors = null;
   Object t_bizAppDescriptors = BizAppDescriptorTest.getInstance(counter);
   if (t_bizAppDescriptors != null) {
     p_bizAppDescriptors = (BizAppDescriptor)t_bizAppDescriptors;
   }
   else {
     p_bizAppDescriptors = (BizAppDescriptor)
         BizAppDescriptorTest.newInstance(counter);
   }

   // Add BizAppDescriptor to Array of bizAppDescriptors
   BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
   // Multi-valued attributes are set as a one-element array holding the shared per-counter
   // instance.
   _bizAppDescriptors[0] = p_bizAppDescriptors;
   obj.setBizAppDescriptors(_bizAppDescriptors);

      SComputerSystem p_computerSystem = null;
      // Check if we've already created this object instance
      Object t_computerSystem = SComputerSystemTest.getInstance(counter);
      if (t_computerSystem != null) {
         // Object instance already created, reutilize
         p_computerSystem = (SComputerSystem)t_computerSystem;
      }
      else {
         // Object instance not created, create new
         p_computerSystem = (SComputerSystem)SComputerSystemTest.newInstance(counter);
      }
      // Set the attribute of target object to the newly created object
     obj.setComputerSystem(p_computerSystem);

      SLogicalGroup p_logicalGroup = null;
      // Check if we've already created this object instance
      Object t_logicalGroup = SLogicalGroupTest.getInstance(counter);
      if (t_logicalGroup != null) {
         // Object instance already created, reutilize
         p_logicalGroup = (SLogicalGroup)t_logicalGroup;
      }
      else {
         // Object instance not created, create new
         p_logicalGroup = (SLogicalGroup)SLogicalGroupTest.newInstance(counter);
      }
      // Set the attribute of target object to the newly created object
     obj.setLogicalGroup(p_logicalGroup);

      obj.setName ("OracleSchema-" + counter);

      SSoftwareServer p_softwareServer = null;
      // Check if we've already created this object instance
      Object t_softwareServer = SSoftwareServerTest.getInstance(counter);
      if (t_softwareServer != null) {
         // Object instance already created, reutilize
         p_softwareServer = (SSoftwareServer)t_softwareServer;
      }
      else {
         // Object instance not created, create new
         p_softwareServer = (SSoftwareServer)SSoftwareServerTest.newInstance(counter);
      }
      // Set the attribute of target object to the newly created object
     obj.setSoftwareServer(p_softwareServer);

    // Identity-related attributes are set explicitly to null, not left unset.
    obj.setOpenId(null);

     // Set Attribute contextObject
     ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
     obj.setContextObject(_contextObject);

      obj.setScopedId(null);

      obj.setIsPlaceholder(true);

      obj.setManagedSystemName ("OracleSchema-" + counter);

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

      // Numeric attributes are counter offset by a fixed constant; for example counter 1 gives
      // -653337376.
      obj.setOslcChangeRegistrationTime (counter - 653337377);

      obj.setOslcRegistrationTime (counter - 653337377);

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

      obj.setCDMSource ("OracleSchema-" + counter);

    obj.setXA(null);

    obj.setXD(null);

      obj.setAddressScope ("OracleSchema-" + counter);

      obj.setAdminState (counter - 653337377);

      obj.setBidiFlag (counter - 653337377);

      obj.setBidiFormat ("OracleSchema-" + counter);

    obj.setCmdbSource(null);

      obj.setContextIp ("OracleSchema-" + counter);

      obj.setDescription ("OracleSchema-" + counter);

    obj.setGuid(null);

      obj.setHierarchyDomain ("OracleSchema-" + counter);

      obj.setHierarchyType ("OracleSchema-" + counter);

      obj.setLabel ("OracleSchema-" + counter);

      obj.setLastStoredTime (counter - 653337377);

      obj.setLocationTag ("OracleSchema-" + counter);

      obj.setSourceToken ("OracleSchema-" + counter);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
