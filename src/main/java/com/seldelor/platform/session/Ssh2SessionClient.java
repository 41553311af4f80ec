/*
 * Runs commands and copies files over one JSch SSH connection, opened in the constructor with a
 * key or a password and, when enabled, keyboard-interactive answers. Each later use goes through
 * session(), which reconnects a dropped connection unless a timeout has already been recorded.
 * Commands run in a fresh exec channel that is polled until it closes or the timeout passes, then
 * decoded, filtered and checked for exit status. Copies use a fresh SFTP channel. Both paths call
 * stopTimeout before the work and startTimeout(INACTIVITY_TIMEOUT) when it ends. cleanupLock_
 * keeps session() and cleanupSession() from touching session_ at the same time.
 */
package com.seldelor.platform.session;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;
import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * SSH protocol version 2. The connection is opened when the client is built; each command runs
 * in its own exec channel and files are copied over SFTP.
 */
public class Ssh2SessionClient extends SshSessionClient {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LogFactory.getLogger(Ssh2SessionClient.class);

	private transient com.jcraft.jsch.Session session_;

	private String path_ = null;

	public Ssh2SessionClient(IpAddress ip, SimpleAuth auth, SshEndpoint endpoint) throws SessionClientException {
		this(ip, auth, null, endpoint);
	}

	public Ssh2SessionClient(IpAddress ip, SimpleAuth auth, SshKey key, SshEndpoint endpoint)
			throws SessionClientException {
		super(ip, auth, key, endpoint);
		connect();
	}

	/**
	 * Refusal is detected from the JSch message: text containing "auth fail" or "auth cancel", in
	 * any case, becomes a "Permission denied" exception with invalidAuth set. The server version
	 * is attached when a session object exists, and that session is disconnected before throwing.
	 */
	private void connect() throws SessionClientException {
		JSch jsch = new JSch();
		try {
			if (key_ != null) {
				jsch.addIdentity(key_.getKeyFile(), key_.getPassphrase());
			}
			session_ = jsch.getSession(getUserName(), host_, getServer().getPort());
			boolean kbdInteractive = key_ == null && ScopedProps.getSshKbdInteractive(host_);
			if (key_ == null) {
				session_.setPassword(getPassword());
				if (kbdInteractive) {
					session_.setUserInfo(new PasswordUserInfo(getPassword()));
				}
			}
			Properties config = new Properties();
			// Discovery reaches hosts it has never seen, so their keys cannot be known beforehand.
			config.put("StrictHostKeyChecking", "no");
			// For example, with no key and keyboard-interactive enabled, the value is
			// "password,keyboard-interactive"; with a key, only "publickey" is offered.
			config.put("PreferredAuthentications",
					key_ != null ? "publickey" : kbdInteractive ? "password,keyboard-interactive" : "password");
			session_.setConfig(config);
			session_.connect(VERIFY_TIMEOUT);
			sshVersion_ = session_.getServerVersion();
			LOG.debug("connected to " + host_ + " as " + getUserName() + " server=" + sshVersion_);
		} catch (JSchException e) {
			SessionClientException se = new SessionClientException(e.getMessage(), e);
			// String.valueOf turns a null message into "null", so the checks below cannot fail on
			// null.
			String msg = String.valueOf(e.getMessage()).toLowerCase();
			if (msg.indexOf("auth fail") != -1 || msg.indexOf("auth cancel") != -1) {
				se = new SessionClientException("Permission denied: " + e.getMessage(), e);
				se.setInvalidAuth(true);
			}
			// session_ is still null when getSession itself threw.
			if (session_ != null) {
				se.setSshVersion(session_.getServerVersion());
				session_.disconnect();
			}
			throw se;
		}
	}

	/**
	 * Once timeoutOccurred_ is set, a dead session is not reopened; the caller gets an exception
	 * with the hung-timeout flag set instead.
	 */
	private com.jcraft.jsch.Session session() throws SessionClientException {
		synchronized (cleanupLock_) {
			if (session_ == null || !session_.isConnected()) {
				if (timeoutOccurred_) {
					SessionClientException e = new SessionClientException("Session to " + host_ + " timed out");
					e.setSessionHungTimeout(true);
					throw e;
				}
				connect();
			}
			return session_;
		}
	}

	/**
	 * Runs the command; a non-zero exit status throws SessionCommandFailedException with the
	 * command's standard output, and a command still running after timeout milliseconds is
	 * abandoned with SessionCommandTimedOutException.
	 */
	public String executeCommand(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException {
		long start = System.currentTimeMillis();
		// For example, path_ "/opt/bin" and command "uname -a" give "PATH=$PATH:/opt/bin; export
		// PATH; uname -a", which is Bourne-shell syntax.
		String fullCommand = path_ == null ? command : "PATH=$PATH:" + path_ + "; export PATH; " + command;
		if (extraDebugging()) {
			LOG.debug("executeCommand(" + hidePassword(command) + ") on " + host_);
		}
		com.jcraft.jsch.Session session = session();
		stopTimeout();
		ChannelExec channel = null;
		try {
			channel = (ChannelExec) session.openChannel("exec");
			channel.setCommand(fullCommand);
			// The command gets no standard input.
			channel.setInputStream(null);
			ByteArrayOutputStream err = new ByteArrayOutputStream();
			channel.setErrStream(err);
			// The stream is taken before connect, so output sent as soon as the channel opens is
			// captured.
			InputStream in = channel.getInputStream();
			channel.connect(VERIFY_TIMEOUT);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// The loop drains what is available, then stops once the channel is closed and nothing
			// is left. While the channel stays open, it sleeps 20 ms between polls. The timeout is
			// checked only while the channel is open, and a timeout of 0 or less waits without
			// limit. For example, with timeout 30000, a channel still open 30001 ms after start
			// throws.
			while (true) {
				while (in.available() > 0) {
					int n = in.read(buf);
					if (n < 0) {
						break;
					}
					out.write(buf, 0, n);
				}
				if (channel.isClosed()) {
					if (in.available() > 0) {
						continue;
					}
					break;
				}
				if (timeout > 0 && System.currentTimeMillis() - start > timeout) {
					Object[] params = { hidePassword(command), Long.valueOf(timeout) };
					throw new SessionCommandTimedOutException(
							PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.40", params));
				}
				Thread.sleep(20);
			}
			// The bytes are decoded all at once, after collection, so a multi-byte character split
			// across two reads still decodes whole. The default is UTF-8 when no encoding was set.
			String output = readAsString(new InputStreamReader(new java.io.ByteArrayInputStream(out.toByteArray()),
					encoding_ == null ? "UTF-8" : encoding_), true);
			// Filtering happens before the exit-status check, so a failure exception carries the
			// filtered output.
			output = LocalSessionClient.filter(output, pattern);
			int status = channel.getExitStatus();
			if (status != 0) {
				// The message is standard error; when that is empty, it becomes, for example, "ls
				// /x: exit status 2", with any password hidden.
				String msg = err.toString(encoding_ == null ? "UTF-8" : encoding_).trim();
				if (msg.length() == 0) {
					msg = hidePassword(command) + ": exit status " + status;
				}
				throw new SessionCommandFailedException(msg, status, output);
			}
			return output;
		} catch (JSchException e) {
			throw new SessionClientException(e.getMessage(), e);
		} catch (UnsupportedEncodingException e) {
			throw new SessionClientException(e.toString(), e);
		} catch (IOException e) {
			throw new SessionClientException("IOException: " + e.getMessage(), e);
		} finally {
			// Runs on success, failure and timeout alike.
			if (channel != null) {
				channel.disconnect();
			}
			checkLockTime(start);
			startTimeout(INACTIVITY_TIMEOUT);
		}
	}

	/**
	 * A new SFTP channel is opened for each copy through session(), so the same reconnect rules
	 * apply.
	 */
	private ChannelSftp sftp() throws SessionClientException {
		try {
			ChannelSftp sftp = (ChannelSftp) session().openChannel("sftp");
			sftp.connect(VERIFY_TIMEOUT);
			return sftp;
		} catch (JSchException e) {
			throw new SessionClientException(e.getMessage(), e);
		}
	}

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException {
		ChannelSftp sftp = sftp();
		stopTimeout();
		try {
			sftp.get(remoteFile, localFile);
		} catch (SftpException e) {
			throw new SessionClientException(remoteFile + ": " + e.getMessage(), e);
		} finally {
			sftp.disconnect();
			startTimeout(INACTIVITY_TIMEOUT);
		}
	}

	public void copyToRemote(String localFile, String remoteFile) throws SessionClientException {
		ChannelSftp sftp = sftp();
		stopTimeout();
		try {
			sftp.put(localFile, remoteFile);
		} catch (SftpException e) {
			throw new SessionClientException(remoteFile + ": " + e.getMessage(), e);
		} finally {
			sftp.disconnect();
			startTimeout(INACTIVITY_TIMEOUT);
		}
	}

	public void setPath(String path) throws SessionClientException {
		path_ = path;
	}

	public String getTransportVersion() {
		return sshVersion_;
	}

	public SessionTunnel getTunnel(final int localPort, final int remotePort) throws SessionClientException {
		final com.jcraft.jsch.Session session = session();
		try {
			session.setPortForwardingL(localPort, "127.0.0.1", remotePort);
		} catch (JSchException e) {
			throw new SessionClientException(e.getMessage(), e);
		}
		return new SessionTunnel() {
			private boolean open_ = true;

			// closeTunnel is synchronized, and open_ turns a second call into a no-op. A failed
			// removal is logged, and the tunnel is still marked closed.
			public synchronized void closeTunnel() {
				if (open_) {
					try {
						session.delPortForwardingL(localPort);
					} catch (JSchException e) {
						LOG.debug("closeTunnel", e);
					}
					open_ = false;
				}
			}
		};
	}

	/**
	 * Answers keyboard-interactive logins: every prompt gets the password, as servers that use it
	 * for passwords ask for nothing else. Each way of asking is answered once, so a wrong password
	 * is refused as such rather than sent again until the server gives up.
	 */
	private static class PasswordUserInfo implements UserInfo, UIKeyboardInteractive {
		private final String password_;
		private boolean passwordAsked_ = false;
		private boolean keyboardAsked_ = false;

		PasswordUserInfo(String password) {
			password_ = password;
		}

		public String[] promptKeyboardInteractive(String destination, String name, String instruction,
				String[] prompt, boolean[] echo) {
			// A round with no prompts gets an empty answer and does not use up the one try.
			if (prompt.length > 0) {
				if (keyboardAsked_) {
					// A null answer cancels keyboard-interactive in JSch, which connect() then
					// reports as a refused auth.
					return null;
				}
				keyboardAsked_ = true;
			}
			String[] answers = new String[prompt.length];
			for (int i = 0; i < prompt.length; i++) {
				answers[i] = password_;
			}
			return answers;
		}

		public String getPassphrase() {
			return null;
		}

		public String getPassword() {
			return password_;
		}

		public boolean promptPassword(String message) {
			if (passwordAsked_) {
				return false;
			}
			passwordAsked_ = true;
			return true;
		}

		public boolean promptPassphrase(String message) {
			return false;
		}

		/**
		 * Accepts any host-key question, in line with StrictHostKeyChecking set to "no".
		 */
		public boolean promptYesNo(String message) {
			return true;
		}

		public void showMessage(String message) {
			LOG.debug("ssh server: " + message);
		}
	}

	/**
	 * Takes the same lock as session(), so a reconnect and a disconnect cannot interleave.
	 */
	protected void cleanupSession() {
		synchronized (cleanupLock_) {
			if (session_ != null) {
				session_.disconnect();
			}
		}
	}
}
