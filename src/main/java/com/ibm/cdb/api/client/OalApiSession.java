/*
 * Keeps the state of one in-process API session. Each init records the version, the connection, a
 * fingerprint time and a locale, then logs in to the server object given earlier through
 * setApiServer and keeps the session id it returns. The data, naming and compatibility APIs are
 * built around this session, while the other factory methods throw. close logs out once and clears
 * the id, so a second close finds nothing to do.
 */
package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiLoginException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.AuthorizationManagerApi;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.client.CompatibilityApi;
import com.seldelor.proxy.api.client.ControlApi;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.client.NamingUtilityApi;
import com.seldelor.proxy.api.client.presentation.PresentationApi;
import com.ibm.cdb.api.server.DataServerInterface;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.Locale;

/**
 * Session for in-process use, the one the OAL setup (api-setup.xml of ApiFactory.OAL) names with
 * OalApiConnection: it logs in to the API server object its ApiSessionFactory hands it before init
 * (an ApiServerBean of this JVM) and hands the Oal* APIs, which call that object directly.
 */
public class OalApiSession implements ApiSession {

	private static final Logger logger = LogFactory
			.getLogger(OalApiSession.class);

	/**
	 * Null until setApiServer runs, and each init calls login on it, so setApiServer must come
	 * first or init fails with a NullPointerException.
	 */
	private DataServerInterface apiServer_ = null;
	private ApiConnection conn_ = null;
	private String session_id_ = null;
	private String user_ = null;
	private ApiPrincipal principal_ = null;
	private long version_ = 0L;
	/**
	 * Stays -1 until an init runs, and then holds the milliseconds at which start ran.
	 */
	private long fingerPrint_ = -1;
	private Locale locale_ = null;
	private boolean autoDefineEAs = false;

	public void init(long version, ApiConnection conn, long sessionId,
			String apiCallContext) throws ApiException {
		start(version, conn);
		try {
			// A RemoteException is rethrown as ApiLoginException, so callers see a failed login
			// rather than a remote fault.
			session_id_ = apiServer_.login(sessionId, version, apiCallContext);
		} catch (RemoteException e) {
			throw new ApiLoginException(e);
		}
	}

	public void init(long version, ApiConnection conn, String user,
			String password, String apiCallContext) throws ApiException {
		start(version, conn);
		user_ = user;
		try {
			// in this JVM there is no client address to record
			session_id_ = apiServer_.login(user, password, null, version, apiCallContext);
		} catch (RemoteException e) {
			throw new ApiLoginException(e);
		}
	}

	public void init(long version, ApiConnection conn, Principal principal)
			throws ApiException {
		start(version, conn);
		// On this path user_ stays null; the caller is known only through the wrapped principal
		// that getPrincipal returns.
		principal_ = new ApiPrincipal(principal);
		try {
			session_id_ = apiServer_.login(principal_, null, version);
		} catch (RemoteException e) {
			throw new ApiLoginException(e);
		}
	}

	/**
	 * What every init keeps before it logs in.
	 */
	private void start(long version, ApiConnection conn) {
		version_ = version;
		conn_ = conn;
		// This is wall-clock time, so two sessions started in the same millisecond share a
		// fingerprint.
		fingerPrint_ = System.currentTimeMillis();
		// Taken once at init from the coordinator; a later setLocale replaces it for this session
		// only.
		locale_ = com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale();
	}

	public ApiSession copy(long version) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	/**
	 * Logs the session out of the API server; a second close does nothing.
	 */
	public void close() throws ApiException {
		// A null id means init never logged in or close already ran. A failed logout is only
		// logged, and the id is cleared anyway, so the session counts as closed.
		if (session_id_ != null) {
			try {
				apiServer_.logout(session_id_);
			} catch (RemoteException e) {
				logger.error(e.toString(), e);
			}
			session_id_ = null;
		}
	}

	public void release() throws ApiException {
	}

	public String getSessionId() {
		return session_id_;
	}

	public ApiConnection getConnection() {
		return conn_;
	}

	/**
	 * The timeout is not stored, and getSessionTimeout always returns 0 whatever was set.
	 */
	public void setSessionTimeout(int timeout) throws ApiException {
	}

	public int getSessionTimeout() throws ApiException {
		return 0;
	}

	public DataApi createDataApi() throws ApiException {
		return new OalDataApiImpl(this);
	}

	public NamingUtilityApi createNamingApi() throws ApiException {
		return new NamingApi(this);
	}

	public CompatibilityApi createCompatibilityApi() throws ApiException {
		return new OalCompatibilityApiImpl(this);
	}

	/**
	 * The APIs below have no in-process implementation.
	 */
	public PresentationApi createPresentationApi() throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public CMDBApi createCMDBApi() throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public ControlApi createControlApi() throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public AuthorizationManagerApi createAuthorizationManagerApi() throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public long getVersion() throws ApiException {
		return version_;
	}

	public String getUser() {
		return user_;
	}

	public ApiPrincipal getPrincipal() {
		return principal_;
	}

	public long getFingerPrint() {
		return fingerPrint_;
	}

	public void setLocale(Locale loc) {
		locale_ = loc;
	}

	public Locale getLocale() {
		return locale_;
	}

	public void setApiServer(Object apiServer) {
		// The cast throws ClassCastException if the object is not a DataServerInterface, so a
		// wrong server object fails here rather than at login.
		apiServer_ = (DataServerInterface) apiServer;
	}

	public Object getApiServer() {
		return apiServer_;
	}

	public boolean isAutoDefineEAs() {
		return autoDefineEAs;
	}

	public void setAutoDefineEAs(boolean autoDefine) {
		autoDefineEAs = autoDefine;
	}
}
