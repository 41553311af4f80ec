/*
 * Builds and caches MQClusterReceiverChannel beans with test data, keyed by an integer id. On a
 * miss, newInstance creates a bean through ModelFactory, registers it here and with
 * MQReceiverChannelTest, and then calls init. init fills the cluster-specific fields, then the
 * receiver-channel fields, then the shared channel and model fields. Strings are
 * "MQClusterReceiverChannel-" plus the id and numbers are the id minus 1962850946. Linked objects,
 * including a one-cluster array, come from other test classes' newInstance with the same id.
 * clearInstanceMap resets only this class's map.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.net.BindAddressTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MQClusterReceiverChannelTest extends MQReceiverChannelTest
{

    /**
     * Static cache from boxed id to bean, shared across instances; 13 is just the initial
     * capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    public MQClusterReceiverChannelTest() {
    }

    /**
     * Puts the bean in this map and passes it to MQReceiverChannelTest.addInstance, so the
     * parent's registry can find it by the same id. In this map, a repeated id overwrites the
     * earlier bean.
     */
    public static void addInstance (int iid, MQClusterReceiverChannel ci)
    {
        instanceMap_.put(new Integer(iid), ci);
        MQReceiverChannelTest.addInstance (iid, ci);
    }

    /**
     * Looks only in this class's map and yields null for an id not added since the last
     * clearInstanceMap.
     */
    public static Object getInstance (int iid)
    {
        return instanceMap_.get(new Integer(iid));
    }

    /**
     * Returns the cached bean when present, so one id maps to one object; otherwise it creates,
     * registers and initializes a new bean.
     */
    public static Object newInstance (int iid)
    {
        Object bean = MQClusterReceiverChannelTest.getInstance(iid);
        if (bean == null) {
            bean = ModelFactory.newInstance(MQClusterReceiverChannel.class);
            // The bean is cached before init, so any lookup of this id while init runs returns it
            // instead of building another.
            addInstance (iid, (MQClusterReceiverChannel)bean);
            init((MQClusterReceiverChannel)bean, iid);
        }
        return bean;
    }

    @Override
    public void clearInstanceMap ()
    {
        // Replaces the static map, which affects every instance. It does not call the
        // MQReceiverChannelTest version, so entries registered there stay.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Derives each field from iid so that beans for different ids are told apart, and sets linked
     * beans from other test classes using the same iid. An exception stops the remaining setters;
     * the bean stays cached with only the fields set so far.
     */
    protected static void init(MQClusterReceiverChannel bean, int iid)
    {
        try {

            // MQClusterReceiverChannel related
            bean.setCLWLChannelPriority("MQClusterReceiverChannel-" + iid);
            bean.setCLWLChannelRank("MQClusterReceiverChannel-" + iid);
            bean.setCLWLChannelWeight("MQClusterReceiverChannel-" + iid);
            bean.setClusterNameList("MQClusterReceiverChannel-" + iid);
            // The clusters property gets a single-element array whose cluster comes from
            // MQClusterTest for this iid, the same id used for every other linked object.
            bean.setClusters(new MQCluster[] {(MQCluster)MQClusterTest.newInstance(iid)});

            // MQReceiverChannel related
            bean.setBatchHeartbeatInterval(iid-1962850946);
            // Every boolean property in this method is set to true whatever the iid.
            bean.setDataConversion(true);
            // String fields follow "MQClusterReceiverChannel-" plus iid; with iid 5 this is
            // "MQClusterReceiverChannel-5".
            bean.setLocalCommunicationAddress("MQClusterReceiverChannel-" + iid);
            bean.setLongRetryCount(iid-1962850946);
            bean.setLongRetryTimer(iid-1962850946);
            bean.setMessageRetryCount(iid-1962850946);
            bean.setMessageRetryExitName("MQClusterReceiverChannel-" + iid);
            bean.setMessageRetryExitUserData("MQClusterReceiverChannel-" + iid);
            bean.setMessageRetryInterval(iid-1962850946);
            bean.setPutAuthority(iid-1962850946);
            bean.setShortRetryCount(iid-1962850946);
            bean.setShortRetryTimer(iid-1962850946);

            // common
            bean.setMCAName ("MQClusterReceiverChannel-" + iid);
            bean.setMCAType (iid-1962850946);
            bean.setMCAUserId ("MQClusterReceiverChannel-" + iid);
            bean.setMCAUserIdentifier ("MQClusterReceiverChannel-" + iid);
            bean.setSSLCipherSpecification ("MQClusterReceiverChannel-" + iid);
            bean.setSSLClientAuthentication (true);
            bean.setSSLPeer ("MQClusterReceiverChannel-" + iid);
            bean.setBatchInterval (iid-1962850946);
            bean.setBatchSize (iid-1962850946);
            bean.setChannelMonitoring (iid-1962850946);
            bean.setChannelStatistics (iid-1962850946);
            bean.setConnectionName ("MQClusterReceiverChannel-" + iid);
            bean.setDisconnectInterval (iid-1962850946);
            bean.setHeaderCompression (iid-1962850946);
            bean.setHeartbeatInterval (iid-1962850946);
            bean.setKeepAliveInterval (iid-1962850946);
            bean.setMaxMessageLength (iid-1962850946);
            bean.setMessageCompression (iid-1962850946);
            bean.setMessageExitName ("MQClusterReceiverChannel-" + iid);
            bean.setMessageExitUserData ("MQClusterReceiverChannel-" + iid);
            bean.setMessageRetry (iid-1962850946);
            bean.setMessageRetryTimer (iid-1962850946);
            bean.setMessageRetryUserData ("MQClusterReceiverChannel-" + iid);
            bean.setNonPersistentMessageSpeed (iid-1962850946);
            // The endpoint and queue manager are requested from their test classes with this iid.
            bean.setProtocolEndpoint((BindAddress)BindAddressTest.newInstance(iid));
            bean.setQueueManager((com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager)MQQueueManagerTest.newInstance(iid));
            bean.setQueueSharingGroupDisposition ("MQClusterReceiverChannel-" + iid);
            bean.setReceiveExitName ("MQClusterReceiverChannel-" + iid);
            bean.setReceiveExitUserData ("MQClusterReceiverChannel-" + iid);
            bean.setSecurityExitName ("MQClusterReceiverChannel-" + iid);
            bean.setSecurityExitUserData ("MQClusterReceiverChannel-" + iid);
            bean.setSendExitName ("MQClusterReceiverChannel-" + iid);
            bean.setSendExitUserData ("MQClusterReceiverChannel-" + iid);
            bean.setSequenceNumberWrap (true);
            bean.setShortRetry (iid-1962850946);
            bean.setTransmissionQueue ("MQClusterReceiverChannel-" + iid);
            bean.setUserID ("MQClusterReceiverChannel-" + iid);

            // ModelObject related
            BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
            // Collection properties each receive a one-element array holding the test bean for
            // this iid.
            bizAppDescriptors[0] = (BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(iid);
            bean.setBizAppDescriptors(bizAppDescriptors);

            bean.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(iid));
            bean.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(iid));
            bean.setName ("MQClusterReceiverChannel-" + iid);
            bean.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(iid));
            // Open id, scoped id, XA and XD are deliberately null rather than derived from iid.
            bean.setOpenId(null);
            // The same Guid literal is used on every call, so each bean's context object has an
            // identical id regardless of iid.
            ModelObject co = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            bean.setContextObject(co);
            bean.setScopedId(null);
            bean.setIsPlaceholder(true);
            bean.setManagedSystemName ("MQClusterReceiverChannel-" + iid);
            bean.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(iid));
            bean.setOslcChangeRegistrationTime (iid-1962850946);
            bean.setOslcRegistrationTime (iid-1962850946);
            com.seldelor.platform.model.topology.process.Role[] roles = new com.seldelor.platform.model.topology.process.Role[1];
            roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(iid);
            bean.setRoles(roles);
            com.seldelor.platform.model.topology.service.ServiceInstance[] serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
            serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(iid);
            bean.setServiceInstances(serviceInstances);
            bean.setCDMSource ("MQClusterReceiverChannel-" + iid);
            bean.setXA(null);
            bean.setXD(null);

            // ModelPO related
            bean.setAddressScope ("MQClusterReceiverChannel-" + iid);
            bean.setAdminState (iid-1962850946);
            bean.setBidiFlag (iid-1962850946);
            bean.setBidiFormat ("MQClusterReceiverChannel-" + iid);
            bean.setCmdbSource(null);
            bean.setContextIp ("MQClusterReceiverChannel-" + iid);
            bean.setDescription ("MQClusterReceiverChannel-" + iid);
            // The bean's own Guid and CMDB source stay null, unlike the fixed Guid on its context
            // object.
            bean.setGuid(null);
            bean.setHierarchyDomain ("MQClusterReceiverChannel-" + iid);
            bean.setHierarchyType ("MQClusterReceiverChannel-" + iid);
            bean.setLabel ("MQClusterReceiverChannel-" + iid);
            bean.setLastStoredTime (iid-1962850946);
            bean.setLocationTag ("MQClusterReceiverChannel-" + iid);
            bean.setSourceToken ("MQClusterReceiverChannel-" + iid);

            // ModelBO related
            bean.setDefault(true);
            bean.setIsValid(true);
            bean.setSystem(true);

            // CommonPO related
            bean.setCICategory ("MQClusterReceiverChannel-" + iid);
            bean.setCIRole (iid-1962850946);
            bean.setAssetID("MQClusterReceiverChannel-" + iid);
            bean.setAssetTag("MQClusterReceiverChannel-" + iid);
            bean.setConfigLastUpdate("MQClusterReceiverChannel-" + iid);
            bean.setGeneralCIRole("MQClusterReceiverChannel-" + iid);
            bean.setLastAuditState(iid-1962850946);
            bean.setLastAuditTime(iid-1962850946);
            bean.setLastLifecycleStateTime(iid-1962850946);
            bean.setLifecycleState(iid-1962850946);
            // The primary owner is requested with the same call and id as the org entity set
            // earlier.
            bean.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(iid));
        } catch (Exception e) {
            // The exception is only printed, so newInstance still returns the partly filled bean.
            e.printStackTrace();
        }
    }
}
