/*
 * Builds and caches MQTCPListener test fixtures keyed by an integer seed, so every request for the
 * same seed returns the same object. newInstance first looks the seed up in the static map. On a
 * miss it creates the object through ModelFactory, registers it here and in MQListenerTest's map,
 * and only then fills it in init. init derives each attribute from the seed and pulls the bind
 * address, queue manager, organization, role and service instance from other test classes using
 * the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

/**
 * JUnit testcase for the generated class com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener.
 */
public class MQTCPListenerTest extends MQListenerTest {

  /**
   * Static seed-to-instance cache shared by every caller, keyed by boxed seed. A later addInstance
   * for the same seed replaces the earlier entry.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Associates a seed value with an instance
   */
  public static void addInstance(int seed, MQTCPListener instance) {
      // put overwrites any instance already stored for this seed.
      instanceMap_.put(new Integer(seed), instance);

      // Also add this to the superclass map
      MQListenerTest.addInstance(seed, instance);
  }

  /**
   * returns the instance associated with a given seed 
   */
  public static Object getInstance(int seed) {
      // Returns null when nothing is registered for the seed, which newInstance takes as its cue
      // to create one.
      return instanceMap_.get(new Integer(seed));
  }

  /**
   * returns the instance associated with a given seed, creating and initializing it if needed.
   */
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj == null) {
      obj = ModelFactory.newInstance(MQTCPListener.class);
      // Registration comes before init, so any nested newInstance call made during init that asks
      // for this seed gets this object instead of building another.
      addInstance(seed, (MQTCPListener)obj);

      init((MQTCPListener)obj, seed);
    }

    return obj;
  }

  /**
   * Replaces only this class's map; entries that addInstance copied into MQListenerTest's map stay
   * there. Although it is an instance method, it resets state that all callers share.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Strings become "MQTCPListener-" plus the seed, e.g. seed 7 gives "MQTCPListener-7". Numbers
   * become the seed minus 1604623503, e.g. seed 1 gives -1604623502.
   */
  protected static void init(MQTCPListener obj, int seed) {
    try {
          
            obj.setTcpProtocolEndpoint((BindAddress)BindAddressTest.newInstance(seed));
            // The subtraction is int arithmetic and wraps for seeds below -542860145: seed
            // -542860146 gives 2147483647.
            obj.setBacklog(seed-1604623503);
            obj.setControl("MQTCPListener-"+seed);
            obj.setName("MQTCPListener-"+seed);
            // The queue manager is fetched with the same seed, which ties this listener's related
            // fixtures to one seed.
            obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(seed));
            obj.setStartTime(seed-1604623503);
            
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MQTCPListener-"+seed);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            obj.setOslcChangeRegistrationTime(seed-1604623503);
            obj.setOslcRegistrationTime(seed-1604623503);
      // Each multi-valued relationship gets a one-element array holding that seed's fixture.
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(seed);
      obj.setRoles(_roles);
              
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
      obj.setServiceInstances(_serviceInstances);
       
            obj.setCDMSource("MQTCPListener-"+seed);
            // Reference-typed attributes such as XA, XD, cmdb source and GUID are set to null
            // instead of being derived from the seed.
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MQTCPListener-"+seed);
            obj.setAdminState(seed-1604623503);
            obj.setBidiFlag(seed-1604623503);
            obj.setBidiFormat("MQTCPListener-"+seed);
            obj.setCmdbSource(null);
            obj.setContextIp("MQTCPListener-"+seed);
            obj.setDescription("MQTCPListener-"+seed);
            obj.setGuid(null);
            obj.setHierarchyDomain("MQTCPListener-"+seed);
            obj.setHierarchyType("MQTCPListener-"+seed);
            obj.setLabel("MQTCPListener-"+seed);
            obj.setLastStoredTime(seed-1604623503);
            obj.setLocationTag("MQTCPListener-"+seed);
            obj.setSourceToken("MQTCPListener-"+seed);
            
            obj.setDefault(true);
            obj.setIsValid(true);
            obj.setSystem(true);
    } catch (Exception ex) {
      // Any exception from a setter or a nested newInstance skips the remaining assignments and is
      // only printed. The partly filled object stays cached under its seed because addInstance ran
      // first.
      ex.printStackTrace();
    }
  } 
}
