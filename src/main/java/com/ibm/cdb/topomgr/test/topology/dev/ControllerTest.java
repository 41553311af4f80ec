package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture for Controller objects with index-derived values, one cached per index.
 */
public class ControllerTest 
 extends JdoTestBase
{

    /**
     * Static map keyed by the boxed index and shared by all callers.
     */
    private static Map  instanceMap_ = new HashMap(13);

    public static void addInstance(int i, Controller instance )
    {
        // Replaces any Controller already cached under this index.
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i)
    {
        return instanceMap_.get(new Integer(i)); 
    }

    /**
     * Returns the cached instance for the index, or creates a new one and sets its properties.
     *
     * @param i Integer the index to create
     * @return Object the Controller instance
     */
    public static Object newInstance(int i) 
    {
        Object obj = getInstance( i );
        if ( obj == null )
        {
            // The object is cached before init so that re-entrant newInstance(i) calls made during
            // init, for example from fixtures that build related objects, get this same object.
            obj = ModelFactory.newInstance(Controller.class);
            addInstance(i, (Controller) obj);
            // A failure inside init is only printed, and the partly initialized Controller remains
            // cached.
            init((Controller) obj, i);
        }
        return obj;
    }

    /**
     * This method clears all of the instances in the map.
     *
     **/
    public void clearInstanceMap()
    {
        // Replaces the static map for every caller. References already handed out keep working.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes all of the properties of the class
     *
     * @param obj the Controller we want to initialize
     * @param i the index used to derive the property values
     **/
    protected static void init(Controller obj, int i)
    {
        try {

            //Properties of Controller in Sorted Order
              obj.setName("Controller-"+i);
                // The parent is assigned only when getParent throws AttributeNotSetException, so
                // an existing parent is never replaced.
                try { obj.getParent(); } catch (AttributeNotSetException aye) {
                    // The parent is the computer system fixture for the same index, so all
                    // Controllers with that index share it.
                    ComputerSystem pObj = (ComputerSystem)ComputerSystemTest.newInstance(i);
                    obj.setParent(pObj);
                }
              obj.setPhysicalPackage((PhysicalPackage)PhysicalPackageTest.newInstance(i));


            //Properties of ModelObject in Sorted Order
              obj.setIsPlaceholder(true);
              obj.setManagedSystemName("Controller-"+i);
              obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
              // The index minus a constant, for example i = 0 gives -1664073796. Indexes far below
              // zero wrap around in int arithmetic.
              obj.setOslcChangeRegistrationTime(i-1664073796);
              obj.setOslcRegistrationTime(i-1664073796);
              // Each of these arrays has length one and is filled from the fixture for the same
              // index.
              Role[] _roles = new Role[1];
                  _roles[0] = (Role) RoleTest.newInstance(i);
                  obj.setRoles(_roles);
              ServiceInstance[] _serviceInstances = new ServiceInstance[1];
                  _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
                  obj.setServiceInstances(_serviceInstances);


            //Properties of BaseModelObject in Sorted Order
              obj.setCDMSource("Controller-"+i);
              obj.setXA(null);
              obj.setXD(null);


            //Properties of ModelObjectBase in Sorted Order
              obj.setAddressScope("Controller-"+i);
              obj.setAdminState(i-1664073796);
              obj.setBidiFlag(i-1664073796);
              obj.setBidiFormat("Controller-"+i);
              obj.setCmdbSource(null);
              obj.setContextIp("Controller-"+i);
              obj.setDescription("Controller-"+i);
              // Guid is explicitly null here.
              obj.setGuid(null );
              obj.setHierarchyDomain("Controller-"+i);
              obj.setHierarchyType("Controller-"+i);
              obj.setLabel("Controller-"+i);
              obj.setLastStoredTime(i-1664073796);
              obj.setLocationTag("Controller-"+i);
              obj.setSourceToken("Controller-"+i);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
