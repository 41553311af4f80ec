package com.seldelor.comparison;

import com.seldelor.platform.model.ObjectRef;

import java.io.Serializable;

/**
 * The result of comparing two values. The left side is the master (the first object given to the
 * comparison) and the right side the object compared with it. Results travel to clients, so they
 * are serializable.
 */
public interface CompareResults extends Serializable {

  /** The left value, a model object, a primitive value or null when the left side is missing. */
  Object getLeft();

  /** The right value, a model object, a primitive value or null when the right side is missing. */
  Object getRight();

  /** Reference to the left model object, or null when the left value is not a model object. */
  ObjectRef getLeftObj();

  /** Reference to the right model object, or null when the right value is not a model object. */
  ObjectRef getRightObj();

  /** True when these results hold no difference. */
  boolean isEmpty();

  /** Prints the results to standard output, indented by the given level. */
  void dump(int indent);
}
