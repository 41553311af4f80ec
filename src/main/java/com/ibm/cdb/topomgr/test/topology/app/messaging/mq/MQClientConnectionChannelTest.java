/*
 * Builds and caches MQClientConnectionChannel beans filled with test data, one bean per integer
 * id. On a miss, newInstance creates the bean through ModelFactory, registers it here and in the
 * MQChannelTest registry, and then has init set each property from the id. Strings take the form
 * "MQClientConnectionChannel-" plus the id, and numbers are the id plus 1987113334. Linked objects
 * come from the matching test classes' newInstance, called with the same id. clearInstanceMap
 * drops only this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel;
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

public class MQClientConnectionChannelTest extends MQChannelTest
{

    /**
     * Static cache from boxed id to bean, shared by all instances and by the static methods; 13 is
     * only the starting capacity.
     */
    private static Map instanceMap_ = new HashMap(13);

    public MQClientConnectionChannelTest() {
    }

    /**
     * Stores the bean under its id both here and in the MQChannelTest registry, so a lookup by id
     * through either class finds it. In this map, a second call with the same id replaces the
     * earlier entry.
     */
    public static void addInstance (int iid, MQClientConnectionChannel ci)
    {
        instanceMap_.put(new Integer(iid), ci);
        MQChannelTest.addInstance (iid, ci);
    }

    /**
     * Returns the cached bean for the id, or null when none has been added since the map was last
     * replaced.
     */
    public static Object getInstance (int iid)
    {
        return instanceMap_.get(new Integer(iid));
    }

    /**
     * Repeated calls with one id return the same object until clearInstanceMap runs; only a miss
     * creates and fills a new bean.
     */
    public static Object newInstance (int iid)
    {
        Object bean = MQClientConnectionChannelTest.getInstance(iid);
        if (bean == null) {
            bean = ModelFactory.newInstance(MQClientConnectionChannel.class);
            // Registering before init means any lookup of this id made while init runs finds this
            // bean rather than creating a second one.
            addInstance (iid, (MQClientConnectionChannel)bean);
            init((MQClientConnectionChannel)bean, iid);
        }
        return bean;
    }

    @Override
    public void clearInstanceMap ()
    {
        // Assigns a fresh map rather than clearing the old one, and since the field is static this
        // affects every instance. This override does not call the MQChannelTest version, so
        // entries that addInstance put there are not removed here.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets every property from iid, so beans for different ids differ in each derived field; with
     * iid 5 the strings become "MQClientConnectionChannel-5" and the numbers 1987113339. An
     * exception stops the remaining setters and leaves the already cached bean only partly filled.
     */
    protected static void init(MQClientConnectionChannel bean, int iid)
    {
        try {

            // MQClientConnectionChannel related
            bean.setLocalCommunicationAddress ("MQClientConnectionChannel-" + iid);
            bean.setModeName ("MQClientConnectionChannel-" + iid);

            // common
            bean.setMCAName ("MQClientConnectionChannel-" + iid);
            // The sum is int arithmetic, so any iid above 160370313 wraps to a negative value; for
            // example, iid 160370314 gives -2147483648.
            bean.setMCAType (iid+1987113334);
            bean.setMCAUserId ("MQClientConnectionChannel-" + iid);
            bean.setMCAUserIdentifier ("MQClientConnectionChannel-" + iid);
            bean.setSSLCipherSpecification ("MQClientConnectionChannel-" + iid);
            // Boolean flags in this method are fixed at true whatever the iid.
            bean.setSSLClientAuthentication (true);
            bean.setSSLPeer ("MQClientConnectionChannel-" + iid);
            bean.setBatchInterval (iid+1987113334);
            bean.setBatchSize (iid+1987113334);
            bean.setChannelMonitoring (iid+1987113334);
            bean.setChannelStatistics (iid+1987113334);
            bean.setConnectionName ("MQClientConnectionChannel-" + iid);
            bean.setDisconnectInterval (iid+1987113334);
            bean.setHeaderCompression (iid+1987113334);
            bean.setHeartbeatInterval (iid+1987113334);
            bean.setKeepAliveInterval (iid+1987113334);
            bean.setMaxMessageLength (iid+1987113334);
            bean.setMessageCompression (iid+1987113334);
            bean.setMessageExitName ("MQClientConnectionChannel-" + iid);
            bean.setMessageExitUserData ("MQClientConnectionChannel-" + iid);
            bean.setMessageRetry (iid+1987113334);
            bean.setMessageRetryTimer (iid+1987113334);
            bean.setMessageRetryUserData ("MQClientConnectionChannel-" + iid);
            bean.setNonPersistentMessageSpeed (iid+1987113334);
            // Linked beans are requested from their own test classes with this same iid, which
            // ties the related objects for one id together.
            bean.setProtocolEndpoint((BindAddress)BindAddressTest.newInstance(iid));
            bean.setQueueManager((com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager)MQQueueManagerTest.newInstance(iid));
            bean.setQueueSharingGroupDisposition ("MQClientConnectionChannel-" + iid);
            bean.setReceiveExitName ("MQClientConnectionChannel-" + iid);
            bean.setReceiveExitUserData ("MQClientConnectionChannel-" + iid);
            bean.setSecurityExitName ("MQClientConnectionChannel-" + iid);
            bean.setSecurityExitUserData ("MQClientConnectionChannel-" + iid);
            bean.setSendExitName ("MQClientConnectionChannel-" + iid);
            bean.setSendExitUserData ("MQClientConnectionChannel-" + iid);
            bean.setSequenceNumberWrap (true);
            bean.setShortRetry (iid+1987113334);
            bean.setTransmissionQueue ("MQClientConnectionChannel-" + iid);
            bean.setUserID ("MQClientConnectionChannel-" + iid);

            // ModelObject related
            BizAppDescriptor[] bizAppDescriptors = new BizAppDescriptor[1];
            // Each collection-valued property gets a one-element array holding the related test
            // bean for this iid.
            bizAppDescriptors[0] = (BizAppDescriptor)com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest.newInstance(iid);
            bean.setBizAppDescriptors(bizAppDescriptors);

            bean.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(iid));
            bean.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(iid));
            bean.setName ("MQClientConnectionChannel-" + iid);
            bean.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(iid));
            // Open id, scoped id and the XA and XD values are set to null rather than derived from
            // iid.
            bean.setOpenId(null);
            // The Guid is built from the same literal on every call, so each bean's context object
            // carries an identical id regardless of iid.
            ModelObject co = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            bean.setContextObject(co);
            bean.setScopedId(null);
            bean.setIsPlaceholder(true);
            bean.setManagedSystemName ("MQClientConnectionChannel-" + iid);
            bean.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(iid));
            bean.setOslcChangeRegistrationTime (iid+1987113334);
            bean.setOslcRegistrationTime (iid+1987113334);
            com.seldelor.platform.model.topology.process.Role[] roles = new com.seldelor.platform.model.topology.process.Role[1];
            roles[0] = (com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(iid);
            bean.setRoles(roles);
            com.seldelor.platform.model.topology.service.ServiceInstance[] serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
            serviceInstances[0] = (com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(iid);
            bean.setServiceInstances(serviceInstances);
            bean.setCDMSource ("MQClientConnectionChannel-" + iid);
            bean.setXA(null);
            bean.setXD(null);

            // ModelPO related
            bean.setAddressScope ("MQClientConnectionChannel-" + iid);
            bean.setAdminState (iid+1987113334);
            bean.setBidiFlag (iid+1987113334);
            bean.setBidiFormat ("MQClientConnectionChannel-" + iid);
            bean.setCmdbSource(null);
            bean.setContextIp ("MQClientConnectionChannel-" + iid);
            bean.setDescription ("MQClientConnectionChannel-" + iid);
            // The bean's own Guid is left null, separate from the context object's fixed one.
            bean.setGuid(null);
            bean.setHierarchyDomain ("MQClientConnectionChannel-" + iid);
            bean.setHierarchyType ("MQClientConnectionChannel-" + iid);
            bean.setLabel ("MQClientConnectionChannel-" + iid);
            bean.setLastStoredTime (iid+1987113334);
            bean.setLocationTag ("MQClientConnectionChannel-" + iid);
            bean.setSourceToken ("MQClientConnectionChannel-" + iid);

            // ModelBO related
            bean.setDefault(true);
            bean.setIsValid(true);
            bean.setSystem(true);

            // CommonPO related
            bean.setCICategory ("MQClientConnectionChannel-" + iid);
            bean.setCIRole (iid+1987113334);
            bean.setAssetID("MQClientConnectionChannel-" + iid);
            bean.setAssetTag("MQClientConnectionChannel-" + iid);
            bean.setConfigLastUpdate("MQClientConnectionChannel-" + iid);
            bean.setGeneralCIRole("MQClientConnectionChannel-" + iid);
            bean.setLastAuditState(iid+1987113334);
            bean.setLastAuditTime(iid+1987113334);
            bean.setLastLifecycleStateTime(iid+1987113334);
            bean.setLifecycleState(iid+1987113334);
            // The primary owner is requested with the same call and id used for the org entity
            // above.
            bean.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(iid));
        } catch (Exception e) {
            // Failures are only printed, and newInstance still returns the bean.
            e.printStackTrace();
        }
    }
}
