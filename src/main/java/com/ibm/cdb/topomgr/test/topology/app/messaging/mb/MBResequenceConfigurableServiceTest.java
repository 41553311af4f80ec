/*
 * Builds MBResequenceConfigurableService objects for tests, one per integer index, and caches each
 * one in a static map. On a cache miss, newInstance creates the object through ModelFactory and
 * registers it here and with MBConfigurableServiceTest.addInstance. Only after that does init run.
 * init sets the resequencing attributes (end, start and missing-message timeout seconds, queue
 * prefix), then the broker and property links, then the attributes shared with other topology
 * objects. Related objects come from their own helpers with the same index, so everything built
 * for one index is interlinked.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBResequenceConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBResequenceConfigurableServiceTest extends MBConfigurableServiceTest {

  /**
   * Static map from boxed index to the cached object. The initial capacity of 13 does not cap its
   * size.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * The instance goes into this class's map, replacing any earlier entry for that index. It is
   * then passed to MBConfigurableServiceTest.addInstance as well.
   */
  public static void addInstance(int index, MBResequenceConfigurableService instance) {
    instanceMap_.put(new Integer(index), instance);
    MBConfigurableServiceTest.addInstance(index, instance);
  }

  /**
   * Returns null when the index has not been built, which newInstance treats as a miss.
   */
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }

  /**
   * Repeated calls with the same index return one shared object rather than a fresh copy.
   */
  public static Object newInstance(int index) {
    Object instance_ = getInstance(index);
    if (instance_ == null) {
      instance_ = ModelFactory.newInstance(MBResequenceConfigurableService.class);
      // The object is registered before init so that nested helper calls made while init runs see
      // it as already present for this index.
      addInstance(index, (MBResequenceConfigurableService) instance_);
      init((MBResequenceConfigurableService) instance_, index);
    }
    return instance_;
  }

  /**
   * Resets only this class's map. The entries passed to MBConfigurableServiceTest.addInstance are
   * not touched.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Each string attribute becomes the class name plus the index, so index 1 gives
   * "MBResequenceConfigurableService-1".
   */
  protected static void init(MBResequenceConfigurableService object, int index) {
    try {
      // Each numeric attribute, including the three second counts, gets index + 485754899, so
      // index 1 gives 485754900. An index above 1661728748 overflows int and wraps negative.
      object.setEndSequenceSeconds(  index + 485754899);
      object.setMissingMessageTimeoutSeconds(  index + 485754899);
      object.setQueuePrefix(  "MBResequenceConfigurableService-" + index );
      object.setStartSequenceSeconds(  index + 485754899);
      // The broker comes from MBBrokerTest with the same index, so services built for one index
      // share a broker.
      object.setBroker(  (MBBroker) MBBrokerTest.newInstance(index));
      object.setConfig(  "MBResequenceConfigurableService-" + index );
      object.setName(  "MBResequenceConfigurableService-" + index );
      // A one-element array holding the MBProperty object cached for this index.
      com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[] mBResequenceConfigurableService_Properties_  = new com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[1];
      mBResequenceConfigurableService_Properties_[0] = (MBProperty) MBPropertyTest.newInstance(index);
      object.setProperties(  mBResequenceConfigurableService_Properties_ );
      object.setType(  "MBResequenceConfigurableService-" + index );

      object.setIsPlaceholder(  true );
      object.setManagedSystemName(  "MBResequenceConfigurableService-" + index );
      object.setOrgEntity(  (OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
      object.setOslcChangeRegistrationTime( index + 485754899);
      object.setOslcRegistrationTime( index + 485754899);
      com.seldelor.platform.model.topology.process.Role[] mBResequenceConfigurableService_Roles_  = new com.seldelor.platform.model.topology.process.Role[1];
      mBResequenceConfigurableService_Roles_[0] = (Role) RoleTest.newInstance(index);
      object.setRoles(  mBResequenceConfigurableService_Roles_ );
      com.seldelor.platform.model.topology.service.ServiceInstance[] mBResequenceConfigurableService_ServiceInstances_  = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
      mBResequenceConfigurableService_ServiceInstances_[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
      object.setServiceInstances(  mBResequenceConfigurableService_ServiceInstances_ );
      object.setCDMSource(  "MBResequenceConfigurableService-" + index );
      // XA, XD, CmdbSource and Guid are set to null rather than derived from the index.
      object.setXA(  null  );
      object.setXD(  null  );
      object.setAddressScope(  "MBResequenceConfigurableService-" + index );
      object.setAdminState( index + 485754899);
      object.setBidiFlag( index + 485754899);
      object.setBidiFormat(  "MBResequenceConfigurableService-" + index );
      object.setCmdbSource(  null  );
      object.setContextIp(  "MBResequenceConfigurableService-" + index );
      object.setDescription(  "MBResequenceConfigurableService-" + index );
      object.setGuid(  null  );
      object.setHierarchyDomain(  "MBResequenceConfigurableService-" + index );
      object.setHierarchyType(  "MBResequenceConfigurableService-" + index );
      object.setLabel(  "MBResequenceConfigurableService-" + index );
      object.setLastStoredTime( index + 485754899);
      object.setLocationTag(  "MBResequenceConfigurableService-" + index );
      object.setSourceToken(  "MBResequenceConfigurableService-" + index );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
