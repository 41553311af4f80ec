/*
 * Forwards domain synchronization requests from the client to the remote api_ object, with the
 * session id inserted as the first argument. The requests cover starting, scheduling and stopping
 * a sync, reading its status and logs, deleting a schedule or a domain, and asking whether a
 * deletion is running. Every method has the same shape: a guard refuses the call when api_ is
 * missing or the session has no id, then one remote call runs and its result is returned
 * unchanged. Only RemoteException is caught, logged and rewrapped as ApiException with its cause;
 * other exceptions pass through as they are.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;

/**
 * Sync calls of the client API; each passes the session id to the API server's sync calls.
 * A call made without a session fails with E.1000, a failed remote call with E.1.
 */
public class SyncApiImpl extends DataApiImpl implements SyncApi {

    /**
     * One static logger for all instances; it keeps the remote stack trace that the rethrown
     * localized message omits.
     */
    private static Logger logger = LogFactory.getLogger(SyncApiImpl.class);

    /**
     * Protected, so instances come only from this package or subclasses; the session is handed to
     * DataApiImpl, which supplies api_, sess_ and session_id_.
     */
    protected SyncApiImpl(ApiSession sess) {
        super(sess);
    }

    public void startSync(CMDBDomain domain) throws ApiException {
        // Because of the short-circuit, the session is not consulted when api_ is null; either
        // failure ends the call before any remote work.
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            // No result comes back, so success means only that the remote call returned without a
            // RemoteException.
            api_.startSync(session_id_, domain);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    public void scheduleSync(SyncSchedule schedule) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            api_.scheduleSync(session_id_, schedule);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    /**
     * This overload and the one taking a domain are chosen at compile time by the argument's
     * declared type, so a caller passing a bare null must cast it, for example (SyncSchedule)
     * null, or the call does not compile as ambiguous.
     */
    public int getSyncStatus(SyncSchedule schedule) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            return api_.getSyncStatus(session_id_, schedule);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    public int getSyncStatus(CMDBDomain domain) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            return api_.getSyncStatus(session_id_, domain);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    public String getSyncLogs(CMDBDomain domain) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            return api_.getSyncLogs(session_id_, domain);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    public boolean stopSync(CMDBDomain domain) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            // The server's boolean is returned unchanged; a false result is not turned into an
            // exception here.
            return api_.stopSync(session_id_, domain);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    public boolean deleteSchedule(SyncSchedule schedule) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            return api_.deleteSchedule(session_id_, schedule);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    public boolean deleteDomain(CMDBDomain domain) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            // Same pass-through as stopSync: the server's boolean is returned, and only a
            // RemoteException becomes an ApiException.
            return api_.deleteDomain(session_id_, domain);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

    public boolean isDeleteInProgress(CMDBDomain domain) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1000"));
        }
        try {
            // Nothing is cached on this side, so each call asks the server again and makes one
            // remote round trip.
            return api_.isDeleteInProgress(session_id_, domain);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("SyncApiImpl.E.1"), ex);
        }
    }

}
