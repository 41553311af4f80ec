/*
 * Builds and caches fully populated MQInstallableService fixtures keyed by integer index.
 * newInstance(i) returns the cached service or creates one through ModelFactory, registers it here
 * and in SLogicalGroupTest's map, and then runs init. init sets the queue manager, service
 * components and deployed components from their helpers for the same index, and fills the
 * inherited group and configuration-item attributes with "MQInstallableService-" + i strings or i
 * plus a fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

public class MQInstallableServiceTest extends SLogicalGroupTest {

  /**
   * Per-class cache from boxed index to service, with an initial capacity of 13; it hides
   * SLogicalGroupTest's own map.
   */
  private static Map instanceMap_ = new HashMap( 13 );

  public static void addInstance( int i, MQInstallableService  instance ) {
    // The service is recorded here and also passed to SLogicalGroupTest.addInstance under the same
    // index.
    instanceMap_.put( new Integer( i ), instance );
    SLogicalGroupTest.addInstance( i, instance );
  }

  public static Object getInstance( int i ) {
    return instanceMap_.get( new Integer( i ) );
  }

  public static Object newInstance( int i ) {
    Object instance = getInstance( i );
    if ( instance == null ) {
      instance = ModelFactory.newInstance( MQInstallableService.class  );
      // Registration precedes init, so any helper reached from init that asks for this index gets
      // the half-built service rather than creating a second one.
      addInstance( i, (MQInstallableService )instance );
      init( (MQInstallableService )instance, i );
    }
    return instance;
  }

  @Override
  public void clearInstanceMap() {
    // Only this class's map is replaced; entries added to SLogicalGroupTest's map stay there as
    // far as this method is concerned.
    instanceMap_ = new HashMap( 13 );
  }

  /**
   * An exception from any step is printed and swallowed; the service stays cached with the
   * attributes set up to that point.
   */
  protected static void init(MQInstallableService instance, int i ) {
    // A failing setter stops the remaining initialization.
    try {
      // In int arithmetic, i = 4 gives 1163456584, and any i above 984027067 wraps to a negative
      // value.
      instance.setEntryPoints(i + 1163456580);
      instance.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(i) );
      instance.setSecurityPolicy("MQInstallableService-" + i);
      MQServiceComponent[] _serviceComponents = new MQServiceComponent[1];
      // Service components and deployed components are each a one-element array holding the
      // helper's fixture for this index.
      _serviceComponents[0] = (MQServiceComponent)MQServiceComponentTest.newInstance(i);
      instance.setServiceComponents(_serviceComponents);
      SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
      _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
      instance.setDeployedComponents(_deployedComponents);
      // The group controller, group member and context object are separate ModelObjectImpl
      // instances sharing one fixed Guid literal.
      ModelObject _groupController = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
      instance.setGroupController(_groupController);
      instance.setBackwardCompatible(true);
      BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
      instance.setBizAppDescriptors(_bizAppDescriptors);
      // The containing group and the single sub-group are both taken from
      // SGroupTest.newInstance(i) with the same index.
      instance.setContainingGroup((SGroup)SGroupTest.newInstance(i) );
      ModelObject[] _groupMembers = new ModelObject[1];
      _groupMembers[0] = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
      instance.setGroupMembers(_groupMembers);
      instance.setName("MQInstallableService-" + i);
      SGroup[] _subGroups = new SGroup[1];
      _subGroups[0] = (SGroup)SGroupTest.newInstance(i);
      instance.setSubGroups(_subGroups);
      instance.setOpenId(null);
      ModelObject _contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
      instance.setContextObject(_contextObject);
      instance.setScopedId(null);
      instance.setIsPlaceholder(true);
      instance.setManagedSystemName("MQInstallableService-" + i);
      instance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i) );
      instance.setOslcChangeRegistrationTime(i + 1163456580);
      instance.setOslcRegistrationTime(i + 1163456580);
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(i);
      instance.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
      instance.setServiceInstances(_serviceInstances);
      instance.setCDMSource("MQInstallableService-" + i);
      instance.setXA(null);
      instance.setXD(null);
      instance.setAddressScope("MQInstallableService-" + i);
      instance.setAdminState(i + 1163456580);
      instance.setBidiFlag(i + 1163456580);
      instance.setBidiFormat("MQInstallableService-" + i);
      instance.setCmdbSource(null);
      instance.setContextIp("MQInstallableService-" + i);
      instance.setDescription("MQInstallableService-" + i);
      // The GUID is left null, like the open id, scoped id, XA, XD and CMDB source set earlier.
      instance.setGuid( null );
      instance.setHierarchyDomain("MQInstallableService-" + i);
      instance.setHierarchyType("MQInstallableService-" + i);
      instance.setLabel("MQInstallableService-" + i);
      instance.setLastStoredTime(i + 1163456580);
      instance.setLocationTag("MQInstallableService-" + i);
      instance.setSourceToken("MQInstallableService-" + i);
      instance.setDefault(true);
      instance.setIsValid(true);
      instance.setSystem(true);
    } catch ( Exception e) { e.printStackTrace(); }
  }
}
