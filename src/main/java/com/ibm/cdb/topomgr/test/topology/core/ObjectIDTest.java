/*
 * Builds and caches one populated ObjectID per integer index for tests. newInstance returns the
 * cached object or creates one through ModelFactory, caches it, then fills it with init using
 * strings like "ObjectID-2" and an int offset from the index. Unlike the other test classes here,
 * it registers only in its own map and links no related objects.
 */
package com.ibm.cdb.topomgr.test.topology.core;

import com.seldelor.platform.model.topology.core.ObjectID;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test utility class for ObjectID.
 * 
 */
public class ObjectIDTest extends JdoTestBase {

    /**
     * Static cache from boxed index to the ObjectID built for it; Integer keys match by value.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Registers only in this class's map; no parent test class is given the object.
     */
    public static void addInstance(int index, ObjectID obj) {
        instanceMap_.put(new Integer(index), obj); 
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * The first call for an index builds and initializes; later calls return the same object until
     * clearInstanceMap runs, and a failed init leaves a partly set object cached.
     */
    public static Object newInstance(int index) {
        Object obj = getInstance(index);
        if (obj == null) {
            // create a new instance
            obj = ModelFactory.newInstance(ObjectID.class);
            // add the new instance to the instance map
            addInstance(index, (ObjectID)obj);
            // initialize the object with new values
            init((ObjectID)obj, index);
        }
        return obj;
    }

    @Override
    public void clearInstanceMap() {
        // Replaces the static map with a new empty one.
        instanceMap_ = new HashMap(13);
    }

    static protected void init(ObjectID obj, int index) {
        try {
            // Initialize ObjectID properties
                            obj.setObjectId(index + 155139258);
                        obj.setCDMSource( "ObjectID-" +index);
                            obj.setXA( null );
            
                            obj.setXD( null );

            // Initialize Entity properties
                            obj.setAddressScope("ObjectID-" +index);
                            obj.setAdminState(index + 155139258);
                            obj.setBidiFlag( index + 155139258);
                            obj.setBidiFormat("ObjectID-" +index);
                            obj.setCmdbSource( null );
            
                        obj.setContextIp( "ObjectID-" +index);
                        obj.setDescription( "ObjectID-" +index);
                            obj.setGuid( null );
            
                        obj.setHierarchyDomain( "ObjectID-" +index);
                        obj.setHierarchyType( "ObjectID-" +index);
                        obj.setLabel( "ObjectID-" +index);
                            obj.setLastStoredTime(index + 155139258);
                        obj.setLocationTag( "ObjectID-" +index);
                            obj.setSourceToken("ObjectID-" +index);
        } catch (Exception e) {
            // Only printed; newInstance still caches and returns the object.
            e.printStackTrace();
        }
    }
}
