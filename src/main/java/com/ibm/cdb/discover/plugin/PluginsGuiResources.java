package com.ibm.cdb.discover.plugin;

/**
 * The UI texts of the sensor plug-ins: every PluginsGuiResources.properties
 * (and its locale variants) found on the class path, read into one catalog.
 * The client looks texts up here that its own catalog lacks.
 */
public class PluginsGuiResources extends PluginsResources {

	private static PluginsGuiResources instance_ = null;

	private PluginsGuiResources() {
		super("PluginsGuiResources");
	}

	public static synchronized PluginsGuiResources getInstance() {
		if (instance_ == null)
			instance_ = new PluginsGuiResources();
		return instance_;
	}
}
