/*
 * Checked exception carrying only a message; agent setup throws it when an argument key matches no
 * option of the agent.
 */
package com.seldelor.topomgr.topobuilder.osgi;

public class TopologyAgentSetupException extends Exception 
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	private static final long serialVersionUID = -8084801528436876372L;

	/**
	 * setupAgentInstance passes a localized text naming the rejected option.
	 */
	public TopologyAgentSetupException(String message)
	{
	    super(message);
	}
}
