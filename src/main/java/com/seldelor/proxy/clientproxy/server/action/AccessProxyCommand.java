package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.authorizationmgr.service.AuthorizationManagerServiceInterface;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.AccessRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.rmi.RemoteException;
import java.security.Principal;

/**
 * Server-side handlers for the access requests of the console: the runtime permissions of the
 * logged-in user, as the authorization manager decides them.
 */
public class AccessProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("AccessModule");

    /**
     * @return one decision per permission of the request, in the same order
     */
    public Object getAccess(Request request) throws UserException, RemoteException {
        AccessRequest ar = (AccessRequest) request;
        try {
            AuthorizationManagerServiceInterface authorizationManager = ServiceLocator.create()
                    .getService(AuthorizationManagerServiceInterface.class);
            RuntimeAccessDecision[] decisions = authorizationManager.getRuntimeAccessDecisions(
                    new Principal[] { ar.getUser() }, ar.getPermissions());
            return decisions;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }
}
