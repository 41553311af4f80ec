package com.seldelor.platform.session;

/**
 * A client to a Windows host whose helper tools live on a Windows gateway.
 */
public interface WindowsSessionClient extends SessionClient {

	/** The command line that runs the named helper script of the gateway tool */
	public String getScriptCommand(String scriptName);

	/** Runs the command on the gateway itself rather than on the target host */
	public String executeCommandOnGateway(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException;
}
