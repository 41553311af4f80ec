/*
 * Builds one fully populated MQServerConnectionChannel model object per integer id and caches it,
 * so later requests for that id return the same object. newInstance checks the static map first.
 * Only on a miss does it create the object through ModelFactory, register it here and in
 * MQChannelTest's map, and then fill every attribute from the id in init. Related objects such as
 * the bind address, queue manager, computer system, roles and owners are requested from the
 * matching test classes' newInstance with the same id. clearInstanceMap empties only this class's
 * map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel;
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

public class MQServerConnectionChannelTest extends MQChannelTest 
{
  /**
   * Static id-to-object cache shared by every caller of this class; clearInstanceMap swaps in a
   * new empty map rather than clearing this one.
   */
  private static Map instanceMap_ = new HashMap(13);
 
  /**
   * Puts the channel in this map and also in MQChannelTest's map, so a lookup of the same id
   * through the parent class finds this object; an existing entry for the id is overwritten in
   * both.
   */
  public static void addInstance (int id, MQServerConnectionChannel instance) 
  {
      instanceMap_.put(new Integer(id), instance);
      MQChannelTest.addInstance(id, instance);
  }
  
  /**
   * Gives null for an id never added, or for any id after clearInstanceMap.
   */
  public static Object getInstance(final int id) 
  {
    return instanceMap_.get(new Integer(id));
  }

  /**
   * Although this is an instance method, it replaces the static map for all callers; entries
   * already placed in MQChannelTest's map stay there.
   */
  @Override
  public void clearInstanceMap() 
  {
    instanceMap_ = new HashMap(13);
  }
  
  /**
   * Returns the cached object if there is one, otherwise builds it; for example, two calls with 5
   * both return the same channel, named "MQServerConnectionChannel-5" by the first call.
   */
  public static Object newInstance(final int id) 
  {
    Object obj = getInstance(id);
    if(obj == null) 
    {
      obj = ModelFactory.newInstance(MQServerConnectionChannel.class);
      // The object is registered before init runs, so any request for this id made while the
      // related objects are being built finds this object instead of starting a second one.
      addInstance(id, (MQServerConnectionChannel)obj);
      init((MQServerConnectionChannel)obj, id);
    }
    return obj;
  }
  
  /**
   * Every string attribute is the class name plus the id, and every numeric one is id + 2061571326
   * in int arithmetic; for example, id 5 gives 2061571331, and ids above 85912321 wrap past
   * Integer.MAX_VALUE to negative values.
   */
  protected static void init(final MQServerConnectionChannel obj, final int id) 
  {
      try
      {
      obj.setMCAName("MQServerConnectionChannel-"+id);
      obj.setMCAType(id+2061571326);
      obj.setMCAUserId("MQServerConnectionChannel-"+id);
      obj.setMCAUserIdentifier("MQServerConnectionChannel-"+id);
      obj.setSSLCipherSpecification("MQServerConnectionChannel-"+id);
      obj.setSSLClientAuthentication(true);
      obj.setSSLPeer("MQServerConnectionChannel-"+id);
      obj.setBatchInterval(id+2061571326);
      obj.setBatchSize(id+2061571326);
      obj.setChannelMonitoring(id+2061571326);
      obj.setChannelStatistics(id+2061571326);
      obj.setConnectionName("MQServerConnectionChannel-"+id);
      obj.setDisconnectInterval(id+2061571326);
      obj.setHeaderCompression(id+2061571326);
      obj.setHeartbeatInterval(id+2061571326);
      obj.setKeepAliveInterval(id+2061571326);
      obj.setMaxMessageLength(id+2061571326);
      obj.setMessageCompression(id+2061571326);
      obj.setMessageExitName("MQServerConnectionChannel-"+id);
      obj.setMessageExitUserData("MQServerConnectionChannel-"+id);
      obj.setMessageRetry(id+2061571326);
      obj.setMessageRetryTimer(id+2061571326);
      obj.setMessageRetryUserData("MQServerConnectionChannel-"+id);
      obj.setNonPersistentMessageSpeed(id+2061571326);
      // Protocol endpoint and queue manager come from their own test classes for the same id,
      // which ties this channel's graph to that id.
      obj.setProtocolEndpoint((BindAddress)BindAddressTest.newInstance(id));
      obj.setQueueManager((MQQueueManager)MQQueueManagerTest.newInstance(id));
      obj.setQueueSharingGroupDisposition("MQServerConnectionChannel-"+id);
      obj.setReceiveExitName("MQServerConnectionChannel-"+id);
      obj.setReceiveExitUserData("MQServerConnectionChannel-"+id);
      obj.setSecurityExitName("MQServerConnectionChannel-"+id);
      obj.setSecurityExitUserData("MQServerConnectionChannel-"+id);
      obj.setSendExitName("MQServerConnectionChannel-"+id);
      obj.setSendExitUserData("MQServerConnectionChannel-"+id);
      obj.setSequenceNumberWrap(true);
      obj.setShortRetry(id+2061571326);
      obj.setTransmissionQueue("MQServerConnectionChannel-"+id);
      obj.setUserID("MQServerConnectionChannel-"+id);

      // Each collection attribute gets a one-element array holding the related object built for
      // the same id.
      BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
      _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(id);
      obj.setBizAppDescriptors(_bizAppDescriptors);
      obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(id));
      obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(id));
      obj.setName("MQServerConnectionChannel-"+id);
      obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(id));
      // Open id, scoped id, XA, XD, CMDB source and guid are deliberately set to null rather than
      // being derived from the id.
      obj.setOpenId(null);
      // The context object wraps a fixed Guid, so every id gets the same identifier, though a new
      // ModelObjectImpl is created on each call.
      ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      obj.setContextObject(_contextObject);
      obj.setScopedId(null);

      // The placeholder flag, like the default, valid and system flags further down, is true for
      // every id.
      obj.setIsPlaceholder(true);
      obj.setManagedSystemName("MQServerConnectionChannel-"+id);
      obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
      obj.setOslcChangeRegistrationTime(id+2061571326);
      obj.setOslcRegistrationTime(id+2061571326);

      Role[] _roles = new Role[1];
      _roles[0] = (Role)RoleTest.newInstance(id);
      obj.setRoles(_roles);

      ServiceInstance[] _serviceInstances = new ServiceInstance[1];
      _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(id);
      obj.setServiceInstances(_serviceInstances);

      obj.setCDMSource("MQServerConnectionChannel-"+id);
      obj.setXA(null);
      obj.setXD(null);

      obj.setAddressScope("MQServerConnectionChannel-"+id);
      obj.setAdminState(id+2061571326);
      obj.setBidiFlag(id+2061571326);
      obj.setBidiFormat("MQServerConnectionChannel-"+id);
      obj.setCmdbSource(null);
      obj.setContextIp("MQServerConnectionChannel-"+id);
      obj.setDescription("MQServerConnectionChannel-"+id);
      obj.setGuid(null);
      obj.setHierarchyDomain("MQServerConnectionChannel-"+id);
      obj.setHierarchyType("MQServerConnectionChannel-"+id);
      obj.setLabel("MQServerConnectionChannel-"+id);
      obj.setLastStoredTime(id+2061571326);
      obj.setLocationTag("MQServerConnectionChannel-"+id);
      obj.setSourceToken("MQServerConnectionChannel-"+id);
      obj.setDefault(true);
      obj.setIsValid(true);
      obj.setSystem(true);
      obj.setCICategory("MQServerConnectionChannel-"+id);
      obj.setCIRole(id+2061571326);
      obj.setAssetID("MQServerConnectionChannel-"+id);
      obj.setAssetTag("MQServerConnectionChannel-"+id);
      obj.setConfigLastUpdate("MQServerConnectionChannel-"+id);
      obj.setGeneralCIRole("MQServerConnectionChannel-"+id);
      obj.setLastAuditState(id+2061571326);
      obj.setLastAuditTime(id+2061571326);
      obj.setLastLifecycleStateTime(id+2061571326);
      obj.setLifecycleState(id+2061571326);
      // The primary owner comes from the same OrganizationalEntityTest.newInstance(id) call that
      // supplies the org entity above.
      obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(id));
     } catch (Exception ex){
       // Any exception from a setter or a related builder is printed and swallowed, so the
       // remaining attributes are skipped and newInstance still returns and caches the partly
       // filled object.
       ex.printStackTrace();
     }
  }

}
