package com.ibm.cdb.discover.profile.configuration;

/**
 * 
 * Exception thrown by configuration beans (see {@link ConfigBeanMeta#createBean()}) if processing 
 * of the configuration fails.
 * 
 */
public class ConfigurationException extends Exception {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

	/**
	 * Fixed serial version so serialized instances stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = -4977768612198008043L;

}
