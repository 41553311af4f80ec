/*
 * Forwards each AdminInfo call (attach, detach, get) to the remote API server, passing the session
 * id and the object's Guid. Every method runs the same steps: refuse the call when there is no
 * server reference or no session id, then make the remote call, and turn a RemoteException into an
 * ApiException.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;

/**
 * AdminInfo calls of the client API; each passes the session id to the API server.
 * A call made without a session fails with E.1000, a failed remote call with E.1.
 */
public class AdminInfoApiImpl extends DataApiImpl implements AdminInfoAPI {

    private static Logger logger = LogFactory.getLogger(AdminInfoApiImpl.class);

    /**
     * Only subclasses and classes of this package can build one; the session is handed to
     * DataApiImpl.
     */
    protected AdminInfoApiImpl(ApiSession sess) {
        super(sess);
    }

    public void attachAdminInfo(Guid objectGuid, AdminInfo adminInfo) throws ApiException {
        // This check runs before any remote call, so a call without a server or session fails at
        // once with E.1000 and nothing reaches the server.
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AdminInfoApiImpl.E.1000"));
        }
        try {
            api_.attachAdminInfo(session_id_, objectGuid, adminInfo);
        } catch (RemoteException ex) {
            // The remote exception is logged here and kept as the cause, while the caller sees
            // only the localized E.1 text.
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AdminInfoApiImpl.E.1"), ex);
        }
    }

    public void detachAdminInfo(Guid objectGuid) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AdminInfoApiImpl.E.1000"));
        }
        try {
            api_.detachAdminInfo(session_id_, objectGuid);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AdminInfoApiImpl.E.1"), ex);
        }
    }

    public AdminInfo getAdminInfo(Guid objectGuid) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AdminInfoApiImpl.E.1000"));
        }
        try {
            // The server's result is returned unchanged.
            return api_.getAdminInfo(session_id_, objectGuid);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AdminInfoApiImpl.E.1"), ex);
        }
    }

}
