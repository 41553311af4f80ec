package com.seldelor.topomgr.topobuilder.osgi;

import java.util.List;
import java.util.Set;

/**
 * A source of topology build agents, organised into named groups.
 */
public interface TopologyBuildPlugin 
{
	/** Set copyright statements */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	String getOsgiId();

	/** 
	 * Get the agent groups available from this plugin.
	 * 
	 * @return The set of agent groups.
	 */
	Set<String> getAgentGroups();
	
	/**
	 * Get all of the agent instances from the given agent group that are available
	 * from this plug-in.
	 * 
	 * @param agentGroupName The agent group from which to retrieve the agents.
	 * @return A list of TopologyBuildAgentInfo objects representing the
	 * agents for the given agent group available from this plug-in.
	 */
	List<TopologyBuildAgentInfo> getAgentInstances(String agentGroupName);
	
	/**
	 * Get the TopologyBuildAgentInfo identified by the given name.
	 * 
	 * @param toporeqAgentName The name of the agent provided by this plugin.
	 * @return The TopologyBuildAgentInfo with the given name.
	 */
	TopologyBuildAgentInfo getAgentInstance(String toporeqAgentName);
}
