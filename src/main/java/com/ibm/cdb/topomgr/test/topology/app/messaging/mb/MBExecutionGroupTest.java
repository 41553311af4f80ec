/*
 * Builds and caches fully populated MBExecutionGroup fixtures keyed by an integer seed, so tests
 * that ask for the same seed get the same object. newInstance checks the static map first. On a
 * miss it creates the object through ModelFactory, registers it here and with
 * SDeployableComponentTest, then runs init to fill every attribute from the seed. init takes each
 * related object from the matching fixture class under the same seed, so one seed yields a
 * connected graph of fixtures. The map is static state shared by all callers, and clearInstanceMap
 * resets it.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mb;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class MBExecutionGroupTest extends SDeployableComponentTest {
    /**
     * Seed-to-fixture cache shared by every caller; keys are boxed seeds and values are the
     * MBExecutionGroup built for that seed.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Stores the fixture under its seed here and passes the same pair to
     * SDeployableComponentTest.addInstance, so the object is also registered with the parent
     * fixture class. A second call with the same seed replaces the earlier entry in this map.
     */
    public static void addInstance(int val, MBExecutionGroup obj) {
        instanceMap_.put(new Integer(val), obj);
        SDeployableComponentTest.addInstance(val, obj);
    }

    /**
     * Returns null when nothing has been stored for the seed, and newInstance relies on that null
     * to decide to build a new object.
     */
    public static Object getInstance(int val) {
        return instanceMap_.get(new Integer(val));
    }


    public static Object newInstance(int seed) {
        Object obj = getInstance(seed);
        if (obj == null) {
            obj = ModelFactory.newInstance(MBExecutionGroup.class);
            // Registration happens before init, so if init's calls into other fixture factories
            // come back here with the same seed, they get this object instead of building another
            // one, and the recursion stops.
            addInstance(seed, (MBExecutionGroup)obj);
            init((MBExecutionGroup)obj, seed);
        }
        return obj;
    }

    /**
     * Replaces only this class's map; entries passed to SDeployableComponentTest.addInstance are
     * not touched. Because the field is static, the reset applies to every caller even though this
     * is an instance method.
     */
    public void clearInstanceMap(){
         instanceMap_ = new HashMap(13);
    }

    /**
     * Fills every attribute deterministically from identifier: strings become "MBExecutionGroup-"
     * plus the identifier, and numbers become identifier+1858082620. For identifier 5, the name is
     * "MBExecutionGroup-5" and the debug port is 1858082625.
     */
    protected static void init(MBExecutionGroup o, int identifier) {
        try {
            o.setActiveUserExitList("MBExecutionGroup-" + identifier );
            // Each collection-valued attribute gets a one-element array holding the related
            // fixture for the same identifier.
            MBBarFile[] _barFile = new MBBarFile[1];
            _barFile[0] = (MBBarFile)MBBarFileTest.newInstance(identifier);
            o.setBarFile(_barFile);
            o.setBarFileNames("MBExecutionGroup-" + identifier );
            // The broker comes from MBBrokerTest under the same identifier, so the execution group
            // for seed n is attached to broker fixture n.
            o.setBroker((MBBroker)MBBrokerTest.newInstance(identifier));
            // The sum is int arithmetic, so identifiers above 289401027 wrap to negative values;
            // for 289401028 the result is Integer.MIN_VALUE.
            o.setDebugPort(identifier+1858082620);
            MBPolicySetBindingsConfigurableService[] _deployedPolicySetBindings = new MBPolicySetBindingsConfigurableService[1];
            _deployedPolicySetBindings[0] = (MBPolicySetBindingsConfigurableService)MBPolicySetBindingsConfigurableServiceTest.newInstance(identifier);
            o.setDeployedPolicySetBindings(_deployedPolicySetBindings);
            MBPolicySetsConfigurableService[] _deployedPolicySets = new MBPolicySetsConfigurableService[1];
            _deployedPolicySets[0] = (MBPolicySetsConfigurableService)MBPolicySetsConfigurableServiceTest.newInstance(identifier);
            o.setDeployedPolicySets(_deployedPolicySets);
            o.setInactiveUserExitList("MBExecutionGroup-" + identifier );
            // Boolean flags are set to true whatever the identifier.
            o.setIsDebugPortActive(true);
            o.setMessageFlowDependencies("MBExecutionGroup-" + identifier );
            MBMessageFlow[] _messageFlows = new MBMessageFlow[1];
            _messageFlows[0] = (MBMessageFlow)MBMessageFlowTest.newInstance(identifier);
            o.setMessageFlows(_messageFlows);
            o.setNodeTypes("MBExecutionGroup-" + identifier );
            MBProperty[] _properties = new MBProperty[1];
            _properties[0] = (MBProperty)MBPropertyTest.newInstance(identifier);
            o.setProperties(_properties);
            MBPropertyEntity[] _propertyEntities = new MBPropertyEntity[1];
            _propertyEntities[0] = (MBPropertyEntity)MBPropertyEntityTest.newInstance(identifier);
            o.setPropertyEntities(_propertyEntities);
            o.setTraceFilter("MBExecutionGroup-" + identifier );
            o.setTraceLevel(identifier+1858082620);
            o.setTraceNodeLevel(identifier+1858082620);
            o.setUserTraceFilter("MBExecutionGroup-" + identifier );
            o.setUserTraceLevel(identifier+1858082620);
            BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
            _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(identifier);
            o.setBizAppDescriptors(_bizAppDescriptors);
            o.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(identifier));
            o.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(identifier));
            o.setName("MBExecutionGroup-" + identifier );
            o.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(identifier));
            // Some attributes are set explicitly to null rather than derived from the identifier.
            o.setOpenId(null);
            // The context object's guid is the same literal for every identifier, so this is the
            // one reference that does not vary with the seed; a new ModelObjectImpl is still
            // created on each call.
            ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
            o.setContextObject( _contextObject);
            o.setScopedId(null);
            o.setIsPlaceholder(true);
            o.setManagedSystemName("MBExecutionGroup-" + identifier );
            o.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(identifier));
            o.setOslcChangeRegistrationTime(identifier+1858082620);
            o.setOslcRegistrationTime(identifier+1858082620);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(identifier);
            o.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(identifier);
            o.setServiceInstances(_serviceInstances);
            o.setCDMSource("MBExecutionGroup-" + identifier );
            o.setXA(null);
            o.setXD(null);
            o.setAddressScope("MBExecutionGroup-" + identifier );
            o.setAdminState(identifier+1858082620);
            o.setBidiFlag(identifier+1858082620);
            o.setBidiFormat("MBExecutionGroup-" + identifier );
            o.setCmdbSource(null);
            o.setContextIp("MBExecutionGroup-" + identifier );
            o.setDescription("MBExecutionGroup-" + identifier );
            o.setGuid(null);
            o.setHierarchyDomain("MBExecutionGroup-" + identifier );
            o.setHierarchyType("MBExecutionGroup-" + identifier );
            o.setLabel("MBExecutionGroup-" + identifier );
            o.setLastStoredTime(identifier+1858082620);
            o.setLocationTag("MBExecutionGroup-" + identifier );
            o.setSourceToken("MBExecutionGroup-" + identifier );
            o.setIsRunning(identifier+1858082620);
            o.setLongDesc("MBExecutionGroup-" + identifier );
            o.setUuid("MBExecutionGroup-" + identifier );
        }
        catch (Exception e) {
            // Any exception from a setter or a nested fixture is printed and swallowed. The object
            // stays in the map partly filled, and later newInstance calls with the same seed
            // return it without retrying init.
            e.printStackTrace();
        }
    }
}
