package com.seldelor.comparison;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Base of the compare classes. A compare class wraps one model object (its original object) and
 * compares it, attribute by attribute, with the object wrapped by another compare class. The
 * compare class of a model interface X in com.seldelor.platform.model.p is
 * com.seldelor.comparison.p.XCompare; it is made with Class.forName(...).newInstance(), so every
 * compare class has a public no-argument constructor, and is then given its object through
 * setOriginalObject.
 */
public abstract class ICompare {

  /* The cases of CompareUtil.getCompareClassInfo, as some compare classes name them. */
  public static final int COMPARE_SAME_CLASS_TYPE = CompareUtil.COMPARE_SAME_CLASS_TYPE;
  public static final int COMPARE_LEFT_IS_SUPER_CLASS_TYPE =
      CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE;
  public static final int COMPARE_RIGHT_IS_SUPER_CLASS_TYPE =
      CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE;
  public static final int COMPARE_SIBLING_CLASS_TYPE = CompareUtil.COMPARE_SIBLING_CLASS_TYPE;
  public static final int COMPARE_NULL_CLASS_TYPE = CompareUtil.COMPARE_NULL_CLASS_TYPE;
  public static final int COMPARE_NOT_SUPPORTED_CLASS_TYPE =
      CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE;

  public abstract void setOriginalObject(ModelObject mo);

  public abstract ModelObject getOriginalObject();

  /**
   * True when the two objects are taken for the same thing (their key attributes agree), so that
   * elements of two arrays are paired and their attributes compared.
   */
  public abstract boolean similarObject(ICompare obj);

  /**
   * Compares this object with the object of o. includeDynamic and includeDeep decide whether the
   * attributes marked dynamic or deep (references followed into the referenced objects) are
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * As above; refMap holds the pairs already being compared in this comparison tree, so that a
   * pair reached again through references is not compared again.
   */
  public abstract ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap);

  /**
   * True when any attribute that this compare class's own model interface declares is set on the
   * original object.
   */
  public abstract boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep);
}
