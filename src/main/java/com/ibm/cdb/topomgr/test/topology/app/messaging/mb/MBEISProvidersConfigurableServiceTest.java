/*
 * Builds and caches one populated MBEISProvidersConfigurableService per integer seed for tests.
 * newInstance checks the cache, and on a miss creates the object with ModelFactory, registers it
 * and runs init. init sets the EIS-specific jar and library strings, then every inherited field,
 * taking related objects from the broker, property, organizational entity, role and service
 * instance test factories with the same seed. Each registration is mirrored into the
 * MBConfigurableServiceTest cache, so the parent factory returns this object for that seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBEISProvidersConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBEISProvidersConfigurableServiceTest extends MBConfigurableServiceTest {
   /**
    * Cache of boxed seed to instance, separate from the parent's map of the same name.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int seed, MBEISProvidersConfigurableService obj){
      instanceMap_.put(new Integer(seed), obj);

      // Replaces whatever the parent cache held for this seed, including an object registered by
      // another subclass.
      MBConfigurableServiceTest.addInstance(seed, obj);
   }

   public static Object getInstance(int seed){
      return instanceMap_.get(new Integer(seed));
   }

   public static Object newInstance(int seed){
      Object obj = getInstance(seed);

      if(obj == null){
         obj = ModelFactory.newInstance(MBEISProvidersConfigurableService.class);
         // Added before init, so a request for the same seed while init runs returns this object
         // rather than a second one.
         MBEISProvidersConfigurableServiceTest.addInstance(seed, (MBEISProvidersConfigurableService)obj);
         init((MBEISProvidersConfigurableService)obj, seed);
      }

      return obj;
   }

   public void clearInstanceMap(){
      // Swaps in an empty map for this class alone; the copy in the parent cache survives.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBEISProvidersConfigurableService obj, int seed){
      try {

         // Strings are the class name plus a dash plus the seed, so seed 2 yields
         // "MBEISProvidersConfigurableService-2".
         obj.setJarsURL("MBEISProvidersConfigurableService-"+seed);
         obj.setNativeLibs("MBEISProvidersConfigurableService-"+seed);

      // The parent init is not reused, so inherited string fields carry this class's prefix and
      // numeric fields this class's offset.
      obj.setBroker((MBBroker)MBBrokerTest.newInstance(seed));
            obj.setConfig("MBEISProvidersConfigurableService-"+seed);
            obj.setName("MBEISProvidersConfigurableService-"+seed);
            MBProperty[] p2 = new MBProperty[1]; p2[0] = (MBProperty)MBPropertyTest.newInstance(seed);obj.setProperties(p2);
               obj.setType("MBEISProvidersConfigurableService-"+seed);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MBEISProvidersConfigurableService-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // Computed in int before the call: seed 1000 gives -639977284, and any seed below
            // -1507505364 wraps to a positive value.
            obj.setOslcChangeRegistrationTime(seed-639978284);
            obj.setOslcRegistrationTime(seed-639978284);
            Role[] p11 = new Role[1]; p11[0] = (Role)RoleTest.newInstance(seed);obj.setRoles(p11);
               ServiceInstance[] p12 = new ServiceInstance[1]; p12[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);obj.setServiceInstances(p12);

            obj.setCDMSource("MBEISProvidersConfigurableService-"+seed);
            // Null is passed on purpose here, leaving these fields unset for every seed.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MBEISProvidersConfigurableService-"+seed);
            obj.setAdminState(seed-639978284);
            obj.setBidiFlag(seed-639978284);
            obj.setBidiFormat("MBEISProvidersConfigurableService-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("MBEISProvidersConfigurableService-"+seed);
            obj.setDescription("MBEISProvidersConfigurableService-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("MBEISProvidersConfigurableService-"+seed);
            obj.setHierarchyType("MBEISProvidersConfigurableService-"+seed);
            obj.setLabel("MBEISProvidersConfigurableService-"+seed);
            obj.setLastStoredTime(seed-639978284);
            obj.setLocationTag("MBEISProvidersConfigurableService-"+seed);
            obj.setSourceToken("MBEISProvidersConfigurableService-"+seed);

      } catch (Exception e){
        // Any exception stops the remaining setters; the object is already cached, so later
        // lookups get it partly filled.
        e.printStackTrace();
      }
   }

}
