/*
 * Serves detail-panel requests from the client proxy by turning each one into a call on the
 * presentation API. fetchTabData and getDetailData follow the same pattern: open an ApiConnection,
 * attach the caller's session by id and version, wrap that session's CMDBApi in a timing proxy,
 * make one call, then release both handles in finally. API failures become a UserException that
 * carries only the message. Any other failure is logged and rethrown as RemoteException.
 * getVlanPorts and getClusterComponents instead pass the session from the inherited getSession to
 * helper classes.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.CMDBApi;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.detail.QueryHelper;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DetailRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.gui.instrumentation.TimingProxyFactory;

import java.rmi.RemoteException;

public class DetailTableProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory
            .getLogger("DetailTableModule");

    public Object fetchTabData(Request request) throws UserException, RemoteException {
        // The cast sits outside the try block, so a Request that is not a DetailRequest throws
        // ClassCastException before anything is opened or logged.
        DetailRequest dr = (DetailRequest) request;
        DetailPanelTab tab = dr.getTab();

        // Connection and session start as null so the finally block releases only what was
        // actually acquired if an earlier step throws.
        ApiConnection connection = null;
        ApiSession sess = null;

        try {
            logger.info("in fetchTabData method");
            connection = ApiFactory.getInstance().getApiConnection(-1, null, /*developementMode*/false);

            long sessionId = request.getSessionId().getSessionId();
            logger.info(ProxyClientproxyLocalizedMessages.getFormattedString(
                    "DetailTableProxyCommand.I.1000", new Object[]{Long.valueOf(sessionId)}));

            sess = ApiFactory.getInstance().getSession(connection, sessionId, request.getVersion());
            // The session's CMDBApi is wrapped by TimingProxyFactory and cast back to CMDBApi, so
            // the call below goes through that proxy.
            CMDBApi presentationApi = (CMDBApi) TimingProxyFactory.create(sess.createCMDBApi(),
                    CMDBApi.class);

            logger.info("calling fetchTabData method");
            DetailPanelTab t = presentationApi.fetchTabData(tab, LocaleCoordinator
                    .getCurrentLocale());
            logger.info("returned from fetchTabData method");

            return t;
        } catch (ApiException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        } finally {
            // Release failures are logged and swallowed, so they never replace the returned result
            // or the exception already being thrown.
            try {
                if (connection != null)
                    connection.release();
                if (sess != null)
                    sess.release();
            } catch (ApiException e) {
                logger.error(e.toString(), e);
            }
        }

    }

    public Object getDetailData(Request request) throws UserException, RemoteException {
        ApiConnection connection = null;
        ApiSession sess = null;
        try {
            connection = ApiFactory.getInstance().getApiConnection(-1, null, /*developementMode*/false);

            long sessionId = request.getSessionId().getSessionId();
            logger.info(ProxyClientproxyLocalizedMessages.getFormattedString(
                    "DetailTableProxyCommand.I.1000", new Object[]{Long.valueOf(sessionId)}));

            sess = ApiFactory.getInstance().getSession(connection, sessionId, request.getVersion());

            CMDBApi presentationApi = (CMDBApi) TimingProxyFactory.create(sess.createCMDBApi(),
                    CMDBApi.class);
            DetailPanelModel m = null;
            // The boolean sent to getDetailsPanel is the inverse of the lazy-fetch property: false
            // when lazy fetching is allowed, true otherwise.
            if (Props.getAllowLazyFetchDetailsPanel()) {
                m = presentationApi.getDetailsPanel(new ObjectRef(request.getGuid(), request
                        .getVersion()), false);
            } else {
                m = presentationApi.getDetailsPanel(new ObjectRef(request.getGuid(), request
                        .getVersion()), true);
            }
            // If getDetailsPanel returned null, this call throws NullPointerException, which the
            // generic handler logs and rethrows as RemoteException.
            m.setModelObject(null); // save bandwidth by not sending the model object

            return m;
        } catch (ApiException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        } finally {
            // Each release has its own try, so a failure releasing the connection is logged and
            // the session is still released.
            if (connection != null) {
                try {
                    connection.release();
                } catch (ApiException e) {
                    logger.error(e.toString(), e);
                }
            }
            if (sess != null) {
                try {
                    sess.release();
                } catch (ApiException e) {
                    logger.error(e.toString(), e);
                }
            }
        }

    }

    public Object getVlanPorts(Request request) throws RemoteException, UserException {
        try {
            Guid vlanId = request.getGuid();
            // Any failure, including one from getSession, is logged and turned into a null return
            // instead of an exception, so callers must handle null.
            return QueryHelper.getVlanPorts(vlanId, request.getVersion(), getSession(request));
        } catch (Exception e) {
            logger.error(e.toString(), e);
            return null;
        }
    }

    public Object getClusterComponents(Request request) throws RemoteException, UserException {
        // Unlike getVlanPorts, nothing is caught here, so exceptions from getSession or
        // DependencyGenerator reach the caller unchanged.
        return DependencyGenerator.getClusterComponents(
                request.getVersion(), getSession(request), request.getGuid(), null);
    }
}
