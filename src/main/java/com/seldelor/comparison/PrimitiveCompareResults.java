package com.seldelor.comparison;

/**
 * A difference in one attribute value (a string, number, flag, guid and so on). A side that does
 * not have the attribute set is null.
 */
public class PrimitiveCompareResults extends CompareResultsBase {

  private static final long serialVersionUID = 1L;

  public PrimitiveCompareResults(Object left, Object right) {
    super(left, right);
  }

  /** Empty when both values are missing or equal. */
  @Override
  public boolean isEmpty() {
    Object left = getLeft();
    Object right = getRight();
    if (left == null) {
      return right == null;
    }
    return left.equals(right);
  }
}
