package com.seldelor.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.Map;

import org.junit.Test;

/**
 * The comparison job: two computer systems made by ModelFactory are compared through the engine
 * and their compare classes.
 */
public class CompareEngineTest {

  static ComputerSystem system(int id, long memorySize) throws Exception {
    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
    cs.setGuid(new Guid(String.format("%032x", id)));
    cs.setMemorySize(memorySize);
    return cs;
  }

  static long number(Object value) {
    return ((Number) value).longValue();
  }

  @Test
  public void comparesAttributesAndFollowsReferencesWhenDeep() throws Exception {
    ComputerSystem left = system(1, 1024);
    ComputerSystem right = system(2, 2048);
    left.setBIOSVersion("1.0");
    right.setBIOSVersion("1.0");
    left.setHostSystem(system(3, 512));
    right.setHostSystem(system(4, 256));

    ObjectCompareResults deep = (ObjectCompareResults) new CompareEngine().compare(left, right, true);
    Map<String, CompareResults> diffs = deep.getNestedResults();
    PrimitiveCompareResults memory = (PrimitiveCompareResults) diffs.get("memorySize");
    assertEquals(1024, number(memory.getLeft()));
    assertEquals(2048, number(memory.getRight()));
    assertFalse(diffs.containsKey("BIOSVersion"));
    ObjectCompareResults host = (ObjectCompareResults) diffs.get("hostSystem");
    assertEquals(512, number(host.getNestedResults().get("memorySize").getLeft()));
    assertEquals(256, number(host.getNestedResults().get("memorySize").getRight()));

    ObjectCompareResults shallow = (ObjectCompareResults) new CompareEngine().compare(left, right, false);
    assertTrue(shallow.getNestedResults().containsKey("memorySize"));
    assertFalse(shallow.getNestedResults().containsKey("hostSystem"));

    try {
      new CompareEngine().compare(left, ModelFactory.newInstance(CPU.class), true);
      fail("objects of different classes were compared");
    } catch (ObjectClassMismatchException expected) {
      // refused
    }
  }
}
