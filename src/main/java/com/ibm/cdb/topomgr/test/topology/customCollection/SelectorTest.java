/*
 * Builds and caches populated Selector test objects keyed by integer index, returning the cached
 * object when the index was already requested. newInstance stores a new factory-made Selector in
 * the shared static map before init sets its properties, so nested requests for the same index
 * reuse it. init fills Selector fields from the index, attaches a parent collection only when none
 * is set yet, and pulls the organizational entity, role and service instance from other test
 * classes' caches for the same index.
 */
package com.ibm.cdb.topomgr.test.topology.customCollection;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.Selector;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SBaseCollection;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;
import com.ibm.cdb.topomgr.test.topology.simple.SBaseCollectionTest;

import java.util.HashMap;
import java.util.Map;

public class SelectorTest 
 extends JdoTestBase
{

    /**
     * Shared static cache of Selector objects by index, common to all callers until
     * clearInstanceMap replaces it.
     */
    private static Map  instanceMap_ = new HashMap(13);

    public static void addInstance(int i, Selector instance )
    {
        // Storing under an existing index overwrites the earlier Selector.
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i)
    {
        // A null result means no Selector exists yet for that index.
        return instanceMap_.get(new Integer(i)); 
    }

    /**
     * Returns the cached instance for the index, or creates a new one and sets its properties.
     *
     * @param i Integer the index to create
     * @return Object the Selector instance
     */
    public static Object newInstance(int i) 
    {
        Object obj = getInstance( i );
        if ( obj == null )
        {
            obj = ModelFactory.newInstance(Selector.class);
            // Registering before init lets any nested newInstance call for this index during init
            // return this object rather than recursing into another creation.
            addInstance(i, (Selector) obj);
            init((Selector) obj, i);
        }
        return obj;
    }

    /**
     * This method clears all of the instances in the map.
     *
     **/
    public void clearInstanceMap()
    {
        // Replaces the shared static map from an instance method; previously returned Selectors
        // remain usable but are no longer found by index.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes all of the properties of the class
     *
     * @param obj the Selector we want to initialize
     * @param i the index used to derive the property values
     **/
    protected static void init(Selector obj, int i)
    {
        // Exceptions are printed and swallowed, leaving the cached Selector with only the setters
        // that ran before the failure.
        try {

            //Properties of Selector in Sorted Order
              obj.setGoHigherDown(true );
              obj.setGoHigherUp(true );
              obj.setGoLowerDown(true );
              obj.setGoLowerUp(true );
              obj.setGroupingNameExpression("Selector-"+i);
              obj.setInternalId("Selector-"+i);
              obj.setIsDisabled(true);
              obj.setName("Selector-"+i);
                // getParent throwing AttributeNotSetException is the only case that triggers
                // setting a parent, so a parent already present is kept and otherwise
                // SBaseCollectionTest supplies the one for this index.
                try { obj.getParent(); } catch (AttributeNotSetException aye) {
                    SBaseCollection pObj = (SBaseCollection)SBaseCollectionTest.newInstance(i);
                    obj.setParent(pObj);
                }
              obj.setQuery("Selector-"+i);
              // Numeric fields use the index plus 1256216575, for example i = 2 gives 1256216577;
              // any index above 891267072 wraps to a negative int.
              obj.setStatus(i+1256216575);
              obj.setTierName("Selector-"+i);
              obj.setType(i+1256216575);
              obj.setUseTraversalTemplate(true);


            //Properties of ModelObject in Sorted Order
              ModelObject _contextObject = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
              // The context object is new per index but always built from the same fixed Guid
              // string.
              obj.setContextObject(_contextObject);
              obj.setScopedId(null);
              obj.setIsPlaceholder(true);
              obj.setManagedSystemName("Selector-"+i);
              obj.setOrgEntity((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
              obj.setOslcChangeRegistrationTime(i+1256216575);
              obj.setOslcRegistrationTime(i+1256216575);
              // Single-entry arrays filled from the RoleTest and ServiceInstanceTest caches, so
              // Selectors with the same index share these objects.
              Role[] _roles = new Role[1];
                  _roles[0] = (Role) RoleTest.newInstance(i);
                  obj.setRoles(_roles);
              ServiceInstance[] _serviceInstances = new ServiceInstance[1];
                  _serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(i);
                  obj.setServiceInstances(_serviceInstances);


            //Properties of BaseModelObject in Sorted Order
              obj.setCDMSource("Selector-"+i);
              obj.setXA(null);
              obj.setXD(null);


            //Properties of ModelObjectBase in Sorted Order
              obj.setAddressScope("Selector-"+i);
              obj.setAdminState(i+1256216575);
              obj.setBidiFlag(i+1256216575);
              obj.setBidiFormat("Selector-"+i);
              obj.setCmdbSource(null);
              obj.setContextIp("Selector-"+i);
              obj.setDescription("Selector-"+i);
              // Guid is set to null explicitly, not taken from the index.
              obj.setGuid(null );
              obj.setHierarchyDomain("Selector-"+i);
              obj.setHierarchyType("Selector-"+i);
              obj.setLabel("Selector-"+i);
              obj.setLastStoredTime(i+1256216575);
              obj.setLocationTag("Selector-"+i);
              obj.setSourceToken("Selector-"+i);
        }
        catch (Exception ex) {
            // Only prints the stack trace; the caller still receives the Selector.
            ex.printStackTrace();
        }
    }
}
