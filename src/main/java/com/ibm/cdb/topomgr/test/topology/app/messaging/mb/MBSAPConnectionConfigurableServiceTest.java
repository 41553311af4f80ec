/*
 * Builds MBSAPConnectionConfigurableService objects for tests, one per integer index, and caches
 * them in a static map. newInstance returns the cached object or creates one through ModelFactory.
 * It then registers the object here and with MBConfigurableServiceTest.addInstance, and only after
 * that calls init. init fills the SAP connection settings first (RFC tracing, hosts, logon group,
 * listeners, retry and TID store settings), then the broker and property links, then the
 * attributes common to topology objects. All values come from the index alone, so two calls with
 * the same index yield one object with identical settings.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSAPConnectionConfigurableService;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class MBSAPConnectionConfigurableServiceTest extends MBConfigurableServiceTest {

  /**
   * Static cache keyed by boxed index. 13 is only the HashMap's initial capacity.
   */
  private static Map instanceMap_ = new HashMap(13);

  /**
   * Replaces any entry already stored for the index, then hands the same instance to
   * MBConfigurableServiceTest.addInstance.
   */
  public static void addInstance(int index, MBSAPConnectionConfigurableService instance) {
    instanceMap_.put(new Integer(index), instance);
    MBConfigurableServiceTest.addInstance(index, instance);
  }

  /**
   * Null means nothing has been built for the index, and newInstance uses that null to decide
   * whether to create an object.
   */
  public static Object getInstance(int index) {
    return instanceMap_.get(new Integer(index));
  }

  /**
   * The first call for an index creates and initializes the object, and later calls just return
   * it.
   */
  public static Object newInstance(int index) {
    Object instance_ = getInstance(index);
    if (instance_ == null) {
      instance_ = ModelFactory.newInstance(MBSAPConnectionConfigurableService.class);
      // Registration before init lets helpers called from init, such as MBPropertyTest, find this
      // index already present instead of creating another object.
      addInstance(index, (MBSAPConnectionConfigurableService) instance_);
      init((MBSAPConnectionConfigurableService) instance_, index);
    }
    return instance_;
  }

  /**
   * Replaces only this class's map. The parent helper's entries and the links between objects
   * already built remain.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Each string setting becomes the class name plus the index, so index 0 gives
   * "MBSAPConnectionConfigurableService-0" for the program ID, hosts, logon group and file names
   * alike.
   */
  protected static void init(MBSAPConnectionConfigurableService object, int index) {
    try {
      object.setRFCProgramID(  "MBSAPConnectionConfigurableService-" + index );
      // Each numeric setting, including trace level, client, timeouts, listener count, retry
      // values and system number, gets index - 1616942479. So index 0 gives -1616942479, and any
      // index below -530541169 wraps around to a positive value.
      object.setRFCTraceLevel( index - 1616942479);
      // Every boolean setting here is set to true, regardless of the index.
      object.setRFCTraceOn(  true );
      object.setRFCTracePath(  "MBSAPConnectionConfigurableService-" + index );
      object.setSAPSystemID(  "MBSAPConnectionConfigurableService-" + index );
      object.setApplicationServerHost(  "MBSAPConnectionConfigurableService-" + index );
      object.setAssuredOnceDelivery(  true );
      object.setClient( index - 1616942479);
      object.setConnectionIdleTimeout( index - 1616942479);
      object.setGatewayHost(  "MBSAPConnectionConfigurableService-" + index );
      object.setGatewayService(  "MBSAPConnectionConfigurableService-" + index );
      object.setLoadBalancing(  true );
      object.setLogonGroup(  "MBSAPConnectionConfigurableService-" + index );
      object.setMessageServerHost(  "MBSAPConnectionConfigurableService-" + index );
      object.setNumberOfListeners( index - 1616942479);
      object.setRetryConnectionOnStartup(  true );
      object.setRetryInterval( index - 1616942479);
      object.setRetryLimit( index - 1616942479);
      object.setSharedTidStoreClientDefinitionFile(  "MBSAPConnectionConfigurableService-" + index );
      object.setSharedTidStoreQmgr(  "MBSAPConnectionConfigurableService-" + index );
      object.setSystemNumber( index - 1616942479);
      // The broker comes from MBBrokerTest for the same index and is shared with other services
      // built for that index.
      object.setBroker(  (MBBroker) MBBrokerTest.newInstance(index));
      object.setConfig(  "MBSAPConnectionConfigurableService-" + index );
      object.setName(  "MBSAPConnectionConfigurableService-" + index );
      // A one-element array holding the MBProperty object cached for this index.
      com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[] mBSAPConnectionConfigurableService_Properties_  = new com.seldelor.platform.model.topology.app.messaging.mb.MBProperty[1];
      mBSAPConnectionConfigurableService_Properties_[0] = (MBProperty) MBPropertyTest.newInstance(index);
      object.setProperties(  mBSAPConnectionConfigurableService_Properties_ );
      object.setType(  "MBSAPConnectionConfigurableService-" + index );

      // Marks the object as a placeholder, as the other helpers do for their objects.
      object.setIsPlaceholder(  true );
      object.setManagedSystemName(  "MBSAPConnectionConfigurableService-" + index );
      object.setOrgEntity(  (OrganizationalEntity) OrganizationalEntityTest.newInstance(index));
      object.setOslcChangeRegistrationTime( index - 1616942479);
      object.setOslcRegistrationTime( index - 1616942479);
      com.seldelor.platform.model.topology.process.Role[] mBSAPConnectionConfigurableService_Roles_  = new com.seldelor.platform.model.topology.process.Role[1];
      mBSAPConnectionConfigurableService_Roles_[0] = (Role) RoleTest.newInstance(index);
      object.setRoles(  mBSAPConnectionConfigurableService_Roles_ );
      com.seldelor.platform.model.topology.service.ServiceInstance[] mBSAPConnectionConfigurableService_ServiceInstances_  = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
      mBSAPConnectionConfigurableService_ServiceInstances_[0] = (ServiceInstance) ServiceInstanceTest.newInstance(index);
      object.setServiceInstances(  mBSAPConnectionConfigurableService_ServiceInstances_ );
      object.setCDMSource(  "MBSAPConnectionConfigurableService-" + index );
      // XA, XD, CmdbSource and Guid are set to null instead of to an index-derived value.
      object.setXA(  null  );
      object.setXD(  null  );
      object.setAddressScope(  "MBSAPConnectionConfigurableService-" + index );
      object.setAdminState( index - 1616942479);
      object.setBidiFlag( index - 1616942479);
      object.setBidiFormat(  "MBSAPConnectionConfigurableService-" + index );
      object.setCmdbSource(  null  );
      object.setContextIp(  "MBSAPConnectionConfigurableService-" + index );
      object.setDescription(  "MBSAPConnectionConfigurableService-" + index );
      object.setGuid(  null  );
      object.setHierarchyDomain(  "MBSAPConnectionConfigurableService-" + index );
      object.setHierarchyType(  "MBSAPConnectionConfigurableService-" + index );
      object.setLabel(  "MBSAPConnectionConfigurableService-" + index );
      object.setLastStoredTime( index - 1616942479);
      object.setLocationTag(  "MBSAPConnectionConfigurableService-" + index );
      object.setSourceToken(  "MBSAPConnectionConfigurableService-" + index );
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
