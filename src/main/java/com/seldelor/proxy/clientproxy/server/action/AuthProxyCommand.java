package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.GenericAuth;
import com.seldelor.platform.security.auth.ServerAuthContainer;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.AuthRequest;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;
import java.util.Arrays;

/**
 * Server-side handlers for the access list (credentials) of the console, over the server's auth
 * container: the entries stored in the database and the cache the discovery reads. The answers
 * are GenericAuth.SUCCESS, ERROR or DUPLICATE, as the console's auth container reads them; a
 * failed write is logged and answered ERROR.
 */
public class AuthProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("AuthModule");

    /** The server's auth container (one instance for the process). */
    private static ServerAuthContainer getContainer() {
        AuthManager.changeToServerAM();
        return (ServerAuthContainer) AuthManager.getAuthContainer();
    }

    private static GenericAuth[] getAuths() throws RemoteException {
        try {
            return getContainer().getGenericAuthMap().getAuthArray();
        } catch (AuthException e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * @return the stored entries, in their order
     */
    public Object getAllAuth(Request request) throws UserException, RemoteException {
        return getAuths();
    }

    public Object isAuthDuplicate(Request request) throws UserException, RemoteException {
        GenericAuth auth = ((AuthRequest) request).getAuthList()[0];
        return Arrays.asList(getAuths()).contains(auth) ? GenericAuth.DUPLICATE : GenericAuth.SUCCESS;
    }

    public Object addNewAuth(Request request) throws UserException, RemoteException {
        try {
            GenericAuth[] auths = ((AuthRequest) request).getAuthList();
            for (int i = 0; i < auths.length; i++) {
                getContainer().saveAuth(auths[i], true);
            }
            return GenericAuth.SUCCESS;
        } catch (AuthException e) {
            logger.error(e.toString(), e);
            return GenericAuth.ERROR;
        }
    }

    public Object deleteAuth(Request request) throws UserException, RemoteException {
        try {
            GenericAuth[] auths = ((AuthRequest) request).getAuthList();
            for (int i = 0; i < auths.length; i++) {
                getContainer().deleteAuth(auths[i]);
            }
            return GenericAuth.SUCCESS;
        } catch (AuthException e) {
            logger.error(e.toString(), e);
            return GenericAuth.ERROR;
        }
    }

    public Object deleteAllAuth(Request request) throws UserException, RemoteException {
        try {
            getContainer().clearAllAuth();
            return GenericAuth.SUCCESS;
        } catch (AuthException e) {
            logger.error(e.toString(), e);
            return GenericAuth.ERROR;
        }
    }

    /**
     * Replaces the first entry of the request by the second, at the first's place in the order.
     */
    public Object updateAuth(Request request) throws UserException, RemoteException {
        GenericAuth[] auths = ((AuthRequest) request).getAuthList();
        try {
            auths[1].setOrder(auths[0].getOrder());
            getContainer().deleteAuth(auths[0]);
            getContainer().saveAuth(auths[1], true);
            return GenericAuth.SUCCESS;
        } catch (AuthException e) {
            logger.error(e.toString(), e);
            return GenericAuth.ERROR;
        }
    }

    /**
     * Exchanges the places of the two entries of the request in the order.
     *
     * @return the stored entries, in their new order
     */
    public Object swapAuthOrder(Request request) throws UserException, RemoteException {
        GenericAuth[] auths = ((AuthRequest) request).getAuthList();
        try {
            int order = auths[0].getOrder();
            auths[0].setOrder(auths[1].getOrder());
            auths[1].setOrder(order);
            ServerAuthContainer container = getContainer();
            container.deleteAuth(auths[0]);
            container.deleteAuth(auths[1]);
            container.saveAuth(auths[0], true);
            container.saveAuth(auths[1], true);
        } catch (AuthException e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return getAuths();
    }
}
