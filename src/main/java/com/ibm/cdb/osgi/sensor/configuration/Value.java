/*
 * A leaf configuration element that holds one object set from a string; its type class decides
 * whether ConfigurationFactory looks up the setter with a primitive parameter type.
 */
package com.ibm.cdb.osgi.sensor.configuration;

public interface Value extends SensorConfigurationElement {
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n" +
		"Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

	Object getValue();
	void setValue(String value) throws IllegalValueTypeException;
	String getTypeClassName();
	Class<?> getTypeClass();
}
