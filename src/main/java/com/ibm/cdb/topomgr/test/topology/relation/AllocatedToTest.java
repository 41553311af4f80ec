/*
 * Builds AllocatedTo test fixtures and caches them by an int index, so repeated requests for the
 * same index return the same object. On a cache miss, newInstance creates the object through
 * ModelFactory, stores it with addInstance, and only then fills it with init. Every string field
 * becomes "AllocatedTo-" plus the index, and every numeric field becomes the index minus one fixed
 * constant. The map is static, so all callers share it until clearInstanceMap swaps in a new one.
 */
package com.ibm.cdb.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class AllocatedToTest extends JdoTestBase {

  /**
   * Holds at most one object per index, keyed by a boxed Integer.
   */
  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, AllocatedTo instance) {
    instanceMap_.put(new Integer(i), instance);
  }

  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }

  public static Object newInstance(int i) {
    Object item = null;
    item = getInstance(i);
    if (item == null) {
      item = ModelFactory.newInstance(AllocatedTo.class);
      // The object is cached before init runs, so if a setter throws, later lookups still get it.
      addInstance(i, (AllocatedTo)item);
      init((AllocatedTo)item, i);
    }
    return item;
  }

  /**
   * This is an instance method, but it resets the static map for every caller; each index then
   * gets a new object on its next request.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(AllocatedTo modelObj, int i)  {
    try {
      modelObj.setAllocatedScheme("AllocatedTo-"+i);
      // For i = 5 this gives 5 - 1783663230 = -1783663225. For i below -363820418 the int
      // subtraction wraps to a large positive value.
      modelObj.setFixedAmount(i-1783663230);
      modelObj.setMaxAmount(i-1783663230);
      modelObj.setMinAmount(i-1783663230);
      modelObj.setDerived(true);
      modelObj.setGenerated(true);
      // Source and target are two separate ModelObjectImpl objects built from the same Guid
      // string.
      ModelObject _source  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setSource(_source);
      modelObj.setSourceType("AllocatedTo-"+i);
      ModelObject _target  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setTarget(_target);
      modelObj.setTargetType("AllocatedTo-"+i);
      modelObj.setType("AllocatedTo-"+i);
      modelObj.setCDMSource("AllocatedTo-"+i);
      modelObj.setXA(null);
      modelObj.setXD(null);
      modelObj.setAddressScope("AllocatedTo-"+i);
      modelObj.setAdminState(i-1783663230);
      modelObj.setBidiFlag(i-1783663230);
      modelObj.setBidiFormat("AllocatedTo-"+i);
      modelObj.setCmdbSource(null);
      modelObj.setContextIp("AllocatedTo-"+i);
      modelObj.setDescription("AllocatedTo-"+i);
      modelObj.setGuid( null);
      modelObj.setHierarchyDomain("AllocatedTo-"+i);
      modelObj.setHierarchyType("AllocatedTo-"+i);
      modelObj.setLabel("AllocatedTo-"+i);
      modelObj.setLastStoredTime(i-1783663230);
      modelObj.setLocationTag("AllocatedTo-"+i);
      modelObj.setSourceToken("AllocatedTo-"+i);
    }
    catch (Exception ex) {
      // Any exception is printed and swallowed, so init returns normally and the fields after the
      // failing setter keep their defaults.
      ex.printStackTrace();
    }
  }

}
