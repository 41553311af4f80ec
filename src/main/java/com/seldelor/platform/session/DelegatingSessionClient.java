/*
 * Wraps another client and passes each command, copy, verification, encoding, path, endpoint and
 * tunnel call on to it unchanged. The constructor takes the host and credentials from the wrapped
 * client and registers itself with it through addParent. The two shorter executeCommand overloads
 * fill in a timeout and a null pattern and then call the three-argument form, so a subclass that
 * overrides only that form changes all three.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * A client that hands the work to another client; the gateway clients are built on it.
 */
abstract class DelegatingSessionClient extends VeryAbstractSessionClient {

	private static final long serialVersionUID = 1L;

	protected final SessionClient delegate_;

	DelegatingSessionClient(IpAddress ip, SessionClient delegate) {
		super(ip);
		delegate_ = delegate;
		// Taken from the delegate so that this client reports the same host and credentials as the
		// connection that does the work.
		host_ = delegate.getHost();
		auth_ = delegate.getAuth();
		// Registers this wrapper with the delegate it sits on.
		delegate.addParent(this);
	}

	public String executeCommand(String command) throws SessionClientException, InterruptedException {
		// Uses the shared default command timeout of AbstractSessionClient and no line filter.
		return executeCommand(command, AbstractSessionClient.COMMAND_TIMEOUT, null);
	}

	public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
		return executeCommand(command, timeout, null);
	}

	public String executeCommand(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException {
		// Every executeCommand overload of this class reaches the delegate only through this call.
		return delegate_.executeCommand(command, timeout, pattern);
	}

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException {
		delegate_.copyToLocal(localFile, remoteFile);
	}

	public void copyToLocal(String localFile, String remoteFile, boolean recursive) throws SessionClientException {
		delegate_.copyToLocal(localFile, remoteFile, recursive);
	}

	public void copyToRemote(String localFile, String remoteFile) throws SessionClientException {
		delegate_.copyToRemote(localFile, remoteFile);
	}

	public void verifySession() throws SessionClientException {
		delegate_.verifySession();
	}

	public String getUname() throws SessionClientException {
		return delegate_.getUname();
	}

	public int shellType() {
		return delegate_.shellType();
	}

	public void setEncoding(String encoding) throws SessionClientException {
		delegate_.setEncoding(encoding);
	}

	public String getEncoding() throws SessionClientException {
		return delegate_.getEncoding();
	}

	public boolean needDecode() {
		return delegate_.needDecode();
	}

	public void setPath(String path) throws SessionClientException {
		delegate_.setPath(path);
	}

	public SessionEndpoint getServer() {
		// The endpoint reported is the delegate's, not one of this client's own.
		return delegate_.getServer();
	}

	public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
		return delegate_.getTunnel(localPort, remotePort);
	}
}
