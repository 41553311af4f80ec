package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.GraphRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.viewmgr.ViewManagerFactory;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Server-side handlers of the node centered graph wizard (GraphRequest): the relationship types of
 * an object, the node types reached through the chosen relationships, and the graph of the chosen
 * node types. Each call goes to the view manager of this server.
 */
public class GraphProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("GraphModule");

    /** The tree of the relationship types the object of the request's guid takes part in. */
    public Object getRelationshipTypes(Request request) throws UserException, RemoteException {
        GraphRequest gr = (GraphRequest) request;
        try {
            return getViewManager().getRelationshipTypes(request.getVersion(), request.getGuid(),
                    getLocale(gr));
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /** The tree of the node types reached from the object through the relationships chosen (filters). */
    public Object getNodeTypes(Request request) throws UserException, RemoteException {
        GraphRequest gr = (GraphRequest) request;
        try {
            return getViewManager().getNodeTypes(request.getVersion(), request.getGuid(), gr.getFilters(),
                    getLocale(gr));
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /** The graph (TopologyGraphModel) of the object and the nodes of the node types chosen (filters). */
    public Object getDependencyNodeGraph(Request request) throws UserException, RemoteException {
        GraphRequest gr = (GraphRequest) request;
        try {
            return getViewManager().getDependencyNodeGraph(request.getServerMediator(), request.getVersion(),
                    request.getGuid(), gr.getFilters(), getLocale(gr));
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    private static ViewManagerServiceInterface getViewManager() {
        return ViewManagerFactory.getInstance().getViewManager();
    }

    private static Locale getLocale(GraphRequest request) {
        return request.getLocale() != null ? request.getLocale() : Locale.getDefault();
    }
}
