package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture for BasedOnExtent relationships. Values are derived from the index, and one
 * instance is cached per index.
 */
public class BasedOnExtentTest 
 extends JdoTestBase
{

    /**
     * Static map shared by all callers, keyed by the boxed index.
     */
    private static Map  instanceMap_ = new HashMap(13);

    public static void addInstance(int i, BasedOnExtent instance )
    {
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
     * @return Object the BasedOnExtent instance
     */
    public static Object newInstance(int i) 
    {
        Object obj = getInstance( i );
        if ( obj == null )
        {
            // The object is cached before init, so lookups for the same index during init see this
            // object.
            obj = ModelFactory.newInstance(BasedOnExtent.class);
            addInstance(i, (BasedOnExtent) obj);
            // A failure inside init is printed and swallowed, and the object stays cached in
            // whatever state it reached.
            init((BasedOnExtent) obj, i);
        }
        return obj;
    }

    /**
     * This method clears all of the instances in the map.
     *
     **/
    public void clearInstanceMap()
    {
        // Replaces the shared static map, which affects every caller, not just this instance.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initializes all of the properties of the class
     *
     * @param obj the BasedOnExtent we want to initialize
     * @param i the index used to derive the property values
     **/
    protected static void init(BasedOnExtent obj, int i)
    {
        try {

            //Properties of Association in Sorted Order
              obj.setStartingAddress(i-595420516);

            //Properties of Relationship in Sorted Order
              obj.setDerived(true);
              obj.setGenerated(true);
              // Source and target are distinct objects, but both carry the same fixed Guid.
              ModelObject _source = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
              obj.setSource(_source );
              obj.setSourceType("BasedOnExtent-"+i);
              ModelObject _target = new ModelObjectImpl( new Guid("12345678123456781234567812345678") );
              obj.setTarget(_target);
              obj.setTargetType("BasedOnExtent-"+i);
              obj.setType("BasedOnExtent-"+i);


            //Properties of BaseModelObject in Sorted Order
              obj.setCDMSource("BasedOnExtent-"+i);
              obj.setXA(null);
              obj.setXD(null);


            //Properties of ModelObjectBase in Sorted Order
              obj.setAddressScope("BasedOnExtent-"+i);
              obj.setAdminState(i-595420516);
              obj.setBidiFlag(i-595420516);
              obj.setBidiFormat("BasedOnExtent-"+i);
              obj.setCmdbSource(null);
              obj.setContextIp("BasedOnExtent-"+i);
              obj.setDescription("BasedOnExtent-"+i);
              // Guid is deliberately set to null rather than to an index-derived value.
              obj.setGuid(null );
              obj.setHierarchyDomain("BasedOnExtent-"+i);
              obj.setHierarchyType("BasedOnExtent-"+i);
              obj.setLabel("BasedOnExtent-"+i);
              obj.setLastStoredTime(i-595420516);
              obj.setLocationTag("BasedOnExtent-"+i);
              obj.setSourceToken("BasedOnExtent-"+i);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
