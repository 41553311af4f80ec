package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SerializableCookie;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.platform.remoting.UnavailableServiceException;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.naming.CommunicationException;

/**
 * The Java clients' way to the client proxy service of the server named in ConnectionInfo: it
 * logs the user in, keeps the session, and sends the client's requests.
 */
public class ServerFacade {

	private static final Logger logger = LogFactory.getLogger(ServerFacade.class);

	private static ServerFacade instance_ = null;

	private final ClientProxyRemoteInterface server_;

	/** The server and port of ConnectionInfo that server_ was looked up at. */
	private final String host_;
	private final int port_;

	private SessionContext sessionContext_ = null;

	private ServerFacade(ClientProxyRemoteInterface server, String host, int port) {
		server_ = server;
		host_ = host;
		port_ = port;
	}

	/**
	 * @return the facade of the server named in ConnectionInfo, connected by the login or on first
	 *         use
	 * @throws IllegalStateException when the client proxy service of the server cannot be reached
	 */
	public static synchronized ServerFacade getInstance() {
		try {
			return connect();
		}
		catch (CommunicationException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * @return the facade of the server named in ConnectionInfo, connected on first use and again
	 *         when ConnectionInfo names another server or port (a login corrected in the dialog)
	 * @throws CommunicationException when the client proxy service of the server cannot be reached
	 */
	private static synchronized ServerFacade connect() throws CommunicationException {
		String server = ConnectionInfo.getServer();
		String portName = ConnectionInfo.getPort();
		if (instance_ == null || portName != null
				&& (!String.valueOf(server).equals(String.valueOf(instance_.host_))
						|| Integer.parseInt(portName) != instance_.port_)) {
			int port = Integer.parseInt(portName);
			logger.debug("Looking up the client proxy service on " + server + ":" + port);
			try {
				instance_ = new ServerFacade(
						ServiceLocator.findRemoteService(ClientProxyRemoteInterface.class, server, port), server, port);
			}
			catch (UnavailableServiceException e) {
				logger.error(e.toString(), e);
				CommunicationException ce = new CommunicationException(e.getMessage());
				ce.setRootCause(e);
				throw ce;
			}
		}
		return instance_;
	}

	/**
	 * Checks that the client and the server agree on FIPS mode.
	 */
	public static void assertServerAndClientFipsMode() throws CommunicationException, RemoteException, UserException {
		connect().server_.assertFipsModeMatch(Props.isFIPSModeEnabled());
	}

	/**
	 * Logs in with a user name and password.
	 *
	 * @return true when the user is logged in
	 */
	public static boolean login(String username, String password) throws CommunicationException, RemoteException,
			UserException, SystemException {
		ServerFacade facade = connect();
		return facade.loggedIn(facade.server_.login(username, password, getLocalHost(), Locale.getDefault()));
	}

	/**
	 * Logs in with the cookies of a single sign-on.
	 *
	 * @return true when the user is logged in
	 */
	public static boolean login(SerializableCookie[] cookies) throws CommunicationException, RemoteException,
			UserException, SystemException {
		ServerFacade facade = connect();
		return facade.loggedIn(facade.server_.login(cookies, getLocalHost(), Locale.getDefault()));
	}

	private boolean loggedIn(LoginResult result) {
		if (result == null) {
			return false;
		}
		sessionContext_ = result.getSessionContext();
		ConnectionInfo.setLoginResult(result);
		return true;
	}

	private static String getLocalHost() {
		try {
			return InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e) {
			return "localhost";
		}
	}

	/**
	 * Sends a request for the given topology version.
	 *
	 * @return what the server command returned
	 */
	public Object performAction(Request request, long version) throws RemoteException, UserException, SystemException {
		if (sessionContext_ == null) {
			throw new NotLoggedInException();
		}
		request.setVersion(version);
		return server_.performAction(sessionContext_, request);
	}

	/**
	 * Sends a request for the given topology version.
	 *
	 * @param showProgress whether the client shows progress while the request runs; the facade
	 *        itself shows none
	 * @return what the server command returned
	 */
	public Object performAction(Request request, long version, boolean showProgress) throws RemoteException,
			UserException, SystemException {
		return performAction(request, version);
	}

	/**
	 * Polls the messages waiting for the session.
	 *
	 * @param whichMessages kinds of message wanted (PROCESS_FLOW_MANAGER, VIEW_MANAGER, ...)
	 * @param includeState whether state change events are wanted
	 * @return the waiting messages by kind
	 */
	public Map getMessages(ArrayList whichMessages, boolean includeState) throws RemoteException, UserException,
			SystemException {
		if (sessionContext_ == null) {
			throw new NotLoggedInException();
		}
		return server_.getMessages(sessionContext_, whichMessages, includeState);
	}

	public void changePassword(String oldPassword, String newPassword) throws RemoteException, UserException,
			SystemException {
		if (sessionContext_ == null) {
			throw new NotLoggedInException();
		}
		server_.changePassword(sessionContext_, oldPassword, newPassword);
	}

	/**
	 * Logs the user out and forgets the session; a server that cannot be reached or fails is
	 * reported as a UserException.
	 */
	public void logout() throws UserException {
		if (sessionContext_ != null) {
			try {
				server_.logout(sessionContext_);
			}
			catch (RemoteException e) {
				throw new UserException(e.getMessage(), e);
			}
			catch (SystemException e) {
				throw new UserException(e.getMessage(), e);
			}
			finally {
				sessionContext_ = null;
			}
		}
	}

	public SessionContext getSessionContext() {
		return sessionContext_;
	}
}
