/*
 * Forwards each naming lookup to a remote endpoint held in inherited fields, passing the session
 * id with every call, and converts the replies to arrays or maps. Every public method first
 * requires that the remote endpoint exists and the session has an id; if not, it throws
 * ApiException without calling out. A RemoteException is logged twice, once as a localized message
 * and once as its own text, then rethrown as ApiException carrying that same message with the
 * original exception as cause. List replies become arrays and null map replies become empty maps,
 * so callers of those methods need not test for null.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NamingUtilityApiImpl extends DataApiImpl implements
    NamingUtilityApi
{
    /**
     * Protected, so only subclasses and code in this package can create instances. The fields
     * api_, sess_ and session_id_ used below are not declared here and so are inherited.
     */
    protected NamingUtilityApiImpl(ApiSession sess)
    {
        super(sess);
    }

    private static Logger logger = LogFactory.getLogger(NamingUtilityApi.class);

    /**
     * Sends the model object to the remote evaluateGuids call and copies the returned list into an
     * array of exactly its size, so an empty list gives an empty array. mo is passed on as is,
     * with no null check here.
     */
    public GuidResult[] evaluateGuids(ModelObject mo) throws ApiException
    {
        if ((api_ != null) && (sess_.getSessionId() != null))
        {
            try
            {
                List<GuidResult> returnList = api_.evaluateGuids(session_id_,mo);
                return returnList.toArray(new GuidResult[returnList.size()]);
            }
            catch (RemoteException ex)
            {
                // The localized message is built from the argument and the remote error text; the
                // same text becomes the ApiException message, and ex is kept as its cause.
                logger.error(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.0",new Object[]{mo,ex.getMessage()}),ex);
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.0",
                        new Object[]{mo,ex.getMessage()}),ex);
            }
        }
        // Reached only when the guard above fails, that is, api_ is null or the session has no id;
        // no remote call is made in that case.
        throw new ApiException(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    }

    /**
     * Asks the remote side for the aliases of guid and returns them as an array sized to the list;
     * the argument is not checked for null.
     */
    public Guid[] getGuidAliases(Guid guid) throws ApiException
    {
        if ((api_ != null) && (sess_.getSessionId() != null))
        {
            try
            {
                List<Guid> guidList = api_.getGuidAliases(session_id_, guid);
                return guidList.toArray(new Guid[guidList.size()]);
            }
            catch (RemoteException ex)
            {
                logger.error(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",new Object[]{guid,ex.getMessage()}),ex);
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",
                        new Object[]{guid,ex.getMessage()}),ex);
            }
        }
        throw new ApiException(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    }
    
    
    
    /**
     * Looks up names for any number of Guids in one remote call; the reply maps each Guid key to
     * an inner map from Guid to String. A null reply is replaced by a fresh empty HashMap, so an
     * empty result and a missing one look the same to the caller.
     */
    public Map<Guid,Map<Guid,String>> getAllNames(Guid... guid) throws ApiException
    {
        if ((api_ != null) && (sess_.getSessionId() != null))
        {
            try
            {
                Map<Guid,Map<Guid,String>> retval = api_.getAllNames(session_id_, guid);
                if (retval != null) return retval;
                return new HashMap<Guid,Map<Guid,String>>();
            }
            catch (RemoteException ex)
            {
                // Here guid is the whole varargs array, placed into the message as a single
                // argument.
                logger.error(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",new Object[]{guid,ex.getMessage()}),ex);
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",
                        new Object[]{guid,ex.getMessage()}),ex);
            }
        }
        throw new ApiException(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    }

    /**
     * Same shape as getAllNames, but each key maps to a Set of Guid; a null reply again becomes a
     * new empty HashMap.
     */
    public Map<Guid,Set<Guid>> getAllGuids(Guid... guid) throws ApiException
    {
        if ((api_ != null) && (sess_.getSessionId() != null))
        {
            try
            {
                Map<Guid,Set<Guid>> retval = api_.getAllGuids(session_id_, guid);
                if (retval != null) return retval;
                return new HashMap<Guid,Set<Guid>>();
            }
            catch (RemoteException ex)
            {
                logger.error(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",new Object[]{guid,ex.getMessage()}),ex);
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",
                        new Object[]{guid,ex.getMessage()}),ex);
            }
        }
        throw new ApiException(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    }
    
    
    /**
     * Unlike evaluateGuids and getGuidAliases, rejects a null guid before any remote call, logging
     * and throwing the same localized message. The remote array is returned directly, without the
     * null-to-empty step the map methods apply.
     */
    public Guid[] getMasterAndAliases(Guid guid) throws ApiException
    {
        if ((api_ != null) && (sess_.getSessionId() != null))
        {
            if (guid == null)
            {
                logger.error(ProxyApiLocalizedMessages.getString("NamingApi.E.3"));
                throw new ApiException(ProxyApiLocalizedMessages.getString("NamingApi.E.3"));
            }
            try
            {
                return api_.getMasterAndAliases(session_id_, guid);
            }
            catch (RemoteException ex)
            {
                logger.error(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",new Object[]{guid,ex.getMessage()}),ex);
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.1",
                        new Object[]{guid,ex.getMessage()}),ex);
            }
        }
        throw new ApiException(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    }
    

    /**
     * Builds a two-element result from two remote calls made in order: status[0] from the server's
     * status string and status[1] from the int the server reports for from_timestamp. A null
     * timestamp is rejected first, which also keeps the from_timestamp.toString() calls in the
     * catch block from failing.
     */
    public int[] getStatus(Date from_timestamp) throws ApiException
    {
        if ((api_ != null) && (sess_.getSessionId() != null))
        {
            if (from_timestamp == null)
            {
                logger.error(ProxyApiLocalizedMessages.getString("NamingApi.E.4"));
                throw new ApiException(ProxyApiLocalizedMessages.getString("NamingApi.E.4"));
            }
            try
            {
                int[] status = new int[2];
                // The reply is lower-cased before the comparison below, so "IDLE" or "Idle" also
                // gives 1.
                String taddmStatus = api_.status(session_id_);
                // status[0]: 1 when the server is idle, 2 otherwise
                if (taddmStatus.toLowerCase().equals("idle"))
                {
                    status[0] = 1;

                }
                else
                {
                    status[0] = 2;
                }

                // If this second call fails after the first succeeded, the partly filled array is
                // dropped and ApiException is thrown instead.
                int from_timestamp_status = api_.getStatus(session_id_, from_timestamp);
                status[1] = from_timestamp_status;
                return status;
            }
            catch (RemoteException ex)
            {
                logger.error(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.5",new Object[]{from_timestamp.toString(),ex.getMessage()}),ex);
                logger.error(ex.toString(),ex);
                throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("NamingApi.E.5",
                        new Object[]{from_timestamp.toString(),ex.getMessage()}),ex);
            }
        }
        throw new ApiException(ProxyApiLocalizedMessages.getString("ControlApiImpl.E.1000"));
    }
}
