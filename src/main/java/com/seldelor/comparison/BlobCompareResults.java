package com.seldelor.comparison;

/**
 * Object results for logical content (files and other stored content), which clients show by
 * the content's path rather than by its values.
 */
public class BlobCompareResults extends ObjectCompareResults {

  private static final long serialVersionUID = 1L;

  public BlobCompareResults(Object left, Object right) {
    super(left, right);
  }
}
