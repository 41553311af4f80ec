/*
 * Builds and caches LDAPService fixtures by integer index, filling nearly every attribute from
 * that index. The attributes cover the LDAP settings, host and access points, simple-model links,
 * the common model fields and the CI and audit fields. newInstance returns a cached object if
 * there is one. Otherwise it creates the object with ModelFactory, records it here and in
 * ServiceTest, and then runs init, which draws each related object from its fixture class using
 * the same index. clearInstanceMap resets this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.model.topology.simple.SSoftwareInstallation;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SPhysicalFileTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class LDAPServiceTest
   extends ServiceTest {

   public LDAPServiceTest() {
   }
   
   /**
    * Stores the instance under the boxed index and also passes it to ServiceTest.addInstance, so
    * the parent fixture class gets it too.
    */
   public static void addInstance(int i, LDAPService instance) {
      instanceMap_.put( new Integer(i), instance);
      ServiceTest.addInstance(i, instance);
   }
   
   public static Object getInstance(int i) {
     return instanceMap_.get( new Integer(i) );
   }
   
   /**
    * The same index always yields the same cached object until the map is cleared.
    */
   public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
         obj = 
            ModelFactory.newInstance(LDAPService.class);
         // Registering before init lets any reentrant newInstance(i), reached through the related
         // fixtures, return this object instead of recursing into a new build.
         addInstance(i, (LDAPService) obj);
         init( (LDAPService) obj, i );
      }
      return obj;
   }

   @Override
   public void clearInstanceMap() {
      // Only this class's map is replaced; the static field means every user of the class sees the
      // empty cache.
      instanceMap_ = new HashMap(13);
   }

   /**
    * Numeric attributes are i + 211923214 (i = 4 gives 211923218) and string attributes are
    * "LDAPService-" + i, for example "LDAPService-4". The int sum wraps negative for i above
    * 1935560433. Exceptions are printed and swallowed, so a failure part-way leaves a partly
    * filled object in the cache.
    */
   protected static void init(LDAPService obj, int i) {
     try {
            obj.setLDAPVersion("LDAPService-" +  i);
            obj.setThreads(i + 211923214);
            obj.setTotalConnections(i + 211923214);
            obj.setHost(
               (ComputerSystem)
               ComputerSystemTest.newInstance( i )
            );
            obj.setName("LDAPService-" + i);
            // Both the primary access point and the one-element access point array come from
            // ServiceAccessPointTest.newInstance with the same index i.
            obj.setPrimarySAP(
               (ServiceAccessPoint)
               ServiceAccessPointTest.newInstance( i )
            );
            obj.setProductName("LDAPService-" + i);
            obj.setProductVersion("LDAPService-" + i);
            ServiceAccessPoint[] _serviceAccessPoints = new ServiceAccessPoint[1];
            _serviceAccessPoints[0] = 
               (ServiceAccessPoint)
               ServiceAccessPointTest.newInstance( i );
            obj.setServiceAccessPoints( _serviceAccessPoints );
            obj.setVendorName("LDAPService-" + i);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = 
               (BizAppDescriptor)
               BizAppDescriptorTest.newInstance( i );
            obj.setBizAppDescriptors( _bizAppDescriptors );
            // The simple-model links (connectsTo, deployed components, host computer system,
            // physical files and software installation) come from the S-prefixed fixture classes
            // for index i.
            obj.setConnectsTo(
               (SSoftwareServer)
               SSoftwareServerTest.newInstance( i )
            );
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = 
               (SDeployableComponent)
               SDeployableComponentTest.newInstance( i );
            obj.setDeployedComponents( _deployedComponents );
            obj.setHostComputerSystem(
               (SComputerSystem)
               SComputerSystemTest.newInstance( i )
            );
            obj.setInstanceHome("LDAPService-" + i);
            obj.setInstanceID("LDAPService-" + i);
            obj.setIpAddress(
               (IpAddress)
               IpAddressTest.newInstance( i )
            );
            obj.setLogical(true);
            obj.setLogicalType("LDAPService-" + i);
            obj.setMgmntAccessPoints("LDAPService-" + i);
            SPhysicalFile[] _physicalFiles = new SPhysicalFile[1];
            _physicalFiles[0] = 
               (SPhysicalFile)
               SPhysicalFileTest.newInstance( i );
            obj.setPhysicalFiles( _physicalFiles );
            obj.setPortNumber(i + 211923214);
            obj.setSoftwareInstallation(
               (SSoftwareInstallation)
               SSoftwareInstallationTest.newInstance( i )
            );
            // The open id and scoped id are set explicitly to null.
            obj.setOpenId(null);
            // A new ModelObjectImpl is created on every init call, but always from the same fixed
            // Guid string, so the context object's id does not vary with i.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject( _contextObject );
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("LDAPService-" + i);
            obj.setOrgEntity(
               (OrganizationalEntity)
               OrganizationalEntityTest.newInstance( i )
            );
            obj.setOslcChangeRegistrationTime(i + 211923214);
            obj.setOslcRegistrationTime(i + 211923214);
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
            obj.setCDMSource("LDAPService-" + i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("LDAPService-" + i);
            obj.setAdminState(i + 211923214);
            obj.setBidiFlag(i + 211923214);
            obj.setBidiFormat("LDAPService-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("LDAPService-" + i);
            obj.setDescription("LDAPService-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("LDAPService-" + i);
            obj.setHierarchyType("LDAPService-" + i);
            obj.setLabel("LDAPService-" + i);
            obj.setLastStoredTime(i + 211923214);
            obj.setLocationTag("LDAPService-" + i);
            obj.setSourceToken("LDAPService-" + i);
            // The CI, asset, audit and lifecycle attributes follow the same index scheme as the
            // fields above.
            obj.setCICategory("LDAPService-" + i);
            obj.setCIRole(i + 211923214);
            obj.setAssetID("LDAPService-" + i);
            obj.setAssetTag("LDAPService-" + i);
            obj.setConfigLastUpdate("LDAPService-" + i);
            obj.setGeneralCIRole("LDAPService-" + i);
            obj.setLastAuditState(i + 211923214);
            obj.setLastAuditTime(i + 211923214);
            obj.setLastLifecycleStateTime(i + 211923214);
            obj.setLifecycleState(i + 211923214);
            // The primary owner is requested from OrganizationalEntityTest.newInstance with the
            // same index that was used for the org entity.
            obj.setPrimaryOwner(
               (OrganizationalEntity)
               OrganizationalEntityTest.newInstance( i )
            );
         } catch ( java.lang.Exception ex ) {
            ex.printStackTrace();
         }
   }

   private static Map instanceMap_ = new HashMap(13);
}
