/*
 * Builds SPXProtocolEndpoint objects keyed by an integer seed and caches them. newInstance looks
 * in the static map and, on a miss, creates the object through ModelFactory. It registers the
 * object here and with ProtocolEndpointTest before calling init, so a same-seed request during
 * init gets the object under construction. init fills string attributes with
 * "SPXProtocolEndpoint-" plus the seed and numeric ones with the seed plus a fixed offset.
 * Connections, organizational entity, role and service instance come from the matching fixtures
 * for the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.SPXProtocolEndpoint;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SPXProtocolEndpointTest extends ProtocolEndpointTest {

  /**
   * Static map from Integer seed to the single endpoint created for that seed, shared by all
   * callers.
   */
  private static Map instanceMap_ = new HashMap(13);
 
  public static void addInstance(int seed, SPXProtocolEndpoint instance) {
    instanceMap_.put(new Integer(seed), instance);
    // Also records the endpoint in the parent fixture's map, keeping the two maps in step for this
    // seed.
    ProtocolEndpointTest.addInstance(seed, instance);
  }
  
  public static Object getInstance(int seed) {
    return instanceMap_.get(new Integer(seed));
  }
  
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj==null) {
      obj = ModelFactory.newInstance(SPXProtocolEndpoint.class);
      // Caching before init prevents endless recursion if building a related object asks for this
      // seed again.
      addInstance(seed, (SPXProtocolEndpoint)obj);
      init((SPXProtocolEndpoint)obj, seed);
    }
    return obj;
  }
  
  public void clearInstanceMap() {
    // Replaces only this map; the parent fixture still holds any endpoints registered through
    // addInstance.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(SPXProtocolEndpoint obj, int seed) {
    try {
  // With seed 5, both the network number and the node number become "SPXProtocolEndpoint-5".
  obj.setNetworkNumber("SPXProtocolEndpoint-" + seed);
obj.setNodeNumber("SPXProtocolEndpoint-" + seed);
// Both connection ends come from NetworkConnectionTest with the same seed, one element each.
NetworkConnection[] _AEndNetworkConnection = new NetworkConnection[1];
_AEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
obj.setAEndNetworkConnection(_AEndNetworkConnection);
NetworkConnection[] _ZEndNetworkConnection = new NetworkConnection[1];
_ZEndNetworkConnection[0] = (NetworkConnection)NetworkConnectionTest.newInstance(seed);
obj.setZEndNetworkConnection(_ZEndNetworkConnection);
obj.setIsPlaceholder(true);
obj.setManagedSystemName("SPXProtocolEndpoint-" + seed);
obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
// For example, seed 1 gives 685565961. Seeds above 1461917687 overflow int and become negative.
obj.setOslcChangeRegistrationTime(seed + 685565960);
obj.setOslcRegistrationTime(seed + 685565960);
Role[] _roles = new Role[1];
_roles[0] = (Role)RoleTest.newInstance(seed);
obj.setRoles(_roles);
ServiceInstance[] _serviceInstances = new ServiceInstance[1];
_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
obj.setServiceInstances(_serviceInstances);
obj.setCDMSource("SPXProtocolEndpoint-" + seed);
obj.setXA(null);
obj.setXD(null);
obj.setAddressScope("SPXProtocolEndpoint-" + seed);
obj.setAdminState(seed + 685565960);
obj.setBidiFlag(seed + 685565960);
obj.setBidiFormat("SPXProtocolEndpoint-" + seed);
obj.setCmdbSource(null);
obj.setContextIp("SPXProtocolEndpoint-" + seed);
obj.setDescription("SPXProtocolEndpoint-" + seed);
obj.setGuid(null);
obj.setHierarchyDomain("SPXProtocolEndpoint-" + seed);
obj.setHierarchyType("SPXProtocolEndpoint-" + seed);
obj.setLabel("SPXProtocolEndpoint-" + seed);
obj.setLastStoredTime(seed + 685565960);
obj.setLocationTag("SPXProtocolEndpoint-" + seed);
obj.setSourceToken("SPXProtocolEndpoint-" + seed);


    }         
    catch (Exception ex) {
      // A failing setter stops init and the exception is only printed; the partly set endpoint
      // stays cached.
      ex.printStackTrace();
    } 
  } 
  
}
