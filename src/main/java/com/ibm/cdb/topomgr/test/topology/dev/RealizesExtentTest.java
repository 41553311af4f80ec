/*
 * Builds and caches one populated RealizesExtent per integer seed for persistence tests.
 * newInstance returns the cached object, or creates one with ModelFactory, registers it in the
 * static map, and then fills it through init. init calls no other test factory, so building one
 * never recurses into other objects.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class RealizesExtentTest extends JdoTestBase {

  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int seed, RealizesExtent instance) {
      instanceMap_.put(new Integer(seed), instance);
  }
  
  public static Object getInstance(int seed) {
      return (Object)instanceMap_.get(new Integer(seed));
  }

  public static Object newInstance(int seed) {

    Object obj = getInstance(seed);
    
    if (obj == null) {
      obj = ModelFactory.newInstance(RealizesExtent.class);
      addInstance(seed, (RealizesExtent)obj);
      init((RealizesExtent)obj, seed);
    }
    
    return obj;
  }

  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(RealizesExtent obj, int seed) {

    // Exceptions are printed and swallowed, which leaves a partly set object in the map for later
    // calls with this seed.
    try {
        // Numeric fields use seed+1142325735 in int arithmetic. Seed 0 gives 1142325735, and seed
        // 1005157913 wraps to -2147483648.
        obj.setStartingAddress(seed+1142325735);
        obj.setDerived(true);
        obj.setGenerated(true);
        // Source and target are two separate ModelObjectImpl objects, each carrying a Guid built
        // from the same literal.
        ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        obj.setSource(_source);
        obj.setSourceType("RealizesExtent-" + seed);
        ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
        obj.setTarget(_target);
        obj.setTargetType("RealizesExtent-" + seed);
        obj.setType("RealizesExtent-" + seed);
        obj.setCDMSource("RealizesExtent-" + seed);
        // XA, XD, CmdbSource and Guid are explicitly set to null.
        obj.setXA(null);
        obj.setXD(null);
        obj.setAddressScope("RealizesExtent-" + seed);
        obj.setAdminState(seed+1142325735);
        obj.setBidiFlag(seed+1142325735);
        obj.setBidiFormat("RealizesExtent-" + seed);
        obj.setCmdbSource(null);
        obj.setContextIp("RealizesExtent-" + seed);
        obj.setDescription("RealizesExtent-" + seed);
        obj.setGuid(null);
        obj.setHierarchyDomain("RealizesExtent-" + seed);
        obj.setHierarchyType("RealizesExtent-" + seed);
        obj.setLabel("RealizesExtent-" + seed);
        obj.setLastStoredTime(seed+1142325735);
        obj.setLocationTag("RealizesExtent-" + seed);
        obj.setSourceToken("RealizesExtent-" + seed);
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

}
