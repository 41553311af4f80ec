/*
 * Builds and caches WebSphereGroup model objects for tests, one per integer seed. newInstance
 * checks a static map, and on a miss creates the object through ModelFactory, stores it, then
 * calls init to fill attributes from the seed. init links the group to role, cell, user,
 * organizational entity and service instance objects produced by their helper classes with the
 * same seed. It also makes the group its own sole member, which only terminates because the object
 * is cached before init runs.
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

public class WebSphereGroupTest extends JdoTestBase
{
    /**
     * Static cache keyed by boxed seed, shared across all callers until clearInstanceMap replaces
     * it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int seed, WebSphereGroup instance)
    {
        instanceMap_.put(new Integer(seed), instance);
    }

    public static Object getInstance(int seed)
    {
        // Returns null when no group has been cached for seed.
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * Returns the cached group for seed, creating and initializing it only on the first request.
     */
    public static Object newInstance(int seed)
    {
        Object obj = getInstance(seed);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebSphereGroup.class);
            // The group must be cached before init, because init calls newInstance for this same
            // seed; without this step that call would recurse until the stack overflows.
            addInstance(seed,(WebSphereGroup) obj);
            init((WebSphereGroup)obj, seed);
        }
        return obj;
    }

    /**
     * Replaces the static map, so later requests rebuild groups even for seeds seen before;
     * objects already returned keep their state.
     */
    public void clearInstanceMap()
    {
        instanceMap_ = new HashMap(13);
    }
    
    /**
     * Strings are "WebSphereGroup-" plus the seed, and numbers are seed + 1794867934, so seed 7
     * gives "WebSphereGroup-7" and 1794867941. The addition is int arithmetic, so any seed above
     * 352615713 wraps to a negative value.
     */
    protected static void init(WebSphereGroup obj, int seed)
    {
        // Any exception ends init at the failing step after its trace is printed; the group stays
        // cached with only the attributes set so far.
        try
        {
            // Setting setNNNs method setGroupMember
            WebSphereGroup[] _groupMember = new WebSphereGroup[1];
            // newInstance finds obj already cached under this seed and returns it, so the group
            // lists itself as its only member.
            _groupMember[0] = (WebSphereGroup)newInstance(seed);
            obj.setGroupMember(_groupMember);
            
            // Setting attribute groupName
            obj.setGroupName("WebSphereGroup-" + seed);
            
            // Setting setNNNs method setGroupRoles
            WebSphereRole[] _groupRoles = new WebSphereRole[1];
            _groupRoles[0] = (WebSphereRole)WebSphereRoleTest.newInstance(seed);
            obj.setGroupRoles(_groupRoles);
            
            // Setting association method setParent
            try
            {
              // Only used to test whether a parent exists; a parent set before init is left
              // unchanged.
              obj.getParent();
            }
            catch (AttributeNotSetException anse)
            {
              // Runs only when getParent throws AttributeNotSetException, attaching the cell for
              // the same seed.
              WebSphereCell pObj = (WebSphereCell)WebSphereCellTest.newInstance(seed);
              obj.setParent(pObj);
            }
            
            // Setting setNNNs method setUsers
            WebSphereUser[] _users = new WebSphereUser[1];
            // Single-element array holding the user built for the same seed.
            _users[0] = (WebSphereUser)WebSphereUserTest.newInstance(seed);
            obj.setUsers(_users);
            
            // Setting attribute isPlaceholder
            obj.setIsPlaceholder(true);
            
            // Setting attribute managedSystemName
            obj.setManagedSystemName("WebSphereGroup-" + seed);
            
            // Setting association method setOrgEntity
            obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(seed));
            
            // Setting attribute oslcChangeRegistrationTime
            obj.setOslcChangeRegistrationTime(seed + 1794867934);
            
            // Setting attribute oslcRegistrationTime
            obj.setOslcRegistrationTime(seed + 1794867934);
            
            // Setting setNNNs method setRoles
            Role[] _roles = new Role[1];
            // Role and service instance use this seed too, so a group and the objects it
            // references share one seed.
            _roles[0] = (Role)RoleTest.newInstance(seed);
            obj.setRoles(_roles);
            
            // Setting setNNNs method setServiceInstances
            ServiceInstance[] _serviceInstances = new ServiceInstance[1];
            _serviceInstances[0] = (ServiceInstance)ServiceInstanceTest.newInstance(seed);
            obj.setServiceInstances(_serviceInstances);
            
            // Setting attribute CDMSource
            obj.setCDMSource("WebSphereGroup-" + seed);
            
            // Setting attribute XA
            obj.setXA(null);
            
            // Setting attribute XD
            obj.setXD(null);
            
            // Setting attribute addressScope
            obj.setAddressScope("WebSphereGroup-" + seed);
            
            // Setting attribute adminState
            obj.setAdminState(seed + 1794867934);
            
            // Setting attribute bidiFlag
            obj.setBidiFlag(seed + 1794867934);
            
            // Setting attribute bidiFormat
            obj.setBidiFormat("WebSphereGroup-" + seed);
            
            // Setting attribute cmdbSource
            obj.setCmdbSource(null);
            
            // Setting attribute contextIp
            obj.setContextIp("WebSphereGroup-" + seed);
            
            // Setting attribute description
            obj.setDescription("WebSphereGroup-" + seed);
            
            // Setting attribute guid
            obj.setGuid(null);
            
            // Setting attribute hierarchyDomain
            obj.setHierarchyDomain("WebSphereGroup-" + seed);
            
            // Setting attribute hierarchyType
            obj.setHierarchyType("WebSphereGroup-" + seed);
            
            // Setting attribute label
            obj.setLabel("WebSphereGroup-" + seed);
            
            // Setting attribute lastStoredTime
            obj.setLastStoredTime(seed + 1794867934);
            
            // Setting attribute locationTag
            obj.setLocationTag("WebSphereGroup-" + seed);
            
            // Setting attribute sourceToken
            obj.setSourceToken("WebSphereGroup-" + seed);
        }
        catch (Exception e)
        {
            // Swallowing the exception lets newInstance return the partly initialized group.
            e.printStackTrace();
        }
    }
}
