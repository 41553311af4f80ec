package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.WindowsHostAuth;

/**
 * A client to a Windows host reached over WMI: each command is handed to the gateway tool, which
 * runs it on the target with the target's credentials.
 */
public class WmiSessionClientImpl extends VeryAbstractSessionClient implements WindowsSessionClient {

	private static final long serialVersionUID = 1L;

	private final Gateway gateway_;
	private final GatewaySessionClient gatewayClient_;
	private final WmiEndpoint endpoint_;
	private String encoding_ = null;

	/**
	 * Connects, and checks that the credentials are accepted by running a trivial command; a
	 * refused logon comes back as the tool's "access denied" or "logon failure" message.
	 */
	public WmiSessionClientImpl(IpAddress ip, Gateway gateway, GatewaySessionClient gatewayClient,
			WindowsHostAuth auth, WmiEndpoint endpoint) throws SessionClientException {
		super(ip);
		gateway_ = gateway;
		gatewayClient_ = gatewayClient;
		endpoint_ = endpoint;
		auth_ = auth;
		host_ = endpoint.getHost();
		gatewayClient.addParent(this);
		try {
			executeCommand("cmd.exe /c echo " + AbstractSessionClient.verifyText_);
		} catch (InterruptedException e) {
			throw SessionClientException.wrap(e);
		}
	}

	/** The gateway tool options that name the target and its credentials */
	private String target() {
		return " -DTADDM_HOST=" + host_ + " -DTADDM_USER=" + auth_.getUserName() + " -DTADDM_PASSWORD="
				+ auth_.getPassword();
	}

	public String executeCommand(String command) throws SessionClientException, InterruptedException {
		return executeCommand(command, AbstractSessionClient.COMMAND_TIMEOUT, null);
	}

	public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
		return executeCommand(command, timeout, null);
	}

	public String executeCommand(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException {
		String output = gatewayClient_.executeCommand(getScriptCommand("Exec") + " " + command, timeout, pattern);
		// As with the gateway's own runs of the tool: "!?! " lines are messages, "!!! " lines errors.
		StringBuilder buf = new StringBuilder();
		for (String line : output.split("\r?\n")) {
			if (lineContainsTaddmToolError(line)) {
				throw new SessionClientException(lineWithoutTaddmToolError(line));
			} else if (line.startsWith("!!! ")) {
				throw new SessionClientException(line.substring(4));
			} else if (!line.startsWith("!?! ")) {
				buf.append(line).append('\n');
			}
		}
		return buf.toString();
	}

	public String executeCommandOnGateway(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException {
		return gatewayClient_.executeCommand(command, timeout, pattern);
	}

	/** Scripts run on the gateway against this client's host */
	public String getScriptCommand(String scriptName) {
		String tool = gatewayClient_.getScriptCommand("");
		return tool.trim() + target() + " " + scriptName;
	}

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException {
		throw new SessionClientException("Windows not supported.");
	}

	public void copyToLocal(String localFile, String remoteFile, boolean recursive) throws SessionClientException {
		throw new SessionClientException("Windows not supported.");
	}

	/** Copies to the gateway, then from the gateway to the target's administrative share */
	public void copyToRemote(String localFile, String remoteFile) throws SessionClientException {
		String name = new java.io.File(localFile).getName();
		String onGateway = name;
		gatewayClient_.copyToRemote(localFile, onGateway);
		String share = "\\\\" + host_ + "\\" + remoteFile.replace(':', '$');
		try {
			gatewayClient_.executeCommand("cmd.exe /c copy /y \"" + onGateway + "\" \"" + share + "\"");
		} catch (InterruptedException e) {
			throw SessionClientException.wrap(e);
		}
	}

	public void verifySession() throws SessionClientException {
	}

	public String getUname() throws SessionClientException {
		return "Windows";
	}

	public int shellType() {
		return SHELL_CMD;
	}

	public void setEncoding(String encoding) throws SessionClientException {
		encoding_ = encoding;
	}

	public String getEncoding() throws SessionClientException {
		return encoding_;
	}

	public boolean needDecode() {
		return true;
	}

	public void setPath(String path) throws SessionClientException {
	}

	public SessionEndpoint getServer() {
		return endpoint_;
	}

	public Session getSession() {
		return WmiSession.create(endpoint_);
	}

	public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
		throw new SessionClientException("WMI sessions cannot tunnel");
	}

	public String toStringUnlocked() {
		return "WmiSessionClientImpl:" + host_ + " via " + gateway_.getHost();
	}
}
