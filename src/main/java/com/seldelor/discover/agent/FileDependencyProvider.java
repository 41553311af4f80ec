package com.seldelor.discover.agent;

/**
 * An agent that needs files, besides jars, on the anchor it runs on.
 */
public interface FileDependencyProvider {

	/**
	 * @return paths of the files to send to the anchor, relative to the home
	 *         directory or absolute under it
	 */
	public String[] getRequiredFiles();
}
