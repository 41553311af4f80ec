/*
 * Creates SystemDependency model objects for tests, one per index, and keeps them in a static map
 * so later calls reuse them. newInstance checks the map and builds a new object only on a miss: it
 * creates it through ModelFactory, caches it and runs init. init sets each attribute from the
 * index, so strings become the type name plus the index and int fields become the index plus a
 * fixed offset.
 */
package com.ibm.cdb.topomgr.test.topology.app.dependencies;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is test class for system dependency object factory.
 */

public class SystemDependencyTest extends JdoTestBase
{
   /**
    * Shared by all callers of this class. The initial capacity of 13 only sizes the table and does
    * not limit how many indexes are stored.
    */
   private static Map<Integer, SystemDependency> instanceMap_ = new HashMap(13);

   public static void addInstance(int index, SystemDependency inst)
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
            obj = ModelFactory.newInstance(SystemDependency.class);
            addInstance(index, (SystemDependency)obj);
            init((SystemDependency)obj, index);
        }

        return obj;
   }

   public void clearInstanceMap()
   {
      // Replaces the map instead of emptying it. Objects handed out earlier keep working, but the
      // next newInstance call for any index builds a fresh one.
      instanceMap_ = new HashMap(13);
   }

   protected static void init(SystemDependency obj, int index)
   {
     try
     {
			obj.setOriginalSource((ModelObject) null);
			obj.setDerived(true);
			obj.setGenerated(true);
			ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setSource(_source);
			obj.setSourceType("SystemDependency-" + index);
			ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			obj.setTarget(_target);
			obj.setTargetType("SystemDependency-" + index);
			obj.setType("SystemDependency-" + index);
			obj.setCDMSource("SystemDependency-" + index);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("SystemDependency-" + index);
			// With index 2 this sets 146257660. A large enough index wraps past the int maximum to
			// a negative value.
			obj.setAdminState((int) (index+146257658));
			obj.setBidiFlag((int) (index+146257658));
			obj.setBidiFormat("SystemDependency-" + index);
			obj.setCmdbSource(null);
			obj.setContextIp("SystemDependency-" + index);
			obj.setDescription("SystemDependency-" + index);
			obj.setGuid((Guid) null);
			obj.setHierarchyDomain("SystemDependency-" + index);
			obj.setHierarchyType("SystemDependency-" + index);
			obj.setLabel("SystemDependency-" + index);
			obj.setLastStoredTime((int) (index+146257658));
			obj.setLocationTag("SystemDependency-" + index);
			obj.setSourceToken("SystemDependency-" + index);
			
     }
     catch(Exception e) {
         // The exception is printed and swallowed, so init returns normally. Attributes after the
         // failing setter keep whatever values the factory gave them.
         e.printStackTrace();
     }
    }

}
