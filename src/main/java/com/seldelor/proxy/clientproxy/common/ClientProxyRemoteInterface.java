package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SerializableCookie;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * This interface defines the elements of the client proxy service that are exposed for RMI
 * export: login and logout of the Java clients, the requests they send, the messages they poll
 * and the details panels they show.
 */
public interface ClientProxyRemoteInterface extends ExportableWithRuntimeStatistics {

	/**
	 * Runs a request for a logged in client.
	 */
	public Object performAction(SessionContext sessionContext, Request request) throws RemoteException, UserException, SystemException;

	public void changePassword(SessionContext sessionId, String oldPassword, String newPassword) throws UserException,
			RemoteException, SystemException;

	public LoginResult login(SessionContext sessionContext) throws UserException, RemoteException, SystemException;

	public LoginResult login(long sessionId, String host) throws UserException, RemoteException, SystemException;

	public LoginResult login(long sessionId, String host, Locale locale) throws UserException, RemoteException, SystemException;

	public LoginResult login(String userName, String password, String host) throws UserException, RemoteException, SystemException;

	public LoginResult login(String userName, String password, String host, Locale locale) throws UserException, RemoteException,
			SystemException;

	public LoginResult login(SerializableCookie[] cookies, String host, Locale locale) throws UserException, RemoteException,
			SystemException;

	public boolean validatePermission(SessionContext ctx, String userName, String permission) throws Exception;

	public void logout(SessionContext sessionContext) throws UserException, RemoteException, SystemException;

	/**
	 * @param whichMessages kinds of message wanted (PROCESS_FLOW_MANAGER, VIEW_MANAGER, ...)
	 * @param includeState whether state change events are wanted
	 * @return the waiting messages by kind
	 */
	public Map getMessages(SessionContext sessionId, ArrayList whichMessages, boolean includeState) throws RemoteException,
			UserException, SystemException;

	public String ping() throws RemoteException;

	public DetailPanelModel getDetailPanelModel(Guid objectId, long sessionId, long version) throws RemoteException, UserException;

	public void assertFipsModeMatch(boolean clientFipsMode) throws RemoteException, UserException;
}
