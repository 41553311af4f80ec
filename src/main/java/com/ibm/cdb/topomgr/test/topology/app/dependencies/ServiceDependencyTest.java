/*
 * Builds ServiceDependency model objects for tests and caches them by integer index. newInstance
 * looks the index up in a static map. On a miss it creates the object through ModelFactory, stores
 * it, and then has init fill its attributes with values derived from the index. Repeated calls
 * with one index therefore return the same object until clearInstanceMap installs a new map.
 */
package com.ibm.cdb.topomgr.test.topology.app.dependencies;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is test class for service dependency object factory.
 */

public class ServiceDependencyTest extends JdoTestBase
{
   /**
    * Keys are boxed indexes. Integer compares by value, so the new Integer built on each lookup
    * finds the stored entry, and an index never added gives null.
    */
   private static Map<Integer, ServiceDependency> instanceMap_ = new HashMap(13);

   public static void addInstance(int index, ServiceDependency inst)
   {
        instanceMap_.put(new Integer(index), inst);
   }

   public static Object  getInstance(int index)
   {
        return instanceMap_.get(new Integer(index));
   }

   public static Object newInstance(int index)
   {
        Object obj = getInstance(index);

        if (obj == null)
        {
            obj = ModelFactory.newInstance(ServiceDependency.class);
            // The object is stored before init runs. If a setter throws part way, the partly
            // filled object stays cached and later calls return it unchanged.
            addInstance(index, (ServiceDependency)obj);
            init((ServiceDependency)obj, index);
        }

        return obj;
   }

   public void clearInstanceMap()
   {
      // The field is static, so this resets the cache for every caller of the class, even though
      // it runs on an instance.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(ServiceDependency obj, int index)
   {
     try
     {
			obj.setOriginalSource((ModelObject) null);
			obj.setDerived(true);
			obj.setGenerated(true);
			// Source and target are two separate objects made from the same Guid string.
			ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setSource(_source);
			obj.setSourceType("ServiceDependency-" + index);
			ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setTarget(_target);
			obj.setTargetType("ServiceDependency-" + index);
			obj.setType("ServiceDependency-" + index);
			obj.setCDMSource("ServiceDependency-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("ServiceDependency-" + index);
			// Index 3 gives 1182504899 here and in the two other fields that use this offset.
			obj.setAdminState((int) (index+1182504896));
			obj.setBidiFlag((int) (index+1182504896));
			obj.setBidiFormat("ServiceDependency-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("ServiceDependency-" + index);
			obj.setDescription("ServiceDependency-" + index);
			obj.setGuid((Guid) null);
			obj.setHierarchyDomain("ServiceDependency-" + index);
			obj.setHierarchyType("ServiceDependency-" + index);
			obj.setLabel("ServiceDependency-" + index);
			obj.setLastStoredTime((int) (index+1182504896));
			obj.setLocationTag("ServiceDependency-" + index);
			obj.setSourceToken("ServiceDependency-" + index);
			
     }
     catch(Exception e) {
         e.printStackTrace();
     }
    }

}
