/*
 * Builds populated MsClusterNode test objects, one per integer index, and caches them. newInstance
 * looks the index up in a static map. On a miss it creates the object through ModelFactory, stores
 * it, then calls init to fill the attributes from the index. init takes the cluster parent,
 * computer system, descriptor, organisational entity, role and service instance from the other
 * test classes' newInstance with the same index. Objects built for one index therefore point at
 * one another, and repeated calls return the same objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test case for MsClusterNode
 */
public class MsClusterNodeTest extends JdoTestBase {

    /**
     * Static, so every instance of this test class shares it; keys are Integer indexes, and
     * HashMap rounds the initial capacity of 13 up to 16.
     */
    private static Map instanceMap_ = new HashMap(11+2);

    public static void addInstance(int index, MsClusterNode instance) {
        instanceMap_.put(new Integer(index), instance);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * On a cache hit this returns the existing object and does not run init again.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            obj = ModelFactory.newInstance(com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode.class);
            // The object is cached before init runs. If a test class reached from init calls back
            // into this method with the same index, it gets this object back instead of starting a
            // second creation that could recurse without end.
            addInstance(index, (MsClusterNode)obj);
            init((MsClusterNode)obj, index);
        }
        return obj;
    }

    /**
     * Swaps in an empty static map, so later newInstance calls build new objects; the method is
     * not static, but the change is seen by every instance.
     */
    public void clearInstanceMap() {
        instanceMap_ = new HashMap(11+2);
    }

    /**
     * Populate attributes in MsClusterNode from given integer value
     */
    protected static void init(MsClusterNode obj, int param) {
        // One try covers every setter, so the first exception stops population at that point and
        // is only printed; the partly filled object stays cached and newInstance still returns it.
        try {
            obj.setEnableEventLogReplication(true);
            // String attributes are the type name plus the index; for example, index 3 gives
            // "MsClusterNode-3".
            obj.setInitialLoadInfo("MsClusterNode-" + param);
            obj.setIsActive(true);
            obj.setLastLoadInfo("MsClusterNode-" + param);
            obj.setNodeHighestVersion("MsClusterNode-" + param);
            obj.setNodeLowestVersion("MsClusterNode-" + param);
            // getParent throws AttributeNotSetException when no parent is set, and only then is
            // the cluster for this index attached, so a parent that is already set is kept.
            try {
                obj.getParent();
            }
            catch (AttributeNotSetException ex) {
                MsCluster pObj = (MsCluster)MsClusterTest.newInstance(param);
                obj.setParent(pObj);
            }
            obj.setSystem(((com.seldelor.platform.model.topology.sys.ComputerSystem)ComputerSystemTest.newInstance(param)));
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = ((com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)BizAppDescriptorTest.newInstance(param));
            obj.setBizAppDescriptors(_bizAppDescriptors);
            obj.setName("MsClusterNode-" + param);
            // The provider and context object are new ModelObjectImpl instances built from the
            // same fixed Guid text, not cached objects.
            com.seldelor.platform.model.ModelObject _provider = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setProvider(_provider);
            com.seldelor.platform.model.ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            obj.setContextObject(_contextObject);
            obj.setScopedId(null);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("MsClusterNode-" + param);
            obj.setOrgEntity(((com.seldelor.platform.model.topology.process.OrganizationalEntity)OrganizationalEntityTest.newInstance(param)));
            // Numeric attributes are the index plus 1368558966 in int arithmetic: index 2 gives
            // 1368558968, and indexes above 778924681 overflow to negative values.
            obj.setOslcChangeRegistrationTime(param + 1368558966);
            obj.setOslcRegistrationTime(param + 1368558966);
            com.seldelor.platform.model.topology.process.Role[] _roles = new com.seldelor.platform.model.topology.process.Role[1];
            _roles[0] = ((com.seldelor.platform.model.topology.process.Role)RoleTest.newInstance(param));
            obj.setRoles(_roles);
            com.seldelor.platform.model.topology.service.ServiceInstance[] _serviceInstances = new com.seldelor.platform.model.topology.service.ServiceInstance[1];
            _serviceInstances[0] = ((com.seldelor.platform.model.topology.service.ServiceInstance)ServiceInstanceTest.newInstance(param));
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("MsClusterNode-" + param);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("MsClusterNode-" + param);
            obj.setAdminState(param + 1368558966);
            obj.setBidiFlag(param + 1368558966);
            obj.setBidiFormat("MsClusterNode-" + param);
            obj.setCmdbSource(null);
            obj.setContextIp("MsClusterNode-" + param);
            obj.setDescription("MsClusterNode-" + param);
            obj.setGuid(null);
            obj.setHierarchyDomain("MsClusterNode-" + param);
            obj.setHierarchyType("MsClusterNode-" + param);
            obj.setLabel("MsClusterNode-" + param);
            obj.setLastStoredTime(param + 1368558966);
            obj.setLocationTag("MsClusterNode-" + param);
            obj.setSourceToken("MsClusterNode-" + param);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
