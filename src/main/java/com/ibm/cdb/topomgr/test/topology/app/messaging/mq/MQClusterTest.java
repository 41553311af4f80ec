/*
 * Builds and caches fully populated MQCluster fixtures keyed by integer index. newInstance(i)
 * returns a cached cluster or creates one through ModelFactory, registers it here and in
 * SGroupTest's map, then runs init. init links single-element arrays of queue managers, receiver
 * channels and sender channels from their helpers for the same index, and fills the inherited
 * group and configuration-item attributes with "MQCluster-" + i strings or i plus a fixed offset.
 * Registering before init lets the mutual references with the channel helpers resolve through the
 * cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

public class MQClusterTest extends SGroupTest {

  /**
   * This class's own index-to-cluster map, with an initial capacity of 13; it hides SGroupTest's
   * map of the same name.
   */
  private static Map instanceMap_ = new HashMap( 13 );

  public static void addInstance( int i, MQCluster  instance ) {
    // The cluster is stored in this map and, on the next line, in SGroupTest's map under the same
    // index.
    instanceMap_.put( new Integer( i ), instance );
    SGroupTest.addInstance( i, instance );
  }

  public static Object getInstance( int i ) {
    return instanceMap_.get( new Integer( i ) );
  }

  public static Object newInstance( int i ) {
    Object instance = getInstance( i );
    if ( instance == null ) {
      instance = ModelFactory.newInstance( MQCluster.class  );
      // The cluster is cached before init so that MQClusterSenderChannelTest's init, reached from
      // this init, finds it by index instead of recursing back into creation.
      addInstance( i, (MQCluster )instance );
      init( (MQCluster )instance, i );
    }
    return instance;
  }

  @Override
  public void clearInstanceMap() {
    // Replaces only this class's map. Clusters registered in SGroupTest's map through addInstance
    // are not removed by this method.
    instanceMap_ = new HashMap( 13 );
  }

  /**
   * Any exception is printed and swallowed, which leaves the cached cluster with only the
   * attributes set before the failure.
   */
  protected static void init(MQCluster instance, int i ) {
    // A failing setter stops the remaining initialization.
    try {
      MQQueueManager[] _queueManagers = new MQQueueManager[1];
      _queueManagers[0] = (MQQueueManager)MQQueueManagerTest.newInstance(i);
      instance.setQueueManagers(_queueManagers);
      MQClusterReceiverChannel[] _receiverChannels = new MQClusterReceiverChannel[1];
      _receiverChannels[0] = (MQClusterReceiverChannel)MQClusterReceiverChannelTest.newInstance(i);
      instance.setReceiverChannels(_receiverChannels);
      MQClusterSenderChannel[] _senderChannels = new MQClusterSenderChannel[1];
      // For i = 1 this asks for sender channel 1, whose init in turn asks for cluster 1 and gets
      // this cached instance, closing the cycle.
      _senderChannels[0] = (MQClusterSenderChannel)MQClusterSenderChannelTest.newInstance(i);
      instance.setSenderChannels(_senderChannels);
      instance.setActive(true);
      ModelObject[] _members = new ModelObject[1];
      // Each ModelObjectImpl here and at the group-member and context-object lines is a new object
      // built from the same fixed Guid literal.
      _members[0] = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
      instance.setMembers(_members);
      instance.setMigrationTargetGuid(null);
      instance.setBackwardCompatible(true);
      BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
      instance.setBizAppDescriptors(_bizAppDescriptors);
      // The containing group and the single sub-group both come from SGroupTest.newInstance(i)
      // with this cluster's index.
      instance.setContainingGroup((SGroup)SGroupTest.newInstance(i) );
      ModelObject[] _groupMembers = new ModelObject[1];
      _groupMembers[0] = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
      instance.setGroupMembers(_groupMembers);
      instance.setName("MQCluster-" + i);
      SGroup[] _subGroups = new SGroup[1];
      _subGroups[0] = (SGroup)SGroupTest.newInstance(i);
      instance.setSubGroups(_subGroups);
      instance.setOpenId(null);
      ModelObject _attr = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
      instance.setContextObject(_attr);
      instance.setScopedId(null);
      instance.setIsPlaceholder(true);
      instance.setManagedSystemName("MQCluster-" + i);
      instance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i) );
      // Numeric attributes are i + 235421622 in int arithmetic; i = 1 gives 235421623, and any i
      // above 1912062025 wraps negative.
      instance.setOslcChangeRegistrationTime(i + 235421622);
      instance.setOslcRegistrationTime(i + 235421622);
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(i);
      instance.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
      instance.setServiceInstances(_serviceInstances);
      instance.setCDMSource("MQCluster-" + i);
      instance.setXA(null);
      instance.setXD(null);
      instance.setAddressScope("MQCluster-" + i);
      instance.setAdminState(i + 235421622);
      instance.setBidiFlag(i + 235421622);
      instance.setBidiFormat("MQCluster-" + i);
      instance.setCmdbSource(null);
      instance.setContextIp("MQCluster-" + i);
      instance.setDescription("MQCluster-" + i);
      instance.setGuid( null );
      instance.setHierarchyDomain("MQCluster-" + i);
      instance.setHierarchyType("MQCluster-" + i);
      instance.setLabel("MQCluster-" + i);
      instance.setLastStoredTime(i + 235421622);
      instance.setLocationTag("MQCluster-" + i);
      instance.setSourceToken("MQCluster-" + i);
      instance.setDefault(true);
      instance.setIsValid(true);
      instance.setSystem(true);
      instance.setCICategory("MQCluster-" + i);
      instance.setCIRole(i + 235421622);
      instance.setAssetID("MQCluster-" + i);
      instance.setAssetTag("MQCluster-" + i);
      instance.setConfigLastUpdate("MQCluster-" + i);
      instance.setGeneralCIRole("MQCluster-" + i);
      instance.setLastAuditState(i + 235421622);
      instance.setLastAuditTime(i + 235421622);
      instance.setLastLifecycleStateTime(i + 235421622);
      instance.setLifecycleState(i + 235421622);
      // The primary owner is requested from OrganizationalEntityTest.newInstance(i) again, the
      // same call used for the org entity.
      instance.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i) );
    } catch ( Exception e) { e.printStackTrace(); }
  }
}
