package com.seldelor.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import org.junit.Test;

/**
 * The branches the engine rests on, each through ComputerSystemCompare.
 */
public class CompareBranchesTest {

  static CPU cpu(int id) throws Exception {
    CPU cpu = ModelFactory.newInstance(CPU.class);
    cpu.setGuid(new Guid(String.format("%032x", id)));
    return cpu;
  }

  static ObjectCompareResults compare(ComputerSystem left, ComputerSystem right, boolean deep)
      throws Exception {
    return (ObjectCompareResults) new CompareEngine().compare(left, right, deep);
  }

  @Test
  public void attributeSetOnOneSideOnly() throws Exception {
    ComputerSystem left = CompareEngineTest.system(1, 1024);
    ComputerSystem right = CompareEngineTest.system(2, 1024);
    left.setBIOSVersion("1.0");

    CompareResults bios = compare(left, right, false).getNestedResults().get("BIOSVersion");
    assertTrue(bios instanceof PrimitiveCompareResults);
    assertEquals("1.0", bios.getLeft());
    assertNull(bios.getRight());
  }

  @Test
  public void referencedObjectDiffers() throws Exception {
    ComputerSystem left = CompareEngineTest.system(1, 1024);
    ComputerSystem right = CompareEngineTest.system(2, 1024);
    ComputerSystem leftHost = CompareEngineTest.system(3, 512);
    leftHost.setBIOSVersion("2.0");
    left.setHostSystem(leftHost);
    right.setHostSystem(CompareEngineTest.system(4, 512));

    ObjectCompareResults host =
        (ObjectCompareResults) compare(left, right, true).getNestedResults().get("hostSystem");
    assertEquals("2.0", host.getNestedResults().get("BIOSVersion").getLeft());
    assertEquals(1, host.getNestedResults().size());
  }

  @Test
  public void arrayAttribute() throws Exception {
    ComputerSystem left = CompareEngineTest.system(1, 1024);
    ComputerSystem right = CompareEngineTest.system(2, 1024);
    CPU shared = cpu(5);
    CPU extra = cpu(6);
    left.setCPU(new CPU[] {shared, extra});
    right.setCPU(new CPU[] {shared});

    ArrayCompareResults cpus =
        (ArrayCompareResults) compare(left, right, false).getNestedResults().get("CPU");
    assertEquals(1, cpus.getNestedResultsLeft().length);
    assertSame(extra, cpus.getNestedResultsLeft()[0].getLeft());
    assertEquals(0, cpus.getNestedResultsRight().length);
    assertEquals(0, cpus.getNestedResultsMatch().length);
  }

  @Test(expected = ObjectClassMismatchException.class)
  public void differentClasses() throws Exception {
    new CompareEngine().compare(CompareEngineTest.system(1, 1024), cpu(2), false);
  }
}
