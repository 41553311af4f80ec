/*
 * Creates ApiSession objects of a class named at construction and binds each to a server object
 * held by the factory. Every getSession overload follows the same sequence: instantiate the class
 * through reflection, hand it the server object, then call the matching init overload with a user
 * and password, a session id, a principal, or a fixed built-in principal. An ApiException from
 * that work is logged and rethrown unchanged; any other failure, such as a bad class name or a
 * failed cast, is logged and wrapped in a new ApiException. Replacing the server object through
 * setApiServer affects only sessions created afterwards.
 */
package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.ApiSession;

import java.security.Principal;

public class ApiSessionFactory {
    private static final Logger logger = LogFactory
            .getLogger(ApiSessionFactory.class);

    /**
     * Server object passed to every session this factory creates; it stays null unless supplied to
     * the constructor or the setter.
     */
    private Object apiServer = null;
    

    public Object getApiServer() {
        return apiServer;
    }

    public void setApiServer(Object apiServer) {
        this.apiServer = apiServer;
    }

    /**
     * Name of the ApiSession implementation; it is resolved on each getSession call, so a bad name
     * only surfaces when a session is requested.
     */
    private String cls = null;

    public ApiSessionFactory(String sessionClass, Object apiServer) {
        try {

            this.apiServer = apiServer;
            cls = sessionClass;
            // The server object is logged through its toString, so a null server shows as null
            // here.
            logger.debug("ApiSessionFactory: Api server is " + apiServer);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method obtains an Api session with the model database in the form of
     * the username and the password
     */
    public ApiSession getSession(ApiConnection conn, String user,
            String password, long version, String apiCallContext)
            throws ApiException {
        try {
            // A fresh session instance is created on every call; sessions are neither cached nor
            // shared.
            ApiSession apiSession = (ApiSession) Class.forName(cls)
                    .newInstance();

            logger.debug("ApiSessionFactory:Setting api server to the session");
            // The api server is set before init, so init can already use it.
            apiSession.setApiServer(apiServer);

            apiSession.init(version, conn, user, password, apiCallContext);

            return apiSession;

        } catch (com.seldelor.proxy.api.client.ApiException er) {
            logger.error(er.toString(), er);
            throw er;

        } catch (Exception e) {
            logger.error(e.toString(), e);
            // The original exception is kept as the cause, so its stack trace survives the
            // wrapping.
            throw new ApiException(e.toString(), e);
        }
    }

    /**
     * This method obtains an Api session with the model database in the form of
     * Session ID (long)
     */
    public ApiSession getSession(ApiConnection conn, long sessionId,
            long version, String apiCallContext) throws ApiException {
        try {
            ApiSession apiSession = (ApiSession) Class.forName(cls)
                    .newInstance();
            
            logger.debug("ApiSessionFactory:Setting api server to the session");
            apiSession.setApiServer(apiServer);
            // As in the credential overload, the server object is set before init so init can
            // already use it.
            apiSession.init(version, conn, sessionId, apiCallContext);

            return apiSession;

        } catch (com.seldelor.proxy.api.client.ApiException er) {
            logger.error(er.toString(), er);
            throw er;

        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }

    /**
     * This method obtains an Api session with the model database in the form of
     * the principal
     */
    public ApiSession getSession(ApiConnection conn, Principal principal,
            long version) throws ApiException {
        try {
            ApiSession apiSession = (ApiSession) Class.forName(cls)
                    .newInstance();
            logger.debug("ApiSessionFactory:Setting api server to the session");
            apiSession.setApiServer(apiServer);
            // This overload takes no call context string, unlike the user and session id
            // overloads.
            apiSession.init(version, conn, principal);
            
            return apiSession;

        } catch (com.seldelor.proxy.api.client.ApiException er) {
            logger.error(er.toString(), er);
            throw er;

        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }

    /**
     * This method obtains an Api session with the model database for the
     * built-in "oal" principal, without a connection
     */
    public ApiSession getSession() throws ApiException {
        try {
            ApiSession apiSession = (ApiSession) Class.forName(cls)
                    .newInstance();

            logger.debug("ApiSessionFactory:Setting api server to the session");
            apiSession.setApiServer(apiServer);

            // Version 0 and a null connection are passed, so this session is initialised with no
            // connection and under the fixed principal named "oal".
            apiSession.init(0L, null, new ApiPrincipal("oal"));
            
            return apiSession;

        } catch (com.seldelor.proxy.api.client.ApiException er) {
            logger.error(er.toString(), er);
            throw er;

        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }

}
