package com.ibm.cdb.topomgr.util.extension.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class ClassX
{
  private ClassX() {
  }

  /**
   * The class of the elements a type holds: the component of an array, the last type argument of
   * a parameterized type (the element of a collection, the value of a map), or else the class
   * itself. Type variables and wildcards stand for their first bound.
   */
  public static Class component(Type type) {
    if (type instanceof Class) {
      Class clazz = (Class) type;
      return clazz.isArray() ? clazz.getComponentType() : clazz;
    }
    if (type instanceof GenericArrayType) {
      return raw(((GenericArrayType) type).getGenericComponentType());
    }
    if (type instanceof ParameterizedType) {
      Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
      return 0 == arguments.length ? raw(type) : raw(arguments[arguments.length - 1]);
    }
    return raw(type);
  }

  private static Class raw(Type type) {
    if (type instanceof Class) {
      return (Class) type;
    }
    if (type instanceof ParameterizedType) {
      return raw(((ParameterizedType) type).getRawType());
    }
    if (type instanceof GenericArrayType) {
      return java.lang.reflect.Array.newInstance(
          raw(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
    }
    if (type instanceof WildcardType) {
      return raw(((WildcardType) type).getUpperBounds()[0]);
    }
    if (type instanceof TypeVariable) {
      return raw(((TypeVariable) type).getBounds()[0]);
    }
    return Object.class;
  }

  /**
   * True when objects of the second class can be used as objects of the first.
   */
  public static boolean assignable(Class<?> to, Class<?> from) {
    return null != to && null != from && to.isAssignableFrom(from);
  }

  /**
   * The class in the hierarchy of an object that directly extends the given base class, such as
   * the root persistence class of a persistent object; the object's own class when the base is
   * not above it.
   */
  public static Class getSuperClass(Object object, Class base) {
    Class clazz = object.getClass();
    for (Class c = clazz; null != c.getSuperclass(); c = c.getSuperclass()) {
      if (base == c.getSuperclass()) {
        return c;
      }
    }
    return clazz;
  }
}
