/*
 * Creates and caches SybaseTable test objects per seed, following the same order as the other
 * Sybase test helpers: look up, create, register, then init. init sets the table's own fields from
 * the seed and attaches a parent SybaseDatabase only when getParent reports none. It also gives
 * the table one partition built for the same seed. Table and partition each ask for the other, and
 * the early registration in newInstance is what keeps that mutual construction finite.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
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

public class SybaseTableTest extends JdoTestBase {
   /**
    * One cached table per seed, shared by every caller that passes that seed.
    */
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int seed, SybaseTable instance) {
      instanceMap_.put(new Integer(seed), instance);
   }
   public static Object getInstance(int seed) {
      return instanceMap_.get(new Integer(seed));
   }
   public static Object newInstance(int seed) {
      Object obj = getInstance(seed);
      if (obj == null) {
         obj = ModelFactory.newInstance(SybaseTable.class);
         // Registered before init so that the partition's own init finds this table when it looks
         // for its parent.
         addInstance(seed, (SybaseTable) obj);
         init((SybaseTable) obj, seed);
      }
      return obj;
   }
   public void clearInstanceMap() {
       instanceMap_ = new HashMap(13);
   }   protected static void init(SybaseTable obj, int seed) {
      try {
         // The offset is added in int: seed 1 gives 1341410232, while seeds above 806073416
         // overflow to negative values.
         obj.setCreationDate(seed + 1341410231);
         obj.setName("SybaseTable-" +seed);
         // only assign a parent when none is set yet
         try {
            // getParent signals an unset parent by throwing AttributeNotSetException, and that
            // catch is the only path that assigns a parent here.
            obj.getParent();
         } catch (AttributeNotSetException ex) {
            SybaseDatabase pObj = (SybaseDatabase) SybaseDatabaseTest.newInstance(seed);
            obj.setParent(pObj);
         }

         SybaseTablePartition[] _partitions = new SybaseTablePartition[1];
         // If the partition's parent is still unset, its init reaches back into
         // SybaseTableTest.newInstance with this seed and gets this table from the cache.
         _partitions[0] = (SybaseTablePartition) SybaseTablePartitionTest.newInstance(seed);
         obj.setPartitions(_partitions);
         obj.setIsPlaceholder( true);
         obj.setManagedSystemName( "SybaseTable-" +seed);
         obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
         obj.setOslcChangeRegistrationTime( seed + 1341410231);
         obj.setOslcRegistrationTime( seed + 1341410231);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(seed);
         obj.setRoles( _roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
         obj.setServiceInstances( _serviceInstances);
         obj.setCDMSource( "SybaseTable-" +seed);
         obj.setXA( null);
         obj.setXD( null);
         obj.setAddressScope( "SybaseTable-" +seed);
         obj.setAdminState( seed + 1341410231);
         obj.setBidiFlag( seed + 1341410231);
         obj.setBidiFormat( "SybaseTable-" +seed);
         obj.setCmdbSource( null);
         obj.setContextIp( "SybaseTable-" +seed);
         obj.setDescription( "SybaseTable-" +seed);
         obj.setGuid( null);
         obj.setHierarchyDomain( "SybaseTable-" +seed);
         obj.setHierarchyType( "SybaseTable-" +seed);
         obj.setLabel( "SybaseTable-" +seed);
         obj.setLastStoredTime( seed + 1341410231);
         obj.setLocationTag( "SybaseTable-" +seed);
         obj.setSourceToken( "SybaseTable-" +seed);
      }
      catch (Exception ex) {
         // Errors are only printed, so callers can get back a partly initialised table.
         ex.printStackTrace();
      }
   }
}
