package com.seldelor.platform.model.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Computes the guids of model objects from the naming rules of their classes. Each rule whose
 * attributes are all set gives one guid, made from the rule's class, the rule and the attribute
 * values; an attribute that holds another object contributes that object's own first guid, so
 * the guid of a contained object depends on its container. The guids are listed in rule priority
 * order, and the first one is the object's master guid unless a data source names another.
 */
public class NamingUtility {

  private final Map<String, ObjectClass> classes_ = new HashMap<String, ObjectClass>();
  private final String context_;
  private final NamingUtilityDataSource dataSource_;
  private final GuidType4Factory guidFactory_ = new GuidType4Factory();

  NamingUtility(List<ObjectClass> meta, String context, NamingUtilityDataSource dataSource) {
    context_ = context;
    dataSource_ = dataSource;
    if (meta != null) {
      for (ObjectClass oc : meta) {
        try {
          classes_.put(oc.getName(), oc);
        } catch (AttributeNotSetException e) {
          // a class without a name has no rules to offer
        }
      }
    }
  }

  public String getContext() {
    return context_;
  }

  /**
   * The guid results of the object, followed by those of the objects its naming depends on. The
   * cache holds results by object and is shared across calls that name related objects.
   */
  public List<GuidResult> computeGuidResults(ModelObject mo, Map cache) {
    List<GuidResult> results = new ArrayList<GuidResult>();
    compute(mo, cache == null ? new HashMap() : cache, results);
    return results;
  }

  private GuidResult compute(ModelObject mo, Map cache, List<GuidResult> results) {
    Object cached = cache.get(mo);
    if (cached instanceof GuidResult) {
      if (!results.contains(cached)) {
        results.add((GuidResult) cached);
      }
      return (GuidResult) cached;
    }
    // Mark the object as being named so a reference cycle ends here.
    cache.put(mo, Boolean.TRUE);
    List<Guid> guids = new ArrayList<Guid>();
    List<GuidResult> dependencies = new ArrayList<GuidResult>();
    for (NamingRule rule : rulesOf(mo)) {
      Guid guid = guidFor(mo, rule, cache, dependencies);
      if (guid != null && !guids.contains(guid)) {
        guids.add(guid);
      }
    }
    List<Guid> masters = new ArrayList<Guid>();
    if (!guids.isEmpty()) {
      Guid master = guids.get(0);
      if (dataSource_ != null) {
        try {
          Guid found = dataSource_.getMasterGuid(guids);
          if (found != null) {
            master = found;
          }
        } catch (Exception e) {
          // without the data source the first rule's guid stays the master
        }
      }
      masters.add(master);
    }
    GuidResult result = new GuidResult(mo, guids, masters);
    result.setMaster(true);
    cache.put(mo, result);
    results.add(result);
    for (GuidResult dependency : dependencies) {
      if (!results.contains(dependency)) {
        dependency.setMaster(false);
        results.add(dependency);
      }
    }
    return result;
  }

  /**
   * The rules of the object's class and of its base classes, highest priority first.
   */
  private List<NamingRule> rulesOf(ModelObject mo) {
    List<NamingRule> rules = new ArrayList<NamingRule>();
    Class<?> type = InterfaceIntrospector.getModelObjectInterface(mo);
    String name = type == null ? null : type.getName();
    while (name != null) {
      ObjectClass oc = classes_.get(name);
      if (oc == null) {
        break;
      }
      try {
        if (oc.hasNamingRules() && oc.getNamingRules() != null) {
          rules.addAll(Arrays.asList(oc.getNamingRules()));
        }
        name = oc.hasBaseClass() ? oc.getBaseClass() : null;
      } catch (AttributeNotSetException e) {
        name = null;
      }
    }
    Collections.sort(rules, new Comparator<NamingRule>() {
      public int compare(NamingRule a, NamingRule b) {
        return priority(a) - priority(b);
      }
    });
    return rules;
  }

  private static int priority(NamingRule rule) {
    try {
      return rule.hasRulePriority() ? rule.getRulePriority() : Integer.MAX_VALUE;
    } catch (AttributeNotSetException e) {
      return Integer.MAX_VALUE;
    }
  }

  /**
   * The guid the rule gives the object, or null when one of the rule's attributes is not set.
   */
  private Guid guidFor(ModelObject mo, NamingRule rule, Map cache,
      List<GuidResult> dependencies) {
    StringBuilder key = new StringBuilder();
    try {
      ObjectClass owner = rule.hasParent() ? rule.getParent() : null;
      key.append(owner != null && owner.hasName() ? owner.getName() : "").append('#')
          .append(priority(rule));
      List<String> attributes = attributesOf(rule);
      if (attributes.isEmpty()) {
        return null;
      }
      for (String attribute : attributes) {
        Object value = valueOf(mo, attribute);
        if (value == null) {
          return null;
        }
        String text = identity(value, cache, dependencies);
        if (text == null) {
          return null;
        }
        key.append('|').append(attribute).append('=').append(text);
      }
    } catch (AttributeNotSetException e) {
      return null;
    }
    return guidFactory_.createGuid(key.toString());
  }

  private static List<String> attributesOf(NamingRule rule) throws AttributeNotSetException {
    List<String> names = new ArrayList<String>();
    if (rule.hasNamingRuleAttributes() && rule.getNamingRuleAttributes() != null) {
      for (NamingRuleAttribute nra : rule.getNamingRuleAttributes()) {
        if (nra.hasEnabled() && !nra.getEnabled()) {
          continue;
        }
        if (nra.hasAttributeMeta() && nra.getAttributeMeta() != null) {
          names.add(nra.getAttributeMeta().getName());
        }
      }
    } else if (rule.hasNameAttributes() && rule.getNameAttributes() != null) {
      for (ObjectAttribute oa : rule.getNameAttributes()) {
        names.add(oa.getName());
      }
    }
    return names;
  }

  /**
   * The value of the attribute, or null when it is not set.
   */
  private static Object valueOf(ModelObject mo, String attribute) {
    String suffix = Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
    try {
      Method has = mo.getClass().getMethod("has" + suffix);
      if (!((Boolean) has.invoke(mo)).booleanValue()) {
        return null;
      }
      return mo.getClass().getMethod("get" + suffix).invoke(mo);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * The text a value contributes: an object contributes its first guid, an array its elements in
   * order.
   */
  private String identity(Object value, Map cache, List<GuidResult> dependencies) {
    if (value instanceof ModelObject) {
      ModelObject ref = (ModelObject) value;
      if (dataSource_ != null && !(cache.get(ref) instanceof GuidResult)) {
        try {
          ModelObject stored = dataSource_.getObjectByGuid(ref);
          if (stored != null) {
            ref = stored;
          }
        } catch (Exception e) {
          // name the reference as it is
        }
      }
      if (cache.get(ref) == Boolean.TRUE) {
        // a cycle: the object being named refers back to itself
        return null;
      }
      GuidResult result = compute(ref, cache, new ArrayList<GuidResult>());
      if (!dependencies.contains(result)) {
        dependencies.add(result);
      }
      if (!result.getGuidList().isEmpty()) {
        return result.getMasterGuidList().get(0).toString();
      }
      try {
        return ref.hasGuid() && ref.getGuid() != null ? ref.getGuid().toString() : null;
      } catch (AttributeNotSetException e) {
        return null;
      }
    }
    if (value.getClass().isArray()) {
      StringBuilder text = new StringBuilder("[");
      for (int i = 0; i < Array.getLength(value); i++) {
        Object element = Array.get(value, i);
        String part = element == null ? "" : identity(element, cache, dependencies);
        if (part == null) {
          return null;
        }
        text.append(i == 0 ? "" : ",").append(part);
      }
      return text.append(']').toString();
    }
    return value.toString();
  }
}
