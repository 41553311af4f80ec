/*
 * Builds MBProperty objects for tests and caches one per integer index. newInstance returns the
 * cached object or creates one through ModelFactory, stores it, then calls init. init links the
 * property to the configurable service, execution group, message flow, message flow node and
 * property entity for the same index. Those links form a cycle: MBPropertyEntityTest.init asks
 * MBPropertyTest.newInstance for the same index. Because the object is stored before init, that
 * inner call gets this partly initialized MBProperty instead of recursing without end.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode;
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

public class MBPropertyTest extends JdoTestBase {

  /**
   * Static cache keyed by boxed index. Entries live until clearInstanceMap swaps in a new map.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Overwrites any earlier object stored for the same index.
   */
  public static void addInstance(int index, MBProperty instance) {
    instanceMap_.put(new Integer(index), instance);
  }

  /**
   * Returns null for an index that has not been built yet.
   */
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }

  public static Object newInstance(int index) {
    Object instance_ = getInstance(index);
    if (instance_ == null) {
      instance_ = ModelFactory.newInstance(MBProperty.class);
      // Registration must come before init. Otherwise the property entity's init would build a
      // second MBProperty and recurse back here.
      addInstance(index, (MBProperty) instance_);
      init((MBProperty) instance_, index);
    }
    return instance_;
  }

  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * String attributes become "MBProperty-" plus the index. For index 4, both the property name and
   * the property value are "MBProperty-4".
   */
  protected static void init(MBProperty object, int index) {
    try {
      // The configurable service is fetched through MBConfigurableServiceTest, not through one of
      // the subclass helpers.
      object.setConfigurableService(  (MBConfigurableService)MBConfigurableServiceTest.newInstance(index));
      object.setExecutionGroup(  (MBExecutionGroup) MBExecutionGroupTest.newInstance(index));
      object.setMessageFlow(  (MBMessageFlow) MBMessageFlowTest.newInstance(index));
      object.setMessageFlowNode(  (MBMessageFlowNode) MBMessageFlowNodeTest.newInstance(index));
      // At this point the property entity helper may call back into newInstance for this index,
      // and it receives the object being initialized here.
      object.setPropertyEntity(  (MBPropertyEntity) MBPropertyEntityTest.newInstance(index));
      object.setPropertyName(  "MBProperty-" + index );
      object.setPropertyValue(  "MBProperty-" + index );

      object.setIsPlaceholder(  true );
      object.setManagedSystemName(  "MBProperty-" + index );
      object.setOrgEntity(  (OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
      // Numeric attributes get index + 2086921866, so index 1 gives 2086921867. Any index above
      // 60561781 overflows int and wraps to a negative value.
      object.setOslcChangeRegistrationTime( index + 2086921866);
      object.setOslcRegistrationTime( index + 2086921866);
      // A one-element array holding the Role object cached for this index.
      com.seldelor.platform.model.topology.process.Role[] mBProperty_Roles_  = new com.seldelor.platform.model.topology.process.Role[1];
      mBProperty_Roles_[0] = (Role) RoleTest.newInstance(index);
      object.setRoles(  mBProperty_Roles_ );
      com.seldelor.platform.model.topology.service.ServiceInstance[] mBProperty_ServiceInstances_  = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
      mBProperty_ServiceInstances_[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
      object.setServiceInstances(  mBProperty_ServiceInstances_ );
      object.setCDMSource(  "MBProperty-" + index );
      // XA, XD, CmdbSource and Guid are set to null instead of an index-derived value.
      object.setXA(  null  );
      object.setXD(  null  );
      object.setAddressScope(  "MBProperty-" + index );
      object.setAdminState( index + 2086921866);
      object.setBidiFlag( index + 2086921866);
      object.setBidiFormat(  "MBProperty-" + index );
      object.setCmdbSource(  null  );
      object.setContextIp(  "MBProperty-" + index );
      object.setDescription(  "MBProperty-" + index );
      object.setGuid(  null  );
      object.setHierarchyDomain(  "MBProperty-" + index );
      object.setHierarchyType(  "MBProperty-" + index );
      object.setLabel(  "MBProperty-" + index );
      object.setLastStoredTime( index + 2086921866);
      object.setLocationTag(  "MBProperty-" + index );
      object.setSourceToken(  "MBProperty-" + index );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
