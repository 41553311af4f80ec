package com.seldelor.comparison;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the compare classes.
 */
public class CompareUtil {

  private static final Logger log_ = LogFactory.getLogger(CompareUtil.class);

  /*
   * How the model interfaces of two referenced objects relate, the key of the map that
   * getCompareClassInfo returns.
   */
  public static final int COMPARE_SAME_CLASS_TYPE = 1;
  public static final int COMPARE_LEFT_IS_SUPER_CLASS_TYPE = 2;
  public static final int COMPARE_RIGHT_IS_SUPER_CLASS_TYPE = 3;
  public static final int COMPARE_SIBLING_CLASS_TYPE = 4;
  /** One side is null. The compare classes handle a null side before they ask. */
  public static final int COMPARE_NULL = 5;
  /** The interfaces share no type under the attribute's declared type. */
  public static final int COMPARE_NOT_SUPPORTED = 6;

  /* Other names the compare classes and their generator use for the last two cases. */
  public static final int COMPARE_NULL_CLASS_TYPE = COMPARE_NULL;
  public static final int COMPARE_NULL_CASE = COMPARE_NULL;
  public static final int COMPARE_NOT_SUPPORT = COMPARE_NOT_SUPPORTED;
  public static final int COMPARE_NOT_SUPPORTED_TYPE = COMPARE_NOT_SUPPORTED;
  public static final int COMPARE_NOT_SUPPORTED_CLASS_TYPE = COMPARE_NOT_SUPPORTED;
  public static final int COMPARE_OTHER_CASE = COMPARE_NOT_SUPPORTED;

  private CompareUtil() {
  }

  /**
   * Returns a one-entry map from the case (how leftCls relates to rightCls) to the name of the
   * compare class that both objects are compared through, so that only the attributes both
   * objects have are compared:
   * <ul>
   * <li>same interface: its compare class;</li>
   * <li>left is a super interface of right: the left one's compare class;</li>
   * <li>right is a super interface of left: the right one's;</li>
   * <li>siblings: that of the nearest super interface of the left that the right also has and
   * that is the attribute's declared type, rootClassName, or below it;</li>
   * <li>a null side, or no such shared interface: the compare class of rootClassName.</li>
   * </ul>
   */
  public static Map<Integer, String> getCompareClassInfo(Class leftCls, Class rightCls,
      String rootClassName) {
    Map<Integer, String> info = new HashMap<Integer, String>(2);
    if (leftCls == null || rightCls == null) {
      info.put(COMPARE_NULL, getCompareClassNameGivenClass(rootClassName));
    } else if (leftCls.equals(rightCls)) {
      info.put(COMPARE_SAME_CLASS_TYPE, getCompareClassNameGivenClass(leftCls.getName()));
    } else if (leftCls.isAssignableFrom(rightCls)) {
      info.put(COMPARE_LEFT_IS_SUPER_CLASS_TYPE, getCompareClassNameGivenClass(leftCls.getName()));
    } else if (rightCls.isAssignableFrom(leftCls)) {
      info.put(COMPARE_RIGHT_IS_SUPER_CLASS_TYPE, getCompareClassNameGivenClass(rightCls.getName()));
    } else {
      Class common = findCommonInterface(leftCls, rightCls, rootClassName);
      if (common != null) {
        info.put(COMPARE_SIBLING_CLASS_TYPE, getCompareClassNameGivenClass(common.getName()));
      } else {
        log_.debug("no common type of " + leftCls.getName() + " and " + rightCls.getName()
            + " under " + rootClassName);
        info.put(COMPARE_NOT_SUPPORTED, getCompareClassNameGivenClass(rootClassName));
      }
    }
    return info;
  }

  /**
   * Walks the super interfaces of leftCls breadth first, nearest first, and returns the first one
   * that rightCls also implements, that is rootClassName or below it, and that has a compare class.
   * Returns null if there is none.
   */
  private static Class findCommonInterface(Class leftCls, Class rightCls, String rootClassName) {
    Class rootCls = null;
    try {
      rootCls = Class.forName(rootClassName, false, leftCls.getClassLoader());
    } catch (Exception e) {
      log_.debug("cannot load " + rootClassName, e);
    }
    LinkedList<Class> queue = new LinkedList<Class>();
    List<Class> seen = new ArrayList<Class>();
    queue.add(leftCls);
    while (!queue.isEmpty()) {
      Class cls = queue.removeFirst();
      if (seen.contains(cls)) {
        continue;
      }
      seen.add(cls);
      if (cls != leftCls && cls.isAssignableFrom(rightCls)
          && (rootCls == null || rootCls.isAssignableFrom(cls)) && hasCompareClass(cls)) {
        return cls;
      }
      for (Class sup : cls.getInterfaces()) {
        queue.add(sup);
      }
    }
    return null;
  }

  private static boolean hasCompareClass(Class cls) {
    String name = getCompareClassNameGivenClass(cls.getName());
    if (name == null) {
      return false;
    }
    try {
      Class.forName(name, false, CompareUtil.class.getClassLoader());
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /**
   * The compare class name of a model interface name: the model package prefix
   * com.seldelor.platform.model is swapped for com.seldelor.comparison and "Compare" is appended,
   * as CompareEngine.getCompareClass does.
   */
  public static String getCompareClassNameGivenClass(String modelClassName) {
    if (modelClassName == null) {
      return null;
    }
    return CompareEngine.getCompareClass(modelClassName);
  }

  /**
   * True when both are the same model object: the same guid and the same model interface. A
   * missing side or guid is never the same.
   */
  public static boolean isSameObject(ModelObject left, ModelObject right) {
    if (left == null || right == null) {
      return false;
    }
    if (left == right) {
      return true;
    }
    try {
      if (!left.hasGuid() || !right.hasGuid()) {
        return false;
      }
      if (!left.getGuid().equals(right.getGuid())) {
        return false;
      }
      Class leftCls = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightCls = InterfaceIntrospector.getModelObjectInterface(right);
      return leftCls != null && leftCls.equals(rightCls);
    } catch (Exception e) {
      log_.debug("isSameObject failed", e);
      return false;
    }
  }

  /**
   * A new modifiable list of the array's elements, which the compare classes shrink as they pair
   * elements; an empty list for null.
   */
  public static List array2List(Object[] array) {
    List list = new ArrayList();
    if (array != null) {
      for (Object o : array) {
        list.add(o);
      }
    }
    return list;
  }
}
