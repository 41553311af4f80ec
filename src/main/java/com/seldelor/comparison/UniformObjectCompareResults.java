package com.seldelor.comparison;

/**
 * Results of comparing several objects against one master: each entry holds the comparison of the
 * master with one object from the left or from the right group.
 */
public class UniformObjectCompareResults extends ManyToManyCompareResults {

  private static final long serialVersionUID = 1L;
}
