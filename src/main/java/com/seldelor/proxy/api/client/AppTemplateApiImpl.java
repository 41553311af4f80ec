/*
 * Forwards application template operations (create, update, list, read, remove, and removal of an
 * MQL rule) from the client to the remote api_ object, with the session id added as the first
 * argument. All six methods have the same two steps. First, a guard stops the call before anything
 * is sent when api_ is missing or the session has no id. Then comes one remote call; only a
 * RemoteException is caught, logged and rethrown as ApiException with the original as cause. The
 * connection and session come from DataApiImpl.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.apptemplate.AppTemplate;
import com.seldelor.platform.model.apptemplate.MQLRule;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;

/**
 * Application template calls of the client API; each passes the session id to the API server.
 * A call made without a session fails with E.1000, a failed remote call with E.1.
 */
public class AppTemplateApiImpl extends DataApiImpl implements AppTemplateApi {

    /**
     * Static, so one logger serves all instances; it records the RemoteException's stack trace,
     * which the localized ApiException message alone does not show.
     */
    private static Logger logger = LogFactory.getLogger(AppTemplateApiImpl.class);

    /**
     * Protected, so only this package or subclasses create instances; the session goes to
     * DataApiImpl, whose api_, sess_ and session_id_ fields the methods below read.
     */
    protected AppTemplateApiImpl(ApiSession sess) {
        super(sess);
    }

    public AppTemplate createAppTemplate(String name, String description, boolean active, MQLRule[] mqlRules) throws ApiException {
        // Short-circuit order: when api_ is null the session is not asked for its id, and either
        // failure stops the call before anything is sent.
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1000"));
        }
        try {
            // The rules array is passed as given, and the template returned is whatever the server
            // builds; neither is checked here.
            return api_.createAppTemplate(session_id_, name, description, active, mqlRules);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1"), ex);
        }
    }

    public AppTemplate updateAppTemplate(String name, String description, boolean active, MQLRule[] mqlRules) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1000"));
        }
        try {
            return api_.updateAppTemplate(session_id_, name, description, active, mqlRules);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1"), ex);
        }
    }

    public AppTemplate[] getAllAppTemplates() throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1000"));
        }
        try {
            // The server's array is returned as is; no null or empty case is handled on this side.
            return api_.getAllAppTemplates(session_id_);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1"), ex);
        }
    }

    public AppTemplate getAppTemplate(String identity, int flag) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1000"));
        }
        try {
            // identity and flag go to the server unchanged; this side gives flag no meaning of its
            // own.
            return api_.getAppTemplate(session_id_, identity, flag);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1"), ex);
        }
    }

    public void removeAppTemplate(String identity, int flag) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1000"));
        }
        try {
            api_.removeAppTemplate(session_id_, identity, flag);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1"), ex);
        }
    }

    public void removeMQLRule(String identity) throws ApiException {
        if (api_ == null || sess_.getSessionId() == null) {
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1000"));
        }
        try {
            // Unlike removeAppTemplate, only the identity is sent, with no flag.
            api_.removeMQLRule(session_id_, identity);
        } catch (RemoteException ex) {
            logger.error(ex.toString(), ex);
            throw new ApiException(ProxyApiLocalizedMessages.getString("AppTemplateApiImpl.E.1"), ex);
        }
    }

}
