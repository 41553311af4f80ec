/*
 * Builds SNAProtocolEndpoint objects keyed by an integer seed and caches them. newInstance returns
 * a cached object when there is one. Otherwise it creates the endpoint through ModelFactory,
 * registers it in this map and in ProtocolEndpointTest's map, and then runs init, so nested
 * requests for the same seed reuse it. init sets string attributes to "SNAProtocolEndpoint-" plus
 * the seed and numeric ones to the seed plus a fixed offset. It also links network connections, an
 * organizational entity, a role and a service instance fetched from other fixtures with the same
 * seed.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.SNAProtocolEndpoint;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SNAProtocolEndpointTest extends ProtocolEndpointTest {

  /**
   * Static map from Integer seed to the endpoint built for it. It outlives individual test
   * instances until clearInstanceMap replaces it.
   */
  private static Map instanceMap_ = new HashMap(13);
 
  public static void addInstance(int seed, SNAProtocolEndpoint instance) {
    instanceMap_.put(new Integer(seed), instance);
    // Chains the registration up, so ProtocolEndpointTest lookups for this seed return this
    // endpoint.
    ProtocolEndpointTest.addInstance(seed, instance);
  }
  
  public static Object getInstance(int seed) {
    return instanceMap_.get(new Integer(seed));
  }
  
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj==null) {
      obj = ModelFactory.newInstance(SNAProtocolEndpoint.class);
      // Registered before init so that a same-seed lookup reached from inside init finds this
      // object rather than starting another build.
      addInstance(seed, (SNAProtocolEndpoint)obj);
      init((SNAProtocolEndpoint)obj, seed);
    }
    return obj;
  }
  
  public void clearInstanceMap() {
    // Only this class's map is reset; entries already copied into ProtocolEndpointTest's map
    // remain.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(SNAProtocolEndpoint obj, int seed) {
    try {
  obj.setNAUName("SNAProtocolEndpoint-" + seed);
obj.setNetID("SNAProtocolEndpoint-" + seed);
// The A-end and Z-end arrays each hold one connection, both requested from NetworkConnectionTest
// with the same seed.
NetworkConnection[] _AEndNetworkConnection = new NetworkConnection[1];
_AEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
obj.setAEndNetworkConnection(_AEndNetworkConnection);
NetworkConnection[] _ZEndNetworkConnection = new NetworkConnection[1];
_ZEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
obj.setZEndNetworkConnection(_ZEndNetworkConnection);
obj.setIsPlaceholder(true);
obj.setManagedSystemName("SNAProtocolEndpoint-" + seed);
obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
// For example, seed 1 gives 1618358708. Seeds above 529124940 overflow int and produce negative
// values.
obj.setOslcChangeRegistrationTime(seed + 1618358707);
obj.setOslcRegistrationTime(seed + 1618358707);
Role[] _roles = new Role[1];
_roles[0] = (Role)RoleTest.newInstance(seed);
obj.setRoles(_roles);
ServiceInstance[] _serviceInstances = new ServiceInstance[1];
_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
obj.setServiceInstances(_serviceInstances);
obj.setCDMSource("SNAProtocolEndpoint-" + seed);
obj.setXA(null);
obj.setXD(null);
obj.setAddressScope("SNAProtocolEndpoint-" + seed);
obj.setAdminState(seed + 1618358707);
obj.setBidiFlag(seed + 1618358707);
obj.setBidiFormat("SNAProtocolEndpoint-" + seed);
obj.setCmdbSource(null);
obj.setContextIp("SNAProtocolEndpoint-" + seed);
obj.setDescription("SNAProtocolEndpoint-" + seed);
obj.setGuid(null);
obj.setHierarchyDomain("SNAProtocolEndpoint-" + seed);
obj.setHierarchyType("SNAProtocolEndpoint-" + seed);
obj.setLabel("SNAProtocolEndpoint-" + seed);
obj.setLastStoredTime(seed + 1618358707);
obj.setLocationTag("SNAProtocolEndpoint-" + seed);
obj.setSourceToken("SNAProtocolEndpoint-" + seed);


    }         
    catch (Exception ex) {
      // Exceptions are printed and swallowed, so a failed setter leaves a partly initialized
      // endpoint in the cache.
      ex.printStackTrace();
    } 
  } 
  
}
