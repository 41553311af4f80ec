/*
 * Builds and caches one populated MBEmailServerConfigurableService per integer seed for tests.
 * newInstance returns the cached object for a seed or, on a miss, creates one through
 * ModelFactory, stores it and fills it in init. init sets the email-specific security identity and
 * server name, then every inherited field, pulling related broker, property, organizational
 * entity, role and service instance objects from their test factories with the same seed.
 * Registration is copied into the MBConfigurableServiceTest cache, so the parent's lookup for that
 * seed yields this object.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBEmailServerConfigurableService;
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

public class MBEmailServerConfigurableServiceTest extends MBConfigurableServiceTest {
   /**
    * Static map of boxed seed to instance; Integer equality is by value, so equal seeds hit the
    * same entry.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int seed, MBEmailServerConfigurableService obj){
      instanceMap_.put(new Integer(seed), obj);

      // Also stored in the parent cache, overwriting any object another subclass registered for
      // this seed.
      MBConfigurableServiceTest.addInstance(seed, obj);
   }

   public static Object getInstance(int seed){
      return instanceMap_.get(new Integer(seed));
   }

   public static Object newInstance(int seed){
      Object obj = getInstance(seed);

      if(obj == null){
         obj = ModelFactory.newInstance(MBEmailServerConfigurableService.class);
         // Cached before init, so a lookup of this seed made during init sees this object instead
         // of creating another.
         MBEmailServerConfigurableServiceTest.addInstance(seed, (MBEmailServerConfigurableService)obj);
         init((MBEmailServerConfigurableService)obj, seed);
      }

      return obj;
   }

   public void clearInstanceMap(){
      // Clears only this class's map by replacing it; the parent cache keeps its reference to the
      // old object.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBEmailServerConfigurableService obj, int seed){
      try {

         // Each string value is the class name, a dash and the seed, for example
         // "MBEmailServerConfigurableService-4" for seed 4.
         obj.setSecurityIdentity("MBEmailServerConfigurableService-"+seed);
         obj.setServerName("MBEmailServerConfigurableService-"+seed);

      // Inherited fields are set here directly rather than through the parent init, so they get
      // this class's prefix and offset.
      obj.setBroker((MBBroker)MBBrokerTest.newInstance(seed));
            obj.setConfig("MBEmailServerConfigurableService-"+seed);
            obj.setName("MBEmailServerConfigurableService-"+seed);
            MBProperty[] p2 = new MBProperty[1]; p2[0] = (MBProperty)MBPropertyTest.newInstance(seed);obj.setProperties(p2);
               obj.setType("MBEmailServerConfigurableService-"+seed);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MBEmailServerConfigurableService-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // The sum is int and wraps: seed 10 gives 784775100, while any seed above 1362708557
            // overflows to a negative number.
            obj.setOslcChangeRegistrationTime(seed+784775090);
            obj.setOslcRegistrationTime(seed+784775090);
            Role[] p11 = new Role[1]; p11[0] = (Role)RoleTest.newInstance(seed);obj.setRoles(p11);
               ServiceInstance[] p12 = new ServiceInstance[1]; p12[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);obj.setServiceInstances(p12);

            obj.setCDMSource("MBEmailServerConfigurableService-"+seed);
            // Explicit nulls leave these fields empty whatever the seed.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MBEmailServerConfigurableService-"+seed);
            obj.setAdminState(seed+784775090);
            obj.setBidiFlag(seed+784775090);
            obj.setBidiFormat("MBEmailServerConfigurableService-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("MBEmailServerConfigurableService-"+seed);
            obj.setDescription("MBEmailServerConfigurableService-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("MBEmailServerConfigurableService-"+seed);
            obj.setHierarchyType("MBEmailServerConfigurableService-"+seed);
            obj.setLabel("MBEmailServerConfigurableService-"+seed);
            obj.setLastStoredTime(seed+784775090);
            obj.setLocationTag("MBEmailServerConfigurableService-"+seed);
            obj.setSourceToken("MBEmailServerConfigurableService-"+seed);

      } catch (Exception e){
        // A setter failure only prints the trace; init returns with the later fields unset and the
        // object still cached.
        e.printStackTrace();
      }
   }

}
