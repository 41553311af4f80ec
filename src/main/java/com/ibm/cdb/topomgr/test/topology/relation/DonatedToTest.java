/*
 * Builds DonatedTo test fixtures and caches them by an int index, so repeated requests for the
 * same index return the same object. On a cache miss, newInstance creates the object through
 * ModelFactory, stores it with addInstance, and only then fills it with init. Every string field
 * becomes "DonatedTo-" plus the index, and every numeric field becomes the index minus one fixed
 * constant. The static map is shared by all callers until clearInstanceMap replaces it.
 */
package com.ibm.cdb.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class DonatedToTest extends JdoTestBase {

  private static Map instanceMap_ = new HashMap(13);

  public static void addInstance(int i, DonatedTo instance) {
    instanceMap_.put(new Integer(i), instance);
  }

  public static Object getInstance(int i) {
    return instanceMap_.get(new Integer(i));
  }

  public static Object newInstance(int i) {
    Object item = null;
    item = getInstance(i);
    if (item == null) {
      item = ModelFactory.newInstance(DonatedTo.class);
      // The object is cached before init runs, so a failure partway through init still leaves it
      // in the map.
      addInstance(i, (DonatedTo)item);
      init((DonatedTo)item, i);
    }
    return item;
  }

  /**
   * Resets the static map for every caller, even though this is an instance method.
   */
  public void clearInstanceMap() {
    instanceMap_ = new HashMap(13);
  }

  protected static void init(DonatedTo modelObj, int i)  {
    try {
      modelObj.setDonatedScheme("DonatedTo-"+i);
      // For i = 5 this gives 5 - 740979440 = -740979435. For i below -1406504208 the int
      // subtraction wraps to a large positive value.
      modelObj.setFixedAmount(i-740979440);
      modelObj.setMaxAmount(i-740979440);
      modelObj.setMinAmount(i-740979440);
      modelObj.setDerived(true);
      modelObj.setGenerated(true);
      // Source and target are two separate ModelObjectImpl objects built from the same Guid
      // string.
      ModelObject _source  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setSource(_source);
      modelObj.setSourceType("DonatedTo-"+i);
      ModelObject _target  = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
      modelObj.setTarget(_target);
      modelObj.setTargetType("DonatedTo-"+i);
      modelObj.setType("DonatedTo-"+i);
      modelObj.setCDMSource("DonatedTo-"+i);
      modelObj.setXA(null);
      modelObj.setXD(null);
      modelObj.setAddressScope("DonatedTo-"+i);
      modelObj.setAdminState(i-740979440);
      modelObj.setBidiFlag(i-740979440);
      modelObj.setBidiFormat("DonatedTo-"+i);
      modelObj.setCmdbSource(null);
      modelObj.setContextIp("DonatedTo-"+i);
      modelObj.setDescription("DonatedTo-"+i);
      modelObj.setGuid( null);
      modelObj.setHierarchyDomain("DonatedTo-"+i);
      modelObj.setHierarchyType("DonatedTo-"+i);
      modelObj.setLabel("DonatedTo-"+i);
      modelObj.setLastStoredTime(i-740979440);
      modelObj.setLocationTag("DonatedTo-"+i);
      modelObj.setSourceToken("DonatedTo-"+i);
    }
    catch (Exception ex) {
      // Exceptions are printed and swallowed, so setters after the failing one are skipped without
      // notice.
      ex.printStackTrace();
    }
  }

}
