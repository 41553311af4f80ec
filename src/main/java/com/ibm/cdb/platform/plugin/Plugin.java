package com.ibm.cdb.platform.plugin;

/**
 * A plug-in installed in its own directory under the plug-in home.
 */
public interface Plugin {

	public String getName();

	public void setName(String name);

	/** The plug-in's directory, relative to the plug-in home */
	public String getDirName();

	public void setAgentClassName(String agentClassName);

	/** Puts the plug-in's jars and classes on the class path */
	public void fixClassPath();

	/** The class of the discovery template the plug-in supplies, or null */
	public String getTemplateClassName();
}
