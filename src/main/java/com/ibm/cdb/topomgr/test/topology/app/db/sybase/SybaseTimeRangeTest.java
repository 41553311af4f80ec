/*
 * Produces seeded SybaseTimeRange objects for tests and caches them, so repeated requests with one
 * seed return the same instance. newInstance creates the object with ModelFactory, records it,
 * then calls init. init sets start and end day from a fixed negative offset of the seed and uses
 * the prefixed seed string for start and end time. It attaches a SybaseServer parent when none
 * exists, along with organization, role and service links from the sibling helpers.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange;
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

public class SybaseTimeRangeTest extends JdoTestBase {
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int seed, SybaseTimeRange instance) {
      instanceMap_.put(new Integer(seed), instance);
   }
   /**
    * Returns null for a seed not yet built, which is the case newInstance tests for.
    */
   public static Object getInstance(int seed) {
      return instanceMap_.get(new Integer(seed));
   }
   public static Object newInstance(int seed) {
      Object obj = getInstance(seed);
      if (obj == null) {
         obj = ModelFactory.newInstance(SybaseTimeRange.class);
         addInstance(seed, (SybaseTimeRange) obj);
         init((SybaseTimeRange) obj, seed);
      }
      return obj;
   }
   /**
    * An instance method, yet it resets the static map shared by every caller of this helper.
    */
   public void clearInstanceMap() {
       instanceMap_ = new HashMap(13);
   }   protected static void init(SybaseTimeRange obj, int seed) {
      try {
         // Start and end day get the same value, with seed 0 giving -653811239; seeds below
         // -1493672409 wrap past Integer.MIN_VALUE.
         obj.setEndDay( seed - 653811239);
         // End and start time receive the same prefixed seed string, not a clock value.
         obj.setEndTime("SybaseTimeRange-" +seed);
         obj.setName("SybaseTimeRange-" +seed);
         // only assign a parent when none is set yet
         try {
            // The getParent call is made only for its possible exception; its return value is
            // discarded.
            obj.getParent();
         } catch (AttributeNotSetException ex) {
            SybaseServer pObj = (SybaseServer) SybaseServerTest.newInstance(seed);
            obj.setParent(pObj);
         }
         obj.setStartDay( seed - 653811239);
         obj.setStartTime("SybaseTimeRange-" +seed);
         obj.setIsPlaceholder( true);
         obj.setManagedSystemName( "SybaseTimeRange-" +seed);
         obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
         obj.setOslcChangeRegistrationTime( seed - 653811239);
         obj.setOslcRegistrationTime( seed - 653811239);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(seed);
         obj.setRoles( _roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
         obj.setServiceInstances( _serviceInstances);
         obj.setCDMSource( "SybaseTimeRange-" +seed);
         obj.setXA( null);
         obj.setXD( null);
         obj.setAddressScope( "SybaseTimeRange-" +seed);
         obj.setAdminState( seed - 653811239);
         obj.setBidiFlag( seed - 653811239);
         obj.setBidiFormat( "SybaseTimeRange-" +seed);
         obj.setCmdbSource( null);
         obj.setContextIp( "SybaseTimeRange-" +seed);
         obj.setDescription( "SybaseTimeRange-" +seed);
         obj.setGuid( null);
         obj.setHierarchyDomain( "SybaseTimeRange-" +seed);
         obj.setHierarchyType( "SybaseTimeRange-" +seed);
         obj.setLabel( "SybaseTimeRange-" +seed);
         obj.setLastStoredTime( seed - 653811239);
         obj.setLocationTag( "SybaseTimeRange-" +seed);
         obj.setSourceToken( "SybaseTimeRange-" +seed);
      }
      catch (Exception ex) {
         // Failures are reported only by a stack trace; newInstance still returns the cached
         // object.
         ex.printStackTrace();
      }
   }
}
