/*
 * Creates and caches WebModule test objects per integer seed, on top of the SoftwareModuleTest
 * helpers. newInstance checks the cache, otherwise makes the object through ModelFactory,
 * registers it here and with SoftwareModuleTest, then calls init. init links the module to
 * same-seed objects from many test classes, among them a WebConnection, a data file, a parent
 * AppServer, business descriptors, computer system, logical group, software server, access points,
 * activities, interfaces, roles, service instances and owners. It then fills string and numeric
 * attributes from the seed. WebConnectionTest and WebServerConfigDirectiveTest both ask this class
 * for the module of their seed, and caching before init is what lets those mutual references
 * resolve to one shared object.
 */
package com.ibm.cdb.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SLogicalGroup;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.topology.app.AppServerTest;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareModuleTest;
import com.ibm.cdb.topomgr.test.topology.customCollection.BizAppDescriptorTest;
import com.ibm.cdb.topomgr.test.topology.process.ActivityTest;
import com.ibm.cdb.topomgr.test.topology.process.InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SLogicalGroupTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;
import com.ibm.cdb.topomgr.test.topology.sys.DataFileTest;
import com.ibm.cdb.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class WebModuleTest extends SoftwareModuleTest {

    /*** Map to keep track of test object instances **/
    private static Map instanceMap_ = new HashMap(13);
    public static void addInstance(int i, WebModule obj) {
        instanceMap_.put(new Integer(i), obj);
        // Also registers under the same seed with SoftwareModuleTest, so both helpers return this
        // object for seed i.
        SoftwareModuleTest.addInstance(i, obj);
    }
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    /*** Allocate a test instance, add to cache and initialize **/
    public static Object newInstance(int seed) {
        Object result = getInstance(seed);
        if (result == null) {
            result = ModelFactory.newInstance(WebModule.class);
            // Added before init because init calls WebConnectionTest.newInstance(seed), whose init
            // asks for this module as its parent. With seed 7, that inner call finds module 7 here
            // and returns it unfinished instead of recursing.
            addInstance(seed, (WebModule)result);
            init((WebModule)result, seed);
        }
        return result;
    }

    @Override
    public void clearInstanceMap() {
        // Only this class's map is replaced. The SoftwareModuleTest entry from addInstance is not
        // reset here, and objects already returned keep their state.
        instanceMap_ = new HashMap(13);
    }


    /*** Initializes the object
     * @param obj - the object to initialize
     * @param seed - a unique number to generate uniquified property values 
     */
    protected static void init(WebModule obj, int seed) {
        // Any exception ends initialisation early. It is printed, not rethrown, and the module
        // stays cached with the fields set so far.
        try {

        WebConnection[] _connections = new WebConnection[1];
        // If the connection for this seed already exists, as when the request came from
        // WebConnectionTest, that cached instance is reused. Otherwise it is created now and takes
        // this module as its parent.
        _connections[0] = (WebConnection)WebConnectionTest.newInstance(seed);
        obj.setConnections(_connections);
        obj.setFile((DataFile)DataFileTest.newInstance(seed));
        obj.setFileName("WebModule-"+seed);

        // Only assign a parent if none is set yet
        try {
            // The value returned is ignored. The call only detects an unset parent through
            // AttributeNotSetException, and any parent already assigned is kept.
            obj.getParent();
        } catch (AttributeNotSetException anse) {
            AppServer pObj = (AppServer)AppServerTest.newInstance(seed);
            obj.setParent(pObj);
        }
        BizAppDescriptor[] _bizAppDescriptors = new BizAppDescriptor[1];
        _bizAppDescriptors[0] = (BizAppDescriptor)BizAppDescriptorTest.newInstance(seed);
        obj.setBizAppDescriptors(_bizAppDescriptors);
        obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(seed));
        obj.setLogicalGroup((SLogicalGroup)SLogicalGroupTest.newInstance(seed));
        obj.setName("WebModule-"+seed);
        obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(seed));

        // Set to null explicitly, not derived from the seed.
        obj.setOpenId(null);

        // The context object is a ModelObjectImpl built from a fixed GUID string that does not
        // depend on the seed, so every module gets a context object made from the same string.
        ModelObject _contextObject = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        obj.setContextObject(_contextObject);

        obj.setScopedId(null);

        obj.setIsPlaceholder(true);
        obj.setManagedSystemName("WebModule-"+seed);
        obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
        // Numeric attributes are the seed plus a fixed offset, so seed 7 gives 686534343.
        obj.setOslcChangeRegistrationTime(seed + (int)686534336);
        obj.setOslcRegistrationTime(seed + (int)686534336);
        Role[] _roles = new Role[1];
        _roles[0] = (Role)RoleTest.newInstance(seed);
        obj.setRoles(_roles);
        ServiceInstance[] _serviceInstances = new ServiceInstance[1];
        _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
        obj.setServiceInstances(_serviceInstances);
        obj.setCDMSource("WebModule-"+seed);
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("WebModule-"+seed);
        obj.setAdminState(seed + (int)686534336);
        obj.setBidiFlag(seed + (int)686534336);
        obj.setBidiFormat("WebModule-"+seed);
        obj.setCmdbSource(null);
        obj.setContextIp("WebModule-"+seed);
        obj.setDescription("WebModule-"+seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("WebModule-"+seed);
        obj.setHierarchyType("WebModule-"+seed);
        obj.setLabel("WebModule-"+seed);
        obj.setLastStoredTime(seed + (int)686534336);
        obj.setLocationTag("WebModule-"+seed);
        obj.setSourceToken("WebModule-"+seed);
        // Like the other multi-valued references, SAPs get a one-element array holding the
        // same-seed object.
        ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
        _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(seed);
        obj.setSAPs(_SAPs);
        Activity[] _activities = new Activity[1];
        _activities[0] = (Activity)ActivityTest.newInstance(seed);
        obj.setActivities(_activities);
        Interface[] _advertisedInterfaces = new Interface[1];
        _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(seed);
        obj.setAdvertisedInterfaces(_advertisedInterfaces);
        obj.setCICategory("WebModule-"+seed);
        obj.setCIRole(seed + (int)686534336);
        obj.setAssetID("WebModule-"+seed);
        obj.setAssetTag("WebModule-"+seed);
        obj.setConfigLastUpdate("WebModule-"+seed);
        obj.setGeneralCIRole("WebModule-"+seed);
        obj.setLastAuditState(seed + (int)686534336);
        obj.setLastAuditTime(seed + (int)686534336);
        obj.setLastLifecycleStateTime(seed + (int)686534336);
        obj.setLifecycleState(seed + (int)686534336);
        // Uses the same OrganizationalEntityTest.newInstance(seed) call as orgEntity above.
        obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));

        } catch (Exception ex) {
            ex.printStackTrace() ;
        }
    }
}
