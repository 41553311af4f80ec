/*
 * Builds and caches KernelDriver fixtures keyed by an integer index. Each one is filled from the
 * index and from the organizational entity, role and service instance fixtures that share that
 * index. newInstance returns the cached object when one exists; otherwise it creates, registers
 * and initialises a new one. clearInstanceMap starts a fresh cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.KernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class KernelDriverTest
   extends JdoTestBase {

   public KernelDriverTest() {
   }
   
   /**
    * Stores the instance only in this class's map, overwriting any earlier entry; no parent
    * fixture's addInstance is called here.
    */
   public static void addInstance(int i, KernelDriver instance) {
      instanceMap_.put( new Integer(i), instance);
   }
   
   /**
    * Returns null if the index has never been built or the map was cleared since.
    */
   public static Object getInstance(int i) {
     return instanceMap_.get( new Integer(i) );
   }
   
   public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
         obj = 
            ModelFactory.newInstance(KernelDriver.class);
         // The instance is registered before init, so a reentrant newInstance(i) during init
         // returns this object rather than building another.
         addInstance(i, (KernelDriver) obj);
         init( (KernelDriver) obj, i );
      }
      return obj;
   }

   @Override
   public void clearInstanceMap() {
      // Replaces the static map, so later newInstance calls build new objects even for indices
      // that were built before.
      instanceMap_ = new HashMap(13);
   }

   /**
    * Numbers are i + 1155220197 (for i = 2, that is 1155220199) and strings are "KernelDriver-" +
    * i. The int sum wraps negative for i above 992263450. Exceptions are printed and swallowed,
    * which leaves a partly set object in the cache.
    */
   protected static void init(KernelDriver obj, int i) {
     try {
            obj.setName("KernelDriver-" + i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("KernelDriver-" + i);
            obj.setOrgEntity(
               (OrganizationalEntity)
               OrganizationalEntityTest.newInstance( i )
            );
            obj.setOslcChangeRegistrationTime(i + 1155220197);
            obj.setOslcRegistrationTime(i + 1155220197);
            // One-element arrays hold the role and service instance fixtures for the same index.
            Role[] _roles = new Role[1];
            _roles[0] = 
               (Role)
               RoleTest.newInstance( i );
            obj.setRoles( _roles );
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = 
               (ServiceInstance)
               ServiceInstanceTest.newInstance( i );
            obj.setServiceInstances( _serviceInstances );
            obj.setCDMSource("KernelDriver-" + i);
            // These attributes are set explicitly to null.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("KernelDriver-" + i);
            obj.setAdminState(i + 1155220197);
            obj.setBidiFlag(i + 1155220197);
            obj.setBidiFormat("KernelDriver-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("KernelDriver-" + i);
            obj.setDescription("KernelDriver-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("KernelDriver-" + i);
            obj.setHierarchyType("KernelDriver-" + i);
            obj.setLabel("KernelDriver-" + i);
            obj.setLastStoredTime(i + 1155220197);
            obj.setLocationTag("KernelDriver-" + i);
            obj.setSourceToken("KernelDriver-" + i);
         } catch ( java.lang.Exception ex ) {
            ex.printStackTrace();
         }
   }

   private static Map instanceMap_ = new HashMap(13);
}
