package com.seldelor.proxy.api.client;

import com.seldelor.proxy.api.client.presentation.PresentationApi;
import com.ibm.correlation.api.client.EventCorrelationAPI;

/**
 * This interface defines the API for any client to call the remote applications
 *
 */

public interface CMDBApi extends AuthorizationManagerApi,CompatibilityApi,
       ControlApi, GroupingPatternAPI, NamingUtilityApi, PresentationApi,
       SyncApi, AppTemplateApi,
       AdminInfoAPI, EventCorrelationAPI {
    //No methods, just inheritance
}
