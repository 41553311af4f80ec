/*
 * Builds and caches populated BizAppDescriptor test objects, one per integer index, so tests
 * asking for the same index get the same object. newInstance checks the static map first; on a
 * miss it creates the object through ModelFactory, registers it, then fills every property from
 * init. Related objects such as the computer system, roles and service instances come from the
 * matching test classes' own newInstance caches for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.customCollection;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SComputerSystemTest;
import com.ibm.cdb.topomgr.test.topology.simple.SDeployableComponentTest;
import com.ibm.cdb.topomgr.test.topology.simple.SSoftwareServerTest;

import java.util.HashMap;
import java.util.Map;

public class BizAppDescriptorTest 
 extends JdoTestBase
{

    /**
     * Static, so every caller and every test instance shares one index-to-object cache until
     * clearInstanceMap replaces it.
     */
    private static Map  instanceMap_ = new HashMap(13);

    public static void addInstance(int i, BizAppDescriptor instance )
    {
        // A second put for the same index replaces the earlier object.
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i)
    {
        // Returns null when nothing is stored for the index, which newInstance treats as a cache
        // miss.
        return instanceMap_.get(new Integer(i)); 
    }

    /**
     * Returns the cached instance for the index, or creates a new one and sets its properties.
     *
     * @param i Integer the index to create
     * @return Object the BizAppDescriptor instance
     */
    public static Object newInstance(int i) 
    {
        Object obj = getInstance( i );
        if ( obj == null )
        {
            obj = ModelFactory.newInstance(BizAppDescriptor.class);
            // The object is registered before init runs, so a nested newInstance call for the same
            // index during init gets this object instead of building a second one.
            addInstance(i, (BizAppDescriptor) obj);
            init((BizAppDescriptor) obj, i);
        }
        return obj;
    }

    /**
     * This method clears all of the instances in the map.
     *
     **/
    public void clearInstanceMap()
    {
        // Although this is an instance method, it swaps the shared static map; objects already
        // handed out stay alive but are no longer returned.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes all of the properties of the class
     *
     * @param obj the BizAppDescriptor we want to initialize
     * @param i the index used to derive the property values
     **/
    protected static void init(BizAppDescriptor obj, int i)
    {
        // Any exception is printed and swallowed, so the setters after the failing one are skipped
        // and the partly set object stays cached.
        try {

            //Properties of BizAppDescriptor in Sorted Order
              obj.setComputerSystem((SComputerSystem)SComputerSystemTest.newInstance(i));
              obj.setDeployableComponent((SDeployableComponent)SDeployableComponentTest.newInstance(i));
              // Numeric values are the index plus a fixed offset in int arithmetic, for example i
              // = 3 gives 26067520; an index above 2121416130 wraps to a negative value.
              obj.setFileLastModified(i+26067517);
              obj.setPath("BizAppDescriptor-"+i);
              obj.setSoftwareServer((SSoftwareServer)SSoftwareServerTest.newInstance(i));


            //Properties of ModelObject in Sorted Order
              ModelObject _contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
              // Every index gets a fresh context object built from the same fixed Guid string, so
              // contexts differ by identity only.
              obj.setContextObject(_contextObject);
              obj.setScopedId(null);
              obj.setIsPlaceholder(true);
              obj.setManagedSystemName("BizAppDescriptor-"+i);
              obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
              obj.setOslcChangeRegistrationTime(i+26067517);
              obj.setOslcRegistrationTime(i+26067517);
              // One-element arrays whose entries come from RoleTest and ServiceInstanceTest
              // caches, so descriptors with equal indexes share the same Role and ServiceInstance.
              Role[] _roles = new Role[1];
                  _roles[0] = (Role) RoleTest.newInstance(i);
                  obj.setRoles(_roles);
              ServiceInstance[] _serviceInstances = new ServiceInstance[1];
                  _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
                  obj.setServiceInstances(_serviceInstances);


            //Properties of BaseModelObject in Sorted Order
              obj.setCDMSource("BizAppDescriptor-"+i);
              obj.setXA(null);
              obj.setXD(null);


            //Properties of ModelObjectBase in Sorted Order
              obj.setAddressScope("BizAppDescriptor-"+i);
              obj.setAdminState(i+26067517);
              obj.setBidiFlag(i+26067517);
              obj.setBidiFormat("BizAppDescriptor-"+i);
              obj.setCmdbSource(null);
              obj.setContextIp("BizAppDescriptor-"+i);
              obj.setDescription("BizAppDescriptor-"+i);
              // The guid is explicitly set to null rather than derived from the index.
              obj.setGuid(null );
              obj.setHierarchyDomain("BizAppDescriptor-"+i);
              obj.setHierarchyType("BizAppDescriptor-"+i);
              obj.setLabel("BizAppDescriptor-"+i);
              obj.setLastStoredTime(i+26067517);
              obj.setLocationTag("BizAppDescriptor-"+i);
              obj.setSourceToken("BizAppDescriptor-"+i);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
