package com.seldelor.platform.session;

/**
 * A client to a Windows gateway: commands run on the gateway over SSH, and the helper scripts
 * are those copied to the gateway directory.
 */
public class GatewaySessionClient extends DelegatingSessionClient implements WindowsSessionClient {

	private static final long serialVersionUID = 1L;

	private static final String TADDM_TOOL = "TaddmTool.exe";

	private final UnscopedGateway gateway_;
	private final GatewaySession session_;

	GatewaySessionClient(SessionClient sshClient, UnscopedGateway gateway, GatewaySession session) {
		super(sshClient.getIp(), sshClient);
		gateway_ = gateway;
		session_ = session;
	}

	/** The SSH client to the gateway */
	public SessionClient getGatewaySession() {
		return delegate_;
	}

	/**
	 * The gateway tool, as copied to the gateway directory, run with the given script: the same
	 * command line the gateway itself uses to run the tool.
	 */
	public String getScriptCommand(String scriptName) {
		return gateway_.getDir() + "/" + TADDM_TOOL + " -DTADDM_ID=" + gateway_.getID() + " " + scriptName;
	}

	public String executeCommandOnGateway(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException {
		return executeCommand(command, timeout, pattern);
	}

	public Session getSession() {
		return session_;
	}

	public String getUname() throws SessionClientException {
		return "Windows";
	}

	public String toStringUnlocked() {
		return "GatewaySessionClient:" + delegate_.toStringUnlocked();
	}
}
