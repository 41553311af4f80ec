/*
 * Builds ConnectsZEnd test fixtures and caches them by an int index, so repeated requests for the
 * same index return the same object. On a cache miss, newInstance creates the object through
 * ModelFactory, stores it with addInstance, and only then fills it with init. Every string field
 * becomes "ConnectsZEnd-" plus the index, and every numeric field becomes the index plus one fixed
 * constant. The static map is shared by all callers until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ConnectsZEnd;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class ConnectsZEndTest extends JdoTestBase {

  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, ConnectsZEnd instance) {
    instanceMap_.put(new Integer(i), instance);
  }

  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }

  public static Object newInstance(int i) {
    Object item = null;
    item = getInstance(i);
    if (item == null) {
      item = ModelFactory.newInstance(ConnectsZEnd.class);
      // The object is cached before init runs, so a failure partway through init still leaves it
      // in the map.
      addInstance(i, (ConnectsZEnd)item);
      init((ConnectsZEnd)item, i);
    }
    return item;
  }

  /**
   * Resets the static map for every caller, even though this is an instance method.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(ConnectsZEnd modelObj, int i)  {
    try {
      modelObj.setDerived(true);
      modelObj.setGenerated(true);
      ModelObject _source  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setSource(_source);
      modelObj.setSourceType("ConnectsZEnd-"+i);
      ModelObject _target  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setTarget(_target);
      modelObj.setTargetType("ConnectsZEnd-"+i);
      modelObj.setType("ConnectsZEnd-"+i);
      modelObj.setCDMSource("ConnectsZEnd-"+i);
      modelObj.setXA(null);
      modelObj.setXD(null);
      modelObj.setAddressScope("ConnectsZEnd-"+i);
      // For i = 5 this gives 2095998607. For i above 51485045 the int sum overflows and wraps to a
      // negative value.
      modelObj.setAdminState(i+2095998602);
      modelObj.setBidiFlag(i+2095998602);
      modelObj.setBidiFormat("ConnectsZEnd-"+i);
      modelObj.setCmdbSource(null);
      modelObj.setContextIp("ConnectsZEnd-"+i);
      modelObj.setDescription("ConnectsZEnd-"+i);
      modelObj.setGuid( null);
      modelObj.setHierarchyDomain("ConnectsZEnd-"+i);
      modelObj.setHierarchyType("ConnectsZEnd-"+i);
      modelObj.setLabel("ConnectsZEnd-"+i);
      modelObj.setLastStoredTime(i+2095998602);
      modelObj.setLocationTag("ConnectsZEnd-"+i);
      modelObj.setSourceToken("ConnectsZEnd-"+i);
    }
    catch (Exception ex) {
      // Exceptions are printed and swallowed, so setters after the failing one are skipped without
      // notice.
      ex.printStackTrace();
    }
  }

}
