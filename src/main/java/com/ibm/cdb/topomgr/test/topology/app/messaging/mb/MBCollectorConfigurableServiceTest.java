/*
 * Builds and caches one populated MBCollectorConfigurableService per integer seed for tests.
 * newInstance looks the seed up first; on a miss it creates the object through ModelFactory,
 * registers it, then fills it in init. init takes the broker, property, organizational entity,
 * role and service instance from the matching test factories with the same seed. Registration also
 * writes into the MBConfigurableServiceTest cache, so both lookups for that seed return the same
 * object.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBCollectorConfigurableService;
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

public class MBCollectorConfigurableServiceTest extends MBConfigurableServiceTest {
   /**
    * Static cache from boxed seed to instance; Integer keys compare by value, so any later call
    * with the same seed finds the entry.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int seed, MBCollectorConfigurableService obj){
      instanceMap_.put(new Integer(seed), obj);

      // Overwrites the parent cache's entry for this seed, so
      // MBConfigurableServiceTest.getInstance(seed) afterwards returns this collector object.
      MBConfigurableServiceTest.addInstance(seed, obj);
   }

   public static Object getInstance(int seed){
      return instanceMap_.get(new Integer(seed));
   }

   public static Object newInstance(int seed){
      Object obj = getInstance(seed);

      if(obj == null){
         obj = ModelFactory.newInstance(MBCollectorConfigurableService.class);
         // Registering before init means a lookup of this seed made while init is running gets
         // this object instead of building another.
         MBCollectorConfigurableServiceTest.addInstance(seed, (MBCollectorConfigurableService)obj);
         init((MBCollectorConfigurableService)obj, seed);
      }

      return obj;
   }

   public void clearInstanceMap(){
      // Replaces only this class's map; entries already copied into the parent cache stay there.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBCollectorConfigurableService obj, int seed){
      try {

         // Each string field is the class name, a dash and the seed, e.g. seed 7 gives
         // "MBCollectorConfigurableService-7".
         obj.setQueuePrefix("MBCollectorConfigurableService-"+seed);
         // The int addition wraps: seed 5 gives 157224873, while any seed above 1990258779
         // overflows to a negative value.
         obj.setTimeoutSeconds(seed+157224868);

      // Collector-specific fields are set first, then the inherited ones; the parent init is not
      // called, so inherited fields also carry this class's prefix and offset.
      obj.setBroker((MBBroker)MBBrokerTest.newInstance(seed));
            obj.setConfig("MBCollectorConfigurableService-"+seed);
            obj.setName("MBCollectorConfigurableService-"+seed);
            // Each array holds one element from the matching test factory for the same seed, which
            // hands back its cached object if that seed was already built.
            MBProperty[] p2 = new MBProperty[1]; p2[0] = (MBProperty)MBPropertyTest.newInstance(seed);obj.setProperties(p2);
               obj.setType("MBCollectorConfigurableService-"+seed);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MBCollectorConfigurableService-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed+157224868);
            obj.setOslcRegistrationTime(seed+157224868);
            Role[] p11 = new Role[1]; p11[0] = (Role)RoleTest.newInstance(seed);obj.setRoles(p11);
               ServiceInstance[] p12 = new ServiceInstance[1]; p12[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);obj.setServiceInstances(p12);

            obj.setCDMSource("MBCollectorConfigurableService-"+seed);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MBCollectorConfigurableService-"+seed);
            obj.setAdminState(seed+157224868);
            obj.setBidiFlag(seed+157224868);
            obj.setBidiFormat("MBCollectorConfigurableService-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("MBCollectorConfigurableService-"+seed);
            obj.setDescription("MBCollectorConfigurableService-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("MBCollectorConfigurableService-"+seed);
            obj.setHierarchyType("MBCollectorConfigurableService-"+seed);
            obj.setLabel("MBCollectorConfigurableService-"+seed);
            obj.setLastStoredTime(seed+157224868);
            obj.setLocationTag("MBCollectorConfigurableService-"+seed);
            obj.setSourceToken("MBCollectorConfigurableService-"+seed);

      } catch (Exception e){
        // An exception from any setter skips the remaining ones; the object stays cached with only
        // the earlier fields set.
        e.printStackTrace();
      }
   }

}
