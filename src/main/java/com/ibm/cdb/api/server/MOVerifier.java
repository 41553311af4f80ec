package com.ibm.cdb.api.server;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ApiException;

import java.io.Serializable;

/**
 * Serializable because a verifier can be passed to insert across RMI.
 */
public interface MOVerifier extends Serializable
{
	/**
	 * This method takes the ModelObject that is paased to it and verifies
	 * whether it is okay. If it is, then the insert() method 
	 * continues, else it throws an ApiException.
	 * 
	 * @throws ApiException if Model Object verification fails.
	 */
	public void verifyMO(ModelObject mo) throws ApiException;
}
