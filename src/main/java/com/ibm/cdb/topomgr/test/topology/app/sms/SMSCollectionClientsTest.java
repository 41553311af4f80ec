/*
 * Builds and caches SMSCollectionClients test fixtures per integer seed. newInstance looks the
 * seed up in the static map. On a miss it creates the object through ModelFactory, caches it, then
 * fills it in init. init links the object to the same seed's SMS collection, SMS resource, Windows
 * computer system, organization, role and service instance fixtures, and derives its own strings
 * and numbers from the seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.model.topology.app.sms.SMSResource;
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
 * JUnit testcase for the generated class com.seldelor.platform.model.topology.app.sms.SMSCollectionClients.
 */
public class SMSCollectionClientsTest extends JdoTestBase  {

  /**
   * Static cache from boxed seed to fixture, shared by all callers until clearInstanceMap swaps
   * it.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Associates a seed value with an instance
   */
  public static void addInstance(int seed, SMSCollectionClients instance) {
      // Overwrites any instance already stored for this seed; only this class's map is updated.
      instanceMap_.put(new Integer(seed), instance);

  }

  /**
   * returns the instance associated with a given seed 
   */
  public static Object getInstance(int seed) {
      return instanceMap_.get(new Integer(seed));
  }

  /**
   * returns the instance associated with a given seed, creating and initializing it if needed.
   */
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    // A miss is the only path that creates and initializes an object. A hit returns whatever is
    // cached, even an object whose init stopped early.
    if (obj == null) {
      obj = ModelFactory.newInstance(SMSCollectionClients.class);
      // Caching before init matters: the SMSCollectionsTest call inside init asks this class for
      // the same seed and receives this object rather than starting another round of creation.
      addInstance(seed, (SMSCollectionClients)obj);

      init((SMSCollectionClients)obj, seed);
    }

    return obj;
  }

  /**
   * Swaps in an empty map for this class only; fixtures already linked from other objects are
   * unaffected.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Strings are "SMSCollectionClients-" plus the seed, and numbers are the seed plus 233888081,
   * e.g. seed 2 gives 233888083. The int sum wraps for seeds above 1913595566.
   */
  protected static void init(SMSCollectionClients obj, int seed) {
    try {
          
            
            // This reaches SMSCollectionsTest with the same seed, whose init calls back into this
            // class; see the registration order in newInstance.
            obj.setSMSCollection((SMSCollections)SMSCollectionsTest.newInstance(seed));
            obj.setSMSID("SMSCollectionClients-"+seed);
            obj.setSMSResource((SMSResource)SMSResourceTest.newInstance(seed));
            obj.setDomain("SMSCollectionClients-"+seed);
            // Every boolean attribute here is true.
            obj.setIsAssigned(true);
            obj.setIsClient(true);
            obj.setIsDirect(true);
            obj.setName("SMSCollectionClients-"+seed);
            obj.setResourceID("SMSCollectionClients-"+seed);
            obj.setResourceType(seed+233888081);
            obj.setSiteCode("SMSCollectionClients-"+seed);
            obj.setWindowsComputerSystem((WindowsComputerSystem)WindowsComputerSystemTest.newInstance(seed));
            
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("SMSCollectionClients-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed+233888081);
            obj.setOslcRegistrationTime(seed+233888081);
      // Roles and service instances are one-element arrays filled from the same seed.
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(seed);
      obj.setRoles(_roles);
              
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
      obj.setServiceInstances(_serviceInstances);
       
            obj.setCDMSource("SMSCollectionClients-"+seed);
            // XA, XD, cmdb source and GUID are set to null instead of seeded values.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("SMSCollectionClients-"+seed);
            obj.setAdminState(seed+233888081);
            obj.setBidiFlag(seed+233888081);
            obj.setBidiFormat("SMSCollectionClients-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("SMSCollectionClients-"+seed);
            obj.setDescription("SMSCollectionClients-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("SMSCollectionClients-"+seed);
            obj.setHierarchyType("SMSCollectionClients-"+seed);
            obj.setLabel("SMSCollectionClients-"+seed);
            obj.setLastStoredTime(seed+233888081);
            obj.setLocationTag("SMSCollectionClients-"+seed);
            obj.setSourceToken("SMSCollectionClients-"+seed);
    } catch (Exception ex) {
      // Any exception skips the rest of init and is only printed; the object stays cached.
      ex.printStackTrace();
    }
  } 
}
