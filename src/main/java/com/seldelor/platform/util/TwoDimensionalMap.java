package com.seldelor.platform.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A map keyed by a pair of keys, (row, column). Keys are matched by equals and hashCode.
 */
public class TwoDimensionalMap {

  private final Map<Object, Map<Object, Object>> rows_ = new HashMap<Object, Map<Object, Object>>();

  /** The value stored for the pair, or null. */
  public Object get(Object row, Object column) {
    Map<Object, Object> columns = rows_.get(row);
    if (columns == null) {
      return null;
    }
    return columns.get(column);
  }

  /** Stores value for the pair and returns the value stored before, or null. */
  public Object put(Object row, Object column, Object value) {
    Map<Object, Object> columns = rows_.get(row);
    if (columns == null) {
      columns = new HashMap<Object, Object>();
      rows_.put(row, columns);
    }
    return columns.put(column, value);
  }
}
