/*
 * Forwards naming queries to a remote data API: guid evaluation, alias and master lookups, maps of
 * names and guids, and a status value. Each instance method first checks that the remote API is
 * present (getMasterAndAliases and getStatus also require a session id), then rejects a null
 * argument, then makes a single remote call with the session id. A RemoteException is logged twice
 * and rethrown as an ApiException whose localized message includes the argument.
 * evaluateModelObjectGuids is the exception: it computes guid results locally through a naming
 * utility built from metadata and needs no session.
 */
package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.util.NamingUtilityFactory;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.NamingUtilityApi;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.util.MetaDataHelper;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of NamingUtilityApi reachable through remote calls
 */

public class NamingApi extends OalDataApiImpl implements NamingUtilityApi {

	/**
	 * Inner constructor
	 */
	protected NamingApi(ApiSession sess) {
		// The api_, session_id_ and sess_ fields used below are inherited and are set up from the
		// session passed here.
		super(sess);
	}

	/**
	 * The logger is keyed on the NamingUtilityApi interface rather than this class, so its
	 * messages appear under that category.
	 */
	private static Logger logger = LogFactory
	.getLogger(NamingUtilityApi.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.proxy.api.client.NamingUtilityApi#evaluateGuids(com.seldelor.platform.model.ModelObject)
	 */
	public GuidResult[] evaluateGuids(ModelObject mo) throws ApiException {

		// Without a remote API there is nothing to forward to, so the call fails before the
		// argument is even checked.
		if (this.api_ == null) {
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("ControlApiImpl.E.1000"));
		}
		if (mo == null) {
			logger.error(ProxyApiLocalizedMessages
					.getString("NamingApi.E.2"));
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("NamingApi.E.2"));
		}
		try {
			List returnList = this.api_.evaluateGuids(this.session_id_,
					mo);
			// The remote call returns a List; toArray with a zero-length typed array gives a
			// GuidResult array of exactly the list's size.
			return (GuidResult[]) returnList
			.toArray(new GuidResult[0]);
		} catch (RemoteException ex) {
			// The same localized message is built twice, once for the log entry with the stack
			// trace and once for the thrown exception.
			logger.error(ProxyApiLocalizedMessages.getFormattedString(
					"NamingApi.E.0", new Object[] { mo, ex.getMessage() }),
							ex);
			logger.error(ex.toString(), ex);
			throw new ApiException(ProxyApiLocalizedMessages
					.getFormattedString("NamingApi.E.0", new Object[] { mo,
							ex.getMessage() }), ex);
		}
	}

	public Guid[] getGuidAliases(Guid guid) throws ApiException {

		if (this.api_ == null) {
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("ControlApiImpl.E.1000"));
		}
		if (guid == null) {
			logger
			.error(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
		}
		try {
			List guidList = this.api_.getGuidAliases(this.session_id_,
					guid);
			// Same conversion as in evaluateGuids: the remote list becomes a Guid array of the
			// same length.
			return (Guid[]) guidList.toArray(new Guid[0]);
		} catch (RemoteException ex) {
			logger.error(ProxyApiLocalizedMessages.getFormattedString(
					"NamingApi.E.1", new Object[] { guid, ex.getMessage() }),
							ex);
			logger.error(ex.toString(), ex);
			throw new ApiException(ProxyApiLocalizedMessages
					.getFormattedString("NamingApi.E.1", new Object[] { guid,
							ex.getMessage() }), ex);
		}
	}

	/**
	 * Computes the guid results of a model object locally, without a session.
	 */
	public static GuidResult[] evaluateModelObjectGuids(ModelObject mo)
	throws ApiException {
		if (mo == null) {
			logger.error(ProxyApiLocalizedMessages
					.getString("NamingApi.E.2"));
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("NamingApi.E.2"));
		}
		// The naming utility is created per call from the current metadata, and a new empty
		// HashMap is passed as the second argument each time.
		NamingUtility nu = NamingUtilityFactory.getNamingUtility(MetaDataHelper.getMetaData(), "API");
	     List returnList = nu.computeGuidResults(mo, new HashMap());
	     return (GuidResult[]) returnList.toArray(new GuidResult[0]);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.proxy.api.client.NamingUtilityApi#getMasterAndAliases(com.seldelor.platform.model.Guid)
	 */
	public Guid[] getMasterAndAliases(Guid guid) throws ApiException {
		// Stricter than evaluateGuids: the session must also carry a session id before the remote
		// call is attempted.
		if (this.api_ == null || this.sess_.getSessionId() == null) {
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("ControlApiImpl.E.1000"));
		}
		if (guid == null) {
			logger
			.error(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
		}
		try {
			// The remote result is returned as given, with no substitution of an empty value as
			// getAllNames and getAllGuids do.
			return this.api_.getMasterAndAliases(this.session_id_, guid);
		} catch (RemoteException ex) {
			logger.error(ProxyApiLocalizedMessages.getFormattedString(
					"NamingApi.E.1", new Object[] { guid, ex.getMessage() }),
							ex);
			logger.error(ex.toString(), ex);
			throw new ApiException(ProxyApiLocalizedMessages
					.getFormattedString("NamingApi.E.1", new Object[] { guid,
							ex.getMessage() }), ex);
		}
	}

	/**
	 * Obtains component status from timestamp.
	 */
	public int[] getStatus(Date from_timestamp) throws ApiException {
		if (this.api_ == null || this.sess_.getSessionId() == null) {
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("ControlApiImpl.E.1000"));
		}
		if (from_timestamp == null) {
			logger.error(ProxyApiLocalizedMessages
					.getString("NamingApi.E.4"));
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("NamingApi.E.4"));
		}
		try {
			// Index 0 is fixed at 1, and index 1 holds the remote status for from_timestamp; for
			// example, a remote result of 3 gives {1, 3}.
			int status[] = new int[2];
			status[0] = 1;
			status[1] = api_.getStatus(session_id_, from_timestamp);
			return status;
		} catch (RemoteException ex) {
			logger.error(ProxyApiLocalizedMessages.getFormattedString(
					"NamingApi.E.5", new Object[] { from_timestamp.toString(),
					ex.getMessage() }), ex);
			logger.error(ex.toString(), ex);
			throw new ApiException(ProxyApiLocalizedMessages
					.getFormattedString("NamingApi.E.5", new Object[] {
							from_timestamp.toString(), ex.getMessage() }), ex);
		}
	}

	@Override
	public Map<Guid, Map<Guid, String>> getAllNames(Guid... guids) throws ApiException {
		
		if (this.api_ == null) {
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("ControlApiImpl.E.1000"));
		}
		// Only a null array is rejected; a call with no guids passes an empty array on to the
		// remote API.
		if (guids == null) {
			logger.error(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
		}
		try {
			Map<Guid, Map<Guid, String>> retval = this.api_.getAllNames(this.session_id_,
					guids);
			// A null reply becomes an empty HashMap, so callers can iterate the result without a
			// null check.
			if (retval != null) 
				return retval;
			else
				return new HashMap<Guid, Map<Guid, String>>();
		} catch (RemoteException ex) {
			// This uses message key NamingApi.E.1, the same key as the alias lookups.
			logger.error(ProxyApiLocalizedMessages.getFormattedString(
					"NamingApi.E.1", new Object[] { guids, ex.getMessage() }),
							ex);
			logger.error(ex.toString(), ex);
			throw new ApiException(ProxyApiLocalizedMessages
					.getFormattedString("NamingApi.E.1", new Object[] { guids,
							ex.getMessage() }), ex);
		}
	}
	
	@Override
	public Map<Guid, Set<Guid>> getAllGuids(Guid... guids) throws ApiException {
		
		if (this.api_ == null) {
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("ControlApiImpl.E.1000"));
		}
		if (guids == null) {
			logger.error(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
			throw new ApiException(ProxyApiLocalizedMessages
					.getString("NamingApi.E.3"));
		}
		try {
			Map<Guid, Set<Guid>> retval = this.api_.getAllGuids(this.session_id_,
					guids);
			// As in getAllNames, a null remote reply is replaced by an empty map.
			if (retval != null) 
				return retval;
			else
				return new HashMap<Guid, Set<Guid>>();
		} catch (RemoteException ex) {
			// getAllGuids reports failures with NamingApi.E.0, the key evaluateGuids uses.
			logger.error(ProxyApiLocalizedMessages.getFormattedString(
					"NamingApi.E.0", new Object[] { guids, 
					ex.getMessage() }), ex);
			logger.error(ex.toString(), ex);
			throw new ApiException(ProxyApiLocalizedMessages
					.getFormattedString("NamingApi.E.0", new Object[] { guids,
							ex.getMessage() }), ex);
		}
	}
}
