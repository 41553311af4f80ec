package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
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

/**
 * Test fixture that builds ControlledBy objects linking a controller and a device, both taken from
 * fixtures for the same index.
 */
public class ControlledByTest 
 extends JdoTestBase
{

    /**
     * Static cache keyed by the boxed index, with at most one ControlledBy per index.
     */
    private static Map  instanceMap_ = new HashMap(13);

    public static void addInstance(int i, ControlledBy instance )
    {
        // Overwrites any earlier instance stored for this index.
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
     * @return Object the ControlledBy instance
     */
    public static Object newInstance(int i) 
    {
        Object obj = getInstance( i );
        if ( obj == null )
        {
            // The instance is added to the cache before init, so a nested fixture asking for this
            // index again during init receives this object rather than recursing.
            obj = ModelFactory.newInstance(ControlledBy.class);
            addInstance(i, (ControlledBy) obj);
            // Exceptions from init are only printed, so the cached object may be incomplete.
            init((ControlledBy) obj, i);
        }
        return obj;
    }

    /**
     * This method clears all of the instances in the map.
     *
     **/
    public void clearInstanceMap()
    {
        // Resets the shared static cache for all callers, even though this is an instance method.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes all of the properties of the class
     *
     * @param obj the ControlledBy we want to initialize
     * @param i the index used to derive the property values
     **/
    protected static void init(ControlledBy obj, int i)
    {
        // A failing setter or nested fixture stops the remaining assignments. The catch below only
        // prints the exception.
        try {

            //Properties of ControlledBy in Sorted Order
              obj.setController((Controller)ControllerTest.newInstance(i));
              obj.setDevice((MediaAccessDevice)MediaAccessDeviceTest.newInstance(i));


            //Properties of Service in Sorted Order
              obj.setName("ControlledBy-"+i);


            //Properties of ModelObject in Sorted Order
              obj.setIsPlaceholder(true);
              obj.setManagedSystemName("ControlledBy-"+i);
              obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
              // The index minus a constant, for example i = 1 gives -1447095130. Indexes far below
              // zero wrap around to positive values.
              obj.setOslcChangeRegistrationTime(i-1447095131);
              obj.setOslcRegistrationTime(i-1447095131);
              // The roles and service instances arrays each hold one element from the fixtures for
              // the same index.
              Role[] _roles = new Role[1];
                  _roles[0] = (Role) RoleTest.newInstance(i);
                  obj.setRoles(_roles);
              ServiceInstance[] _serviceInstances = new ServiceInstance[1];
                  _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
                  obj.setServiceInstances(_serviceInstances);


            //Properties of BaseModelObject in Sorted Order
              obj.setCDMSource("ControlledBy-"+i);
              obj.setXA(null);
              obj.setXD(null);


            //Properties of ModelObjectBase in Sorted Order
              obj.setAddressScope("ControlledBy-"+i);
              obj.setAdminState(i-1447095131);
              obj.setBidiFlag(i-1447095131);
              obj.setBidiFormat("ControlledBy-"+i);
              obj.setCmdbSource(null);
              obj.setContextIp("ControlledBy-"+i);
              obj.setDescription("ControlledBy-"+i);
              // Guid is left null explicitly.
              obj.setGuid(null );
              obj.setHierarchyDomain("ControlledBy-"+i);
              obj.setHierarchyType("ControlledBy-"+i);
              obj.setLabel("ControlledBy-"+i);
              obj.setLastStoredTime(i-1447095131);
              obj.setLocationTag("ControlledBy-"+i);
              obj.setSourceToken("ControlledBy-"+i);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
