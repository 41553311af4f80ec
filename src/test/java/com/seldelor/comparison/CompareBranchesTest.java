package com.seldelor.comparison;

import static com.seldelor.comparison.CompareEngineTest.attribute;
import static com.seldelor.comparison.CompareEngineTest.objectClass;
import static com.seldelor.comparison.CompareEngineTest.rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import org.junit.Test;

/**
 * The branches the engine rests on, each through ObjectClassCompare.
 */
public class CompareBranchesTest {

  static ObjectCompareResults compare(ObjectClass left, ObjectClass right) throws Exception {
    return (ObjectCompareResults) new CompareEngine().compare(left, right, true);
  }

  @Test
  public void attributeSetOnOneSideOnly() throws Exception {
    ObjectClass left = objectClass(1, "Host");
    ObjectClass right = objectClass(2, "Host");
    left.setDisplayString("Host system");

    CompareResults shown = compare(left, right).getNestedResults().get("displayString");
    assertEquals("Host system", shown.getLeft());
    assertNull(shown.getRight());
    assertEquals(1, compare(left, right).getNestedResults().size());
  }

  @Test
  public void referencedObjectDiffers() throws Exception {
    ObjectClass left = objectClass(1, "Host");
    ObjectClass right = objectClass(2, "Host");
    ObjectAttribute name = attribute(3, "name");
    left.setDisplayNameRule(rule(4, name));
    right.setDisplayNameRule(rule(5));

    ObjectCompareResults rule =
        (ObjectCompareResults) compare(left, right).getNestedResults().get("displayNameRule");
    ArrayCompareResults names = (ArrayCompareResults) rule.getNestedResults().get("nameAttributes");
    assertSame(name, names.getNestedResultsLeft()[0].getLeft());
  }

  @Test
  public void arrayAttribute() throws Exception {
    ObjectClass left = objectClass(1, "Host");
    ObjectClass right = objectClass(2, "Host");
    ObjectAttribute shared = attribute(3, "name");
    ObjectAttribute extra = attribute(4, "label");
    left.setObjectAttributes(new ObjectAttribute[] {shared, extra});
    right.setObjectAttributes(new ObjectAttribute[] {shared});

    ArrayCompareResults attributes =
        (ArrayCompareResults) compare(left, right).getNestedResults().get("objectAttributes");
    assertEquals(1, attributes.getNestedResultsLeft().length);
    assertSame(extra, attributes.getNestedResultsLeft()[0].getLeft());
    assertEquals(0, attributes.getNestedResultsRight().length);
    assertEquals(0, attributes.getNestedResultsMatch().length);
  }

  @Test(expected = ObjectClassMismatchException.class)
  public void differentClasses() throws Exception {
    new CompareEngine().compare(objectClass(1, "Host"), attribute(2, "name"), false);
  }
}
