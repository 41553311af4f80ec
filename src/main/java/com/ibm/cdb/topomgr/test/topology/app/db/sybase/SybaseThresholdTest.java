/*
 * Supplies one SybaseThreshold per seed for tests, caching it in a static map and building it on
 * first request. Construction registers the object before init runs. init then fills scalar fields
 * from the seed and links the threshold to a SybaseDatabase parent, a SybaseSegment, a SybaseUser,
 * and organization, role and service records, each fetched from its own test helper with the same
 * seed. Passing one seed to every helper lets it describe a connected set of Sybase objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseThreshold;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseUser;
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

public class SybaseThresholdTest extends JdoTestBase {
   /**
    * Initial capacity of 13; entries accumulate until clearInstanceMap swaps in an empty map.
    */
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int seed, SybaseThreshold instance) {
      instanceMap_.put(new Integer(seed), instance);
   }
   public static Object getInstance(int seed) {
      return instanceMap_.get(new Integer(seed));
   }
   public static Object newInstance(int seed) {
      Object obj = getInstance(seed);
      if (obj == null) {
         obj = ModelFactory.newInstance(SybaseThreshold.class);
         // Registering first means that anything built during init that asks for this seed gets
         // this object back rather than starting another.
         addInstance(seed, (SybaseThreshold) obj);
         init((SybaseThreshold) obj, seed);
      }
      return obj;
   }
   public void clearInstanceMap() {
       instanceMap_ = new HashMap(13);
   }   protected static void init(SybaseThreshold obj, int seed) {
      try {
         // The flag is always set to true, so no threshold built by this helper has it cleared.
         obj.setIsLastChance( true);
         obj.setName("SybaseThreshold-" +seed);
         // only assign a parent when none is set yet
         try {
            obj.getParent();
         } catch (AttributeNotSetException ex) {
            SybaseDatabase pObj = (SybaseDatabase) SybaseDatabaseTest.newInstance(seed);
            obj.setParent(pObj);
         }
         obj.setSegment((SybaseSegment)SybaseSegmentTest.newInstance(seed));
         obj.setThresholdExceededProcedure( "SybaseThreshold-" +seed);
         // Computed in int before the setter sees it: seed 1 gives 2071582677, but seeds above
         // 75900971 overflow; for example, 100000000 wraps to -2123384620.
         obj.setThresholdSize( seed + 2071582676);
         // The user comes from SybaseUserTest with the same seed, and its init in turn requests a
         // login and a parent database for that seed.
         obj.setUser((SybaseUser)SybaseUserTest.newInstance(seed));
         obj.setIsPlaceholder( true);
         obj.setManagedSystemName( "SybaseThreshold-" +seed);
         obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
         obj.setOslcChangeRegistrationTime( seed + 2071582676);
         obj.setOslcRegistrationTime( seed + 2071582676);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(seed);
         obj.setRoles( _roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
         obj.setServiceInstances( _serviceInstances);
         obj.setCDMSource( "SybaseThreshold-" +seed);
         obj.setXA( null);
         obj.setXD( null);
         obj.setAddressScope( "SybaseThreshold-" +seed);
         obj.setAdminState( seed + 2071582676);
         obj.setBidiFlag( seed + 2071582676);
         obj.setBidiFormat( "SybaseThreshold-" +seed);
         obj.setCmdbSource( null);
         obj.setContextIp( "SybaseThreshold-" +seed);
         obj.setDescription( "SybaseThreshold-" +seed);
         obj.setGuid( null);
         obj.setHierarchyDomain( "SybaseThreshold-" +seed);
         obj.setHierarchyType( "SybaseThreshold-" +seed);
         obj.setLabel( "SybaseThreshold-" +seed);
         obj.setLastStoredTime( seed + 2071582676);
         obj.setLocationTag( "SybaseThreshold-" +seed);
         obj.setSourceToken( "SybaseThreshold-" +seed);
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
