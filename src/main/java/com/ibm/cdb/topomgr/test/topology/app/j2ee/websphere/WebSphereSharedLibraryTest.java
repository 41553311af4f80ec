/*
 * Builds and caches WebSphereSharedLibrary model objects for tests, one per integer id.
 * newInstance checks a static map, and on a miss it creates the object, caches it and then fills
 * it with init. init sets strings to "WebSphereSharedLibrary-" plus the id and numbers to
 * 363659765 plus the id. It links the cell, node, server and other references to the helpers'
 * objects for the same id.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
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

public class WebSphereSharedLibraryTest extends JdoTestBase
{

   /**
    * Static id-to-library cache. Unlike WebSphereServerTest.addInstance, nothing stored here is
    * passed on to a parent helper.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int id, WebSphereSharedLibrary instance)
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
         obj = ModelFactory.newInstance(WebSphereSharedLibrary.class);
         // Caching before init matters here. init asks WebSphereServerTest for the server with
         // this id, that server's init asks back here for the library with this id, and that call
         // must find this object rather than build another.
         addInstance(id, (WebSphereSharedLibrary) obj);
         init((WebSphereSharedLibrary) obj, id);
      }
      return obj;
   }

   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(WebSphereSharedLibrary obj, int id)
   {
      try
      {
         obj.setCell((WebSphereCell) WebSphereCellTest.newInstance(id));
         obj.setClasspath("WebSphereSharedLibrary-" + id);
         obj.setName("WebSphereSharedLibrary-" + id);
         obj.setNativepath("WebSphereSharedLibrary-" + id);
         obj.setNode((WebSphereNode) WebSphereNodeTest.newInstance(id));
         // When this library is first requested from WebSphereServerTest.init, the server is
         // already cached. This call returns that same server, so the two point at each other.
         obj.setServer((WebSphereServer) WebSphereServerTest.newInstance(id));
         obj.setIsPlaceholder(true);
         obj.setManagedSystemName("WebSphereSharedLibrary-" + id);
         obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(id));
         // For id 2 this gives 363659767, and the same int addition wraps for ids close to
         // Integer.MAX_VALUE.
         obj.setOslcChangeRegistrationTime(363659765 + id);
         obj.setOslcRegistrationTime(363659765 + id);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(id);
         obj.setRoles(_roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(id);
         obj.setServiceInstances(_serviceInstances);
         obj.setCDMSource("WebSphereSharedLibrary-" + id);
         obj.setXA(null);
         obj.setXD(null);
         obj.setAddressScope("WebSphereSharedLibrary-" + id);
         obj.setAdminState(363659765 + id);
         obj.setBidiFlag(363659765 + id);
         obj.setBidiFormat("WebSphereSharedLibrary-" + id);
         obj.setCmdbSource(null);
         obj.setContextIp("WebSphereSharedLibrary-" + id);
         obj.setDescription("WebSphereSharedLibrary-" + id);
         obj.setGuid(null);
         obj.setHierarchyDomain("WebSphereSharedLibrary-" + id);
         obj.setHierarchyType("WebSphereSharedLibrary-" + id);
         obj.setLabel("WebSphereSharedLibrary-" + id);
         obj.setLastStoredTime(363659765 + id);
         obj.setLocationTag("WebSphereSharedLibrary-" + id);
         obj.setSourceToken("WebSphereSharedLibrary-" + id);
      }
      catch (Exception ex)
      {
         // A failure is only printed, and the library stays cached with the attributes set so far.
         ex.printStackTrace();
      }
   }
}
