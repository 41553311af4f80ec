/*
 * Supplies cached MBBarFile fixtures keyed by integer, each tied to fixtures of the same number
 * from other test classes. newInstance returns the object already stored for a number, or creates
 * one through ModelFactory, registers it here and with DataFileTest, and then init fills its file,
 * ownership and topology fields from the number. The execution group, config file, computer
 * system, software server, organizational entity, role and service instance all come from their
 * own test classes' newInstance with the same number.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;

import java.util.HashMap;
import java.util.Map;

public class MBBarFileTest extends com.ibm.cdb.topomgr.test.topology.sys.DataFileTest
{     
   /**
    * Static cache from Integer number to fixture, shared by every caller until clearInstanceMap
    * replaces it.
    */
   private static Map instanceMap_ = new HashMap(13); 

   public static void addInstance(int number, MBBarFile instance) {
      instanceMap_.put(new Integer(number), instance);    
     // Hands the same object to DataFileTest.addInstance with the same number; this is a separate
     // static call, not an override.
     com.ibm.cdb.topomgr.test.topology.sys.DataFileTest.
      addInstance(number,instance);
   }
   public static Object getInstance(int number) {
      return instanceMap_.get(new Integer(number));
   }

   public static Object newInstance(int number) {
     Object obj = getInstance(number);
     if (obj == null){
        obj = (MBBarFile)ModelFactory.newInstance(MBBarFile.class);
        // Stored before init, so a newInstance call with this number reached while init runs
        // returns this partly filled object rather than creating another.
        addInstance(number, (MBBarFile)obj);
        init((MBBarFile)obj, number);
     }
     return obj;
   }
    

   public void clearInstanceMap() {
      // Swaps in an empty map for this class only; whatever was passed to DataFileTest is not
      // cleared here.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(MBBarFile inst, int ii){
      try {
         inst.setContents("MBBarFile-" + ii);
         inst.setDeploymentDescriptor("MBBarFile-" + ii);
         MBExecutionGroup[] executionGroup = new MBExecutionGroup[1];
         // A single-element array holding the execution group built for ii; the role and service
         // instance arrays below follow the same pattern.
         executionGroup[0] = (com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup)com.ibm.cdb.topomgr.test.topology.app.messaging.mb.MBExecutionGroupTest.newInstance(ii);
         inst.setExecutionGroup(executionGroup);
         inst.setGroup("MBBarFile-" + ii);
         // With ii = 2 this gives 2 - 1343475494 = -1343475492, and the int subtraction wraps to a
         // large positive value once ii drops below -804008154.
         inst.setLastModified(ii - 1343475494); 
         inst.setOwner("MBBarFile-" + ii);
         inst.setRealFile("MBBarFile-" + ii);
         inst.setURI("MBBarFile-" + ii);
         inst.setConfigFile((ConfigFile)com.ibm.cdb.topomgr.test.topology.app.ConfigFileTest.newInstance(ii));
         inst.setContent("MBBarFile-" + ii);
         inst.setContentType("MBBarFile-" + ii);
         inst.setFixedPath("MBBarFile-" + ii);
         inst.setAbsolutePath("MBBarFile-" + ii);
         inst.setChecksum("MBBarFile-" + ii);
         inst.setConfiguredComputerSystem((SComputerSystem)com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest.newInstance(ii));
         inst.setConfiguredSoftwareServer((SSoftwareServer)com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest.newInstance(ii));
         inst.setName("MBBarFile-" + ii);
         inst.setPermissions("MBBarFile-" + ii);
         inst.setSize(ii - 1343475494); 
         // Each MBBarFile gets a new ModelObjectImpl, but it is built from the same literal Guid
         // string whatever the number, so context objects of different fixtures share one guid
         // value.
         ModelObject contextObject =  new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
         inst.setContextObject(contextObject);
         inst.setScopedId(null);
         inst.setIsPlaceholder(true);
         inst.setManagedSystemName("MBBarFile-" + ii);
         inst.setOrgEntity((OrganizationalEntity)com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(ii));
         inst.setOslcChangeRegistrationTime(ii - 1343475494); 
         inst.setOslcRegistrationTime(ii - 1343475494); 
         Role[] roles = new Role[1];
         roles[0] = (Role)com.ibm.cdb.topomgr.test.topology.process.RoleTest.newInstance(ii);
         inst.setRoles(roles);
         ServiceInstance[] serviceInstances = new ServiceInstance[1];
         serviceInstances[0] = (ServiceInstance)com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest.newInstance(ii);
         inst.setServiceInstances(serviceInstances);
         inst.setCDMSource("MBBarFile-" + ii);
         inst.setXA(null);
         inst.setXD(null);
         inst.setAddressScope("MBBarFile-" + ii);
         inst.setAdminState(ii - 1343475494); 
         inst.setBidiFlag(ii - 1343475494); 
         inst.setBidiFormat("MBBarFile-" + ii);
         inst.setCmdbSource(null);
         inst.setContextIp("MBBarFile-" + ii);
         inst.setDescription("MBBarFile-" + ii);
         inst.setGuid(null);
         inst.setHierarchyDomain("MBBarFile-" + ii);
         inst.setHierarchyType("MBBarFile-" + ii);
         inst.setLabel("MBBarFile-" + ii);
         inst.setLastStoredTime(ii - 1343475494); 
         inst.setLocationTag("MBBarFile-" + ii);
         inst.setSourceToken("MBBarFile-" + ii);
         
      }
      catch (Exception ex) {       
         // The exception is only printed, so init never throws; fields after the failing setter
         // stay unset while the object remains in the map.
         ex.printStackTrace();       
      }
   }
} // End of MBBarFileTest class definition
