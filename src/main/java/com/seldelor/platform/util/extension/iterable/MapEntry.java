package com.seldelor.platform.util.extension.iterable;

import java.util.Map;

/**
 * An entry of a chained hash map, which leads to the next entry of its bucket.
 */
public interface MapEntry<K, V> extends Map.Entry<K, V>
{
  /**
   * The next entry of the same bucket, or null for the last one.
   */
  MapEntry<K, V> next();
}
