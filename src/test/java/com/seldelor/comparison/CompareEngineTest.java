/*
 * Tests the comparison engine on model objects built by ModelFactory, each given a GUID derived
 * from a small integer id. Computer systems differing in name and in their running operating
 * system must yield nested results that hold only the differing attributes, with left and right
 * values and the OS compared one level deeper. Comparing objects of different classes must throw
 * ObjectClassMismatchException. Applications where only one side has functional groups must report
 * the group as left-only.
 */
package com.seldelor.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.Map;

import org.junit.Test;

/**
 * The comparison job: two model objects made by ModelFactory are compared through the engine and
 * the first commit's compare classes (ComputerSystemCompare and the classes it follows).
 */
public class CompareEngineTest {

  static <T extends ModelObject> T create(Class<T> cls, int id) throws Exception {
    return withGuid(ModelFactory.newInstance(cls), id);
  }

  /** For interfaces without setters: the object is built with the given attributes. */
  static <T extends ModelObject> T create(Class<T> cls, int id, Map<String, Object> attributes)
      throws Exception {
    return withGuid(ModelFactory.newInstance(cls, attributes), id);
  }

  private static <T extends ModelObject> T withGuid(T mo, int id) throws Exception {
    // The id is zero-padded to 32 hex digits, so id 1 gives 31 zeros followed by "1" and each test
    // object gets a distinct GUID.
    mo.setGuid(new Guid(String.format("%032x", id)));
    return mo;
  }

  static ComputerSystem computerSystem(int id, String name) throws Exception {
    ComputerSystem cs = create(ComputerSystem.class, id);
    cs.setName(name);
    cs.setManagedSystemName(name);
    // Both sides get the same memory size, so memorySize must be absent from the differences
    // checked below.
    cs.setMemorySize(4096);
    return cs;
  }

  static OperatingSystem operatingSystem(int id, String osName) throws Exception {
    OperatingSystem os = create(OperatingSystem.class, id);
    os.setOSName(osName);
    return os;
  }

  @Test
  public void returnsTheAttributesThatDiffer() throws Exception {
    ComputerSystem left = computerSystem(1, "web01");
    ComputerSystem right = computerSystem(2, "web02");
    left.setOSRunning(operatingSystem(3, "Linux"));
    right.setOSRunning(operatingSystem(4, "AIX"));

    // The result is cast because the assertions read its per-attribute map. Keys are attribute
    // names such as "name" and "OSRunning".
    ObjectCompareResults results = (ObjectCompareResults) new CompareEngine().compare(left, right, true);
    Map<String, CompareResults> diffs = results.getNestedResults();
    assertEquals("web01", diffs.get("name").getLeft());
    assertEquals("web02", diffs.get("name").getRight());
    assertFalse(diffs.containsKey("memorySize"));
    // A nested model object is compared recursively, so its entry is itself an
    // ObjectCompareResults with its own map.
    ObjectCompareResults os = (ObjectCompareResults) diffs.get("OSRunning");
    assertEquals("Linux", os.getNestedResults().get("OSName").getLeft());
    assertEquals("AIX", os.getNestedResults().get("OSName").getRight());

    try {
      // A ComputerSystem against an OperatingSystem. The fail line is reached only if compare
      // returns instead of throwing.
      new CompareEngine().compare(left, operatingSystem(5, "Linux"), true);
      fail("objects of different classes were compared");
    } catch (ObjectClassMismatchException expected) {
      // refused
    }
  }

  @Test
  public void applicationsWithGroupsOnOneSideOnly() throws Exception {
    Application left = create(Application.class, 1);
    Application right = create(Application.class, 2);
    FunctionalGroup group = create(FunctionalGroup.class, 3);
    group.setGroupName("web");
    left.setGroups(new FunctionalGroup[] {group});

    // Left holds one group and right holds none, so the matched results must show one unmatched
    // entry on the left and an empty right.
    ObjectCompareResults results = (ObjectCompareResults) new CompareEngine().compareApps(left, right, false);
    MatchedObjectCompareResults groups = (MatchedObjectCompareResults) results.getNestedResults().get("groups");
    assertEquals(1, groups.getNestedResultsLeft().length);
    assertEquals(0, groups.getNestedResultsRight().length);
  }
}
