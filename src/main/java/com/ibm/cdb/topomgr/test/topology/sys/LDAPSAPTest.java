/*
 * Builds and caches LDAPSAP fixtures by integer index. Each fixture gets its LDAP attributes, a
 * bind address and an AppServer provider, along with the common model attributes. newInstance
 * checks the static map first. On a miss it creates the object with ModelFactory, records it here
 * and in ServiceAccessPointTest, and only then calls init, which fetches related fixtures for the
 * same index. clearInstanceMap discards only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.LDAPSAP;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class LDAPSAPTest
   extends ServiceAccessPointTest {

   public LDAPSAPTest() {
   }
   
   public static void addInstance(int i, LDAPSAP instance) {
      instanceMap_.put( new Integer(i), instance);
      // The instance is forwarded to ServiceAccessPointTest as well, so it is handed to both
      // fixture classes under the same index.
      ServiceAccessPointTest.addInstance(i, instance);
   }
   
   public static Object getInstance(int i) {
     return instanceMap_.get( new Integer(i) );
   }
   
   /**
    * Only the first call for an index builds the object; later calls return the cached one.
    */
   public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
         obj = 
            ModelFactory.newInstance(LDAPSAP.class);
         // Caching happens before init, so a reentrant newInstance(i) while related fixtures are
         // being built gets this object back instead of a duplicate.
         addInstance(i, (LDAPSAP) obj);
         init( (LDAPSAP) obj, i );
      }
      return obj;
   }

   @Override
   public void clearInstanceMap() {
      // Entries already forwarded to ServiceAccessPointTest are not affected by this reset.
      instanceMap_ = new HashMap(13);
   }

   /**
    * Integer attributes are i + 740079291 (i = 1 gives 740079292) and strings are "LDAPSAP-" + i.
    * The sum wraps negative for i above 1407404356. Any exception is printed and swallowed, and
    * the object stays cached with whatever was set before the failure.
    */
   protected static void init(LDAPSAP obj, int i) {
     try {
            obj.setLDAPVersion("LDAPSAP-" +  i);
            obj.setThreads(i + 740079291);
            obj.setTotalConnections(i + 740079291);
            // The bind address and the provider are single references, taken from the BindAddress
            // and AppServer fixtures for index i.
            obj.setBindAddress(
               (BindAddress)
               BindAddressTest.newInstance( i )
            );
            obj.setName("LDAPSAP-" + i);
            obj.setProductName("LDAPSAP-" + i);
            obj.setProductVersion("LDAPSAP-" + i);
            obj.setProvider(
               (AppServer)
               AppServerTest.newInstance( i )
            );
            obj.setVendorName("LDAPSAP-" + i);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("LDAPSAP-" + i);
            obj.setOrgEntity(
               (OrganizationalEntity)
               OrganizationalEntityTest.newInstance( i )
            );
            obj.setOslcChangeRegistrationTime(i + 740079291);
            obj.setOslcRegistrationTime(i + 740079291);
            // A one-element array is filled from the role fixture for the same index.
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
            obj.setCDMSource("LDAPSAP-" + i);
            // These attributes are set explicitly to null.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("LDAPSAP-" + i);
            obj.setAdminState(i + 740079291);
            obj.setBidiFlag(i + 740079291);
            obj.setBidiFormat("LDAPSAP-" + i);
            obj.setCmdbSource(null);
            obj.setContextIp("LDAPSAP-" + i);
            obj.setDescription("LDAPSAP-" + i);
            obj.setGuid(null);
            obj.setHierarchyDomain("LDAPSAP-" + i);
            obj.setHierarchyType("LDAPSAP-" + i);
            obj.setLabel("LDAPSAP-" + i);
            obj.setLastStoredTime(i + 740079291);
            obj.setLocationTag("LDAPSAP-" + i);
            obj.setSourceToken("LDAPSAP-" + i);
         } catch ( java.lang.Exception ex ) {
            ex.printStackTrace();
         }
   }

   private static Map instanceMap_ = new HashMap(13);
}
