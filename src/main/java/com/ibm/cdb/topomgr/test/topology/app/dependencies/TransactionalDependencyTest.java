/*
 * Supplies TransactionalDependency test objects built from an index and memoized in a static map.
 * newInstance returns the cached object for the index if there is one. Otherwise it creates one
 * via ModelFactory, caches it, and calls init. init sets the source, the target and every other
 * attribute in a fixed order inside one try block, so a failure leaves the later attributes
 * unassigned.
 */
package com.ibm.cdb.topomgr.test.topology.app.dependencies;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is test class for transactional dependency object factory.
 */

public class TransactionalDependencyTest extends JdoTestBase
{
   /**
    * The map is static, so cached objects outlive any single test instance until clearInstanceMap
    * swaps in a new map.
    */
   private static Map<Integer, TransactionalDependency> instanceMap_ = new HashMap(13);

   public static void addInstance(int index, TransactionalDependency inst)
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

        // Only a null lookup result triggers creation. An object stored earlier through
        // addInstance is returned as given, without running init.
        if (obj == null)
        {
            obj = ModelFactory.newInstance(TransactionalDependency.class);
            addInstance(index, (TransactionalDependency)obj);
            init((TransactionalDependency)obj, index);
        }

        return obj;
   }

   public void clearInstanceMap()
   {
      instanceMap_ = new HashMap(13);
   }

   protected static void init(TransactionalDependency obj, int index)
   {
     try
     {
			obj.setOriginalSource((ModelObject) null);
			obj.setDerived(true);
			obj.setGenerated(true);
			// Source and target are distinct objects, each made from the same Guid string.
			ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setSource(_source);
			obj.setSourceType("TransactionalDependency-" + index);
			ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setTarget(_target);
			obj.setTargetType("TransactionalDependency-" + index);
			// Type, source type, target type and the other string attributes read
			// TransactionalDependency-7 for index 7.
			obj.setType("TransactionalDependency-" + index);
			obj.setCDMSource("TransactionalDependency-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("TransactionalDependency-" + index);
			// For index 0, the admin state, bidi flag and last stored time are all 1248726932.
			obj.setAdminState((int) (index+1248726932));
			obj.setBidiFlag((int) (index+1248726932));
			obj.setBidiFormat("TransactionalDependency-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("TransactionalDependency-" + index);
			obj.setDescription("TransactionalDependency-" + index);
			obj.setGuid((Guid) null);
			obj.setHierarchyDomain("TransactionalDependency-" + index);
			obj.setHierarchyType("TransactionalDependency-" + index);
			obj.setLabel("TransactionalDependency-" + index);
			obj.setLastStoredTime((int) (index+1248726932));
			obj.setLocationTag("TransactionalDependency-" + index);
			obj.setSourceToken("TransactionalDependency-" + index);
			
     }
     catch(Exception e) {
         e.printStackTrace();
     }
    }

}
