/*
 * Runs commands and file copies directly on this machine as the current process user, with no
 * network connection. There is one shared instance, so its cached uname, its encoding and its PATH
 * addition are seen by every caller. executeCommand builds an OsCommand, extends PATH when setPath
 * was called, and runs it with or without a time limit. It then filters the output by pattern and
 * turns a non-zero exit status into SessionCommandFailedException. File copies use plain streams,
 * and copyTree recurses through directories.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.OsCommand;
import com.ibm.cdb.platform.ip.IpFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Runs commands on the machine this server runs on, as the user this server runs as, with no
 * credentials and no network.
 */
public class LocalSessionClient extends VeryAbstractSessionClient {

	private static final long serialVersionUID = 1L;

	private static final Logger LOG = LogFactory.getLogger(LocalSessionClient.class);

	/**
	 * Decided once from the os.name property; it chooses both the uname answer and the shell type.
	 */
	private static final boolean IS_WINDOWS = System.getProperty("os.name", "").toLowerCase().startsWith("windows");

	/** The one local client */
	public static final LocalSessionClient INSTANCE = new LocalSessionClient();

	/**
	 * Filled by getUname on its first successful call and kept after that.
	 */
	private String uname_ = null;
	private String encoding_ = null;
	/**
	 * Added after the process's own PATH for each command; null leaves the environment unchanged.
	 */
	private String path_ = null;

	private LocalSessionClient() {
		super(localAddress());
		try {
			// If the address cannot be turned into a string, the host falls back to the loopback
			// address.
			host_ = ip_.getStringNotation();
		} catch (Exception e) {
			host_ = "127.0.0.1";
		}
	}

	/** The address this machine's name resolves to, or the loopback address. */
	private static IpAddress localAddress() {
		String address;
		try {
			// A local name that does not resolve gives the loopback address, so building INSTANCE
			// does not fail.
			address = InetAddress.getLocalHost().getHostAddress();
		} catch (IOException e) {
			address = "127.0.0.1";
		}
		return IpFactory.newAddress(address);
	}

	public String executeCommand(String command) throws SessionClientException, InterruptedException {
		// A timeout of 0 means no limit here, unlike the delegating clients, which use the default
		// command timeout.
		return executeCommand(command, 0, null);
	}

	public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
		return executeCommand(command, timeout, null);
	}

	/**
	 * Runs the command through the local command interpreter (cmd.exe on Windows, sh elsewhere),
	 * with OsCommand. A non-zero exit status throws SessionCommandFailedException carrying the
	 * output; a timeout of 0 or less waits without limit.
	 */
	public String executeCommand(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException {
		OsCommand cmd = new OsCommand(command);
		if (path_ != null) {
			String pathVar = System.getenv("PATH");
			// Example: with PATH set to /usr/bin and setPath("/opt/tools") on Unix, the command
			// sees PATH=/usr/bin:/opt/tools, so the process's own directories are searched first;
			// an unset PATH gives only the added path.
			cmd.setEnvironment(envWithPath((pathVar == null ? "" : pathVar + File.pathSeparator) + path_));
		}
		LOG.debug("executeCommand(" + AbstractSessionClient.hidePassword(command) + ")");
		int status = timeout > 0 ? cmd.execute(timeout) : cmd.execute();
		// The output is filtered before the status check, so the exception for a failing command
		// also carries only the matching lines.
		String output = filter(cmd.getOutput(), pattern);
		if (status != 0) {
			// The message is the trimmed error output or, when that is empty, the command with its
			// password hidden plus the exit status.
			String msg = cmd.getError() == null ? "" : cmd.getError().trim();
			if (msg.length() == 0) {
				msg = AbstractSessionClient.hidePassword(command) + ": exit status " + status;
			}
			throw new SessionCommandFailedException(msg, status, output);
		}
		return output;
	}

	/** The current environment with PATH replaced */
	private static String[] envWithPath(String path) {
		List<String> env = new ArrayList<String>();
		for (Map.Entry<String, String> e : System.getenv().entrySet()) {
			// PATH is left out here and added back once with the new value.
			if (!e.getKey().equals("PATH")) {
				env.add(e.getKey() + "=" + e.getValue());
			}
		}
		env.add("PATH=" + path);
		return env.toArray(new String[env.size()]);
	}

	/** Keeps only the lines matching pattern, when one is given. */
	static String filter(String output, String pattern) {
		if (pattern == null) {
			return output;
		}
		// The pattern is compiled on each call; find matches anywhere in a line, so "eth" keeps
		// every line that contains it.
		Pattern p = Pattern.compile(pattern);
		StringBuilder buf = new StringBuilder();
		// Lines are split on \n only; each kept line ends with \n, and no match gives an empty
		// string.
		for (String line : output.split("\n")) {
			if (p.matcher(line).find()) {
				buf.append(line).append('\n');
			}
		}
		return buf.toString();
	}

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException {
		// For a local client both names are local paths; the remote file is the source.
		copy(new File(remoteFile), new File(localFile));
	}

	public void copyToLocal(String localFile, String remoteFile, boolean recursive) throws SessionClientException {
		File from = new File(remoteFile);
		File to = new File(localFile);
		if (from.isDirectory() && recursive) {
			// A directory copied recursively lands under the destination with its own name:
			// copying /a/logs to /tmp gives /tmp/logs.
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
		// listFiles returns null for a directory it cannot read; that subtree is then left empty
		// and no error is raised.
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
		// As with cp, a destination that is an existing directory receives the file under its own
		// name.
		if (to.isDirectory()) {
			to = new File(to, from.getName());
		}
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			byte[] buf = new byte[8192];
			int n;
			// Reads until read returns -1 at the end of the file.
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		} catch (IOException e) {
			// Any IO failure, including a missing source, becomes a SessionClientException with
			// the original as its cause.
			throw new SessionClientException(e.toString(), e);
		}
	}

	public void verifySession() throws SessionClientException {
		// Running uname once shows that commands work; on Windows nothing is run.
		getUname();
	}

	/** The platform name as a remote session reports it: Windows, or what uname prints. */
	public synchronized String getUname() throws SessionClientException {
		if (uname_ == null) {
			if (IS_WINDOWS) {
				uname_ = "Windows";
			} else {
				try {
					// If uname fails, executeCommand throws and the cache stays empty, so the next
					// call tries again.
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
		// The local machine has no endpoint or session, so callers get null.
		return null;
	}

	public Session getSession() {
		return null;
	}

	public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
		// Tunnels are refused because the ports are already local.
		throw new SessionClientException("A local session needs no tunnel");
	}

	public String toStringUnlocked() {
		return "LocalSessionClient:" + host_;
	}
}
