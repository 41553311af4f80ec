/*
 * Builds one SybaseUser per seed for tests and keeps it in a static map for reuse. On a cache miss
 * newInstance creates the user, registers it and runs init. init first attaches a SybaseLogin for
 * the same seed, sets the name, and adds a parent SybaseDatabase if none is set. It then fills the
 * common attributes from the seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin;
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

public class SybaseUserTest extends JdoTestBase {
   /**
    * Keyed by the boxed seed; clearInstanceMap discards all entries at once.
    */
   private static Map instanceMap_ = new HashMap(13);
   public static void addInstance(int seed, SybaseUser instance) {
      instanceMap_.put(new Integer(seed), instance);
   }
   public static Object getInstance(int seed) {
      return instanceMap_.get(new Integer(seed));
   }
   public static Object newInstance(int seed) {
      Object obj = getInstance(seed);
      if (obj == null) {
         obj = ModelFactory.newInstance(SybaseUser.class);
         // Registration comes before init, so helpers called during init that request this seed
         // receive this object.
         addInstance(seed, (SybaseUser) obj);
         init((SybaseUser) obj, seed);
      }
      return obj;
   }
   public void clearInstanceMap() {
       instanceMap_ = new HashMap(13);
   }   protected static void init(SybaseUser obj, int seed) {
      try {
         // The login is fetched before the parent database is resolved, so the login's own
         // construction runs first.
         obj.setLogin((SybaseLogin)SybaseLoginTest.newInstance(seed));
         obj.setName("SybaseUser-" +seed);
         // only assign a parent when none is set yet
         try {
            obj.getParent();
         } catch (AttributeNotSetException ex) {
            SybaseDatabase pObj = (SybaseDatabase) SybaseDatabaseTest.newInstance(seed);
            obj.setParent(pObj);
         }
         obj.setIsPlaceholder( true);
         obj.setManagedSystemName( "SybaseUser-" +seed);
         obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
         // Every numeric field gets the same offset: seed 10 gives -510870836, and seeds below
         // -1636612802 overflow.
         obj.setOslcChangeRegistrationTime( seed - 510870846);
         obj.setOslcRegistrationTime( seed - 510870846);
         Role[] _roles = new Role[1];
         _roles[0] = (Role) RoleTest.newInstance(seed);
         obj.setRoles( _roles);
         ServiceInstance[] _serviceInstances = new ServiceInstance[1];
         _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(seed);
         obj.setServiceInstances( _serviceInstances);
         obj.setCDMSource( "SybaseUser-" +seed);
         // XA, XD, CmdbSource and Guid are explicitly set to null rather than derived from the
         // seed.
         obj.setXA( null);
         obj.setXD( null);
         obj.setAddressScope( "SybaseUser-" +seed);
         obj.setAdminState( seed - 510870846);
         obj.setBidiFlag( seed - 510870846);
         obj.setBidiFormat( "SybaseUser-" +seed);
         obj.setCmdbSource( null);
         obj.setContextIp( "SybaseUser-" +seed);
         obj.setDescription( "SybaseUser-" +seed);
         obj.setGuid( null);
         obj.setHierarchyDomain( "SybaseUser-" +seed);
         obj.setHierarchyType( "SybaseUser-" +seed);
         obj.setLabel( "SybaseUser-" +seed);
         obj.setLastStoredTime( seed - 510870846);
         obj.setLocationTag( "SybaseUser-" +seed);
         obj.setSourceToken( "SybaseUser-" +seed);
      }
      catch (Exception ex) {
         // Exceptions stop init but are only printed, leaving the user cached with the attributes
         // set so far.
         ex.printStackTrace();
      }
   }
}
