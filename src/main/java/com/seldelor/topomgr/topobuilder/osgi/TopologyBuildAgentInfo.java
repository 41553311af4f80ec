package com.seldelor.topomgr.topobuilder.osgi;

import com.ibm.cdb.topomgr.topobuilder.TopologyBuildAgent;
import com.ibm.cdb.topomgr.topobuilder.meta.Opt;

import java.io.Serializable;
import java.util.Map;

/**
 * This API manages the setup of common TopologyBuildAgent
 * behaviour, before specialising into setup of agent-specific
 * behaviour.
 */
public interface TopologyBuildAgentInfo extends Serializable
{
	/** Set copyright statements */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	
    /**
     * Instantiate a topology build agent instance, set its
     * variable attributes and optionally initialise it.
     * @param args command line like super set of arguments
     * to configure this agent - keys are the short arguments
     * (which are also used ie by Annotations to identify agent
     * properties), and values are String arrays. The values are
     * arrays as there can be multiple values eg for a given argument.
     * @param doInit whether to initialise the agent
     *
     * @throws TopologyAgentSetupException problem during setup of this agent
     * @throws TopologyAgentProgrammerError problem with properties or annotations
     */
    public TopologyBuildAgent setupAgentInstance(Map<Character, String[]> args, boolean doInit)
                   throws TopologyAgentSetupException, TopologyAgentProgrammerError;

    /**
     * One Opt for each recognised annotated field, in declared-field order.
     */
    Opt[] getOptions();
    
    /**
     * Get the unique toporeq agent id, which is equal to OSGIid:ToporeqAgentClassName
     */
    public String getUniqueAgentName();

    /**
     * Fully qualified class name of the agent.
     */
    public String getAgentName();

    /**
     * Unique OSGi identifier.
     */
    public String getOSGiId();
    
    /**
     * Simple (short) agent name, cf getAgentName for fully
     * qualified name.
     */
    public String getSimpleName();
}
