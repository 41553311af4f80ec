/*
 * Builds and caches one populated MBConfigurableService per integer seed, and also holds the
 * shared cache that the subclass factories register into. newInstance returns the cached object
 * for a seed, or creates one via ModelFactory, stores it and then fills it through init with
 * strings, seed-derived numbers and one-element arrays from related test factories. Because
 * subclasses write here too, getInstance and newInstance can return a subclass instance for a seed
 * a subclass has already built.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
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

public class MBConfigurableServiceTest extends JdoTestBase {
   /**
    * Keyed by boxed seed; a subclass registering the same seed replaces the entry, so the last one
    * registered wins.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int seed, MBConfigurableService obj){
      instanceMap_.put(new Integer(seed), obj);

   }

   public static Object getInstance(int seed){
      return instanceMap_.get(new Integer(seed));
   }

   public static Object newInstance(int seed){
      Object obj = getInstance(seed);

      if(obj == null){
         obj = ModelFactory.newInstance(MBConfigurableService.class);
         // Stored before init so that lookups of this seed made during init return this object.
         MBConfigurableServiceTest.addInstance(seed, (MBConfigurableService)obj);
         init((MBConfigurableService)obj, seed);
      }

      return obj;
   }

   public void clearInstanceMap(){
      // Does not touch subclass caches, and a subclass's own clearInstanceMap leaves this map as
      // it is.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBConfigurableService obj, int seed){
      try {

      obj.setBroker((MBBroker)MBBrokerTest.newInstance(seed));
            obj.setConfig("MBConfigurableService-"+seed);
            obj.setName("MBConfigurableService-"+seed);
            MBProperty[] p2 = new MBProperty[1]; p2[0] = (MBProperty)MBPropertyTest.newInstance(seed);obj.setProperties(p2);
               obj.setType("MBConfigurableService-"+seed);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MBConfigurableService-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            // Int arithmetic wraps: seed 0 gives -1797338777, and any seed below -350144871
            // underflows to a large positive value.
            obj.setOslcChangeRegistrationTime(seed-1797338777);
            obj.setOslcRegistrationTime(seed-1797338777);
            Role[] p11 = new Role[1]; p11[0] = (Role)RoleTest.newInstance(seed);obj.setRoles(p11);
               ServiceInstance[] p12 = new ServiceInstance[1]; p12[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);obj.setServiceInstances(p12);

            obj.setCDMSource("MBConfigurableService-"+seed);
            // These setters receive null explicitly, so those fields stay empty rather than
            // seeded.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MBConfigurableService-"+seed);
            obj.setAdminState(seed-1797338777);
            obj.setBidiFlag(seed-1797338777);
            obj.setBidiFormat("MBConfigurableService-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("MBConfigurableService-"+seed);
            obj.setDescription("MBConfigurableService-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("MBConfigurableService-"+seed);
            obj.setHierarchyType("MBConfigurableService-"+seed);
            obj.setLabel("MBConfigurableService-"+seed);
            obj.setLastStoredTime(seed-1797338777);
            obj.setLocationTag("MBConfigurableService-"+seed);
            obj.setSourceToken("MBConfigurableService-"+seed);

      } catch (Exception e){
        // A failing setter ends init early; the partly filled object remains in the cache.
        e.printStackTrace();
      }
   }

}
