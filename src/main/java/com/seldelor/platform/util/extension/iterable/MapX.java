package com.seldelor.platform.util.extension.iterable;

import java.lang.ref.Reference;
import java.util.Map;

/**
 * Null-tolerant map helpers.
 */
public final class MapX
{
  private MapX() {
  }

  /**
   * Puts every entry of the source map into the target map, one put per entry, so a map that
   * overrides put sees each of them; a null source puts nothing.
   */
  public static <K, V> void put(final Map<K, V> target, final Map<? extends K, ? extends V> source) {
    if (null == source)
      return;
    for (Map.Entry<? extends K, ? extends V> entry : source.entrySet())
      target.put(entry.getKey(), entry.getValue());
  }

  /**
   * Empties the map a reference holds, if the reference is set and its map not yet collected.
   */
  public static void clear(final Reference<? extends Map<?, ?>> reference) {
    final Map<?, ?> map = null == reference ? null : reference.get();
    if (null != map)
      map.clear();
  }
}
