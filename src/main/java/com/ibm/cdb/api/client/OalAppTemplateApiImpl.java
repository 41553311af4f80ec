/*
 * Implements AppTemplateApi so that every template operation, along with close and release, throws
 * ApiException, while getConnection and getSession return null. Nothing is stored or changed, so
 * callers must be prepared to catch the exception on any template call.
 */
package com.ibm.cdb.api.client;

import com.seldelor.platform.model.apptemplate.AppTemplate;
import com.seldelor.platform.model.apptemplate.MQLRule;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.AppTemplateApi;

public class OalAppTemplateApiImpl implements AppTemplateApi {
	
	public AppTemplate createAppTemplate(String name, String type, boolean removeNonMembers, MQLRule[] operators)
			throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public AppTemplate[] getAllAppTemplates() throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public AppTemplate getAppTemplate(String name, int type) throws ApiException {
		// The message text differs in case and wording between methods, so callers should not
		// match on it exactly.
		throw new ApiException("Not implemented");
	}

	public void removeAppTemplate(String name, int type) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public void removeMQLRule(String name) throws ApiException {
		throw new ApiException("Not Implemented");
	}

	public AppTemplate updateAppTemplate(String name, String type, boolean removeNonMembers, MQLRule[] operators)
			throws ApiException {
		throw new ApiException("Not Implemented");

	}

	public void close() throws ApiException {
		throw new ApiException("Not Implemented in TCORE");
	}

	/**
	 * No connection or session is held, so both accessors return null and callers must check for
	 * it.
	 */
	public ApiConnection getConnection() {
		return null;
	}

	public ApiSession getSession() {
		return null;
	}

	public void release() throws ApiException {
		throw new ApiException("Not Implemented in TCORE");
	}

}
