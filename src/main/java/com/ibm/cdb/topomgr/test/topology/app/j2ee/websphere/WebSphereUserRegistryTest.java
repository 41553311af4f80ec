/*
 * Builds and caches WebSphereUserRegistry model objects for tests, one per integer id. newInstance
 * returns the cached object, or creates, caches and then initializes a new one. init sets strings
 * to "WebSphereUserRegistry-" plus the id and numbers to -472506391 plus the id. It gives the
 * registry a WebSphereGlobalSecuritySettings parent only if it has none.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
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

public class WebSphereUserRegistryTest extends JdoTestBase
{

   /**
    * Static id-to-registry cache. clearInstanceMap replaces it with an empty map, so the next
    * newInstance call builds fresh objects.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int id, WebSphereUserRegistry instance)
   {
      instanceMap_.put(new Integer(id), instance);
   }

   public static Object getInstance(int id)
   {
      return instanceMap_.get(new Integer(id));
   }

   public static Object newInstance(int id)
   {
      Object obj = getInstance(id);
      if (obj == null)
      {
         obj = ModelFactory.newInstance(WebSphereUserRegistry.class);
         // Because the registry is cached before init, any helper that asks for the registry with
         // this id during init gets this object instead of triggering a second build.
         addInstance(id, (WebSphereUserRegistry) obj);
         init((WebSphereUserRegistry) obj, id);
      }
      return obj;
   }

   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(WebSphereUserRegistry obj, int id)
   {
      try
      {
         obj.setIgnoreCase(true);
         // The base is negative, so id 5 gives a limit of -472506386. Ids below 472506391 give
         // negative values, that id gives zero, and only larger ids give positive ones.
         obj.setLimit(-472506391 + id);
         // getParent serves only to test whether a parent is set. An existing parent is kept, and
         // only AttributeNotSetException leads to installing the settings object built for the
         // same id.
         try
         {
            obj.getParent();
         }
         catch (AttributeNotSetException ex)
         {
            WebSphereGlobalSecuritySettings pObj = (WebSphereGlobalSecuritySettings) WebSphereGlobalSecuritySettingsTest.newInstance(id);
            obj.setParent(pObj);
         }
         obj.setRealm("WebSphereUserRegistry-" + id);
         obj.setRegistryType("WebSphereUserRegistry-" + id);
         obj.setServerId("WebSphereUserRegistry-" + id);
         // Every registry is marked as a placeholder, whatever the id.
         obj.setIsPlaceholder(true);
         obj.setManagedSystemName("WebSphereUserRegistry-" + id);
         obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
         obj.setOslcChangeRegistrationTime(-472506391 + id);
         obj.setOslcRegistrationTime(-472506391 + id);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(id);
         obj.setRoles(_roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
         obj.setServiceInstances(_serviceInstances);
         obj.setCDMSource("WebSphereUserRegistry-" + id);
         obj.setXA(null);
         obj.setXD(null);
         obj.setAddressScope("WebSphereUserRegistry-" + id);
         obj.setAdminState(-472506391 + id);
         obj.setBidiFlag(-472506391 + id);
         obj.setBidiFormat("WebSphereUserRegistry-" + id);
         obj.setCmdbSource(null);
         obj.setContextIp("WebSphereUserRegistry-" + id);
         obj.setDescription("WebSphereUserRegistry-" + id);
         obj.setGuid(null);
         obj.setHierarchyDomain("WebSphereUserRegistry-" + id);
         obj.setHierarchyType("WebSphereUserRegistry-" + id);
         obj.setLabel("WebSphereUserRegistry-" + id);
         obj.setLastStoredTime(-472506391 + id);
         obj.setLocationTag("WebSphereUserRegistry-" + id);
         obj.setSourceToken("WebSphereUserRegistry-" + id);
      }
      catch (Exception ex)
      {
         // Exceptions are printed and swallowed. A registry whose init failed stays cached and is
         // returned with only the attributes set before the failure.
         ex.printStackTrace();
      }
   }
}
