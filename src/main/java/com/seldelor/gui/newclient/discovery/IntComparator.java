/*
 * A raw Comparator that casts both arguments to Integer; any other element type throws
 * ClassCastException.
 */
package com.seldelor.gui.newclient.discovery;

import java.util.Comparator;

/**
 * Orders Integer values ascending.
 */
class IntComparator implements Comparator {

  public int compare(Object o1, Object o2) {
    return ((Integer) o1).compareTo((Integer) o2);
  }
}
