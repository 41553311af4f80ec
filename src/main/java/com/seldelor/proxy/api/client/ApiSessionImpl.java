/*
 * Client-side session that logs in to a remote API server over RMI, keeps the session id the
 * server returns, and registers itself with its connection. The static getSession overloads
 * authenticate with a user and password, with an existing numeric session id, or with a security
 * principal. Principal sessions come from a shared session pool, and only when the client type
 * property is "ejbclient". close logs out and deregisters the session, while release only hands
 * principal sessions back to the pool. equals and hashCode depend only on the fingerprint
 * timestamp that init sets, and the create* methods build API objects bound to this session.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.presentation.PresentationApi;
import com.seldelor.proxy.api.client.presentation.PresentationApiImpl;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.Locale;

public class ApiSessionImpl implements ApiSession {
    /**
     * Kept as the concrete ApiConnectionImpl so that its api_ stub can be called directly; each
     * init casts the passed connection, so any other ApiConnection implementation fails there with
     * a ClassCastException.
     */
    private ApiConnectionImpl conn_;

    protected String session_id_ = null;
    protected String user_ = null;
    protected String pass_ = null;
    protected ApiPrincipal principal_ = null;
    private long version_ = 0L;
    /**
     * Stays -1 until an init runs, then holds the init time in milliseconds; it is the only input
     * to equals and hashCode, so two sessions initialised in the same millisecond compare equal.
     */
    private long fingerPrint_ = -1;
    protected Locale locale_ = null;

    private static final Logger logger = LogFactory.getLogger(ApiSession.class);
    /**
     * Read once, when the class loads, from the "com.ibm.client.type" property, defaulting to
     * "apiclient"; principal logins are refused unless it equals EJB_CLIENT.
     */
    private static String clientType_ =
          Props.getStringProperty("com.ibm.client.type", "apiclient");

    private static final String EJB_CLIENT = "ejbclient";

    public static ApiSession getSession(ApiConnection conn, String user,
                                        String password, long version)
          throws ApiException {
        logger.debug("Creating a new session with passed in user/password");
        return create(version, conn, user, password);
    }


    /**
     * The server turns the given numeric session id into a new string id; apiCallContext is passed
     * through to the server login.
     */
    public static ApiSession getSession(
          ApiConnection conn,
          long sessionId,
          long version, String apiCallContext)
          throws ApiException {
        logger.debug("Creating a new session and seeding it with sessionId");
        ApiSession sess = createNewSession();
        sess.init(version, conn, sessionId, apiCallContext);
        return sess;
    }


    public void init(long version,
                     ApiConnection conn, long sessionId,
                     String apiCallContext) throws ApiException {
        String id = null;
        try {
            version_ = version;
            conn_ = (ApiConnectionImpl) conn;
            fingerPrint_ = System.currentTimeMillis();
            // Locale is captured only after this login succeeds, whereas the password init
            // captures it before logging in.
            id = conn_.api_.login(sessionId, version_, apiCallContext);
            session_id_ = id;
            conn_.addSession(this);
            locale_ = com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale();
        }
        catch (RemoteException e) {
            // A failed login surfaces as ApiLoginException carrying the unwrapped server cause.
            Exception nex = scrubException(e);
            throw new ApiLoginException(nex);
        }
    }


    protected static ApiSession createNewSession() {
        return new ApiSessionImpl();
    }


    protected static ApiSession create(long version, ApiConnection conn, String user,
                                       String password) throws ApiException {
        ApiSession sess = createNewSession();
        sess.init(version, conn, user, password, null);
        return sess;
    }


    /**
     * Keeps user and password on the session so that copy can log in again with the same
     * credentials at another version.
     */
    public void init(long version,
                     ApiConnection conn, String user,
                     String password, String apiCallContext) throws ApiException {

        version_ = version;
        conn_ = (ApiConnectionImpl) conn;
        user_ = user;
        pass_ = password;
        fingerPrint_ = System.currentTimeMillis();
        locale_ = com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale();

        String id = null;
        // Sent to the server as the client address; it becomes "unknown" when the local host
        // cannot be resolved.
        String clientIP = getIP();
        try {
            id = conn_.api_.login(user, password, clientIP, version_, apiCallContext);
            session_id_ = id;
            conn_.addSession(this);
        }
        catch (RemoteException ex) {
            Exception nex = scrubException(ex);
            logger.warning(nex);
            throw new ApiLoginException(nex);
        }
    }


    // Unwraps ServerException/RemoteException wrappers so the server side cause is not lost
    private Exception scrubException(RemoteException rex) {
        // Example: a RemoteException wrapping a ServerException that wraps an exception X yields
        // X. If the outer cause is null, or the innermost cause is an Error, the original
        // RemoteException is returned.
        Throwable t = rex.getCause();

        if (t != null && t instanceof ServerException && t.getCause() != null)
            t = t.getCause();
        if (t != null && t instanceof RemoteException && t.getCause() != null)
            t = t.getCause();
        if (t != null && t instanceof Exception)
            return (Exception) t;
        else
            return rex;
    }

    private static String getIP() {
        String clientIP = "unknown";
        try {
            clientIP = InetAddress.getLocalHost().getHostAddress();

        }
        catch (UnknownHostException e) {}
        return clientIP;
    }

    public static ApiSession getSession(ApiConnection conn,
                                        java.security.Principal principal, long version) throws ApiException {
        // Non-EJB clients are rejected with message E.1 before the pool is touched.
        if (!clientType_.equals(EJB_CLIENT)) throw new ApiException(ProxyApiLocalizedMessages.getString("ApiSession.E.1"));


        logger.debug("User asking for principal based session, hitting session pool");

        // The wrapper hands the connection, version and principal to the pool, which decides
        // whether to reuse a session or build a new one.
        ApiSessionWrapper apiSessionWrapper = new ApiSessionWrapper(conn, version, principal);
        ApiSession session = com.seldelor.proxy.api.client.ApiPool.getSessionPool().getSession(
              apiSessionWrapper);
        logger.debug("Got session from pool " + session);
        return session;
    }

    protected static ApiSession create(long version, ApiConnection conn, java.security.Principal principal) throws ApiException {
        ApiSession sess = createNewSession();
        sess.init(version, conn, principal);
        return sess;
    }

    public void init(long version, ApiConnection conn, java.security.Principal principal) throws ApiException {
        version_ = version;
        conn_ = (ApiConnectionImpl) conn;
        // Wraps the caller's principal; the non-null principal_ is what marks this session as
        // principal-based in copy, close and release.
        principal_ = new ApiPrincipal(principal);
        fingerPrint_ = System.currentTimeMillis();
        logger.debug("***** fingerPrint_ is " + fingerPrint_);
        locale_ = com.seldelor.platform.util.LocaleCoordinator.getCurrentLocale();

        String id = null;
        String clientIP = getIP();
        try {
            // Repeats the client-type check because create and init can be reached without going
            // through getSession. The ApiException thrown here is not a RemoteException, so it
            // propagates unwrapped and not as E.0.
            if (clientType_.equals(EJB_CLIENT))
                id = conn_.api_.login(principal_, clientIP, version_);
            else
                throw new ApiException(ProxyApiLocalizedMessages.getString("ApiSession.E.1"));

            session_id_ = id;
            conn_.addSession(this);
        }
        catch (java.rmi.RemoteException ex) {
            Exception nex = scrubException(ex);
            // Principal login failures are reported as a plain ApiException with message E.0, not
            // as ApiLoginException.
            throw new ApiException(ProxyApiLocalizedMessages.getString("ApiSession.E.0"), nex);
        }

    }

    /**
     * Builds a separate session at the new version with its own fingerprint, so it never equals
     * this one; a principal copy goes through the pool again.
     */
    public ApiSession copy(long version) throws ApiException {
        ApiSession sess = null;

        if (principal_ != null) {
            sess = getSession(conn_, principal_, version);
        }
        else {
            sess = getSession(conn_, user_, pass_, version);
        }

        return sess;
    }

    public void close() throws ApiException {
        logger.debug(ProxyApiLocalizedMessages.getString("ApiSession.I.1000"));

        // A null session id means the session is closed or never logged in, so a second close does
        // nothing.
        if (session_id_ != null) {

            if (principal_ != null) {
                logger.debug("This is a principal based session.  Logging out the user and removing it from the pool.");
                // logoutUser logs RemoteExceptions instead of throwing them, so pool and
                // connection deregistration still happen when the server logout fails.
                logoutUser();
                ApiPool.getSessionPool().removeSession(this);
            }
            else {
                logger.debug("This is not a principal based session. Logging out the user.");
                logoutUser();
            }

            conn_.removeSession(this);
            session_id_ = null;
        }
    }

    /**
     * Leaves the session logged in and keeps its id; password sessions are left untouched.
     */
    public void release() throws ApiException {
        logger.debug(ProxyApiLocalizedMessages.getString("ApiSession.I.1001"));

        if (principal_ != null) {
            logger.debug("This is a principal based session.  Releasing the session back to pool");
            ApiPool.getSessionPool().releaseSession(this);
        }
        else {
            logger.debug("This is not a principal based session.  Not releasing it back to pool");
        }
    }

    private void logoutUser() {
        // Uses getServerApi() rather than api_, and skips the logout entirely when there is no
        // server API.
        if (conn_ != null && conn_.getServerApi() != null) {
            logger.debug("ApiSessionImpl.logoutUser - logout with sessionId " + getSessionId());
            try {
                conn_.getServerApi().logout(getSessionId());
            }
            catch (java.rmi.RemoteException re) {
                logger.error("ApiSessionImpl.logoutUser - logout error: " + re.toString(), re);
            }
        }
    }

    /**
     * Only logs; no sessions are closed.
     */
    public static void closeAll() throws ApiException {
        logger.debug(ProxyApiLocalizedMessages.getString("ApiSession.I.1002"));

    }

    public String getSessionId() {
        return session_id_;
    }

    public ApiConnection getConnection() {
        return conn_;
    }

    /**
     * Timeouts are not supported: the setter ignores its argument.
     */
    public void setSessionTimeout(int seconds) throws ApiException {
    }

    public int getSessionTimeout() throws ApiException {
        return 0;
    }

    public DataApi createDataApi() throws ApiException {
        return new DataApiImpl(this);
    }

    public PresentationApi createPresentationApi() throws ApiException {
        return new PresentationApiImpl(this);
    }

    public CMDBApi createCMDBApi() throws ApiException {
        return new CMDBApiImpl(this);
    }

    public ControlApi createControlApi() throws ApiException {
        return new ControlApiImpl(this);
    }

    public NamingUtilityApi createNamingApi() throws ApiException {
        return new NamingUtilityApiImpl(this);
    }


    public com.seldelor.proxy.api.client.CompatibilityApi createCompatibilityApi() throws ApiException {
        return new CompatibilityApiImpl(this);
    }

    public EDMInterface createEDM() throws ApiException {
        // A DataApiImpl is built only to obtain its EDM; the EDM is returned and the DataApiImpl
        // is not kept.
        DataApiImpl data = new com.seldelor.proxy.api.client.DataApiImpl(this);

        return data.getEDM();
    }//end of createEDM


    public com.seldelor.proxy.api.client.AuthorizationManagerApi createAuthorizationManagerApi() throws ApiException {
        return new com.seldelor.proxy.api.client.AuthorizationManagerApiImpl(this);
    }//end of createAuthorizationManagerApi

    public long getVersion() throws ApiException {
        return version_;
    }

    @Override
    public String toString() {
        return "session id: " + session_id_;
    }

    @Override
    public int hashCode() {
        try {
            // Long.hashCode folds the fingerprint as (int)(v ^ (v >>> 32)); an uninitialised
            // fingerprint of -1 hashes to 0.
            Long l = new Long(fingerPrint_);
            int h = l.hashCode();
            logger.info("Returning super hashcode " + h);
            return h;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
            return super.hashCode();

        }
    }

    @Override
    public boolean equals(Object obj) {
        logger.trace("***** equals called ");
        // Any ApiSession implementation can compare equal, since only getFingerPrint values are
        // compared.
        if (obj instanceof ApiSession) {
            ApiSession that = (ApiSession) obj;

            logger.trace("this.getFingerPrint " + this.getFingerPrint());
            logger.trace("that.getFingerPrint " + that.getFingerPrint());
            return (this.getFingerPrint() == that.getFingerPrint());
        }
        else return false;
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

    public void setLocale(java.util.Locale locale) {
        locale_ = locale;
    }

    public java.util.Locale getLocale() {
        return locale_;
    }

    /**
     * Ignores its argument, and getApiServer always returns null.
     */
    public void setApiServer(Object apiServer) {
    }

    public Object getApiServer() {
        return null;
    }

    /**
     * Only stored and returned here; it starts as false.
     */
    private boolean autoDefineEAs = false;

    public boolean isAutoDefineEAs() {
        return autoDefineEAs;
    }


    public void setAutoDefineEAs(boolean autoDefineEAs) {
        this.autoDefineEAs = autoDefineEAs;
    }
}
