/*
 * Builds WebLogicCluster model objects for tests, one per integer index, and caches them so that
 * later calls with the same index return the same object. newInstance looks in the cache first. On
 * a miss it creates the object through ModelFactory, registers it with addInstance, then fills it
 * in init. init sets strings to "WebLogicCluster-" plus the index, sets numbers to a fixed offset
 * plus the index, and takes related objects from other test classes using the same index. Because
 * registration happens before filling, a nested request for the same index during init gets this
 * object back rather than a second one.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerClusterTest;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.net.IpAddressTest;
import com.ibm.cdb.topomgr.test.topology.net.vip.VipFunctionTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches populated WebLogic cluster instances for tests
 * 
 */
public class WebLogicClusterTest extends AppServerClusterTest
{
    /**
     * Static cache from index to cluster, shared by every caller. Keys are boxed Integers, so
     * equal int values match the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores obj under i, replacing any earlier entry, and also hands it to
     * AppServerClusterTest.addInstance so the parent test class receives it under the same index.
     */
    public static void addInstance(int i, WebLogicCluster obj)
    {
        instanceMap_.put(new Integer(i), obj);
        AppServerClusterTest.addInstance(i, obj);
    }

    /**
     * Returns the cached cluster for i, or null when nothing was stored.
     */
    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        Object obj = getInstance(i);

        // Only a miss builds a new object; a hit returns the cached one untouched, without running
        // init again.
        if (obj == null) {
            obj = (WebLogicCluster)ModelFactory.newInstance(
                WebLogicCluster.class);
            // Cached before init so that any newInstance(i) call reached while filling returns
            // this object.
            addInstance(i, (WebLogicCluster)obj);

            init((WebLogicCluster)obj, i);
        }

        return obj;
    }

    /**
     * Swaps in an empty map for this class only, leaving whatever was handed to
     * AppServerClusterTest.addInstance as it was. Though this is an instance method, it resets the
     * static cache shared by every caller.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }

    /**
     * Sets the attributes in order from the index i. Any exception from a setter or helper ends
     * filling at that point and is printed, and the object stays cached with only the attributes
     * set so far.
     */
    protected static void init(WebLogicCluster obj, int i)
    {
        try {
            obj.setClientCertProxyEnabled( true);
            // With i = 4, this and each later string attribute becomes "WebLogicCluster-4".
            obj.setClusterAddress( "WebLogicCluster-" + i);
            obj.setDefaultLoadAlgorithm( "WebLogicCluster-" + i);
            obj.setMulticastAddress( "WebLogicCluster-" + i);
            // This is int addition, so i = 4 gives -1459171820; the same offset is used for each
            // numeric attribute below.
            obj.setMulticastSendDelay( -1459171824 + i);
            obj.setMulticastTTL( -1459171824 + i);
            // A domain parent is assigned only when reading the parent throws
            // AttributeNotSetException; a parent that is already set is kept.
            try{
                obj.getParent();
            }catch(AttributeNotSetException ex){
                WebLogicDomain variable_parent = (WebLogicDomain)
                    WebLogicDomainTest.newInstance(i);
                obj.setParent(variable_parent);
            }    
            obj.setIp( (IpAddress)IpAddressTest.newInstance(i));

            obj.setPort( -1459171824 + i);

            // Each collection attribute receives a one-element array holding the helper's object
            // for the same index.
            AppServer[] variable_servers = new AppServer[1];
            variable_servers[0] = (AppServer)AppServerTest.newInstance(i);
            obj.setServers(variable_servers);

            obj.setStatus( -1459171824 + i);

            obj.setVipFunction( (VipFunction)VipFunctionTest.newInstance(i));

            SDeployableComponent[] variable_deployedComponents = new SDeployableComponent[1];
            variable_deployedComponents[0] = (SDeployableComponent)
                SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(variable_deployedComponents);

            // Group controller, group members and context object each get a new ModelObjectImpl
            // built from the same Guid string, so they are distinct objects carrying equal ids.
            ModelObject variable_groupController = 
                new ModelObjectImpl( new Guid( "12345678123456781234567812345678"));
            obj.setGroupController( variable_groupController);

            obj.setBackwardCompatible( true);

            BizAppDescriptor[] variable_bizAppDescriptors = new BizAppDescriptor[1];
            variable_bizAppDescriptors[0] = (BizAppDescriptor)
                BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(variable_bizAppDescriptors);

            // Both the containing group here and the single subgroup below come from
            // SGroupTest.newInstance(i) with the same index.
            obj.setContainingGroup( (SGroup)SGroupTest.newInstance(i));

            ModelObject[] variable_groupMembers = new ModelObject[1];
            variable_groupMembers[0] = new ModelObjectImpl( new Guid( "12345678123456781234567812345678"));
            obj.setGroupMembers(variable_groupMembers);

            obj.setName( "WebLogicCluster-" + i);

            SGroup[] variable_subGroups = new SGroup[1];
            variable_subGroups[0] = (SGroup)SGroupTest.newInstance(i);
            obj.setSubGroups(variable_subGroups);

            // Null is passed explicitly for this and for the scoped id, XA, XD, CMDB source and
            // GUID below, rather than a value derived from i.
            obj.setOpenId( null);

            ModelObject variable_contextObject = 
                new ModelObjectImpl( new Guid( "12345678123456781234567812345678"));
            obj.setContextObject( variable_contextObject);

            obj.setScopedId( null);

            obj.setIsPlaceholder( true);

            obj.setManagedSystemName( "WebLogicCluster-" + i);

            // Org entity here and primary owner at the end both come from
            // OrganizationalEntityTest.newInstance(i).
            obj.setOrgEntity( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

            obj.setOslcChangeRegistrationTime( -1459171824 + i);

            obj.setOslcRegistrationTime( -1459171824 + i);

            Role[] variable_roles = new Role[1];
            variable_roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(variable_roles);

            ServiceInstance[] variable_serviceInstances = new ServiceInstance[1];
            variable_serviceInstances[0] = (ServiceInstance)
                ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(variable_serviceInstances);

            obj.setCDMSource( "WebLogicCluster-" + i);

            obj.setXA( null);

            obj.setXD( null);

            obj.setAddressScope( "WebLogicCluster-" + i);

            obj.setAdminState( -1459171824 + i);

            obj.setBidiFlag( -1459171824 + i);

            obj.setBidiFormat( "WebLogicCluster-" + i);

            obj.setCmdbSource( null);

            obj.setContextIp( "WebLogicCluster-" + i);

            obj.setDescription( "WebLogicCluster-" + i);

            obj.setGuid( null);

            obj.setHierarchyDomain( "WebLogicCluster-" + i);

            obj.setHierarchyType( "WebLogicCluster-" + i);

            obj.setLabel( "WebLogicCluster-" + i);

            obj.setLastStoredTime( -1459171824 + i);

            obj.setLocationTag( "WebLogicCluster-" + i);

            obj.setSourceToken( "WebLogicCluster-" + i);

            obj.setCICategory( "WebLogicCluster-" + i);

            obj.setCIRole( -1459171824 + i);

            obj.setAssetID( "WebLogicCluster-" + i);

            obj.setAssetTag( "WebLogicCluster-" + i);

            obj.setConfigLastUpdate( "WebLogicCluster-" + i);

            obj.setGeneralCIRole( "WebLogicCluster-" + i);

            obj.setLastAuditState( -1459171824 + i);

            obj.setLastAuditTime( -1459171824 + i);

            obj.setLastLifecycleStateTime( -1459171824 + i);

            obj.setLifecycleState( -1459171824 + i);

            // This is the last setter, so it runs only when no earlier step threw.
            obj.setPrimaryOwner( (OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
