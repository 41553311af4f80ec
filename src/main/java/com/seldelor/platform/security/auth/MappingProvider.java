/*
 * Converts between GenericAuth property maps and concrete Auth beans by reflection, matching bean
 * property names to property keys. Both directions skip the class property that every bean exposes
 * through getClass. Because GenericAuth lowercases keys, a bean property such as userName meets
 * the stored key username.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class MappingProvider {

	private static Logger LOG = LogFactory.getLogger(MappingProvider.class);

	public static Auth getSpecificAuth(GenericAuth genAuth) {

		LOG.debug("Converting to specific class from: " + genAuth.toString());

		String authClassName = genAuth.getAuthClassName();
		Auth resultAuth = null;
		try {
			// The class named by authclassname needs a public no-arg constructor, and each
			// writable bean property with a non-null stored value is then set. On any exception
			// the error is logged; the result is null if construction failed, or a partly filled
			// instance if a setter threw.
			Class c = Class.forName(authClassName);
			Constructor con = c.getConstructor(null);
			resultAuth = (Auth) con.newInstance(null);

			BeanInfo info = Introspector.getBeanInfo(c);
			PropertyDescriptor[] pda = info.getPropertyDescriptors();

			for (PropertyDescriptor pd : pda) {
				String propName = pd.getName();
				if (!propName.equals("class")) {
					Method m = pd.getWriteMethod();
					Object propVal = genAuth.getProperty(propName);
					if (m != null && propVal != null) {
						Object[] args = { propVal };
						// A read-only property has no setter, so it is skipped above and the
						// copy goes on with the rest of the properties.
						m.invoke(resultAuth, args);
					}
				}
			}

		} catch (ClassNotFoundException cnfe) {
			LOG.error("Cannot find class: " + authClassName);
		} catch (NoSuchMethodException nsme) {
			LOG.error("Auth constructor non-generic for: " + authClassName);
		} catch (NumberFormatException nfe) {
			LOG.error("Property not being a numeric format: " + authClassName);
		} catch (Exception e) {
			LOG.error("Unhandled exception: " + e.toString());
			e.printStackTrace();
		}

		return resultAuth;
	}

	public static GenericAuth getGenericAuth(Auth specificAuth) {

		LOG.debug("Converting to generic class from: " + specificAuth.toString());

		Class<? extends Auth> specificAuthClass = specificAuth.getClass();

		GenericAuth genAuth = new GenericAuth();
		// The class name is recorded before reading, so the result keeps it even if a read fails
		// part-way, and readable properties are stored including null values.
		genAuth.setAuthClassName(specificAuthClass.getName());

		try {
			BeanInfo info = Introspector.getBeanInfo(specificAuthClass);
			PropertyDescriptor[] pda = info.getPropertyDescriptors();

			for (PropertyDescriptor pd : pda) {
				String propName = pd.getName();
				if (!propName.equals("class")) {
					Method m = pd.getReadMethod();
					Object propVal = m.invoke(specificAuth, null);
					genAuth.setProperty(propName, propVal);
				}
			}

		} catch (Exception e) {
			LOG.error("Unhandled exception: " + e.toString());
		}

		return genAuth;
	}
}
