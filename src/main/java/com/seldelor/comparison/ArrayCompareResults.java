package com.seldelor.comparison;

/**
 * Differences in an attribute that holds an array of model objects: elements found on the left
 * side only, on the right side only, and elements found on both sides whose attributes differ.
 */
public class ArrayCompareResults extends MatchedObjectCompareResults {

  private static final long serialVersionUID = 1L;
}
