/*
 * Builds WebSphereNamedEndpoint model objects for tests from an integer id, caching each one in a
 * static map so repeated requests for an id return the same object. newInstance creates through
 * ModelFactory, caches, then calls init. init sets string attributes to the class name plus id and
 * numeric ones to id minus a fixed offset. It also links a bind address, organizational entity,
 * role and service instance obtained from their test helpers with the same id.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereNamedEndpointTest extends JdoTestBase
{
   /**
    * Static and keyed by boxed id, so cached endpoints are shared across test instances until
    * clearInstanceMap replaces the map.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int id, WebSphereNamedEndpoint instance)
   {
      instanceMap_.put(new Integer(id), instance);
   }

   public static Object getInstance(int id)
   {
      return instanceMap_.get(new Integer(id));
   }




   public static  Object newInstance( int id ) {

      // if the instance already exists in the map, then return it;
      // otherwise, create it, add it to the map, and return it.
      //

      Object obj = getInstance( id );

      if( obj == null ) {

         obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint.class);

         // Cached before init so a nested request for this id during init sees this object rather
         // than building another.
         addInstance( id, (WebSphereNamedEndpoint) obj);

         init( (WebSphereNamedEndpoint) obj, id );
      }

      return obj;
   }

   @Override
   public void clearInstanceMap() {
      // A new empty map, not clear(), so the old map and its objects are simply dropped.
      instanceMap_ = new HashMap(13);
   }


   protected static void init( WebSphereNamedEndpoint obj, int id ) {

      // A failing setter or helper ends init early; the exception is only printed, and the
      // half-filled endpoint stays cached and is returned.
      try {
                  obj.setBindAddress( (BindAddress) BindAddressTest.newInstance( id ) );
            obj.setHostName( "WebSphereNamedEndpoint-" + id );
            obj.setName( "WebSphereNamedEndpoint-" + id );
            obj.setIsPlaceholder( true );
            obj.setManagedSystemName( "WebSphereNamedEndpoint-" + id );
            obj.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance( id ) );
            // id 1601778360 gives 5 here; the int subtraction wraps for ids far below zero.
            obj.setOslcChangeRegistrationTime( id - 1601778355 );
            obj.setOslcRegistrationTime( id - 1601778355 );
            // One-element arrays, each holding the helper's cached instance for the same id.
            Role [] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(id);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource( "WebSphereNamedEndpoint-" + id );

            obj.setXA( null );
            obj.setXD( null );
            obj.setAddressScope( "WebSphereNamedEndpoint-" + id );
            obj.setAdminState( id - 1601778355 );
            obj.setBidiFlag( id - 1601778355 );
            obj.setBidiFormat( "WebSphereNamedEndpoint-" + id );
            obj.setCmdbSource( null );
            obj.setContextIp( "WebSphereNamedEndpoint-" + id );
            obj.setDescription( "WebSphereNamedEndpoint-" + id );
            obj.setGuid( null );
            obj.setHierarchyDomain( "WebSphereNamedEndpoint-" + id );
            obj.setHierarchyType( "WebSphereNamedEndpoint-" + id );
            obj.setLabel( "WebSphereNamedEndpoint-" + id );
            obj.setLastStoredTime( id - 1601778355 );
            obj.setLocationTag( "WebSphereNamedEndpoint-" + id );
            obj.setSourceToken( "WebSphereNamedEndpoint-" + id );

      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

}
