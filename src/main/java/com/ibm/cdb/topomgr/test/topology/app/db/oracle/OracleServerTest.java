/*
 * Builds and caches OracleServer test fixtures keyed by an int counter. newInstance returns the
 * object already stored for a counter, or makes one with ModelFactory, stores it both in this
 * class's static map and through SSoftwareInstallationTest.addInstance, and then calls init. init
 * fills each scalar attribute from the counter and wires config contents, config file, Oracle
 * instances and listeners, host, server instances, owners, roles and service instances to the
 * fixtures other test classes hold for the same counter, creating any that are missing. Fixtures
 * persist until clearInstanceMap swaps in a new map.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class OracleServerTest extends SSoftwareInstallationTest {

  /**
   * Static cache from boxed counter to the OracleServer built for it; the value-equal Integer keys
   * let getInstance find entries stored by addInstance.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Puts the object in this class's map and forwards the same counter and object to
   * SSoftwareInstallationTest.addInstance; a repeated counter overwrites the earlier entry here.
   */
  public static void addInstance(int counter, OracleServer instance) {
    instanceMap_.put(new Integer(counter), instance);
    SSoftwareInstallationTest.addInstance(counter, instance);
  }

  /**
   * Null means no OracleServer is stored for this counter yet, or the map was replaced since.
   */
  public static Object getInstance(int counter) {
    return instanceMap_.get(new Integer(counter));
  }

  public static Object newInstance(int counter) {
    Object obj = getInstance(counter);
    if (obj == null) {
      obj = (OracleServer)ModelFactory.newInstance(OracleServer.class);
      // The object is registered before init runs, so a nested newInstance(counter) for
      // OracleServer reached while building related fixtures gets this object back instead of
      // starting another one.
      addInstance(counter, (OracleServer)obj);
      init((OracleServer)obj,counter);
    }
    return obj;
  }

  @Override
  public void clearInstanceMap() {
    // Swaps in a new empty static map, dropping all cached OracleServer fixtures for every caller
    // of this class.
    instanceMap_ = new HashMap(13);
  }

  /**
   * String attributes are "OracleServer-" plus the counter, for example "OracleServer-4" for
   * counter 4; numeric ones are counter - 651176319 in int arithmetic, giving -651176315 for
   * counter 4, and counters below -1496307329 wrap to large positive values.
   */
  protected static void init (OracleServer obj, int counter) {
    // A failure anywhere in this block is printed and swallowed, leaving the later attributes
    // unset on an object that is already registered.
    try {
   // Each multi-valued link is a one-element array holding the fixture registered for this
   // counter, created through that class's newInstance when none is registered yet.
   LogicalContent p_configContents = null;
   Object t_configContents = LogicalContentTest.getInstance(counter);
   if (t_configContents != null) {
     p_configContents = (LogicalContent)t_configContents;
   }
   else {
     p_configContents = (LogicalContent)
         LogicalContentTest.newInstance(counter);
   }

   // Add LogicalContent to Array of configContents
   LogicalContent[] _configContents = new LogicalContent[1];
   _configContents[0] = p_configContents;
   obj.setConfigContents(_configContents);

      ConfigFile p_configFile = null;
      // Check if we've already created this object instance
      Object t_configFile = ConfigFileTest.getInstance(counter);
      if (t_configFile != null) {
         // Object instance already created, reutilize
         p_configFile = (ConfigFile)t_configFile;
      }
      else {
         // Object instance not created, create new
         p_configFile = (ConfigFile)ConfigFileTest.newInstance(counter);
      }
      // Set the attribute of target object to the newly created object
     obj.setConfigFile(p_configFile);

   // OracleInstance and OracleListener fixtures come from the test classes of this package under
   // the same counter, following the same lookup-then-create pattern.
   OracleInstance p_instances = null;
   Object t_instances = OracleInstanceTest.getInstance(counter);
   if (t_instances != null) {
     p_instances = (OracleInstance)t_instances;
   }
   else {
     p_instances = (OracleInstance)
         OracleInstanceTest.newInstance(counter);
   }

   // Add OracleInstance to Array of instances
   OracleInstance[] _instances = new OracleInstance[1];
   _instances[0] = p_instances;
   obj.setInstances(_instances);

   OracleListener p_listeners = null;
   Object t_listeners = OracleListenerTest.getInstance(counter);
   if (t_listeners != null) {
     p_listeners = (OracleListener)t_listeners;
   }
   else {
     p_listeners = (OracleListener)
         OracleListenerTest.newInstance(counter);
   }

   // Add OracleListener to Array of listeners
   OracleListener[] _listeners = new OracleListener[1];
   _listeners[0] = p_listeners;
   obj.setListeners(_listeners);

    // The host is the SComputerSystem fixture for this counter, so OracleServer fixtures with
    // equal counters share one host object while it stays registered.
    SComputerSystem p_host = null;
    // Check if we've already created this object instance
    Object t_host = SComputerSystemTest.getInstance(counter);
    if (t_host != null) {
      // Object instance already created, reutilize
      p_host = (SComputerSystem)t_host;
    }
    else {
      // Object instance not created, create new
      p_host = (SComputerSystem)SComputerSystemTest.newInstance(counter);
    }
    // Set the attribute of target object to the newly created object
    obj.setHost(p_host);


      obj.setInstalledLocation ("OracleServer-" + counter);

      obj.setProductName ("OracleServer-" + counter);

      obj.setProductVersion ("OracleServer-" + counter);

   SSoftwareServer p_serverInstances = null;
   Object t_serverInstances = SSoftwareServerTest.getInstance(counter);
   if (t_serverInstances != null) {
     p_serverInstances = (SSoftwareServer)t_serverInstances;
   }
   else {
     p_serverInstances = (SSoftwareServer)
         SSoftwareServerTest.newInstance(counter);
   }

   // Add SSoftwareServer to Array of serverInstances
   SSoftwareServer[] _serverInstances = new SSoftwareServer[1];
   _serverInstances[0] = p_serverInstances;
   obj.setServerInstances(_serverInstances);

      obj.setVendor ("OracleServer-" + counter);

     // Set Attribute contextObject
     ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
     obj.setContextObject(_contextObject);

      obj.setScopedId(null);

      obj.setIsPlaceholder(true);

      obj.setManagedSystemName ("OracleServer-" + counter);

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

      obj.setOslcChangeRegistrationTime (counter - 651176319);

      obj.setOslcRegistrationTime (counter - 651176319);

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

      obj.setCDMSource ("OracleServer-" + counter);

    obj.setXA(null);

    obj.setXD(null);

      obj.setAddressScope ("OracleServer-" + counter);

      obj.setAdminState (counter - 651176319);

      obj.setBidiFlag (counter - 651176319);

      obj.setBidiFormat ("OracleServer-" + counter);

    obj.setCmdbSource(null);

      obj.setContextIp ("OracleServer-" + counter);

      obj.setDescription ("OracleServer-" + counter);

    obj.setGuid(null);

      obj.setHierarchyDomain ("OracleServer-" + counter);

      obj.setHierarchyType ("OracleServer-" + counter);

      obj.setLabel ("OracleServer-" + counter);

      obj.setLastStoredTime (counter - 651176319);

      obj.setLocationTag ("OracleServer-" + counter);

      obj.setSourceToken ("OracleServer-" + counter);

      // The CI and asset attributes follow the same scheme: strings are "OracleServer-" plus the
      // counter, numbers are counter - 651176319.
      obj.setCICategory ("OracleServer-" + counter);

      obj.setCIRole (counter - 651176319);

      obj.setAssetID ("OracleServer-" + counter);

      obj.setAssetTag ("OracleServer-" + counter);

      obj.setConfigLastUpdate ("OracleServer-" + counter);

      obj.setGeneralCIRole ("OracleServer-" + counter);

      obj.setLastAuditState (counter - 651176319);

      obj.setLastAuditTime (counter - 651176319);

      obj.setLastLifecycleStateTime (counter - 651176319);

      obj.setLifecycleState (counter - 651176319);

        // primaryOwner uses the same OrganizationalEntityTest lookup as orgEntity, so when that
        // registry holds an entity for this counter both attributes reference the one object.
        OrganizationalEntity p_primaryOwner = null;
        // Check if we've already created this object instance
        Object t_primaryOwner = OrganizationalEntityTest.getInstance(counter);
        if (t_primaryOwner != null) {
          // Object instance already created, reutilize
          p_primaryOwner = (OrganizationalEntity)t_primaryOwner;
        }
        else {
          // Object instance not created, create new
          p_primaryOwner = (OrganizationalEntity)OrganizationalEntityTest.newInstance(counter);
        }
        // Set the attribute of target object to the newly created object
        obj.setPrimaryOwner(p_primaryOwner);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
