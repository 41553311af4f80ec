package com.ibm.cdb.api;

import com.seldelor.proxy.api.client.ApiException;

/**
 * Work run by ApiFactory.postProcess after the main processing of an API client has finished.
 * The implementation is the bean named "PostProcess" in api-setup.xml.
 */
public interface PostProcess {

    public void postProcess() throws ApiException;
}
