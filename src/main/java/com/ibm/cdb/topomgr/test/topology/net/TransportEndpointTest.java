/*
 * Builds and caches TransportEndpoint model objects for tests, keyed by an integer index.
 * newInstance returns the cached object when one exists; otherwise it creates one through
 * ModelFactory, stores it, and then fills every attribute in init from the index. The map is
 * shared state for subclass factories too: TcpPortTest and UdpPortTest put their own objects into
 * it through addInstance, so an index may map to a subclass instance instead of a plain endpoint.
 */
package com.ibm.cdb.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.IpInterface;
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

public class TransportEndpointTest extends JdoTestBase {

  /**
   * Keyed by boxed index; holds both plain endpoints and entries that subclass factories add, and
   * a later put for the same index overwrites the earlier one.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Subclass factories call this directly, so it is the only place the map is written apart from
   * newInstance.
   */
  public static void addInstance(int index, TransportEndpoint instance) {
    instanceMap_.put(new Integer(index), instance);
  }

  public static Object getInstance(int index) {
    return (Object) instanceMap_.get(new Integer(index));
  }

  public static Object newInstance(int index) {

    // Returns null when nothing is stored for the index, which is what triggers creation below.
    Object instance = getInstance(index);
    if (instance == null) {
      instance = ModelFactory.newInstance(TransportEndpoint.class);
      // The object is stored before init so that lookups of this index during init find it instead
      // of creating a duplicate.
      addInstance(index, (TransportEndpoint)instance);
      init((TransportEndpoint) instance, index);
    }
    return instance;
  }

  public void clearInstanceMap() {
    // Replaces the static map, discarding all cached endpoints, including those put here by
    // subclass factories; a subclass's own map is untouched.
    instanceMap_ = new HashMap(13);
  }

  protected static void init(TransportEndpoint instance, int index) {
    try {

      instance.setIpInterface((IpInterface) IpInterfaceTest.newInstance(index));
      // Every numeric attribute is index + 2033680318 computed as int, e.g. index 5 gives
      // 2033680323; any index above 113803329 overflows to a negative number.
      instance.setPortNumber(index + 2033680318);
      instance.setIsPlaceholder(true);
      instance.setManagedSystemName("TransportEndpoint-" + index);
      instance.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest
          .newInstance(index));
      instance.setOslcChangeRegistrationTime(index + 2033680318);
      instance.setOslcRegistrationTime(index + 2033680318);
      Role[] _roles = new Role[1];
      _roles[0] = (Role) RoleTest.newInstance(index);
      instance.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest
          .newInstance(index);
      instance.setServiceInstances(_serviceInstances);
      instance.setCDMSource("TransportEndpoint-" + index);
      instance.setXA(null);
      instance.setXD(null);
      instance.setAddressScope("TransportEndpoint-" + index);
      instance.setAdminState(index + 2033680318);
      instance.setBidiFlag(index + 2033680318);
      instance.setBidiFormat("TransportEndpoint-" + index);
      instance.setCmdbSource(null);
      instance.setContextIp("TransportEndpoint-" + index);
      instance.setDescription("TransportEndpoint-" + index);
      instance.setGuid(null);
      instance.setHierarchyDomain("TransportEndpoint-" + index);
      instance.setHierarchyType("TransportEndpoint-" + index);
      instance.setLabel("TransportEndpoint-" + index);
      instance.setLastStoredTime(index + 2033680318);
      instance.setLocationTag("TransportEndpoint-" + index);
      instance.setSourceToken("TransportEndpoint-" + index);

    } catch (Exception e) {
      // Failures are printed and swallowed, leaving a partly initialised endpoint in the cache for
      // later callers.
      e.printStackTrace();
    }

  }

}
