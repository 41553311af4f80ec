/*
 * Builds DependsOn test fixtures and caches them by an int index, so repeated requests for the
 * same index return the same object. On a cache miss, newInstance creates the object through
 * ModelFactory, stores it with addInstance, and only then fills it with init. Every string field
 * becomes "DependsOn-" plus the index, and every numeric field becomes the index plus one fixed
 * constant. The static map is shared by all callers until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DependsOn;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class DependsOnTest extends JdoTestBase {

  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, DependsOn instance) {
    instanceMap_.put(new Integer(i), instance);
  }

  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }

  public static Object newInstance(int i) {
    Object item = null;
    item = getInstance(i);
    if (item == null) {
      item = ModelFactory.newInstance(DependsOn.class);
      // The object is cached before init runs, so a failure partway through init still leaves it
      // in the map.
      addInstance(i, (DependsOn)item);
      init((DependsOn)item, i);
    }
    return item;
  }

  /**
   * Resets the static map for every caller, even though this is an instance method.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(DependsOn modelObj, int i)  {
    try {
      modelObj.setDerived(true);
      modelObj.setGenerated(true);
      ModelObject _source  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setSource(_source);
      modelObj.setSourceType("DependsOn-"+i);
      ModelObject _target  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setTarget(_target);
      modelObj.setTargetType("DependsOn-"+i);
      modelObj.setType("DependsOn-"+i);
      modelObj.setCDMSource("DependsOn-"+i);
      modelObj.setXA(null);
      modelObj.setXD(null);
      modelObj.setAddressScope("DependsOn-"+i);
      // For i = 5 this gives 894753707. For i above 1252729945 the int sum overflows and wraps to
      // a negative value.
      modelObj.setAdminState(i+894753702);
      modelObj.setBidiFlag(i+894753702);
      modelObj.setBidiFormat("DependsOn-"+i);
      modelObj.setCmdbSource(null);
      modelObj.setContextIp("DependsOn-"+i);
      modelObj.setDescription("DependsOn-"+i);
      modelObj.setGuid( null);
      modelObj.setHierarchyDomain("DependsOn-"+i);
      modelObj.setHierarchyType("DependsOn-"+i);
      modelObj.setLabel("DependsOn-"+i);
      modelObj.setLastStoredTime(i+894753702);
      modelObj.setLocationTag("DependsOn-"+i);
      modelObj.setSourceToken("DependsOn-"+i);
    }
    catch (Exception ex) {
      // Exceptions are printed and swallowed, so setters after the failing one are skipped without
      // notice.
      ex.printStackTrace();
    }
  }

}
