package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.ibm.cdb.platform.ip.IpFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Runs commands on the machine this server runs on, as the user this server runs as, with no
 * credentials and no network.
 */
public class LocalSessionClient extends VeryAbstractSessionClient {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LogFactory.getLogger(LocalSessionClient.class);

	private static final boolean IS_WINDOWS = System.getProperty("os.name", "").toLowerCase().startsWith("windows");

	/** The one local client */
	public static final LocalSessionClient INSTANCE = new LocalSessionClient();

	private String uname_ = null;
	private String encoding_ = null;
	private String path_ = null;

	private LocalSessionClient() {
		super(localAddress());
		try {
			host_ = ip_.getStringNotation();
		} catch (Exception e) {
			host_ = "127.0.0.1";
		}
	}

	/** The address this machine's name resolves to, or the loopback address. */
	private static IpAddress localAddress() {
		String address;
		try {
			address = InetAddress.getLocalHost().getHostAddress();
		} catch (IOException e) {
			address = "127.0.0.1";
		}
		return IpFactory.newAddress(address);
	}

	public String executeCommand(String command) throws SessionClientException, InterruptedException {
		return executeCommand(command, 0, null);
	}

	public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
		return executeCommand(command, timeout, null);
	}

	/**
	 * Runs the command through the local shell (cmd.exe on Windows, sh elsewhere). A non-zero exit
	 * status throws SessionCommandFailedException carrying the output; a timeout of 0 or less waits
	 * without limit.
	 */
	public String executeCommand(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException {
		ProcessBuilder pb = IS_WINDOWS ? new ProcessBuilder("cmd.exe", "/c", command)
				: new ProcessBuilder("/bin/sh", "-c", command);
		if (path_ != null) {
			String pathVar = pb.environment().get("PATH");
			pb.environment().put("PATH", (pathVar == null ? "" : pathVar + File.pathSeparator) + path_);
		}
		pb.redirectErrorStream(false);
		LOG.debug("executeCommand(" + AbstractSessionClient.hidePassword(command) + ")");
		final Process process;
		try {
			process = pb.start();
		} catch (IOException e) {
			throw new SessionClientException(e.toString(), e);
		}
		try {
			process.getOutputStream().close();
		} catch (IOException e) {
			LOG.debug("close stdin", e);
		}
		StreamReader out = new StreamReader(process.getInputStream());
		StreamReader err = new StreamReader(process.getErrorStream());
		out.start();
		err.start();
		boolean finished;
		if (timeout > 0) {
			finished = process.waitFor(timeout, TimeUnit.MILLISECONDS);
		} else {
			process.waitFor();
			finished = true;
		}
		if (!finished) {
			process.destroy();
			Object[] params = { command, Long.valueOf(timeout) };
			throw new SessionCommandTimedOutException(
					PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.40", params));
		}
		out.join();
		err.join();
		String output = filter(out.getText(), pattern);
		int status = process.exitValue();
		if (status != 0) {
			String msg = err.getText().trim();
			if (msg.length() == 0) {
				msg = command + ": exit status " + status;
			}
			throw new SessionCommandFailedException(msg, status, output);
		}
		return output;
	}

	/** Keeps only the lines matching pattern, when one is given. */
	static String filter(String output, String pattern) {
		if (pattern == null) {
			return output;
		}
		Pattern p = Pattern.compile(pattern);
		StringBuilder buf = new StringBuilder();
		for (String line : output.split("\n")) {
			if (p.matcher(line).find()) {
				buf.append(line).append('\n');
			}
		}
		return buf.toString();
	}

	private class StreamReader extends Thread {
		private final InputStream in_;
		private String text_ = "";

		StreamReader(InputStream in) {
			in_ = in;
			setDaemon(true);
		}

		public void run() {
			try {
				text_ = readAsString(encoding_ == null ? new InputStreamReader(in_)
						: new InputStreamReader(in_, encoding_), false);
			} catch (Exception e) {
				LOG.debug("StreamReader", e);
			}
		}

		String getText() {
			return text_;
		}
	}

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException {
		copy(new File(remoteFile), new File(localFile));
	}

	public void copyToLocal(String localFile, String remoteFile, boolean recursive) throws SessionClientException {
		File from = new File(remoteFile);
		File to = new File(localFile);
		if (from.isDirectory() && recursive) {
			copyTree(from, new File(to, from.getName()));
		} else {
			copy(from, to);
		}
	}

	public void copyToRemote(String localFile, String remoteFile) throws SessionClientException {
		copy(new File(localFile), new File(remoteFile));
	}

	private void copyTree(File from, File to) throws SessionClientException {
		to.mkdirs();
		File[] children = from.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				copyTree(child, new File(to, child.getName()));
			} else {
				copy(child, new File(to, child.getName()));
			}
		}
	}

	private void copy(File from, File to) throws SessionClientException {
		if (to.isDirectory()) {
			to = new File(to, from.getName());
		}
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		} catch (IOException e) {
			throw new SessionClientException(e.toString(), e);
		}
	}

	public void verifySession() throws SessionClientException {
		getUname();
	}

	/** The platform name as a remote session reports it: Windows, or what uname prints. */
	public synchronized String getUname() throws SessionClientException {
		if (uname_ == null) {
			if (IS_WINDOWS) {
				uname_ = "Windows";
			} else {
				try {
					uname_ = executeCommand("uname").trim();
				} catch (InterruptedException e) {
					throw SessionClientException.wrap(e);
				}
			}
		}
		return uname_;
	}

	public int shellType() {
		return IS_WINDOWS ? SHELL_CMD : SHELL_SH;
	}

	public void setEncoding(String encoding) throws SessionClientException {
		encoding_ = encoding;
	}

	public String getEncoding() throws SessionClientException {
		return encoding_;
	}

	public boolean needDecode() {
		return false;
	}

	public void setPath(String path) throws SessionClientException {
		path_ = path;
	}

	public SessionEndpoint getServer() {
		return null;
	}

	public Session getSession() {
		return null;
	}

	public int getMaxPoolSize() {
		return Integer.MAX_VALUE;
	}

	public String getTransportVersion() {
		return null;
	}

	public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
		throw new SessionClientException("A local session needs no tunnel");
	}

	public String toStringUnlocked() {
		return "LocalSessionClient:" + host_;
	}
}
