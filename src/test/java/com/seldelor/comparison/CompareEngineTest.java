package com.seldelor.comparison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.ModelFactory;

import java.util.Map;

import org.junit.Test;

/**
 * The comparison job: two model objects made by ModelFactory are compared through the engine and
 * the first commit's compare classes (ObjectClassCompare and the classes it follows).
 */
public class CompareEngineTest {

  static <T extends ModelObject> T create(Class<T> cls, int id) throws Exception {
    T mo = ModelFactory.newInstance(cls);
    mo.setGuid(new Guid(String.format("%032x", id)));
    return mo;
  }

  static ObjectClass objectClass(int id, String name) throws Exception {
    ObjectClass oc = create(ObjectClass.class, id);
    oc.setName(name);
    oc.setTable("T_HOST");
    return oc;
  }

  static ObjectAttribute attribute(int id, String name) throws Exception {
    ObjectAttribute oa = create(ObjectAttribute.class, id);
    oa.setName(name);
    return oa;
  }

  static DisplayNameRule rule(int id, ObjectAttribute... nameAttributes) throws Exception {
    DisplayNameRule rule = create(DisplayNameRule.class, id);
    rule.setNameAttributes(nameAttributes);
    return rule;
  }

  @Test
  public void returnsTheAttributesThatDiffer() throws Exception {
    ObjectClass left = objectClass(1, "Host");
    ObjectClass right = objectClass(2, "Server");
    left.setDisplayNameRule(rule(3, attribute(4, "name")));
    right.setDisplayNameRule(rule(5));

    ObjectCompareResults results = (ObjectCompareResults) new CompareEngine().compare(left, right, true);
    Map<String, CompareResults> diffs = results.getNestedResults();
    assertEquals("Host", diffs.get("name").getLeft());
    assertEquals("Server", diffs.get("name").getRight());
    assertFalse(diffs.containsKey("table"));
    ObjectCompareResults rule = (ObjectCompareResults) diffs.get("displayNameRule");
    assertTrue(rule.getNestedResults().get("nameAttributes") instanceof ArrayCompareResults);

    try {
      new CompareEngine().compare(left, attribute(6, "name"), true);
      fail("objects of different classes were compared");
    } catch (ObjectClassMismatchException expected) {
      // refused
    }
  }
}
