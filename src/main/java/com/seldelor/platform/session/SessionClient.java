package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;

import java.util.Set;

/**
 * A client connected to one host through one session: it runs commands there, copies files to
 * and from it, and tells what kind of host and shell it is talking to.
 */
public interface SessionClient {

	/** Shell type: a Bourne-like shell */
	public static final int SHELL_SH = 0;
	/** Shell type: the Windows command interpreter */
	public static final int SHELL_CMD = 1;
	/** Shell type: a shell that strips quotes (a network switch, for example) */
	public static final int SHELL_SWITCH = 2;

	public String getHost();

	public IpAddress getIp();

	public SimpleAuth getAuth();

	public String getUserName();

	public String getPassword();

	public String executeCommand(String command) throws SessionClientException, InterruptedException;

	public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException;

	/**
	 * Runs the command; when a pattern is given, only output lines matching it are kept.
	 */
	public String executeCommand(String command, long timeout, String pattern)
			throws SessionClientException, InterruptedException;

	public void copyToLocal(String localFile, String remoteFile) throws SessionClientException;

	public void copyToLocal(String localFile, String remoteFile, boolean recursive) throws SessionClientException;

	public void copyToRemote(String localFile, String remoteFile) throws SessionClientException;

	public void verifySession() throws SessionClientException;

	public String getUname() throws SessionClientException;

	public boolean isWindows() throws SessionClientException;

	public int shellType();

	public String shellTypeName();

	public void setEncoding(String encoding) throws SessionClientException;

	public String getEncoding() throws SessionClientException;

	public boolean needDecode();

	/** Adds directories to the search path of the commands run by this client. */
	public void setPath(String path) throws SessionClientException;

	public SessionEndpoint getServer();

	public Session getSession();

	/** Forwards localPort on this machine to remotePort on the host, where the session allows it. */
	public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException;

	public void addCache(SessionClientCache cache);

	public void addParent(SessionClient parent);

	public Set<SessionClient> getParents();

	/** Called when this client, or a child client, has timed out and must leave every cache. */
	public void timeout(SessionClient child);

	/** toString without taking any lock of the client */
	public String toStringUnlocked();
}
