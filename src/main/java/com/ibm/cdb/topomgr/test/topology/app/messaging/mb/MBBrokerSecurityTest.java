/*
 * Supplies cached MBBrokerSecurity fixtures keyed by integer. newInstance returns the object
 * stored for a number, or creates one through ModelFactory, stores it and then lets init set the
 * security flag, keystore and truststore strings, cache timeout and topology fields from that
 * number. The broker, organizational entity, role and service instance come from their test
 * classes' newInstance with the same number, and addInstance writes only to this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerSecurity;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class MBBrokerSecurityTest extends com.ibm.cdb.topomgr.test.JdoTestBase
{     
   /**
    * Static cache from Integer number to fixture, shared by every caller until clearInstanceMap
    * replaces it.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int number, MBBrokerSecurity instance) {
      instanceMap_.put(new Integer(number), instance);    
    
   }
   public static Object getInstance(int number) {
      return instanceMap_.get(new Integer(number));
   }

   public static Object newInstance(int number) {
     Object obj = getInstance(number);
     if (obj == null){
        obj = (MBBrokerSecurity)ModelFactory.newInstance(MBBrokerSecurity.class);
        // Registered before init, so a newInstance call with this number made during init returns
        // this partly filled object instead of creating another.
        addInstance(number, (MBBrokerSecurity)obj);
        init((MBBrokerSecurity)obj, number);
     }
     return obj;
   }
    

   public void clearInstanceMap() {
      // Replaces the map, so objects returned earlier are no longer found and the next call for
      // their number creates a new one.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBBrokerSecurity inst, int ii){
      try {
         inst.setAdminSecurityEnabled(true);
         inst.setBroker((MBBroker)com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerTest.newInstance(ii));
         inst.setBrokerKeystoreFile("MBBrokerSecurity-" + ii);
         inst.setBrokerKeystoreType("MBBrokerSecurity-" + ii);
         inst.setBrokerTruststoreFile("MBBrokerSecurity-" + ii);
         inst.setBrokerTruststoreType("MBBrokerSecurity-" + ii);
         // ii = 10 gives 10 - 1435150546 = -1435150536; below ii = -712333102 the int subtraction
         // wraps to a positive value.
         inst.setCacheTimeout(ii - 1435150546); 
         inst.setIsPlaceholder(true);
         inst.setManagedSystemName("MBBrokerSecurity-" + ii);
         inst.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(ii));
         inst.setOslcChangeRegistrationTime(ii - 1435150546); 
         inst.setOslcRegistrationTime(ii - 1435150546); 
         Role[] roles = new Role[1];
         roles[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(ii);
         inst.setRoles(roles);
         ServiceInstance[] serviceInstances = new ServiceInstance[1];
         serviceInstances[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(ii);
         inst.setServiceInstances(serviceInstances);
         inst.setCDMSource("MBBrokerSecurity-" + ii);
         inst.setXA(null);
         inst.setXD(null);
         inst.setAddressScope("MBBrokerSecurity-" + ii);
         inst.setAdminState(ii - 1435150546); 
         inst.setBidiFlag(ii - 1435150546); 
         inst.setBidiFormat("MBBrokerSecurity-" + ii);
         inst.setCmdbSource(null);
         inst.setContextIp("MBBrokerSecurity-" + ii);
         inst.setDescription("MBBrokerSecurity-" + ii);
         inst.setGuid(null);
         inst.setHierarchyDomain("MBBrokerSecurity-" + ii);
         inst.setHierarchyType("MBBrokerSecurity-" + ii);
         inst.setLabel("MBBrokerSecurity-" + ii);
         inst.setLastStoredTime(ii - 1435150546); 
         inst.setLocationTag("MBBrokerSecurity-" + ii);
         inst.setSourceToken("MBBrokerSecurity-" + ii);
         
      }
      catch (Exception ex) {       
         // The exception is only printed, so init never throws; fields after the failing setter
         // stay unset while the object remains in the map.
         ex.printStackTrace();       
      }
   }
} // End of MBBrokerSecurityTest class definition
