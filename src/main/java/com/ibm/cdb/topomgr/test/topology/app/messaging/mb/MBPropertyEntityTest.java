/*
 * Builds MBPropertyEntity objects for tests and caches one per integer index, setting each
 * attribute from that index. newInstance creates the object through ModelFactory on a cache miss
 * and stores it before calling init. init wires in the message flow, property, execution group,
 * organizational entity, role and service instance for the same index from their own test helpers.
 * Unlike the configurable-service helpers, this one registers only in its own map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity;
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

public class MBPropertyEntityTest extends JdoTestBase {

  /**
   * Static map from boxed index to the cached MBPropertyEntity. 13 is just the starting capacity.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Replaces any earlier entry for the same index. Nothing else is registered.
   */
  public static void addInstance(int index, MBPropertyEntity instance) {
    instanceMap_.put(new Integer(index), instance);
  }

  /**
   * A null result means no object has been built for the index yet.
   */
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }

  public static Object newInstance(int index) {
    Object instance_ = getInstance(index);
    if (instance_ == null) {
      instance_ = ModelFactory.newInstance(MBPropertyEntity.class);
      // Storing the object before init matters because MBPropertyTest.init asks for this index
      // again. That request then gets this partly built object rather than starting another round
      // of creation.
      addInstance(index, (MBPropertyEntity) instance_);
      init((MBPropertyEntity) instance_, index);
    }
    return instance_;
  }

  /**
   * Only this class's map is reset. Objects already built keep their references to the related
   * objects.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * String attributes become "MBPropertyEntity-" plus the index, so index 2 gives
   * "MBPropertyEntity-2".
   */
  protected static void init(MBPropertyEntity object, int index) {
    try {
      object.setName(  "MBPropertyEntity-" + index );

      // only assign a parent when none has been set yet
      try {
          // The call is made only to see whether it throws. Its return value is ignored.
          object.getParent();
      } catch (AttributeNotSetException e) {
          // Only AttributeNotSetException is caught here. Any other exception from getParent goes
          // to the outer catch and skips every setter below.
          object.setParent(  (MBMessageFlow) MBMessageFlowTest.newInstance(index));
      }
      com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[] mBPropertyEntity_Properties_  = new com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[1];
      mBPropertyEntity_Properties_[0] = (MBProperty) MBPropertyTest.newInstance(index);
      object.setProperties(  mBPropertyEntity_Properties_ );
      // This is separate from the parent set above. The parent takes the message flow object,
      // while the properties parent takes the execution group object, both for the same index.
      object.setPropertiesParent(  (MBExecutionGroup) MBExecutionGroupTest.newInstance(index));
      object.setIsPlaceholder(  true );
      object.setManagedSystemName(  "MBPropertyEntity-" + index );
      object.setOrgEntity(  (OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
      // Numeric attributes get index + 1065232141, so index 2 gives 1065232143. Any index above
      // 1082251506 overflows int and wraps to a negative value.
      object.setOslcChangeRegistrationTime( index + 1065232141);
      object.setOslcRegistrationTime( index + 1065232141);
      com.seldelor.platform.model.topology.process.Role[] mBPropertyEntity_Roles_  = new com.seldelor.platform.model.topology.process.Role[1];
      mBPropertyEntity_Roles_[0] = (Role) RoleTest.newInstance(index);
      object.setRoles(  mBPropertyEntity_Roles_ );
      com.seldelor.platform.model.topology.service.ServiceInstance[] mBPropertyEntity_ServiceInstances_  = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
      mBPropertyEntity_ServiceInstances_[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
      object.setServiceInstances(  mBPropertyEntity_ServiceInstances_ );
      object.setCDMSource(  "MBPropertyEntity-" + index );
      object.setXA(  null  );
      object.setXD(  null  );
      object.setAddressScope(  "MBPropertyEntity-" + index );
      object.setAdminState( index + 1065232141);
      object.setBidiFlag( index + 1065232141);
      object.setBidiFormat(  "MBPropertyEntity-" + index );
      object.setCmdbSource(  null  );
      object.setContextIp(  "MBPropertyEntity-" + index );
      object.setDescription(  "MBPropertyEntity-" + index );
      object.setGuid(  null  );
      object.setHierarchyDomain(  "MBPropertyEntity-" + index );
      object.setHierarchyType(  "MBPropertyEntity-" + index );
      object.setLabel(  "MBPropertyEntity-" + index );
      object.setLastStoredTime( index + 1065232141);
      object.setLocationTag(  "MBPropertyEntity-" + index );
      object.setSourceToken(  "MBPropertyEntity-" + index );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
