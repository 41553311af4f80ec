/*
 * Supplies cached MBAggregationConfigurableService fixtures keyed by integer, each wired to
 * fixtures of the same number from other test classes. newInstance checks this class's static map,
 * and on a miss it creates the object through ModelFactory, registers it here and with
 * MBConfigurableServiceTest, then lets init set its fields from the number. The broker, property,
 * organizational entity, role and service instance come from their own test classes' newInstance
 * with that same number, so one number yields one linked set of objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBAggregationConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class MBAggregationConfigurableServiceTest extends com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBConfigurableServiceTest
{     
   /**
    * Static cache from Integer number to fixture, shared by every caller until clearInstanceMap
    * replaces it.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int number, MBAggregationConfigurableService instance) {
      instanceMap_.put(new Integer(number), instance);    
     // Passes the object to MBConfigurableServiceTest.addInstance under the same number as well;
     // this is a plain static call, not an override.
     com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBConfigurableServiceTest.
      addInstance(number,instance);
   }
   public static Object getInstance(int number) {
      return instanceMap_.get(new Integer(number));
   }

   public static Object newInstance(int number) {
     Object obj = getInstance(number);
     if (obj == null){
        obj = (MBAggregationConfigurableService)ModelFactory.newInstance(MBAggregationConfigurableService.class);
        // Registered before init runs, so any newInstance call with this number made during init
        // gets this same, partly filled object instead of building a second one.
        addInstance(number, (MBAggregationConfigurableService)obj);
        init((MBAggregationConfigurableService)obj, number);
     }
     return obj;
   }
    

   public void clearInstanceMap() {
      // Replaces only this class's map, so entries handed to MBConfigurableServiceTest stay there,
      // and objects already returned keep their state.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBAggregationConfigurableService inst, int ii){
      try {
         inst.setQueuePrefix("MBAggregationConfigurableService-" + ii);
         // Numeric fields come from int arithmetic on the number: ii = 5 gives 5 - 758257169 =
         // -758257164, and every numeric setter below uses the same offset.
         inst.setTimeoutSeconds(ii - 758257169);
         inst.setBroker((MBBroker)com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerTest.newInstance(ii));
         inst.setConfig("MBAggregationConfigurableService-" + ii);
         inst.setName("MBAggregationConfigurableService-" + ii);
         MBProperty[] properties = new MBProperty[1];
         properties[0] = (com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBPropertyTest.newInstance(ii);
         inst.setProperties(properties);
         inst.setType("MBAggregationConfigurableService-" + ii);
         inst.setIsPlaceholder(true);
         inst.setManagedSystemName("MBAggregationConfigurableService-" + ii);
         inst.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(ii));
         inst.setOslcChangeRegistrationTime(ii - 758257169); 
         inst.setOslcRegistrationTime(ii - 758257169); 
         Role[] roles = new Role[1];
         roles[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(ii);
         inst.setRoles(roles);
         ServiceInstance[] serviceInstances = new ServiceInstance[1];
         serviceInstances[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(ii);
         inst.setServiceInstances(serviceInstances);
         inst.setCDMSource("MBAggregationConfigurableService-" + ii);
         inst.setXA(null);
         inst.setXD(null);
         inst.setAddressScope("MBAggregationConfigurableService-" + ii);
         inst.setAdminState(ii - 758257169); 
         inst.setBidiFlag(ii - 758257169); 
         inst.setBidiFormat("MBAggregationConfigurableService-" + ii);
         inst.setCmdbSource(null);
         inst.setContextIp("MBAggregationConfigurableService-" + ii);
         inst.setDescription("MBAggregationConfigurableService-" + ii);
         inst.setGuid(null);
         inst.setHierarchyDomain("MBAggregationConfigurableService-" + ii);
         inst.setHierarchyType("MBAggregationConfigurableService-" + ii);
         inst.setLabel("MBAggregationConfigurableService-" + ii);
         inst.setLastStoredTime(ii - 758257169); 
         inst.setLocationTag("MBAggregationConfigurableService-" + ii);
         inst.setSourceToken("MBAggregationConfigurableService-" + ii);
         
      }
      catch (Exception ex) {       
         // Any exception is printed and swallowed, so init never throws; setters after the failing
         // one are skipped while the object stays cached.
         ex.printStackTrace();       
      }
   }
} // End of MBAggregationConfigurableServiceTest class definition
