/*
 * Builds MBPolicySetsConfigurableService objects for tests and caches one per integer index, with
 * every attribute filled from that index. newInstance checks a static map first. On a miss it
 * creates the object through ModelFactory, registers it here and with
 * MBConfigurableServiceTest.addInstance, and only then runs init. init fetches the related objects
 * for the same index from the other test helpers: broker, property, organizational entity, role
 * and service instance. Because the object is registered before init runs, a nested request for
 * the same index from this class gets this object back instead of building a second one.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBPolicySetsConfigurableServiceTest extends MBConfigurableServiceTest {

  /**
   * Static cache shared by every caller, keyed by the boxed index. 13 is only the HashMap's
   * starting capacity, not a limit on how many indexes can be cached.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * A second call with the same index replaces the earlier entry in this map. The instance is then
   * also handed to MBConfigurableServiceTest.addInstance.
   */
  public static void addInstance(int index, MBPolicySetsConfigurableService instance) {
    instanceMap_.put(new Integer(index), instance);
    MBConfigurableServiceTest.addInstance(index, instance);
  }

  /**
   * Returns null when nothing has been registered for the index, and newInstance relies on that
   * null to detect a miss.
   */
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }

  /**
   * Repeated calls with the same index return the same object, so every object built for that
   * index shares the same related instances.
   */
  public static Object newInstance(int index) {
    Object instance_ = getInstance(index);
    if (instance_ == null) {
      instance_ = ModelFactory.newInstance(MBPolicySetsConfigurableService.class);
      // The object is registered before init so that helper calls made during init, which may
      // reach back to this index, find it already in the map.
      addInstance(index, (MBPolicySetsConfigurableService) instance_);
      init((MBPolicySetsConfigurableService) instance_, index);
    }
    return instance_;
  }

  /**
   * Replaces only this class's map. Entries given to MBConfigurableServiceTest.addInstance stay in
   * that helper, and objects already handed out still point at each other.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Each string attribute becomes the class name plus the index, so index 7 gives
   * "MBPolicySetsConfigurableService-7". Each numeric attribute becomes index - 320858620, so
   * index 7 gives -320858613.
   */
  protected static void init(MBPolicySetsConfigurableService object, int index) {
    try {
      object.setWS_Security(  "MBPolicySetsConfigurableService-" + index );

      // Each related object comes from its own helper with the same index, so it is cached there
      // and reused by other objects built for that index.
      object.setBroker(  (MBBroker) MBBrokerTest.newInstance(index));
      object.setConfig(  "MBPolicySetsConfigurableService-" + index );
      object.setName(  "MBPolicySetsConfigurableService-" + index );
      // A one-element array holding the MBProperty object cached for this index.
      com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[] mBPolicySetsConfigurableService_Properties_  = new com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[1];
      mBPolicySetsConfigurableService_Properties_[0] = (MBProperty) MBPropertyTest.newInstance(index);
      object.setProperties(  mBPolicySetsConfigurableService_Properties_ );
      object.setType(  "MBPolicySetsConfigurableService-" + index );

      object.setIsPlaceholder(  true );
      object.setManagedSystemName(  "MBPolicySetsConfigurableService-" + index );
      object.setOrgEntity(  (OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
      // This is int arithmetic: index 0 gives -320858620, and an index below Integer.MIN_VALUE +
      // 320858620 wraps around to a large positive value.
      object.setOslcChangeRegistrationTime( index - 320858620);
      object.setOslcRegistrationTime( index - 320858620);
      com.seldelor.platform.model.topology.process.Role[] mBPolicySetsConfigurableService_Roles_  = new com.seldelor.platform.model.topology.process.Role[1];
      mBPolicySetsConfigurableService_Roles_[0] = (Role) RoleTest.newInstance(index);
      object.setRoles(  mBPolicySetsConfigurableService_Roles_ );
      com.seldelor.platform.model.topology.service.ServiceInstance[] mBPolicySetsConfigurableService_ServiceInstances_  = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
      mBPolicySetsConfigurableService_ServiceInstances_[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
      object.setServiceInstances(  mBPolicySetsConfigurableService_ServiceInstances_ );
      object.setCDMSource(  "MBPolicySetsConfigurableService-" + index );
      // XA, XD, CmdbSource and Guid are set to null, not to a value derived from the index.
      object.setXA(  null  );
      object.setXD(  null  );
      object.setAddressScope(  "MBPolicySetsConfigurableService-" + index );
      object.setAdminState( index - 320858620);
      object.setBidiFlag( index - 320858620);
      object.setBidiFormat(  "MBPolicySetsConfigurableService-" + index );
      object.setCmdbSource(  null  );
      object.setContextIp(  "MBPolicySetsConfigurableService-" + index );
      object.setDescription(  "MBPolicySetsConfigurableService-" + index );
      object.setGuid(  null  );
      object.setHierarchyDomain(  "MBPolicySetsConfigurableService-" + index );
      object.setHierarchyType(  "MBPolicySetsConfigurableService-" + index );
      object.setLabel(  "MBPolicySetsConfigurableService-" + index );
      object.setLastStoredTime( index - 320858620);
      object.setLocationTag(  "MBPolicySetsConfigurableService-" + index );
      object.setSourceToken(  "MBPolicySetsConfigurableService-" + index );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
