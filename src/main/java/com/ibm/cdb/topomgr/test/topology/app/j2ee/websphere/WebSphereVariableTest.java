/*
 * Builds and caches WebSphereVariable test fixtures per instance number in a static map. Each one
 * is created through ModelFactory on first request and then filled in init. init links the
 * variable to the cell, node and server fixtures of the same number and derives the common
 * attributes from that number. Repeated requests share one object until clearInstanceMap resets
 * the map.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebSphereVariableTest extends JdoTestBase {

    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int instNum,WebSphereVariable instance){
        instanceMap_.put(new Integer(instNum),instance);
    }

    public static Object getInstance(int instNum){
        return instanceMap_.get(new Integer(instNum));
    }

    /**
     * Caching before init means a nested request for the same number, made while related fixtures
     * are built, returns this object instead of recursing.
     */
    public static Object newInstance(int instNum){
        Object obj = getInstance(instNum);
        if(obj == null){
            obj =  ModelFactory.newInstance(WebSphereVariable.class);
            addInstance(instNum,(WebSphereVariable)obj);
            init((WebSphereVariable)obj,instNum);
        }
        return obj;
    }

    /**
     * Swaps the static map, affecting every caller; objects created earlier are not returned
     * again.
     */
    public void clearInstanceMap() { instanceMap_ = new HashMap(13); }

    protected static void init(WebSphereVariable obj,int instNum){
        // An exception stops the remaining setters and is only printed, leaving the partly filled
        // object cached.
        try{
            // The cell, node and server are set unconditionally, each from its own fixture cache,
            // so other fixtures with the same number share them.
            obj.setCell((WebSphereCell)WebSphereCellTest.newInstance(instNum));
            obj.setNode((WebSphereNode)WebSphereNodeTest.newInstance(instNum));
            obj.setServer((WebSphereServer)WebSphereServerTest.newInstance(instNum));
            // Strings follow type name, dash, number, so instance 5 gives "WebSphereVariable-5".
            obj.setSymbolicName("WebSphereVariable-"+instNum);
            obj.setValue("WebSphereVariable-"+instNum);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebSphereVariable-"+instNum);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(instNum));
            // Adds 1106900413 in int arithmetic: instance 1 gives 1106900414, and any number above
            // 1040583234 wraps to a negative value.
            obj.setOslcChangeRegistrationTime(instNum+1106900413);
            obj.setOslcRegistrationTime(instNum+1106900413);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(instNum);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(instNum);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("WebSphereVariable-"+instNum);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebSphereVariable-"+instNum);
            obj.setAdminState(instNum+1106900413);
            obj.setBidiFlag(instNum+1106900413);
            obj.setBidiFormat("WebSphereVariable-"+instNum);
            obj.setCmdbSource(null);
            obj.setContextIp("WebSphereVariable-"+instNum);
            obj.setDescription("WebSphereVariable-"+instNum);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebSphereVariable-"+instNum);
            obj.setHierarchyType("WebSphereVariable-"+instNum);
            obj.setLabel("WebSphereVariable-"+instNum);
            obj.setLastStoredTime(instNum+1106900413);
            obj.setLocationTag("WebSphereVariable-"+instNum);
            obj.setSourceToken("WebSphereVariable-"+instNum);
        }catch(Exception ex){ ex.printStackTrace(); }
    }

}
