package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.HostAuth;
import com.ibm.cdb.platform.ip.IpFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * A client over telnet. It refuses every option the server offers, logs in by answering the
 * login and password prompts, and frames each command's output between marker lines so the end
 * of the output and the exit status can be told apart from the prompt.
 */
public class TelnetSessionClient extends AbstractSessionClient {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LogFactory.getLogger(TelnetSessionClient.class);

	private static final int IAC = 255, DONT = 254, DO = 253, WONT = 252, WILL = 251, SB = 250, SE = 240;

	private static final String MARKER = "__TELNET_SESSION_MARKER__";

	private transient Socket socket_;
	private transient InputStream in_;
	private transient OutputStream out_;
	private final int expectTimeout_;
	private String path_ = null;

	public TelnetSessionClient(String host, HostAuth auth, TelnetEndpoint endpoint) throws SessionClientException {
		super(IpFactory.newAddress(host), auth, endpoint);
		expectTimeout_ = endpoint.getExpectTimeout();
		try {
			socket_ = new Socket();
			socket_.connect(new InetSocketAddress(host, endpoint.getPort()), expectTimeout_);
			in_ = socket_.getInputStream();
			out_ = socket_.getOutputStream();
		} catch (IOException e) {
			throw new SessionClientException(e.toString(), e);
		}
	}

	/** Answers the login and password prompts; a repeated login prompt means the login was refused. */
	public synchronized void login(String username, String password) throws SessionClientException {
		expect(new String[] { "login:", "Login:", "username:", "Username:" }, expectTimeout_);
		send(username);
		expect(new String[] { "assword:" }, expectTimeout_);
		send(password);
		// quoted, so that the echo of the typed line does not end in the marker as the output does
		send("echo '" + MARKER + "'");
		String seen;
		do { // the "Last login:" line of a login that worked is no login prompt
			seen = expect(new String[] { MARKER + "\r\n", MARKER + "\n", "ogin incorrect", "ogin:" }, expectTimeout_);
		} while (seen.endsWith("Last login:"));
		if (seen.endsWith("ogin incorrect") || seen.endsWith("ogin:")) {
			SessionClientException e = new SessionClientException("Permission denied for " + username);
			e.setInvalidAuth(true);
			throw e;
		}
	}

	private void send(String line) throws SessionClientException {
		try {
			out_.write((line + "\r\n").getBytes(encoding_ == null ? "ISO-8859-1" : encoding_));
			out_.flush();
		} catch (IOException e) {
			throw new SessionClientException(e.toString(), e);
		}
	}

	/**
	 * Reads until one of the texts has been seen and returns everything read up to and including
	 * it. Option negotiation is answered on the way: every option is refused.
	 */
	private String expect(String[] texts, long timeout) throws SessionClientException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		long end = System.currentTimeMillis() + timeout;
		try {
			while (true) {
				int left = (int) (end - System.currentTimeMillis());
				if (left <= 0) {
					throw new SessionCommandTimedOutException("Timed out waiting for " + texts[0] + " from " + host_);
				}
				socket_.setSoTimeout(left);
				int b = in_.read();
				if (b < 0) {
					throw new SessionClientException("server closed connection");
				}
				if (b == IAC) {
					int cmd = in_.read();
					if (cmd == DO || cmd == DONT || cmd == WILL || cmd == WONT) {
						int opt = in_.read();
						if (cmd == DO) {
							out_.write(new byte[] { (byte) IAC, (byte) WONT, (byte) opt });
						} else if (cmd == WILL) {
							out_.write(new byte[] { (byte) IAC, (byte) DONT, (byte) opt });
						}
						out_.flush();
					} else if (cmd == SB) {
						int prev = 0;
						int c;
						while ((c = in_.read()) >= 0 && !(prev == IAC && c == SE)) {
							prev = c;
						}
					} else if (cmd == IAC) {
						buf.write(b);
					}
					continue;
				}
				buf.write(b);
				String text = buf.toString(encoding_ == null ? "ISO-8859-1" : encoding_);
				for (String t : texts) {
					if (text.endsWith(t)) {
						return text;
					}
				}
			}
		} catch (SocketTimeoutException e) {
			throw new SessionCommandTimedOutException("Timed out waiting for " + texts[0] + " from " + host_);
		} catch (IOException e) {
			throw new SessionClientException(e.toString(), e);
		}
	}

	public synchronized String executeCommand(String command, long timeout, String pattern)
			throws SessionClientException {
		stopTimeout();
		try {
			return runCommand(command, timeout, pattern);
		} finally {
			startTimeout(((TelnetEndpoint) getServer()).getIdleTimeout());
		}
	}

	/**
	 * Sends the command framed by a begin marker and an end marker that carries the exit status,
	 * and reads lines until the end marker; a non-zero status throws
	 * SessionCommandFailedException with the output.
	 */
	private String runCommand(String command, long timeout, String pattern) throws SessionClientException {
		long start = System.currentTimeMillis();
		long limit = timeout > 0 ? timeout : expectTimeout_ * 10L;
		String full = path_ == null ? command : "PATH=$PATH:" + path_ + "; export PATH; " + command;
		send("echo " + MARKER + "BEGIN; " + full + "; echo " + MARKER + "END $?");
		StringBuilder output = new StringBuilder();
		boolean begun = false;
		while (true) {
			long left = limit - (System.currentTimeMillis() - start);
			if (left <= 0) {
				throw new SessionCommandTimedOutException(
						"The command " + hidePassword(command) + " did not end within " + limit + " ms");
			}
			String line = expect(new String[] { "\n" }, left).replace("\r", "");
			line = line.substring(0, line.length() - 1);
			int end = line.indexOf(MARKER + "END ");
			if (end >= 0 && begun) {
				checkLockTime(start);
				int status;
				try {
					status = Integer.parseInt(line.substring(end + MARKER.length() + 4).trim());
				} catch (NumberFormatException e) {
					status = -1;
				}
				output.append(line.substring(0, end));
				String result = LocalSessionClient.filter(output.toString(), pattern);
				if (status != 0) {
					throw new SessionCommandFailedException(hidePassword(command) + ": exit status " + status, status,
							result);
				}
				return result;
			}
			if (!begun) {
				// The echoed command line also holds the marker; a line ending in the marker (after any terminal codes the shell writes) starts the output.
				begun = line.trim().endsWith(MARKER + "BEGIN");
			} else {
				output.append(line).append('\n');
			}
		}
	}

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException {
		throw new SessionClientException("Copying files is not supported over telnet");
	}

	public void copyToRemote(String localFile, String remoteFile) throws SessionClientException {
		throw new SessionClientException("Copying files is not supported over telnet");
	}

	public void setPath(String path) throws SessionClientException {
		path_ = path;
	}

	public Session getSession() {
		return TelnetSession.create((TelnetEndpoint) getServer());
	}

	public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
		throw new SessionClientException("Telnet sessions cannot tunnel");
	}

	protected void cleanupSession() {
		try {
			if (socket_ != null) {
				socket_.close();
			}
		} catch (IOException e) {
			LOG.debug("cleanupSession", e);
		}
	}
}
