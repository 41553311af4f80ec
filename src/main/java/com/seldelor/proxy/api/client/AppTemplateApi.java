/*
 * Declares client operations on application templates, each defined by a name, description, active
 * flag and MQL rules: create, update, list all, fetch or remove by identity plus an int flag, and
 * remove a single rule.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.apptemplate.AppTemplate;
import com.seldelor.platform.model.apptemplate.MQLRule;

public interface AppTemplateApi extends ApiBase {

    AppTemplate createAppTemplate(String name, String description, boolean active, MQLRule[] mqlRules)
          throws ApiException;


    AppTemplate updateAppTemplate(String name, String description, boolean active, MQLRule[] mqlRules)
          throws ApiException;

    AppTemplate[] getAllAppTemplates() throws ApiException;

    AppTemplate getAppTemplate(String identity, int flag) throws ApiException;

    void removeAppTemplate(String identity, int flag) throws ApiException;

    void removeMQLRule(String identity) throws ApiException;

}
