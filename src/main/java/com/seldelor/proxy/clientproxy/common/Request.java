package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;

/**
 * A request a client sends to the client proxy: the server command to run (the class name of a
 * ProxyCommand) and its operation (the name of a public method of that command taking the
 * request), with the topology version and object it is about. Subclasses carry the arguments of
 * their commands. On the server the proxy adds the caller's session, user state and a server
 * mediator, which are not sent back.
 */
public class Request implements Serializable {

	private static final long serialVersionUID = 1L;

	private String commandName;

	private String operationName;

	/** When true the client shows no progress for the request */
	private boolean silent = false;

	private long version = 0L;

	private Guid guid;

	private String layoutName;

	private SessionContext sessionId;

	private transient UserState userState;

	private transient ServerMediator serverMediator;

	/** True when the mediator was taken from the user state's pool and must go back to it */
	private transient boolean pooledMediator = false;

	/**
	 * @param commandName class name of the ProxyCommand that runs the request
	 * @param operationName name of the command's method
	 */
	public Request(String commandName, String operationName) {
		this.commandName = commandName;
		this.operationName = operationName;
	}

	/**
	 * @param commandName class name of the ProxyCommand that runs the request
	 * @param operationName name of the command's method
	 * @param silentMode 0 when the client shows progress for the request, another value when not
	 */
	public Request(String commandName, String operationName, int silentMode) {
		this(commandName, operationName);
		this.silent = silentMode != 0;
	}

	public String getCommandName() {
		return commandName;
	}

	public String getOperationName() {
		return operationName;
	}

	public boolean isSilent() {
		return silent;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public Guid getGuid() {
		return guid;
	}

	public void setGuid(Guid guid) {
		this.guid = guid;
	}

	public String getLayoutName() {
		return layoutName;
	}

	public void setLayoutName(String layoutName) {
		this.layoutName = layoutName;
	}

	/**
	 * @return the session of the caller
	 */
	public SessionContext getSessionId() {
		return sessionId;
	}

	public void setSessionId(SessionContext sessionId) {
		this.sessionId = sessionId;
	}

	public UserState getUserState() {
		return userState;
	}

	public void setUserState(UserState userState) {
		this.userState = userState;
	}

	/**
	 * @return the mediator set on the request, or one taken from the caller's user state (it goes
	 *         back when the request is done, see {@link #handlePostAction()})
	 */
	public ServerMediator getServerMediator() {
		if (serverMediator == null && userState != null) {
			serverMediator = userState.getServerMediator();
			pooledMediator = true;
		}
		return serverMediator;
	}

	public void setServerMediator(ServerMediator serverMediator) {
		this.serverMediator = serverMediator;
		this.pooledMediator = false;
	}

	/**
	 * Called by the client proxy when the request has been run: a mediator taken from the user
	 * state goes back to it.
	 */
	public void handlePostAction() {
		if (pooledMediator && serverMediator != null && userState != null) {
			userState.returnServerMediator(serverMediator);
		}
		serverMediator = null;
		pooledMediator = false;
	}

	public String toString() {
		return getClass().getName() + "[" + commandName + "." + operationName + ", version=" + version + ", guid=" + guid + "]";
	}
}
