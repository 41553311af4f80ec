package com.ibm.cdb.topomgr.jdo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.seldelor.platform.model.Guid;
import com.seldelor.topomgr.jdo.gui.preferences.UserPreferenceJdo;

import org.junit.Test;

/**
 * The update map of a store run: a jdo whose guid is not set yet is still kept, in its morph list
 * and in its ordered list of jdos, when they already hold a jdo with a guid.
 */
public class JdoUpdateMapTest {

  static UserPreferenceJdo jdo(String guid) throws Exception {
    UserPreferenceJdo jdo = new UserPreferenceJdo();
    if (guid != null) {
      jdo.setGuid(new Guid(guid));
    }
    return jdo;
  }

  @Test
  public void morphOfAJdoWithoutGuidIsKept() throws Exception {
    JdoUpdateMap map = new JdoUpdateMap();
    UserPreferenceJdo base = jdo("A0000000000000000000000000000001"), target = jdo(null);
    map.add(target, new JdoMorphUpdate(target, base));
    UserPreferenceJdo newBase = jdo(null), newTarget = jdo(null);
    map.add(newTarget, new JdoMorphUpdate(newTarget, newBase));
    assertEquals(2, map.getMorphList().size());
    assertSame(newTarget, map.checkForMorphTarget(newBase));
  }

  @Test
  public void jdoWithoutGuidIsListed() throws Exception {
    JdoUpdateMap map = new JdoUpdateMap();
    UserPreferenceJdo first = jdo("A0000000000000000000000000000001"), second = jdo(null);
    map.add(first, new JdoNoOpUpdate(first));
    map.add(second, new JdoNoOpUpdate(second));
    assertEquals(2, map.getJdoList().size());
    assertSame(second, map.getJdoList().get(1));
  }
}
