/*
 * An abstract checked base exception for topology building. Each constructor only forwards to the
 * matching Exception constructor, so subclasses choose which one to expose.
 */
package com.ibm.cdb.topomgr.topobuilder;

public abstract class TopologyBuildException extends Exception
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	private static final long serialVersionUID = 4791440907302537262L;

	public TopologyBuildException()
	{
	}

	/**
	 * Both the message and the cause are kept unchanged.
	 */
	public TopologyBuildException(String pMessage, Throwable pCause)
	{
		super(pMessage, pCause);
	}

	/**
	 * Exception sets the message to cause.toString(), or to null when the cause is null.
	 */
	public TopologyBuildException(Throwable pCause)
	{
		super(pCause);
	}
}
