package com.ibm.cdb.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.oal.security.UserPersister;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
* The Collation proxy API login module (stateful).
*/
public class OalApiLogin implements ApiLoginInterface 
{
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme\n" +
        "5724-N55\n" +
        "(C)Copyright Acme Corporation 2006, 2007, 2012.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    private static final Logger log_ = LogFactory.getLogger(OalApiLogin.class);

    private static final String JAVA_NAMING_FACTORY_INITIAL = "org.jnp.interfaces.NamingContextFactory";

    private static final String JAVA_NAMING_FACTORY_URL_PKGS = "org.jboss.naming:org.jnp.interfaces";

    /**
     * Password invalid (not matching userid).
     */
    public final static String INVALID_PASSWORD = ProxyApiLocalizedMessages.getString("ApiLogin.E.0");

    /**
     * Invalid User Name
     */
    public final static String INVALID_USER_NAME = ProxyApiLocalizedMessages.getString("ApiLogin.E.1");
    
    /**
     * Request type is invalid (either Add, Modify or Delete).
     */
    public final static String INVALID_REQUEST_TYPE = ProxyApiLocalizedMessages.getString("ApiLogin.E.2");

    /**
     * Discovery is in progress.
     */
    public final static String DISCOVERY_IN_PROGRESS = ProxyApiLocalizedMessages.getString("ApiLogin.W.3");

    /**
     * Invalid Scope.
     */
    public final static String INVALID_SCOPE = ProxyApiLocalizedMessages.getString("ApiLogin.E.4");

    /**
     * 'Running'.
     */
    public final static String RUNNING = ProxyApiLocalizedMessages.getString("ApiLogin.I.5");

    /**
     * 'Refreshed discovery.'
     */
    public final static String REFRESHED_DISCOVERY = ProxyApiLocalizedMessages.getString("ApiLogin.I.6");

    /**
     * 'Invalid User Name.'
     */
    public final static String INVALID_USERNAME = ProxyApiLocalizedMessages.getString("ApiLogin.E.7");

    /**
     * 'The server is busy, please try again.'
     */
    public final static String SERVER_BUSY = ProxyApiLocalizedMessages.getString("ApiLogin.W.8");

    /**
     * 'argNameTemplateNull'.
     */
    public final static String TEMPLATE_NAME_NULL = ProxyApiLocalizedMessages.getString("ApiLogin.W.9");

    /**
     * 'Recived status of type OBJECTNOTEXITS to discoveryStatus API.'
     */
    public final static String OBJECT_NOT_EXISTS = ProxyApiLocalizedMessages.getString("ApiLogin.E.10");

    /**
     * 'Did not update views during discovery. Get Discovery Status at the end of
     * discovery.'
     */
    public final static String VIEWS_FROZEN_DURING_DISCOVERY_ERROR = ProxyApiLocalizedMessages
            .getString("ApiLogin.W.11");

    /**
     * 'Starting'.
     */
    public final static String STARTING = ProxyApiLocalizedMessages.getString("ApiLogin.I.12");

    // object is once kept per client user context for the session
    private static Map userCache_ = Collections.synchronizedMap(new HashMap(10));

    // source of unguessable session ids
    private static final SecureRandom sessionRandom_ = new SecureRandom();

    /**
     * ApiRequest entitlement type for read access to topology. Not used for
     * OAL.
     */
    final static int READ_TOPOLOGY = 1;

    /**
     * ApiRequest entitlement type for write access to topology. Not used for OAL.
     */
    final static int WRITE_TOPOLOGY = 2;

    /**
     * ApiRequest entitlement type for read access to discovery config. Not used
     * for OAL.
     */
    final static int READ_CONFIG = 3;

    /**
     * ApiRequest entitlement type for write access to discovery config. Not used
     * for OAL.
     */
    final static int WRITE_CONFIG = 4;

    /**
     * ApiRequest entitlement type for start DiscoveryRequests. Not used for OAL.
     */
    final static int DISCOVER = 5;

    /**
     * ApiRequest entitlement type for ApiServer admin. Not used for OAL.
     */
    final static int ADMIN = 6;

    /**
     * Constant for DISCOVERY_CONFIG discovery template type used by discovery
     * request API methods.
     */
    final static String DISCOVERY_CONFIG = "discoveryConfig";

    /**
     * Constant for TOPOLOGY discovery template type used by discovery request API
     * methods.
     */
    final static String TOPOLOGY = "topology";

    //User authorization/roles not supported or used.
    String user_;

    long sessionId_;

    Timer txtimer_;

    long version_ = 0;

    TopologyManager tm_ = null;

    TopologyManager tmLite_ = null;

    public OalApiLogin() {
        
    }

    @Override
    public void init(long sess, long version) {
        init(sess, version, null);
    }

    // init as an already logged in client
    @Override
    public void init(long sess, long version, String apiCallContext) {

        log_.debug("Logging in with session id " + sess);

        this.version_ = version;
        sessionId_ = sess;
        userCache_.put(new Long(sess), this);
    }

    public void init(ApiPrincipal pr, String user, String pass, String clientIp, long verison) throws ApiException {
        init(pr, user, pass, clientIp, verison, null);
    }

    public void init(ApiPrincipal pr, String user, String pass, String clientIp, long verison, String apiCallContext)
            throws ApiException {

        try {
            if (pr == null) {
                // validate for a password
                UserPersister up = UserPersister.getInstance();
                boolean valid = up.validPassword(user, pass);
                if (!valid) {
                    throw new ApiException(INVALID_USER_NAME);
                }
            }
            this.version_ = verison;
            user_ = pr != null ? pr.getName() : user;
            long sess = sessionRandom_.nextLong() & Long.MAX_VALUE;
            sessionId_ = sess;
            userCache_.put(new Long(sess), this);
        }
        catch (Exception e) {
            log_.error(e.toString(), e);
            throw e instanceof ApiException ? (ApiException) e : new ApiException(e);

        }
    }

    public OalApiLogin(String user, String pass, ApiPrincipal pr, String clientIp, long verison)
            throws ApiException, RemoteException {
        init(pr, user, pass, clientIp, verison, null);
    }

    public ApiLoginInterface checkSessionId(String sessionId) throws ApiException {

        OalApiLogin loginOal = (OalApiLogin)OalApiLogin.userCache_.get(new Long(sessionId));

        if (loginOal == null) {

            log_.debug("session not found: " + sessionId);
            throw new ApiException(ProxyApiLocalizedMessages.getString("OalApiLogin.E.13"));

        }
        return loginOal;

    }

    public TopologyManager getTopoMgr(TopologyManagerFactory tmf) throws ApiException {

        if (this.tm_ == null) {
            try {
                this.tm_ = tmf.getTopologyManager(this.version_, null, true);
                log_.debug("Got TopologyManager.");
            }
            catch (Throwable ex) {
                log_.debug("Error looking up TopologyManager:" + ex, ex);
                this.tm_ = null;
            }
            if (this.tm_ == null) {
                log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.14"));
                throw new ApiException(ProxyApiLocalizedMessages.getString("ApiLogin.E.15"));
            }
        }
        return this.tm_;
    }
    
    public TopologyManager getTopoMgr() throws ApiException {
        return getTopoMgr(TopologyManagerFactory.getDefaultFactory());
    }

    public TopologyManager getTopoMgrLite(TopologyManagerFactory tmf, boolean initKodo) throws ApiException {

        if (this.tmLite_ == null) {

            try {
                this.tmLite_ = tmf.getTopologyManager(this.version_, null, initKodo);
            }
            catch (Throwable ex) {
                log_.debug("Error looking up TopologyManager:" + ex, ex);
                tmLite_ = null;
            }
            if (tmLite_ == null) {

                log_.error(ProxyApiLocalizedMessages.getString("ApiLogin.E.14"));
                throw new ApiException(ProxyApiLocalizedMessages.getString("ApiLogin.E.15"));
            }
            log_.debug("Got TopologyManagerLite.");
        }
        return tmLite_;
    }

    public long getSessionId() throws ApiException {

        return sessionId_;
    }

    public SessionContext getSession() throws ApiException {
        //TODO return context
        return null;

    }

    public String getUser() throws ApiException {

        return user_;
    }

    public void logout() throws ApiException {
        userCache_.remove(new Long(sessionId_));
    }

    public SessionContext checkPermission(String permission) throws RemoteException {
        // TODO implement security
        return null;
    }

    //License checking not implemented for OAL product.
    protected static boolean checkLicense() throws ApiException {
        return true;
    }

    public static boolean ping() throws RemoteException {
        boolean isOK = true;
        log_.debug("Ping called: " + isOK);
        return isOK;
    }

    public Timer getTxTimer() {
        return txtimer_;
    }

    public void setTxTimer(Timer t) {
        txtimer_ = t;
    }

    public long getVersion() {
        return version_;
    }

    private static OalApiLogin staticInstance = null;
}
