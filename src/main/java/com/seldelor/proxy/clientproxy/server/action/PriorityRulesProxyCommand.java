package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.PriorityRulesRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.ibm.cdb.api.ApiFactory;

import java.rmi.RemoteException;

/**
 * Server-side handlers for the priority rules dialog: the data sources and the attribute priority
 * rules, read and written through the data API of the caller's session. Each call opens its own
 * connection and session and releases both before returning, as DetailTableProxyCommand does.
 */
public class PriorityRulesProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("PriorityRulesModule");

    /** One call on the data API of the request's session. */
    private abstract static class DataCall {
        abstract Object call(DataApi api) throws ApiException;
    }

    private Object run(Request request, DataCall dataCall) throws UserException, RemoteException {
        ApiConnection connection = null;
        ApiSession sess = null;
        try {
            connection = ApiFactory.getInstance().getApiConnection(-1, null, /*developementMode*/false);
            sess = ApiFactory.getInstance().getSession(connection, request.getSessionId().getSessionId(),
                    request.getVersion());
            return dataCall.call(sess.createDataApi());
        } catch (ApiException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        } finally {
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

    public Object getDataSources(Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.getDataSources();
            }
        });
    }

    /**
     * @return the guids of the stored data sources
     */
    public Object setDataSources(final Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.setDataSources(((PriorityRulesRequest) request).getDataSources());
            }
        });
    }

    public Object removeDataSources(final Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                api.removeDataSources(((PriorityRulesRequest) request).getDataSources());
                return null;
            }
        });
    }

    public Object getPriorityRules(Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.getPriorityRules();
            }
        });
    }

    /**
     * @return the guids of the stored rules
     */
    public Object setPriorityRules(final Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                return api.setPriorityRules(((PriorityRulesRequest) request).getPriorityRules());
            }
        });
    }

    public Object removePriorityRules(final Request request) throws UserException, RemoteException {
        return run(request, new DataCall() {
            Object call(DataApi api) throws ApiException {
                api.removePriorityRules(((PriorityRulesRequest) request).getPriorityRules());
                return null;
            }
        });
    }
}
