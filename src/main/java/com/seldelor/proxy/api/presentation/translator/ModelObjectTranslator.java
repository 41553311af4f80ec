/*
 * Translates model class names, attribute names and integer enum values into display strings for
 * the current locale, using localized class metadata fetched from the server. Each public
 * translate method resolves the class through getObjectClassForModelObject, which looks it up in a
 * Guava LoadingCache keyed by class name and locale. On a miss, the cache loader opens an API
 * session, reads the localized metadata and converts it through ModelObjectFactory. Entries expire
 * eight days after their last access. Null input and lookup or translation failures are returned
 * as null.
 */
package com.seldelor.proxy.api.presentation.translator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.ibm.cdb.api.ApiFactory;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.http.annotation.Immutable;
import org.apache.http.annotation.ThreadSafe;

@ThreadSafe
public final class ModelObjectTranslator {

	/**
	 * Holds only static members, so the constructor is private to stop instances from being
	 * created.
	 */
	private ModelObjectTranslator() {

	}
	/*
	 * The loader's load method handles the case when there is no cached value
	 * for the specified key. In this case we calculate the value, cache it, and
	 * return it back.
	 */
	private static LoadingCache<CacheKey, ObjectClass> objectClassForModelObjectMapInLocaleCache = CacheBuilder
	.newBuilder().initialCapacity(100)
	.expireAfterAccess(8, TimeUnit.DAYS)
	.build(new CacheLoader<CacheKey, ObjectClass>() {
		@Override
		public ObjectClass load(CacheKey key) throws ApiException {
			// Guava wraps a checked exception thrown here in an ExecutionException from get, which
			// getObjectClassForModelObject catches as a plain Exception.
			return obtainObjectClassFromMetaData(key);
		}
	});

	/**
	 * Runs only when the cache has no entry for the key. It opens a connection and session, reads
	 * metadata for the key's class in the key's locale, and returns the factory-converted copy.
	 */
	private static ObjectClass obtainObjectClassFromMetaData(
			CacheKey key) throws ApiException {
		ApiConnection conn = ApiFactory.getInstance().getApiConnection(-1,
				null, false);
		ApiSession sess = ApiFactory.getInstance().getSession(conn, "_pfm",
				Props.getInternalPassword(), 0);
		DataApi api = sess.createDataApi();
		if (api == null) {
			// Throwing here leaves the cache without an entry, because Guava does not store failed
			// loads, so the next lookup for the key tries again.
			throw new ApiException("Failed to obtain DataApi");
		}
		try {
			// Locking on the class lets only one thread at a time, across all keys, read metadata
			// and convert it here. Guava already blocks concurrent loads of the same key.
			synchronized (ModelObjectTranslator.class) {
				ObjectClass localizedObjectClass = api.getMetaData(key
						.getClassName(), true, key.getLocale(), false);
				// force class to be equivalent to Java Class found on bean

				ObjectClass oc = ModelObjectFactory
						.newInstance(localizedObjectClass);
				return oc;
			}
		} finally {
			// The DataApi is closed whether the read succeeds or throws.
			api.close();
		}
	}

	@Immutable
	private static class CacheKey {
		private final Locale locale;
		private final String className;

		/**
		 * Both fields are required because equals and hashCode dereference them without null
		 * checks.
		 */
		public CacheKey(String className, Locale locale) {
			if (className == null || locale == null) {
				throw new NullPointerException("Parameter can not be null");
			}
			this.className = className;
			this.locale = locale;
		}

		public Locale getLocale() {
			return locale;
		}

		public String getClassName() {
			return className;
		}

		@Override
		public boolean equals(Object o) {
			if (o == null) {
				return false;
			}
			if (this == o) {
				return true;
			}
			if (!(o instanceof CacheKey)) {
				return false;
			}
			CacheKey other = (CacheKey) o;
			// Keys match only when both the class name and the locale are equal, so one class
			// cached in two locales takes two entries.
			return this.className.equals(other.className)
			&& this.locale.equals(other.locale);
		}

		@Override
		public int hashCode() {
			// Hashes the same two fields that equals compares, so equal keys land in the same
			// cache bucket.
			return new HashCodeBuilder().append(this.className).append(
					this.locale).toHashCode();
		}

	}

	/**
	 * Any failure, including a failed load, is logged and turned into null. Every caller treats
	 * null as having no translation.
	 */
	private static ObjectClass getObjectClassForModelObject(String className) {
	  try {
		  Locale locale = LocaleCoordinator.getCurrentLocale();
		  ObjectClass objectClass = objectClassForModelObjectMapInLocaleCache
		  .get(new CacheKey(className, locale));
		  LOG.debug("Obtained " + objectClass + "for " + className + " in " + locale);
		  return objectClass;
	  } catch (Exception e) {
		  LOG.error(e);
		  return null;
	  }
	}

	/**
	 * Finds the attribute by exact name, and returns a display string only if that attribute has
	 * an enum type.
	 */
	public static String translateEnumValue(String className,
			String attributeName, String enumValue) {
		if (className == null || attributeName == null || enumValue == null) {
			return null;
		}
		ObjectClass translatedObjectClass = getObjectClassForModelObject(className);
		if (translatedObjectClass == null) {
			LOG.debug(String.format(
					"No objectClass for %s in cache for current locale",
					className));
			return null;
		}
		try {
			ObjectAttribute[] allClassAttributes = null;
			// Reads the attributes only after hasObjectAttributes reports them set. Otherwise the
			// method logs and returns null.
			if (translatedObjectClass.hasObjectAttributes()) {
				allClassAttributes = translatedObjectClass.getObjectAttributes();
			}
			if (allClassAttributes == null) {
				LOG.debug("ObjectAttributes do not exist for: " + className);
				return null;
			}
			for (ObjectAttribute classAttribute : allClassAttributes) {
				// A name match on a non-enum attribute does not return early. The loop runs to the
				// end and the method falls through to null.
				if (classAttribute.getName().equals(attributeName)) {
					LOG.debug("Found the attribute " + attributeName);
					if (classAttribute.hasEnumType()) {
						LOG.debug(String.format(
								"Enum %s detected for %s in %s class",
								enumValue, attributeName, className));
						return getEnumDisplayString(classAttribute, enumValue);
					}
				}
			}
		} catch (AttributeNotSetException e) {
			// An unset attribute is logged at info level and gives null, not an exception.
			LOG.info(e);
		}

		return null;
	}

	public static String translateClassName(String className) {
		if (className == null) {
			return null;
		}
		ObjectClass translatedObjectClass = getObjectClassForModelObject(className);
		if (translatedObjectClass == null) {
			LOG.debug(String.format(
					"No objectClass for %s in cache for current locale",
					className));
			return null;
		}
		try {
			// An unset display string gives null.
			return translatedObjectClass.getDisplayString();
		} catch (AttributeNotSetException e) {
			return null;
		}
	}

	private static String getEnumDisplayString(ObjectAttribute objectAttribute,
			String enumValue) {
		// Checks the enum type again because this method does not rely on the caller's check.
		if (!objectAttribute.hasEnumType()) {
			LOG
			.debug("Invalid usage, given ObjectAttribute is not enum: "
					+ objectAttribute);
			return null;
		}
		try {
			// The value must be a decimal integer. For example, "3" becomes 3 and matches the
			// EnumerationValue whose getValue() is 3, while "abc" goes to the
			// NumberFormatException branch and gives null.
			int enumValueToTranslate = Integer.parseInt(String.valueOf(enumValue));
			EnumerationValue[] attributeEnums = objectAttribute.getEnumType()
			.getValues();
			// A null values array, or no value equal to the parsed number, gives null.
			if (attributeEnums != null) {
				for (EnumerationValue attrEnum : attributeEnums) {
					if (attrEnum.getValue() == enumValueToTranslate) {
						LOG.debug("Hit the enum");
						return attrEnum.getDisplayString();
					}
				}
			}
			return null;
		} catch (NumberFormatException nfe) {
			LOG.debug(String.format("Enum value %s is expected to be Integer",
					enumValue));
			return null;
		} catch (AttributeNotSetException e) {
			LOG.debug(e);
			return null;
		}

	}

	/**
	 * Compares names with exact, case-sensitive equality. Unlike translateEnumValue, it reads the
	 * attributes without first calling hasObjectAttributes. An unset attribute gives null.
	 */
	public static String translateAttributeName(String className,
			String attributeName) {
		if (attributeName == null || className == null) {
			return null;
		}

		ObjectClass translatedObjectClass = getObjectClassForModelObject(className);
		if (translatedObjectClass == null) {
			LOG.debug(String.format(
					"No objectClass for %s in cache for current locale",
					className));
			return null;
		}
		try {
			ObjectAttribute[] allAttributes = translatedObjectClass
			.getObjectAttributes();
			for (ObjectAttribute translatedObjectAttribute : allAttributes) {
				if (attributeName.equals(translatedObjectAttribute.getName())) {
					return translatedObjectAttribute.getDisplayString();
				}
			}
		} catch (AttributeNotSetException e) {
			return null;
		}
		return null;
	}

	private static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Example Corp\n" + "5724-N55\n"
		+ "(C)Copyright Example Corporation 2006, 2007, 2012.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication \n"
		+ "or disclosure restricted by GSA ADP Schedule "
		+ "Contract with Example Corp.\n\n";

	/**
	 * Declared after the cache, but it is assigned during class initialization, before any static
	 * method can run.
	 */
	private static final Logger LOG = LogFactory
	.getLogger(ModelObjectTranslator.class);

}
