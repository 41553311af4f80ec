package com.ibm.cdb.osgi.api;

import java.util.Locale;

/**
 * Text of a plug-in's message and UI catalogs, for code that shows it on
 * the server side.
 */
public interface InterPluginServerMessageUtils {

	public String getMessage(String key);

	public String getMessage(String key, Locale locale);

	public String getFormattedMessage(String key, Object[] parms);

	public String getFormattedMessage(String key, Object[] parms, Locale locale);

	public String getResourceText(String key);

	public String getResourceText(String key, Locale locale);

	public String getFormattedResourceText(String key, Object[] parms);

	public String getFormattedResourceText(String key, Object[] parms, Locale locale);
}
