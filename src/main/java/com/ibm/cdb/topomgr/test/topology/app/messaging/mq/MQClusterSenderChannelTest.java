/*
 * Builds and caches fully populated MQClusterSenderChannel fixtures, one per integer index, for
 * tests. newInstance(i) returns the cached object for i or creates one through ModelFactory,
 * registers it, then fills every attribute in init. String attributes take a
 * "MQClusterSenderChannel-" prefix plus the index, and numeric ones take the index plus a fixed
 * offset. Related objects come from the sibling test helpers' newInstance(i) with the same index,
 * so each index yields its own connected graph. Registration happens before init, which lets the
 * cluster ↔ channel cycle terminate.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MQClusterSenderChannelTest extends MQSenderChannelTest {

  /**
   * Static map from boxed index to the instance built for it, created with an initial capacity of
   * 13. Static members hide the parent's, so this class keeps its own map separate from
   * MQSenderChannelTest's.
   */
  private static Map instanceMap_ = new HashMap( 13 );

  public static void addInstance( int i, MQClusterSenderChannel  instance ) {
    // The instance goes into this class's map and, on the next line, into the parent helper's map
    // under the same index, so lookups at the parent level see it too.
    instanceMap_.put( new Integer( i ), instance );
    MQSenderChannelTest.addInstance( i, instance );
  }

  public static Object getInstance( int i ) {
    // Reads only this class's map, so it returns null for an index never built here or after
    // clearInstanceMap.
    return instanceMap_.get( new Integer( i ) );
  }

  public static Object newInstance( int i ) {
    Object instance = getInstance( i );
    if ( instance == null ) {
      instance = ModelFactory.newInstance( MQClusterSenderChannel.class  );
      // The instance is registered before init runs. init calls MQClusterTest.newInstance(i),
      // whose init calls back into this newInstance(i) for the same i; that call then finds the
      // half-built channel and returns it instead of recursing without end.
      addInstance( i, (MQClusterSenderChannel )instance );
      init( (MQClusterSenderChannel )instance, i );
    }
    return instance;
  }

  @Override
  public void clearInstanceMap() {
    // Only this class's static map is replaced. Entries that addInstance put into
    // MQSenderChannelTest's map are not touched here, so a later newInstance(i) builds a new
    // channel while the parent map may still hold the old one.
    instanceMap_ = new HashMap( 13 );
  }

  /**
   * On any exception the stack trace is printed and the method returns normally. The instance is
   * already cached, so later newInstance(i) calls return the partly filled object and init is not
   * rerun.
   */
  protected static void init(MQClusterSenderChannel instance, int i ) {
    // A failing setter stops the remaining initialization.
    try {
      // Every string attribute uses the same pattern; for i = 2 the value is
      // "MQClusterSenderChannel-2".
      instance.setCLWLChannelPriority("MQClusterSenderChannel-" + i);
      instance.setCLWLChannelRank("MQClusterSenderChannel-" + i);
      instance.setCLWLChannelWeight("MQClusterSenderChannel-" + i);
      instance.setClusterNameList("MQClusterSenderChannel-" + i);
      MQCluster[] _clusters = new MQCluster[1];
      // For i = 0 this builds (or fetches) cluster 0, whose own init asks for sender channel 0 and
      // receives this instance from the cache, so the two refer to each other.
      _clusters[0] = (MQCluster)MQClusterTest.newInstance(i);
      instance.setClusters(_clusters);
      // The sum is computed in int before the setter sees it; for i = 2 it is 1012116730, and for
      // any i above 1135366919 it wraps to a negative number.
      instance.setBatchHeartbeatInterval(i + 1012116728);
      instance.setDataConversion(true);
      instance.setLocalCommunicationAddress("MQClusterSenderChannel-" + i);
      instance.setLongRetryCount(i + 1012116728);
      instance.setLongRetryTimer(i + 1012116728);
      instance.setModeName("MQClusterSenderChannel-" + i);
      instance.setShortRetryCount(i + 1012116728);
      instance.setShortRetryTimer(i + 1012116728);
      instance.setMCAName("MQClusterSenderChannel-" + i);
      instance.setMCAType(i + 1012116728);
      instance.setMCAUserId("MQClusterSenderChannel-" + i);
      instance.setMCAUserIdentifier("MQClusterSenderChannel-" + i);
      instance.setSSLCipherSpecification("MQClusterSenderChannel-" + i);
      instance.setSSLClientAuthentication(true);
      instance.setSSLPeer("MQClusterSenderChannel-" + i);
      instance.setBatchInterval(i + 1012116728);
      instance.setBatchSize(i + 1012116728);
      instance.setChannelMonitoring(i + 1012116728);
      instance.setChannelStatistics(i + 1012116728);
      instance.setConnectionName("MQClusterSenderChannel-" + i);
      instance.setDisconnectInterval(i + 1012116728);
      instance.setHeaderCompression(i + 1012116728);
      instance.setHeartbeatInterval(i + 1012116728);
      instance.setKeepAliveInterval(i + 1012116728);
      instance.setMaxMessageLength(i + 1012116728);
      instance.setMessageCompression(i + 1012116728);
      instance.setMessageExitName("MQClusterSenderChannel-" + i);
      instance.setMessageExitUserData("MQClusterSenderChannel-" + i);
      instance.setMessageRetry(i + 1012116728);
      instance.setMessageRetryTimer(i + 1012116728);
      instance.setMessageRetryUserData("MQClusterSenderChannel-" + i);
      instance.setNonPersistentMessageSpeed(i + 1012116728);
      // The endpoint and the queue manager on the next line come from their helpers with the same
      // index, so fixtures for one i share related objects wherever those helpers cache.
      instance.setProtocolEndpoint((BindAddress)BindAddressTest.newInstance(i) );
      instance.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(i) );
      instance.setQueueSharingGroupDisposition("MQClusterSenderChannel-" + i);
      instance.setReceiveExitName("MQClusterSenderChannel-" + i);
      instance.setReceiveExitUserData("MQClusterSenderChannel-" + i);
      instance.setSecurityExitName("MQClusterSenderChannel-" + i);
      instance.setSecurityExitUserData("MQClusterSenderChannel-" + i);
      instance.setSendExitName("MQClusterSenderChannel-" + i);
      instance.setSendExitUserData("MQClusterSenderChannel-" + i);
      instance.setSequenceNumberWrap(true);
      instance.setShortRetry(i + 1012116728);
      instance.setTransmissionQueue("MQClusterSenderChannel-" + i);
      instance.setUserID("MQClusterSenderChannel-" + i);
      BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
      instance.setBizAppDescriptors(_bizAppDescriptors);
      instance.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i) );
      instance.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(i) );
      instance.setName("MQClusterSenderChannel-" + i);
      instance.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i) );
      // The open id, scoped id, XA, XD, CMDB source and GUID are deliberately set to null rather
      // than to generated values.
      instance.setOpenId(null);
      // A new ModelObjectImpl is made here with a fixed Guid literal, so context objects across
      // fixtures are distinct objects carrying the same identifier.
      ModelObject _attr = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
      instance.setContextObject(_attr);
      instance.setScopedId(null);
      instance.setIsPlaceholder(true);
      instance.setManagedSystemName("MQClusterSenderChannel-" + i);
      instance.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i) );
      instance.setOslcChangeRegistrationTime(i + 1012116728);
      instance.setOslcRegistrationTime(i + 1012116728);
      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(i);
      instance.setRoles(_roles);
      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
      instance.setServiceInstances(_serviceInstances);
      instance.setCDMSource("MQClusterSenderChannel-" + i);
      instance.setXA(null);
      instance.setXD(null);
      instance.setAddressScope("MQClusterSenderChannel-" + i);
      instance.setAdminState(i + 1012116728);
      instance.setBidiFlag(i + 1012116728);
      instance.setBidiFormat("MQClusterSenderChannel-" + i);
      instance.setCmdbSource(null);
      instance.setContextIp("MQClusterSenderChannel-" + i);
      instance.setDescription("MQClusterSenderChannel-" + i);
      instance.setGuid( null );
      instance.setHierarchyDomain("MQClusterSenderChannel-" + i);
      instance.setHierarchyType("MQClusterSenderChannel-" + i);
      instance.setLabel("MQClusterSenderChannel-" + i);
      instance.setLastStoredTime(i + 1012116728);
      instance.setLocationTag("MQClusterSenderChannel-" + i);
      instance.setSourceToken("MQClusterSenderChannel-" + i);
      instance.setDefault(true);
      instance.setIsValid(true);
      instance.setSystem(true);
      instance.setCICategory("MQClusterSenderChannel-" + i);
      instance.setCIRole(i + 1012116728);
      instance.setAssetID("MQClusterSenderChannel-" + i);
      instance.setAssetTag("MQClusterSenderChannel-" + i);
      instance.setConfigLastUpdate("MQClusterSenderChannel-" + i);
      instance.setGeneralCIRole("MQClusterSenderChannel-" + i);
      instance.setLastAuditState(i + 1012116728);
      instance.setLastAuditTime(i + 1012116728);
      instance.setLastLifecycleStateTime(i + 1012116728);
      instance.setLifecycleState(i + 1012116728);
      // The primary owner comes from the same OrganizationalEntityTest.newInstance(i) call used
      // for the org entity.
      instance.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i) );
    } catch ( Exception e) { e.printStackTrace(); }
  }
}
