package com.seldelor.platform.util.extension.iterable;

import java.lang.reflect.Array;

/**
 * Null-tolerant array helpers.
 */
public final class ArrayX
{
  /** The shared empty array. */
  public static final Object[] EMPTY = new Object[0];

  private ArrayX() {
  }

  /**
   * True for null or an array without elements.
   */
  public static boolean empty(final Object[] array) {
    return null == array || 0 == array.length;
  }

  /**
   * A new array of the given length. The components are given either as the component class or
   * as an array whose component class is used.
   */
  public static Object newInstance(final Object components, final int length) {
    final Class<?> component = components instanceof Class ? (Class<?>) components
        : components.getClass().getComponentType();
    return Array.newInstance(component, length);
  }

  /**
   * A shallow copy of an array, of objects or of primitives; any other value, null included, is
   * returned as it is.
   */
  public static Object copy(final Object value) {
    if (null == value || !value.getClass().isArray()) {
      return value;
    }
    final int length = Array.getLength(value);
    final Object copy = Array.newInstance(value.getClass().getComponentType(), length);
    System.arraycopy(value, 0, copy, 0, length);
    return copy;
  }

  /**
   * Tells whether <tt>copy</tt> still is a copy of <tt>value</tt>: both are arrays of the same
   * class and length whose elements are the same objects or equal ones. Two values that are not
   * arrays match only when they are the same object.
   */
  public static boolean copy(final Object value, final Object copy) {
    if (value == copy) {
      return true;
    }
    if (null == value || null == copy || !value.getClass().isArray()
        || value.getClass() != copy.getClass()) {
      return false;
    }
    final int length = Array.getLength(value);
    if (length != Array.getLength(copy)) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      final Object a = Array.get(value, i), b = Array.get(copy, i);
      if (a != b && (null == a || !a.equals(b))) {
        return false;
      }
    }
    return true;
  }
}
