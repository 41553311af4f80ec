package com.ibm.cdb.osgi.api;

import java.net.URL;

/**
 * Where a plug-in is installed.
 */
public interface PluginContext {

	/**
	 * @return the plug-in's directory, ending with a separator
	 */
	public String getPluginRoot();

	public URL getPluginRootURL();
}
