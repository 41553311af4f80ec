/*
 * Describes a bean to be built as a class name plus named string values and named nested bean
 * descriptions, from which createBean produces the object or throws ConfigurationException.
 */
package com.ibm.cdb.discover.profile.configuration;

public interface ConfigBeanMeta {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
		
	public void setClassName(String className);
	
	public void addValueProperty(String name, String value);
	
	public void addBeanProperty(String name, ConfigBeanMeta value);
	
	public Object createBean() throws ConfigurationException;
}
