/*
 * Builds and caches WebSphereUser test fixtures, one per instance number, filling their attributes
 * with values derived from that number. newInstance checks the static map first. Only on a miss
 * does it create an object through ModelFactory, register it and call init. init pulls groups,
 * roles, the parent cell, the organizational entity and service instances from the related fixture
 * classes using the same number, so objects stay shared until clearInstanceMap swaps in an empty
 * map.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser;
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

public class WebSphereUserTest extends JdoTestBase {

    /**
     * Static cache keyed by the boxed instance number and shared by every caller, so equal numbers
     * always give back the same object.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int instNum,WebSphereUser instance){
        instanceMap_.put(new Integer(instNum),instance);
    }

    public static Object getInstance(int instNum){
        return instanceMap_.get(new Integer(instNum));
    }

    /**
     * The object is registered before init runs. If a related fixture built during init asks for
     * this user with the same number, it gets this object back instead of creating another, even
     * though its attributes are still being set.
     */
    public static Object newInstance(int instNum){
        Object obj = getInstance(instNum);
        if(obj == null){
            obj =  ModelFactory.newInstance(WebSphereUser.class);
            addInstance(instNum,(WebSphereUser)obj);
            init((WebSphereUser)obj,instNum);
        }
        return obj;
    }

    /**
     * Replaces the static map for all callers although it is an instance method; objects handed
     * out earlier are no longer returned.
     */
    public void clearInstanceMap() { instanceMap_ = new HashMap(13); }

    protected static void init(WebSphereUser obj,int instNum){
        // Any exception stops the remaining setters and is only printed, leaving the partly filled
        // object in the cache.
        try{
            // String attributes join the type name and the number, so instance 4 gives
            // "WebSphereUser-4".
            obj.setEmail("WebSphereUser-"+instNum);
            obj.setFirstName("WebSphereUser-"+instNum);
            WebSphereGroup[] _groups = new WebSphereGroup[1];
            _groups[0] = (WebSphereGroup)WebSphereGroupTest.newInstance(instNum);
            obj.setGroups(_groups);
            obj.setLastName("WebSphereUser-"+instNum);
            // assign a parent cell only when none is set yet
            try{
                obj.getParent();
            }catch(AttributeNotSetException ex){
                WebSphereCell pObj = (WebSphereCell)WebSphereCellTest.newInstance(instNum);
                obj.setParent(pObj);
            }
            obj.setUserId("WebSphereUser-"+instNum);
            WebSphereRole[] _userRoles = new WebSphereRole[1];
            _userRoles[0] = (WebSphereRole)WebSphereRoleTest.newInstance(instNum);
            obj.setUserRoles(_userRoles);
            obj.setIsPlaceholder(true);
            obj.setManagedSystemName("WebSphereUser-"+instNum);
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(instNum));
            // Numeric attributes add a fixed constant in int arithmetic, so instance 2 gives
            // 58316686 and very large numbers wrap.
            obj.setOslcChangeRegistrationTime(instNum+58316684);
            obj.setOslcRegistrationTime(instNum+58316684);
            Role[] _roles = new Role[1];
            _roles[0] = (Role)RoleTest.newInstance(instNum);
            obj.setRoles(_roles);
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(instNum);
            obj.setServiceInstances(_serviceInstances);
            obj.setCDMSource("WebSphereUser-"+instNum);
            obj.setXA(null);
            obj.setXD(null);
            obj.setAddressScope("WebSphereUser-"+instNum);
            obj.setAdminState(instNum+58316684);
            obj.setBidiFlag(instNum+58316684);
            obj.setBidiFormat("WebSphereUser-"+instNum);
            obj.setCmdbSource(null);
            obj.setContextIp("WebSphereUser-"+instNum);
            obj.setDescription("WebSphereUser-"+instNum);
            obj.setGuid(null);
            obj.setHierarchyDomain("WebSphereUser-"+instNum);
            obj.setHierarchyType("WebSphereUser-"+instNum);
            obj.setLabel("WebSphereUser-"+instNum);
            obj.setLastStoredTime(instNum+58316684);
            obj.setLocationTag("WebSphereUser-"+instNum);
            obj.setSourceToken("WebSphereUser-"+instNum);
        }catch(Exception ex){ ex.printStackTrace(); }
    }

}
