package com.seldelor.platform.util.extension.iterable;

import java.util.Map;

/**
 * A map that hands out its entries, so that a caller can look a key up once and then read or
 * set the value through the entry. <tt>EntryMap.Entry</tt> is the inherited {@link Map.Entry}.
 */
public interface EntryMap<K, V> extends Map<K, V>
{
  /**
   * Returns the entry of the key; when there is none, an entry holding the given value is added
   * and returned. The value is ignored when the key is already present.
   */
  Map.Entry<K, V> add(K key, V value);
}
