/*
 * Builds WebSphereJVMSettings model objects for tests, filling each attribute from an integer id.
 * newInstance looks the id up in a static map, and only on a miss creates the object through
 * ModelFactory, stores it, then runs init. init pulls related objects (parent process definition,
 * organizational entity, role, service instance) from the matching test helpers using the same id.
 * The map is shared by all callers until clearInstanceMap swaps in an empty one.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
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

public class WebSphereJVMSettingsTest extends JdoTestBase
{
   /**
    * Keyed by boxed id; Integer equality means two calls with the same id hit one entry, and the
    * map is static, so instances outlive a single test object.
    */
   private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int id, WebSphereJVMSettings instance)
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

         obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings.class);

         // Stored before init runs, so a lookup of this id made while init builds related objects
         // finds this object instead of creating a second one.
         addInstance( id, (WebSphereJVMSettings) obj);

         init( (WebSphereJVMSettings) obj, id );
      }

      return obj;
   }

   @Override
   public void clearInstanceMap() {
      // Replaces rather than empties the map, dropping all cached objects; later newInstance calls
      // rebuild them from scratch.
      instanceMap_ = new HashMap(13);
   }


   protected static void init( WebSphereJVMSettings obj, int id ) {

      // Any exception from a setter or helper is caught below, so the setters after it are skipped
      // while the object stays cached and is still returned.
      try {
                  obj.setBootClasspath( "WebSphereJVMSettings-" + id );
            obj.setClasspath( "WebSphereJVMSettings-" + id );
            obj.setDebugArgs( "WebSphereJVMSettings-" + id );
            obj.setDebugMode( true );
            obj.setDisableJIT( true );
            obj.setExecutableJarFileName( "WebSphereJVMSettings-" + id );
            obj.setGenericJvmArguments( "WebSphereJVMSettings-" + id );
            obj.setHprofArguments( "WebSphereJVMSettings-" + id );
            // Numeric attributes use id minus a fixed offset, e.g. id 591261440 gives 3; the
            // subtraction is int arithmetic and wraps for very negative ids.
            obj.setInitialHeapSizeMB( id - 591261437 );
            obj.setMaximumHeapSizeMB( id - 591261437 );
            obj.setNumber( id - 591261437 );
            obj.setOsName( "WebSphereJVMSettings-" + id );
            // getParent throws AttributeNotSetException when no parent is set; only then is a
            // process definition for the same id fetched or created and attached, so an existing
            // parent is kept.
            try
            {
            	obj.getParent();
            }
            catch (AttributeNotSetException ex)
            {
		       WebSphereProcessDefinition pObj = (WebSphereProcessDefinition) WebSphereProcessDefinitionTest.newInstance( id ); 
               obj.setParent (pObj);
            }
            obj.setRunHprof( true );
            obj.setVerboseModeClass( true );
            obj.setVerboseModeGarbageCollection( true );
            obj.setVerboseModeJNI( true );
            obj.setIsPlaceholder( true );
            obj.setManagedSystemName( "WebSphereJVMSettings-" + id );
            obj.setOrgEntity( (OrganizationalEntity) OrganizationalEntityTest.newInstance( id ) );
            obj.setOslcChangeRegistrationTime( id - 591261437 );
            obj.setOslcRegistrationTime( id - 591261437 );
            // Each list-valued relation gets a one-element array holding the cached helper
            // instance for this id.
            Role [] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(id);
            obj.setRoles(_roles);
            ServiceInstance [] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource( "WebSphereJVMSettings-" + id );

            obj.setXA( null );
            obj.setXD( null );
            obj.setAddressScope( "WebSphereJVMSettings-" + id );
            obj.setAdminState( id - 591261437 );
            obj.setBidiFlag( id - 591261437 );
            obj.setBidiFormat( "WebSphereJVMSettings-" + id );
            obj.setCmdbSource( null );
            obj.setContextIp( "WebSphereJVMSettings-" + id );
            obj.setDescription( "WebSphereJVMSettings-" + id );
            obj.setGuid( null );
            obj.setHierarchyDomain( "WebSphereJVMSettings-" + id );
            obj.setHierarchyType( "WebSphereJVMSettings-" + id );
            obj.setLabel( "WebSphereJVMSettings-" + id );
            obj.setLastStoredTime( id - 591261437 );
            obj.setLocationTag( "WebSphereJVMSettings-" + id );
            obj.setSourceToken( "WebSphereJVMSettings-" + id );

      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

}
