/*
 * Creates and caches one test instance of the message flow node model object per integer index,
 * for use as test data. newInstance returns the cached object for an index, or else creates one
 * through ModelFactory, registers it here and with the logical group test parent, and fills it
 * through init. init links the node to a message flow, queues, deployed components, business
 * application descriptors and groups obtained from the peer test classes with the same index. It
 * also sets every scalar property from the index, so equal indexes give equal values.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SGroup;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.messaging.mq.MQQueueTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;

import java.util.HashMap;
import java.util.Map;

/**The data class for the test of the MBMessageFlowNode data model object.
*
 */
public class MBMessageFlowNodeTest extends SLogicalGroupTest
{
    /**
     * Static cache by boxed index, shared by every caller until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, MBMessageFlowNode obj)
    {
        // Integer keys compare by value, so lookups with a newly boxed index hit this entry.
        instanceMap_.put(new Integer(i), obj);
        SLogicalGroupTest.addInstance(i, obj);
    }

    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i)
    {
        // On a hit the cached node is returned without init, so callers share one mutable object
        // per index.
        Object retObj = getInstance(i);
        if(retObj == null)
        {
            retObj = (MBMessageFlowNode)ModelFactory.newInstance(MBMessageFlowNode.class);
            // Caching before init lets a nested newInstance chain that comes back to this class
            // with the same index receive this node rather than recurse without end.
            addInstance(i, (MBMessageFlowNode)retObj);
            init((MBMessageFlowNode)retObj, i);
        }
        return retObj;
    }

    public void clearInstanceMap()
    {
        // Replaces this class's map only; the parent and peer test classes keep their entries.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(MBMessageFlowNode obj, int i)
    {
        try
        {
            // The message flow is whatever MBMessageFlowTest.newInstance returns for the same i,
            // so nodes and flows built with one index are paired.
            obj.setMessageFlow((MBMessageFlow)MBMessageFlowTest.newInstance(i));
            obj.setNodeType("MBMessageFlowNode-"+i);
            MBProperty[] _properties = new MBProperty[1];
            _properties[0] = (MBProperty)MBPropertyTest.newInstance(i);
            obj.setProperties(_properties);
            MQQueue[] _queues = new MQQueue[1];
            _queues[0] = (MQQueue)MQQueueTest.newInstance(i);
            obj.setQueues(_queues);
            // Each array property holds a single element built for the same index.
            SDeployableComponent[] _deployedComponents = new SDeployableComponent[1];
            _deployedComponents[0] = (SDeployableComponent)SDeployableComponentTest.newInstance(i);
            obj.setDeployedComponents(_deployedComponents);
            // The group controller, the single group member and the context object are three
            // separate objects. Each wraps a Guid built from the same fixed string, not from i, so
            // their Guid values are equal for every index.
            ModelObject _groupController = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupController(_groupController);
            obj.setBackwardCompatible(true);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(i);
            obj.setBizAppDescriptors(_bizAppDescriptors);
            // The containing group and the single sub group both come from SGroupTest.newInstance
            // with the same index.
            obj.setContainingGroup((SGroup)SGroupTest.newInstance(i));
            ModelObject[] _groupMembers = new ModelObject[1];
            _groupMembers[0] = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setGroupMembers(_groupMembers);
            obj.setName("MBMessageFlowNode-"+i);
            SGroup[] _subGroups = new SGroup[1];
            _subGroups[0] = (SGroup)SGroupTest.newInstance(i);
            obj.setSubGroups(_subGroups);
            // The open and scoped ids are left null rather than derived from i.
            obj.setOpenId(null);
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MBMessageFlowNode-"+i);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            // Here the offset is subtracted, so small indexes give negative values, and i=0 yields
            // -673252574. For any i below -1474231074 the int difference wraps to a positive
            // number.
            obj.setOslcChangeRegistrationTime(i-673252574);
            obj.setOslcRegistrationTime(i-673252574);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(i);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(i);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("MBMessageFlowNode-"+i);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MBMessageFlowNode-"+i);
            obj.setAdminState(i-673252574);
            obj.setBidiFlag(i-673252574);
            obj.setBidiFormat("MBMessageFlowNode-"+i);
            obj.setCmdbSource(null);
            obj.setContextIp("MBMessageFlowNode-"+i);
            obj.setDescription("MBMessageFlowNode-"+i);
            obj.setGuid(null);
            obj.setHierarchyDomain("MBMessageFlowNode-"+i);
            obj.setHierarchyType("MBMessageFlowNode-"+i);
            obj.setLabel("MBMessageFlowNode-"+i);
            obj.setLastStoredTime(i-673252574);
            obj.setLocationTag("MBMessageFlowNode-"+i);
            obj.setSourceToken("MBMessageFlowNode-"+i);
        }
        catch (Exception ex)
        {
            // Exceptions are printed and swallowed. Because the node was cached first, it stays
            // cached with only the properties set before the failure.
            ex.printStackTrace();
        }
    }

}
