/*
 * Builds TcpConnection objects keyed by an integer seed and caches them. newInstance returns the
 * cached object when present. Otherwise it creates the connection through ModelFactory, caches it,
 * and then runs init, so a same-seed request made during init gets this object. init links ports,
 * an endpoint, an organizational entity, a role and a service instance from other fixtures using
 * the same seed, and derives strings and numbers from the seed. Unlike the fixtures that chain to
 * a parent, it registers only in its own map.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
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

public class TcpConnectionTest extends JdoTestBase  {

  /**
   * Static map from Integer seed to the connection built for it, shared by all callers until
   * clearInstanceMap swaps it out.
   */
  private static Map instanceMap_ = new HashMap(13);
 
  public static void addInstance(int seed, TcpConnection instance) {
    // Registers only here; no parent fixture map receives this connection.
    instanceMap_.put(new Integer(seed), instance);
  }
  
  public static Object getInstance(int seed) {
    return instanceMap_.get(new Integer(seed));
  }
  
  public static Object newInstance(int seed) {
    Object obj = getInstance(seed);
    if (obj==null) {
      obj = ModelFactory.newInstance(TcpConnection.class);
      // Cached before init so any lookup for this seed triggered by building related objects
      // returns this connection instead of recursing.
      addInstance(seed, (TcpConnection)obj);
      init((TcpConnection)obj, seed);
    }
    return obj;
  }
  
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(TcpConnection obj, int seed) {
    try {
     // The from-port and the to-port are both requested from TcpPortTest with the same seed.
     obj.setFromPort((TcpPort)TcpPortTest.newInstance(seed));
obj.setToPort((TcpPort)TcpPortTest.newInstance(seed));
TransportEndpoint[] _endpoints = new TransportEndpoint[1];
_endpoints[0] = (TransportEndpoint)TransportEndpointTest.newInstance(seed);
obj.setEndpoints(_endpoints);
obj.setIsPlaceholder(true);
obj.setManagedSystemName("TcpConnection-" + seed);
obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
// For example, seed 1 gives -1454004864. Seeds below -693478783 overflow int and wrap to positive
// values.
obj.setOslcChangeRegistrationTime(seed - 1454004865);
obj.setOslcRegistrationTime(seed - 1454004865);
Role[] _roles = new Role[1];
_roles[0] = (Role)RoleTest.newInstance(seed);
obj.setRoles(_roles);
ServiceInstance[] _serviceInstances = new ServiceInstance[1];
_serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
obj.setServiceInstances(_serviceInstances);
obj.setCDMSource("TcpConnection-" + seed);
obj.setXA(null);
obj.setXD(null);
obj.setAddressScope("TcpConnection-" + seed);
obj.setAdminState(seed - 1454004865);
obj.setBidiFlag(seed - 1454004865);
obj.setBidiFormat("TcpConnection-" + seed);
obj.setCmdbSource(null);
obj.setContextIp("TcpConnection-" + seed);
obj.setDescription("TcpConnection-" + seed);
obj.setGuid(null);
obj.setHierarchyDomain("TcpConnection-" + seed);
obj.setHierarchyType("TcpConnection-" + seed);
obj.setLabel("TcpConnection-" + seed);
obj.setLastStoredTime(seed - 1454004865);
obj.setLocationTag("TcpConnection-" + seed);
obj.setSourceToken("TcpConnection-" + seed);


    }         
    catch (Exception ex) {
      // Exceptions are printed and not rethrown, so a partly initialized connection stays in the
      // cache.
      ex.printStackTrace();
    } 
  } 
  
}
