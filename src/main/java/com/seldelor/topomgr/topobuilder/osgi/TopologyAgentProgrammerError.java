/*
 * Checked exception that the agent info class throws for broken agent classes, annotations or
 * handlers, either bare or wrapping the underlying reflective failure.
 */
package com.seldelor.topomgr.topobuilder.osgi;

public class TopologyAgentProgrammerError extends Exception
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	private static final long serialVersionUID = -1312742829297078370L;

	public TopologyAgentProgrammerError()
    {
        super();
    }
    
    /**
     * Keeps the original failure as the cause.
     */
    public TopologyAgentProgrammerError(Throwable cause)
    {
        super(cause);
    }
}
