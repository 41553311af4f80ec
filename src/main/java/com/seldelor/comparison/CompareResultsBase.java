package com.seldelor.comparison;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;

/**
 * Holds the two compared values. When a value is a model object, a reference to it is kept as
 * well; its version is left at 0 for the caller to fill in with the topology version it read the
 * object from.
 */
public abstract class CompareResultsBase implements CompareResults {

  private static final long serialVersionUID = 1L;

  private Object left_;
  private Object right_;
  private ObjectRef leftObj_;
  private ObjectRef rightObj_;

  public CompareResultsBase(Object left, Object right) {
    left_ = left;
    right_ = right;
    leftObj_ = toObjectRef(left);
    rightObj_ = toObjectRef(right);
  }

  /**
   * A model object without a guid still gets a reference, with a null guid, so that a present
   * object is never taken for a missing one.
   */
  private static ObjectRef toObjectRef(Object value) {
    if (!(value instanceof ModelObject)) {
      return null;
    }
    ModelObject mo = (ModelObject) value;
    Guid guid = null;
    try {
      if (mo.hasGuid()) {
        guid = mo.getGuid();
      }
    } catch (Exception e) {
      guid = null;
    }
    return new ObjectRef(guid, 0);
  }

  public Object getLeft() {
    return left_;
  }

  public Object getRight() {
    return right_;
  }

  public ObjectRef getLeftObj() {
    return leftObj_;
  }

  public ObjectRef getRightObj() {
    return rightObj_;
  }

  public abstract boolean isEmpty();

  public void dump(int indent) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < indent; i++) {
      sb.append("  ");
    }
    sb.append(getClass().getSimpleName()).append(": left=").append(left_)
        .append(" right=").append(right_);
    System.out.println(sb.toString());
  }
}
