package com.seldelor.comparison;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

/**
 * Decides whether two model objects can be compared.
 */
public class Comparable {

  private Comparable() {
  }

  /**
   * Two objects are comparable when they are of the same model interface; each side is compared
   * through the compare class of its own interface, so objects of different interfaces are not.
   */
  public static boolean isComparable(ModelObject mo1, ModelObject mo2) {
    if (mo1 == null || mo2 == null) {
      return false;
    }
    Class cls1 = InterfaceIntrospector.getModelObjectInterface(mo1);
    Class cls2 = InterfaceIntrospector.getModelObjectInterface(mo2);
    return cls1 != null && cls1.equals(cls2);
  }
}
