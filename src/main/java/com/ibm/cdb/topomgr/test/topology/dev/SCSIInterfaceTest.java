/*
 * Builds and caches one populated SCSIInterface per integer seed. newInstance returns the cached
 * object for a seed, or creates it via ModelFactory and registers it both here and through
 * ControlledByTest.addInstance. Only after that does it run init, so nested factories asking for
 * this seed see the same object. init links a controller, a device, an organizational entity, a
 * role and a service instance, each requested from its test factory with the same seed.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.SCSIInterface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class SCSIInterfaceTest extends ControlledByTest {

  /**
   * This map is private to this class and separate from whatever ControlledByTest keeps, even
   * though addInstance feeds both.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int seed, SCSIInterface instance) {
      instanceMap_.put(new Integer(seed), instance);
      ControlledByTest.addInstance(seed, instance);
  }
  
  public static Object getInstance(int seed) {
      return (Object)instanceMap_.get(new Integer(seed));
  }

  public static Object newInstance(int seed) {

    Object obj = getInstance(seed);
    
    if (obj == null) {
      obj = ModelFactory.newInstance(SCSIInterface.class);
      addInstance(seed, (SCSIInterface)obj);
      init((SCSIInterface)obj, seed);
    }
    
    return obj;
  }

  /**
   * Replaces only this class's map; anything addInstance passed to ControlledByTest is not cleared
   * here.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(SCSIInterface obj, int seed) {

    // Exceptions are printed and swallowed, so the object stays cached with every field after the
    // failing step unset.
    try {
        // All numeric fields, including initiator, target and LUN ids, use seed-596105421 in int
        // arithmetic. Seed 0 gives -596105421, and seed -1551378228 wraps to 2147483647.
        obj.setInitiatorId(seed-596105421);
        obj.setTargetId(seed-596105421);
        obj.setTargetLUN(seed-596105421);
        // Controller and device are requested from their test factories with this same seed.
        Controller _controller = (Controller)ControllerTest.newInstance(seed);
        obj.setController(_controller);
        MediaAccessDevice _device = (MediaAccessDevice)MediaAccessDeviceTest.newInstance(seed);
        obj.setDevice(_device);
        obj.setName("SCSIInterface-" + seed);
        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("SCSIInterface-" + seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        obj.setOslcChangeRegistrationTime(seed-596105421);
        obj.setOslcRegistrationTime(seed-596105421);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("SCSIInterface-" + seed);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("SCSIInterface-" + seed);
        obj.setAdminState(seed-596105421);
        obj.setBidiFlag(seed-596105421);
        obj.setBidiFormat("SCSIInterface-" + seed);
        obj.setCmdbSource(null);
        obj.setContextIp("SCSIInterface-" + seed);
        obj.setDescription("SCSIInterface-" + seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("SCSIInterface-" + seed);
        obj.setHierarchyType("SCSIInterface-" + seed);
        obj.setLabel("SCSIInterface-" + seed);
        obj.setLastStoredTime(seed-596105421);
        obj.setLocationTag("SCSIInterface-" + seed);
        obj.setSourceToken("SCSIInterface-" + seed);
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

}
