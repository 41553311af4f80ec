package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.List;

/**
 * Null-tolerant list helpers.
 */
public class ListX
{
  /**
   * The first element, or null for a null or empty list.
   */
  public static <T> T first(final List<T> list)
  {
    return null == list || list.isEmpty() ? null : list.get(0);
  }

  /**
   * Removes every element that comes after the given index; the element at the index stays.
   */
  public static void removeAllAfter(final List<?> list, final int index)
  {
    if (null != list && index + 1 < list.size())
      list.subList(index + 1, list.size()).clear();
  }
}
