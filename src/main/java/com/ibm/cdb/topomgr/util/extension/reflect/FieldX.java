/*
 * Reads field values by reflection in two ways. The static get overloads look up public fields,
 * including inherited ones, through Class.getField, report any failure to an optional
 * Catch.Exception callback and return null. The LegalAccess path searches declared fields of any
 * visibility, walking up superclasses to a stop class that the accessor chooses. Declared-field
 * lookups go through getDeclaredField, which caches accessible fields per class and records misses
 * with a sentinel.
 */
package com.ibm.cdb.topomgr.util.extension.reflect;

import com.ibm.cdb.topomgr.util.extension.Catch;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FieldX
{

  /**
   * Any failure goes to ex when it is given, and null is returned; such failures include a missing
   * or non-public field, or a null instance for an instance field.
   */
  static <T> T get(Class clazz, String field, Object instance, Catch.Exception ex) {
    try {
      Field f = clazz.getField(field);
      return (T) f.get(instance);
    } catch (Exception e) {
      if (null != ex) {
        ex.thrown(e);
      }
      return null;
    }
  }

  /**
   * Passes a null instance, so only static fields can be read; for an instance field Field.get
   * throws and the result is null.
   */
  public static <T> T get(Class clazz, String field, Catch.Exception ex) {
    return get(clazz, field, null, ex);
  }

  public static <T> T get(Class clazz, String field) {
    return get(clazz, field, (Catch.Exception) null);
  }

  public static Class component(Class clazz, String field)
    throws NoSuchFieldException
  {
    // Passes the declared generic type, not the raw type, to ClassX.component; a missing or
    // non-public field raises NoSuchFieldException.
    return ClassX.component(clazz.getField(field).getGenericType());
  }  

	/**
	 * Accessor contract: get reads a found field, noFieldClass names the class where the
	 * superclass walk stops, and thrown receives lookup or access failures.
	 */
	private static interface LegalAccess extends Catch.Exception {
		Object get(Field field) throws IllegalAccessException;

		Object noFieldClass();
	}

	/**
	 * Subclasses read their own fields by name, including private ones declared in superclasses,
	 * but must still supply noFieldClass and thrown.
	 */
	public abstract static class Access implements LegalAccess {

		public Object get(Field field) throws IllegalAccessException {
			return field.get(this);
		}

		final protected <T> T get(String field) {
			return FieldX.get(this, this.getClass(), field);
		}
	}

	/**
	 * noFieldClass is asked only once, on the first miss. The stop class itself is never searched;
	 * if it is null, the walk ends after Object, whose superclass is null. A final miss or an
	 * access failure goes to thrown and yields null.
	 */
	static <T> T get(LegalAccess access, Class type, String fieldName) {
		Object c = null;
		while (true) {
			try {
				Field f = getDeclaredField(type, fieldName, true);
				return (T) access.get(f);
			} catch (NoSuchFieldException ex) {
				if (null == c) {
					c = access.noFieldClass();
				}
				// walk up the hierarchy until the stop class is reached
				if (c != (type = type.getSuperclass())) {
					continue;
				}
				access.thrown(ex);
			} catch (IllegalAccessException ex) {
				access.thrown(ex);
			}
			return null;
		}
	}

	private final static Map<Class<?>, ConcurrentHashMap<String, Field>> declaredFieldCache = new ConcurrentHashMap<Class<?>, ConcurrentHashMap<String, Field>>();
	/**
	 * Sentinel stored for names a class does not declare, since ConcurrentHashMap rejects null
	 * values; a repeated miss then needs no new reflection.
	 */
	private static final Field NULL_FIELD = getNullField();

	private static Field getNullField() {
		try {
			Object o = new Object() {
				@SuppressWarnings("unused")
				public String nullField;
			};
			return o.getClass().getDeclaredField("nullField");
		} catch (Exception e) {
			// A failure here fails class initialization, so FieldX becomes unusable.
			throw new InstantiationError(e.getMessage());
		}
	}

	public static Field getDeclaredField(Class<?> clazz, String fieldName,
			boolean throwExceptionIfNotExists) throws NoSuchFieldException,
			SecurityException {
		ConcurrentHashMap<String, Field> fields = declaredFieldCache.get(clazz);
		if (fields == null) {
			// Proxy classes get a fresh, uncached lookup on every call, and no map is created for
			// them.
			if (Proxy.isProxyClass(clazz)) {
				try {
					Field f = clazz.getDeclaredField(fieldName);
					f.setAccessible(true);
					return f;
				} catch (NoSuchFieldException ex) {
					if (throwExceptionIfNotExists)
						throw ex;
					else
						return null;
				}
			}
			fields = new ConcurrentHashMap<String, Field>();
			declaredFieldCache.put(clazz, fields);
		}

		Field field = (Field) fields.get(fieldName);
		if (field == null) {
			try {
				field = clazz.getDeclaredField(fieldName);
				field.setAccessible(true);
			} catch (NoSuchFieldException ex) {
				field = NULL_FIELD;
			}
			fields.put(fieldName, field);
		}
		// With throwExceptionIfNotExists false, a missing field yields null instead, both on the
		// first lookup and on cached misses.
		if (field == NULL_FIELD) {
			if (throwExceptionIfNotExists)
				throw new NoSuchFieldException(fieldName);
			else {
				return null;
			}
		}
		return field;
	}
}
