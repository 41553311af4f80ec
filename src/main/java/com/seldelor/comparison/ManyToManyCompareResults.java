package com.seldelor.comparison;

import java.util.List;
import java.util.Vector;

/**
 * Results of comparing two groups of objects: the results of objects found on the left side only
 * and of objects found on the right side only. The group itself has no left or right value.
 */
public class ManyToManyCompareResults extends CompareResultsBase {

  private static final long serialVersionUID = 1L;

  /** Vector, as in MatchedObjectCompareResults; results are kept in the order they were added. */
  List<CompareResults> nestedResultsLeft_ = new Vector<CompareResults>();
  List<CompareResults> nestedResultsRight_ = new Vector<CompareResults>();

  public ManyToManyCompareResults() {
    super(null, null);
  }

  public void addNestedResultsLeft(CompareResults r) {
    nestedResultsLeft_.add(r);
  }

  public void addNestedResultsRight(CompareResults r) {
    nestedResultsRight_.add(r);
  }

  /** Returns a new array each call. */
  public CompareResults[] getNestedResultsLeft() {
    return nestedResultsLeft_.toArray(new CompareResults[nestedResultsLeft_.size()]);
  }

  public CompareResults[] getNestedResultsRight() {
    return nestedResultsRight_.toArray(new CompareResults[nestedResultsRight_.size()]);
  }

  @Override
  public boolean isEmpty() {
    return nestedResultsLeft_.isEmpty() && nestedResultsRight_.isEmpty();
  }

  /** A null entry (a comparison that failed) is skipped. */
  @Override
  public void dump(int indent) {
    super.dump(indent);
    for (CompareResults cr : nestedResultsLeft_) {
      if (cr != null) {
        cr.dump(indent + 1);
      }
    }
    for (CompareResults cr : nestedResultsRight_) {
      if (cr != null) {
        cr.dump(indent + 1);
      }
    }
  }
}
