/*
 * Builds, caches and fills in SMSPackage test objects, keyed by an integer index, in the same
 * pattern as the other SMS test classes. newInstance caches a new object before init runs. The
 * back-references init creates to the hierarchy, advertisement, site and programs then close on
 * objects that already exist instead of recursing. Numeric fields all use index minus 1383831347,
 * and strings use "SMSPackage-" + index.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.app.sms.SMSHierarchy;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSProgram;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.windows.WindowsComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test code for SMSPackage
 */

public class SMSPackageTest extends JdoTestBase
{
   /**
    * Static cache from boxed index to SMSPackage. Unlike SMSHierarchyTest, nothing is registered
    * with a parent test class.
    */
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int index, SMSPackage obj)
   {
      instanceMap_.put(new Integer(index), obj);
   }

   /**
    * Null means nothing has been created for the index.
    */
   public static Object getInstance(int index)
   {
      return instanceMap_.get(new Integer(index));
   }

   /**
    * Repeated calls with one index return the same object; init runs only on the first call.
    */
   public static Object newInstance(int initIndex)
   {
      Object obj = getInstance(initIndex);
      if(obj == null)
      {
        obj = ModelFactory.newInstance(SMSPackage.class);
        // Registered before init so that SMSProgramTest.init, which asks for the package with the
        // same index, gets this object back instead of starting a new one.
        addInstance(initIndex, (SMSPackage)obj);
        init((SMSPackage)obj, initIndex);
      }
      return obj;
   }

   /**
    * Replaces only this class's cache; related objects cached by other test classes are kept.
    */
   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   /**
    * Fills the package, including links to the hierarchy, advertisement, site, program, computer
    * system, organizational entity, role and service instance with the same index.
    */
   protected static void init(SMSPackage obj, int index)
   {
      try
      {
        obj.setMIFFileName("SMSPackage-" + index);
        obj.setMIFName("SMSPackage-" + index);
        obj.setMIFPublisher("SMSPackage-" + index);
        obj.setMIFVersion("SMSPackage-" + index);

        // Set for many to one SMSAdvertizements smsAdvertisement 
        obj.setSMSAdvertisement((SMSAdvertizements)SMSAdvertizementsTest.newInstance(index));

        // Set for many to one SMSHierarchy smsHierarchy 
        obj.setSMSHierarchy((SMSHierarchy)SMSHierarchyTest.newInstance(index));

        // Set for one to many SMSPrograms of SMSProgram
        SMSProgram[] smsProgramsBean = new SMSProgram[1];
        // SMSProgramTest.init reads this package back from the cache while it is still only partly
        // filled.
        smsProgramsBean[0] = (SMSProgram)SMSProgramTest.newInstance(index);		
        obj.setSMSPrograms(smsProgramsBean);

        // Set for many to one SMSSiteServer smsSite 
        obj.setSMSSite((SMSSiteServer)SMSSiteServerTest.newInstance(index));
        // Offset subtraction: index 0 gives -1383831347, and any index below -763652301 wraps
        // around to a large positive int.
        obj.setActionInProgress(index-1383831347);
        obj.setForcedDissconnectDelay(index-1383831347);
        obj.setForcedDissconnectEnabled(true);
        obj.setForcedDissconnectNumRetries(index-1383831347);
        obj.setIconSize(index-1383831347);
        obj.setIgnoreAddressSchedule(true);
        obj.setLanguage("SMSPackage-" + index);
        obj.setLastRefreshTime(index-1383831347);
        obj.setManufacter("SMSPackage-" + index);
        obj.setName("SMSPackage-" + index);
        obj.setNumSourceVersion(index-1383831347);
        obj.setPackageDescription("SMSPackage-" + index);
        obj.setPackagePriority(index-1383831347);
        obj.setPkgFlags(index-1383831347);
        obj.setPkgSourceFlag(index-1383831347);
        obj.setPkgSourcePath("SMSPackage-" + index);
        obj.setPrefferedAddressType("SMSPackage-" + index);
        obj.setRefreshPkgSourceFlag(true);
        obj.setShareName("SMSPackage-" + index);
        obj.setShareType(index-1383831347);
        obj.setSourceDate(index-1383831347);
        obj.setStoredPkgPath("SMSPackage-" + index);
        obj.setStoredPkgVersion(index-1383831347);

        // Set for one to one WindowsComputerSystem WindowsComputerSystem 
        obj.setWindowsComputerSystem((WindowsComputerSystem)WindowsComputerSystemTest.newInstance(index));
        obj.setIsPlaceholder(true);

        obj.setManagedSystemName("SMSPackage-" + index);

        // Set for one to one OrganizationalEntity OrgEntity 
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
        obj.setOslcChangeRegistrationTime(index-1383831347);
        obj.setOslcRegistrationTime(index-1383831347);

        // Set for array Roles of Role 
        Role[] rolesBean = new Role[1];
        rolesBean[0] = (Role)RoleTest.newInstance(index);		
        obj.setRoles(rolesBean);

        // Set for array ServiceInstances of ServiceInstance 
        ServiceInstance[] serviceInstancesBean = new ServiceInstance[1];
        serviceInstancesBean[0] = (ServiceInstance)ServiceInstanceTest.newInstance(index);		
        obj.setServiceInstances(serviceInstancesBean);
        obj.setCDMSource("SMSPackage-" + index);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("SMSPackage-" + index);
        obj.setAdminState(index-1383831347);
        obj.setBidiFlag(index-1383831347);
        obj.setBidiFormat("SMSPackage-" + index);
        obj.setCmdbSource(null);
        obj.setContextIp("SMSPackage-" + index);
        obj.setDescription("SMSPackage-" + index);
        obj.setGuid(null);
        obj.setHierarchyDomain("SMSPackage-" + index);
        obj.setHierarchyType("SMSPackage-" + index);
        obj.setLabel("SMSPackage-" + index);
        obj.setLastStoredTime(index-1383831347);
        obj.setLocationTag("SMSPackage-" + index);
        obj.setSourceToken("SMSPackage-" + index);
        obj.setBuildLevel("SMSPackage-" + index);
        obj.setLevel(index-1383831347);
        obj.setMajorVersion(index-1383831347);
        obj.setModifier(index-1383831347);
        obj.setRelease(index-1383831347);
        obj.setServicePack("SMSPackage-" + index);
        obj.setVersionString("SMSPackage-" + index);
        obj.setCICategory("SMSPackage-" + index);
        obj.setCIRole(index-1383831347);
        obj.setAssetID("SMSPackage-" + index);
        obj.setAssetTag("SMSPackage-" + index);
        obj.setConfigLastUpdate("SMSPackage-" + index);
        obj.setGeneralCIRole("SMSPackage-" + index);
        obj.setLastAuditState(index-1383831347);
        obj.setLastAuditTime(index-1383831347);
        obj.setLastLifecycleStateTime(index-1383831347);
        obj.setLifecycleState(index-1383831347);
        // Asks OrganizationalEntityTest for the same index as OrgEntity.
        obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
      }
      catch(Exception ex)
     	{
     		// Any exception stops the rest of init, and the package stays cached with only the
     		// fields set before the failure.
     		ex.printStackTrace();
     	}
   }
}
