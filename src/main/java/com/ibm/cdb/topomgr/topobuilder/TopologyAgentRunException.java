/*
 * A checked exception that signals a failed agent run. It can be created empty or around a cause,
 * and both forms pass straight through to TopologyBuildException.
 */
package com.ibm.cdb.topomgr.topobuilder;

public class TopologyAgentRunException extends TopologyBuildException
{

  private static final long serialVersionUID = 8266186974935979514L;

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

  public TopologyAgentRunException()
  {
  }

  /**
   * The cause travels up through TopologyBuildException to Exception, which takes its message from
   * the cause.
   */
  public TopologyAgentRunException(Throwable pCause)
  {
    super(pCause);
  }

}
