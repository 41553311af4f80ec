/*
 * Builds, caches and fills in SMSProgram test objects, one per integer index. newInstance stores a
 * new object in the static map before init runs. The program's link to its package therefore
 * resolves even when SMSPackageTest.init is what asked for this program. Numeric fields use index
 * minus 886156533, and strings use "SMSProgram-" + index.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSProgram;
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

/**
 * Test code for SMSProgram
 */

public class SMSProgramTest extends JdoTestBase
{
   /**
    * Static cache from boxed index to the SMSProgram built for it.
    */
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int index, SMSProgram obj)
   {
      instanceMap_.put(new Integer(index), obj);
   }

   public static Object getInstance(int index)
   {
      return instanceMap_.get(new Integer(index));
   }

   /**
    * Returns the cached program when there is one; otherwise it creates, caches and fills a new
    * one.
    */
   public static Object newInstance(int initIndex)
   {
      Object obj = getInstance(initIndex);
      if(obj == null)
      {
        obj = ModelFactory.newInstance(SMSProgram.class);
        // Must precede init, because the package created in init may ask for this program with the
        // same index.
        addInstance(initIndex, (SMSProgram)obj);
        init((SMSProgram)obj, initIndex);
      }
      return obj;
   }

   /**
    * Clears only this class's cache by replacing the map.
    */
   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(SMSProgram obj, int index)
   {
      try
      {

        // Set for many to one SMSPackage smsPackage 
        obj.setSMSPackage((SMSPackage)SMSPackageTest.newInstance(index));
        // Index 5 gives 5 - 886156533 = -886156528; the same value goes into each numeric field
        // below.
        obj.setActionInProgress(index-886156533);
        obj.setApplicationHierarchy("SMSProgram-" + index);
        obj.setCommandLine("SMSProgram-" + index);
        obj.setComment("SMSProgram-" + index);
        obj.setDependentProgram("SMSProgram-" + index);
        obj.setDiskSpaceReq("SMSProgram-" + index);
        obj.setDriveLetter("SMSProgram-" + index);
        obj.setDuration("SMSProgram-" + index);
        obj.setIconSize(index-886156533);
        obj.setPackageID(index-886156533);
        obj.setProgramFlags("SMSProgram-" + index);
        obj.setProgramName("SMSProgram-" + index);
        obj.setRemovalKey("SMSProgram-" + index);
        obj.setRequirements("SMSProgram-" + index);
        obj.setSupportedOperatingSystems("SMSProgram-" + index);
        obj.setWorkingDirectory("SMSProgram-" + index);
        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SMSProgram-" + index);

        // Set for one to one OrganizationalEntity OrgEntity 
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        obj.setOslcChangeRegistrationTime(index-886156533);
        obj.setOslcRegistrationTime(index-886156533);

        // Set for array Roles of Role 
        Role[] rolesBean = new Role[1];
        rolesBean[0] = (Role)RoleTest.newInstance(index);		
        obj.setRoles(rolesBean);

        // Set for array ServiceInstances of ServiceInstance 
        ServiceInstance[] serviceInstancesBean = new ServiceInstance[1];
        serviceInstancesBean[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);		
        obj.setServiceInstances(serviceInstancesBean);
        obj.setCDMSource("SMSProgram-" + index);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("SMSProgram-" + index);
        obj.setAdminState(index-886156533);
        obj.setBidiFlag(index-886156533);
        obj.setBidiFormat("SMSProgram-" + index);
        obj.setCmdbSource(null);
        obj.setContextIp("SMSProgram-" + index);
        obj.setDescription("SMSProgram-" + index);
        obj.setGuid(null);
        obj.setHierarchyDomain("SMSProgram-" + index);
        obj.setHierarchyType("SMSProgram-" + index);
        obj.setLabel("SMSProgram-" + index);
        obj.setLastStoredTime(index-886156533);
        obj.setLocationTag("SMSProgram-" + index);
        obj.setSourceToken("SMSProgram-" + index);
      }
      catch(Exception ex)
     	{
     		// A failing setter ends init early, and the program stays cached with only part of its
     		// fields set.
     		ex.printStackTrace();
     	}
   }
}
