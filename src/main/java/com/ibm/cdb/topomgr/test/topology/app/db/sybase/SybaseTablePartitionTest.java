/*
 * Builds and caches SybaseTablePartition test objects keyed by an integer seed, so each seed
 * yields one shared instance. On a cache miss newInstance creates the object through ModelFactory,
 * stores it, and only then fills it in with init. init derives numeric attributes from the seed by
 * a fixed offset and strings from a type prefix plus the seed. It takes the related parent table,
 * segment, organization, role and service instance from the sibling test helpers, using the same
 * seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTable;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTablePartition;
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

public class SybaseTablePartitionTest extends JdoTestBase {
   /**
    * Seed-to-instance cache. Integer keys compare by value, so equal seeds hit the same entry.
    */
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int seed, SybaseTablePartition instance) {
      instanceMap_.put(new Integer(seed), instance);
   }
   public static Object getInstance(int seed) {
      return instanceMap_.get(new Integer(seed));
   }
   public static Object newInstance(int seed) {
      Object obj = getInstance(seed);
      if (obj == null) {
         obj = ModelFactory.newInstance(SybaseTablePartition.class);
         // Storing before init matters: the parent SybaseTable built during init asks for the
         // partition with this seed and must find this half-built object instead of recursing
         // without end.
         addInstance(seed, (SybaseTablePartition) obj);
         init((SybaseTablePartition) obj, seed);
      }
      return obj;
   }
   /**
    * Replaces the static map, so later calls build fresh objects; the caches in the other test
    * helpers are left as they are.
    */
   public void clearInstanceMap() {
       instanceMap_ = new HashMap(13);
   }   protected static void init(SybaseTablePartition obj, int seed) {
      try {
         // The subtraction is done in int before any widening: seed 5 gives -1822743304, and seeds
         // below -324740339 wrap around.
         obj.setFirstPage(seed - 1822743309);
         obj.setNumPages(seed - 1822743309);
         // only assign a parent when none is set yet
         try {
            obj.getParent();
         } catch (AttributeNotSetException ex) {
            SybaseTable pObj = (SybaseTable) SybaseTableTest.newInstance(seed);
            obj.setParent(pObj);
         }
         obj.setPartitionID(seed - 1822743309);
         obj.setSegment((SybaseSegment)SybaseSegmentTest.newInstance(seed));
         obj.setIsPlaceholder( true);
         obj.setManagedSystemName( "SybaseTablePartition-" +seed);
         obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
         obj.setOslcChangeRegistrationTime( seed - 1822743309);
         obj.setOslcRegistrationTime( seed - 1822743309);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(seed);
         obj.setRoles( _roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
         obj.setServiceInstances( _serviceInstances);
         obj.setCDMSource( "SybaseTablePartition-" +seed);
         obj.setXA( null);
         obj.setXD( null);
         obj.setAddressScope( "SybaseTablePartition-" +seed);
         obj.setAdminState( seed - 1822743309);
         obj.setBidiFlag( seed - 1822743309);
         obj.setBidiFormat( "SybaseTablePartition-" +seed);
         obj.setCmdbSource( null);
         obj.setContextIp( "SybaseTablePartition-" +seed);
         obj.setDescription( "SybaseTablePartition-" +seed);
         obj.setGuid( null);
         obj.setHierarchyDomain( "SybaseTablePartition-" +seed);
         obj.setHierarchyType( "SybaseTablePartition-" +seed);
         obj.setLabel( "SybaseTablePartition-" +seed);
         obj.setLastStoredTime( seed - 1822743309);
         obj.setLocationTag( "SybaseTablePartition-" +seed);
         obj.setSourceToken( "SybaseTablePartition-" +seed);
      }
      catch (Exception ex) {
         // A failing setter ends init early, and the object stays cached with only the attributes
         // set before the failure.
         ex.printStackTrace();
      }
   }
}
