package com.seldelor.proxy.api.server;

import com.seldelor.platform.model.apptemplate.AppTemplate;
import com.seldelor.platform.model.apptemplate.MQLRule;
import com.seldelor.proxy.api.client.ApiException;

import java.rmi.RemoteException;

/**
 * Provides access to the <i>application templates</i> and their MQL rules in
 * the DCM OM server.<br>
 * All of the methods require a valid session i.e. it must be created by the
 * {@link ApiServerInterface#login} method.
 */
public interface AppTemplateInterface {

    public AppTemplate createAppTemplate(String sessionId, String name, String description,
            boolean active, MQLRule[] mqlRules) throws ApiException, RemoteException;

    public AppTemplate updateAppTemplate(String sessionId, String name, String description,
            boolean active, MQLRule[] mqlRules) throws ApiException, RemoteException;

    public AppTemplate[] getAllAppTemplates(String sessionId)
            throws ApiException, RemoteException;

    public AppTemplate getAppTemplate(String sessionId, String identity, int flag)
            throws ApiException, RemoteException;

    public void removeAppTemplate(String sessionId, String identity, int flag)
            throws ApiException, RemoteException;

    public void removeMQLRule(String sessionId, String identity)
            throws ApiException, RemoteException;
}
