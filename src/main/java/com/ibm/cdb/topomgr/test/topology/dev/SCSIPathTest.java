/*
 * Builds and caches one populated SCSIPath per integer seed. newInstance returns the cached path,
 * or creates it with ModelFactory, stores it, and then runs init. init links two storage volumes,
 * a host end point, a parent, and organizational, role and service objects from other test
 * factories, all requested with the same seed. Storing before init lets any nested factory that
 * requests this seed get the object under construction.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.SCSIPath;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.model.topology.dev.StorageVolume;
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

public class SCSIPathTest extends JdoTestBase {

  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int seed, SCSIPath instance) {
      instanceMap_.put(new Integer(seed), instance);
  }
  
  public static Object getInstance(int seed) {
      return (Object)instanceMap_.get(new Integer(seed));
  }

  public static Object newInstance(int seed) {

    Object obj = getInstance(seed);
    
    if (obj == null) {
      obj = ModelFactory.newInstance(SCSIPath.class);
      addInstance(seed, (SCSIPath)obj);
      init((SCSIPath)obj, seed);
    }
    
    return obj;
  }

  /**
   * Swaps the static map for a new empty one. Paths already returned stay valid, but the next
   * newInstance call builds afresh.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(SCSIPath obj, int seed) {

    // Exceptions are printed and swallowed, so a failing step leaves a cached path with the
    // remaining fields unset.
    try {
        // Numeric fields use seed+403690987 in int arithmetic. Seed 0 gives 403690987, and seed
        // 1743792661 wraps to -2147483648.
        obj.setLUN(seed+403690987);
        // Array volume and volume are both requested from StorageVolumeTest with the same seed.
        obj.setArrayVolume((StorageVolume)StorageVolumeTest.newInstance(seed));
        obj.setHostEndPoint((SCSIProtocolEndPoint)SCSIProtocolEndPointTest.newInstance(seed));
        // Only when no parent is set does this fall back to a SCSIProtocolEndPoint, requested from
        // the same factory and seed as the host end point.
        try {
          obj.getParent();
        } catch (AttributeNotSetException anse) {
          SCSIProtocolEndPoint pObj = (SCSIProtocolEndPoint)SCSIProtocolEndPointTest.newInstance(seed);
          obj.setParent(pObj);
        }
        obj.setVolume((StorageVolume)StorageVolumeTest.newInstance(seed));
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("SCSIPath-" + seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        obj.setOslcChangeRegistrationTime(seed+403690987);
        obj.setOslcRegistrationTime(seed+403690987);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("SCSIPath-" + seed);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("SCSIPath-" + seed);
        obj.setAdminState(seed+403690987);
        obj.setBidiFlag(seed+403690987);
        obj.setBidiFormat("SCSIPath-" + seed);
        obj.setCmdbSource(null);
        obj.setContextIp("SCSIPath-" + seed);
        obj.setDescription("SCSIPath-" + seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("SCSIPath-" + seed);
        obj.setHierarchyType("SCSIPath-" + seed);
        obj.setLabel("SCSIPath-" + seed);
        obj.setLastStoredTime(seed+403690987);
        obj.setLocationTag("SCSIPath-" + seed);
        obj.setSourceToken("SCSIPath-" + seed);
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

}
