/*
 * Supplies cached MBBrokerProfile fixtures keyed by integer. newInstance returns the object
 * already stored for a number, or creates one through ModelFactory, stores it and lets init fill
 * its path, version and topology fields from that number. addInstance writes only to this class's
 * map. The broker, organizational entity, role and service instance are taken from their test
 * classes with the same number, so profile n refers to broker n.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerProfile;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class MBBrokerProfileTest extends com.ibm.cdb.topomgr.test.JdoTestBase
{     
   /**
    * Static cache from Integer number to fixture, shared by every caller until clearInstanceMap
    * replaces it.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int number, MBBrokerProfile instance) {
      instanceMap_.put(new Integer(number), instance);    
    
   }
   public static Object getInstance(int number) {
      return instanceMap_.get(new Integer(number));
   }

   public static Object newInstance(int number) {
     Object obj = getInstance(number);
     if (obj == null){
        obj = (MBBrokerProfile)ModelFactory.newInstance(MBBrokerProfile.class);
        // Put in the map before init, so if init leads back to newInstance with this number, the
        // same partly filled object is returned instead of a second one being built.
        addInstance(number, (MBBrokerProfile)obj);
        init((MBBrokerProfile)obj, number);
     }
     return obj;
   }
    

   public void clearInstanceMap() {
      // Objects returned before this call keep their state but are no longer found, so the next
      // newInstance for their number builds a fresh object.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBBrokerProfile inst, int ii){
      try {
         // ii = 0 gives -386337797; all numeric fields here use the same offset from the number.
         inst.setFADLevel(ii - 386337797);
         inst.setICUData("MBBrokerProfile-" + ii);
         inst.setJARPath("MBBrokerProfile-" + ii);
         inst.setJREPath("MBBrokerProfile-" + ii);
         inst.setLILPath("MBBrokerProfile-" + ii);
         inst.setMBVersion("MBBrokerProfile-" + ii);
         // Taken from MBBrokerTest.newInstance with the same ii, which links profile n to broker
         // n.
         inst.setBroker((MBBroker)com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBBrokerTest.newInstance(ii));
         inst.setCatalinaHome("MBBrokerProfile-" + ii);
         inst.setClassPath("MBBrokerProfile-" + ii);
         inst.setConsoleNLSPath("MBBrokerProfile-" + ii);
         inst.setDevelopmentPath("MBBrokerProfile-" + ii);
         inst.setExmltConfigPath("MBBrokerProfile-" + ii);
         inst.setFilePath("MBBrokerProfile-" + ii);
         inst.setIncludePath("MBBrokerProfile-" + ii);
         inst.setJavaOptions("MBBrokerProfile-" + ii);
         inst.setLibPath("MBBrokerProfile-" + ii);
         inst.setPath("MBBrokerProfile-" + ii);
         inst.setProspectiveFilePath("MBBrokerProfile-" + ii);
         inst.setRegistry("MBBrokerProfile-" + ii);
         inst.setSecurityProviderPath("MBBrokerProfile-" + ii);
         inst.setUserExitPath("MBBrokerProfile-" + ii);
         inst.setWorkPath("MBBrokerProfile-" + ii);
         inst.setIsPlaceholder(true);
         inst.setManagedSystemName("MBBrokerProfile-" + ii);
         inst.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(ii));
         inst.setOslcChangeRegistrationTime(ii - 386337797); 
         inst.setOslcRegistrationTime(ii - 386337797); 
         Role[] roles = new Role[1];
         roles[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(ii);
         inst.setRoles(roles);
         ServiceInstance[] serviceInstances = new ServiceInstance[1];
         serviceInstances[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(ii);
         inst.setServiceInstances(serviceInstances);
         inst.setCDMSource("MBBrokerProfile-" + ii);
         inst.setXA(null);
         inst.setXD(null);
         inst.setAddressScope("MBBrokerProfile-" + ii);
         inst.setAdminState(ii - 386337797); 
         inst.setBidiFlag(ii - 386337797); 
         inst.setBidiFormat("MBBrokerProfile-" + ii);
         inst.setCmdbSource(null);
         inst.setContextIp("MBBrokerProfile-" + ii);
         inst.setDescription("MBBrokerProfile-" + ii);
         inst.setGuid(null);
         inst.setHierarchyDomain("MBBrokerProfile-" + ii);
         inst.setHierarchyType("MBBrokerProfile-" + ii);
         inst.setLabel("MBBrokerProfile-" + ii);
         inst.setLastStoredTime(ii - 386337797); 
         inst.setLocationTag("MBBrokerProfile-" + ii);
         inst.setSourceToken("MBBrokerProfile-" + ii);
         
      }
      catch (Exception ex) {       
         // Any exception is printed and swallowed, so init never throws; setters after the failing
         // one are skipped while the object stays cached.
         ex.printStackTrace();       
      }
   }
} // End of MBBrokerProfileTest class definition
