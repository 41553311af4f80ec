package com.ibm.cdb.osgi.api;

/**
 * Composes inter message strings that name a key of a plug-in's catalogs,
 * to be turned into text where they are shown (in the user's locale).
 */
public interface InterPluginUIMessageUtils {

	public String composeMessage(String key);

	public String composeFormattedMessage(String key, Object[] parms);

	public String composeResourceText(String key);

	public String composeFormattedResourceText(String key, Object[] parms);
}
