/*
 * Client implementation that turns each session-free call into a call on the
 * EventCorrelationInterface obtained from the session's connection, adding the inherited
 * session_id_. Every forwarding method except reinitializeConfiguration catches RemoteException,
 * logs its text at error level and the exception itself at debug level, and rethrows it wrapped in
 * ApiException, so callers handle only ApiException. Results are returned unchanged, and no state
 * is kept beyond the delegate.
 */
package com.ibm.correlation.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.client.ApiConnectionImpl;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApiImpl;
import com.seldelor.proxy.api.client.GroupingType;
import com.seldelor.proxy.api.client.SortBy;
import com.seldelor.proxy.api.client.SortOrder;
import com.ibm.correlation.Event;
import com.ibm.correlation.RankedCI;
import com.ibm.correlation.api.EventCorrelationInterface;

import java.rmi.RemoteException;
import java.util.List;

public class EventCorrelationApiImpl extends DataApiImpl implements EventCorrelationAPI {

    /**
     * Delegate fixed once in the constructor and used by every method. A null from
     * getPresentationApi would surface as a NullPointerException on the first call.
     */
    private EventCorrelationInterface eventCorrelation_;
    private static final Logger LOG = LogFactory
            .getLogger(EventCorrelationApiImpl.class);

    /**
     * The session's connection must be an ApiConnectionImpl. Any other connection type fails here
     * with a ClassCastException before any remote call is made.
     */
    public EventCorrelationApiImpl(ApiSession sess) {
        super(sess);
        eventCorrelation_ = ((ApiConnectionImpl) sess.getConnection()).getPresentationApi();
    }

    @Override
    public List<RankedCI> correlate(Event evt) throws ApiException {
        try {
            return eventCorrelation_.correlate(session_id_, evt);
        } catch (RemoteException e) {

            // The same three steps recur in each method below: the text goes to the error log, the
            // full exception goes to debug, and then a wrapped ApiException is thrown so no
            // RemoteException leaks through this API.
            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public void removeCorrelation(String eventId) throws ApiException {
        try {
            eventCorrelation_.removeCorrelation(session_id_, eventId);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public boolean isCorrelated(String eventId) throws ApiException {
        try {
            return eventCorrelation_.isCorrelated(session_id_, eventId);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public List<RankedCI> getCorrelatedCIs(String eventId) throws ApiException {
        try {
            return eventCorrelation_.getCorrelatedCIs(session_id_, eventId);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public List<RankedCI> getCorrelatedBAs(String eventId) throws ApiException {
        try {
            return eventCorrelation_.getCorrelatedBAs(session_id_, eventId);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public void removeCIFromIndex(Guid ciId) throws ApiException {
        try {
            eventCorrelation_.removeCIFromIndex(session_id_, ciId);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public void refreshIndex() throws ApiException {
        try {
            eventCorrelation_.refreshIndex(session_id_);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    public int indexSize() throws ApiException {
        try {
            return eventCorrelation_.indexSize(session_id_);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    public List<RankedCI> getCorrelatedCIs(String eventId, SortOrder sort, SortBy sortBy,
            int pageNo, int pageSize, GroupingType grouping, String filter) throws ApiException {
        try {
            // All seven arguments go through unchanged with the session id put first, so paging
            // and filter rules belong to the delegate.
            return eventCorrelation_.getCorrelatedCIs(session_id_, eventId, sort, sortBy, pageNo, pageSize, grouping, filter);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    public int getCorrelatedCIsCount(String eventId, GroupingType grouping, String filter) throws ApiException {

        try {
            return eventCorrelation_.getCorrelatedCIsCount(session_id_, eventId, grouping, filter);
        } catch (RemoteException e) {
            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public void clearIndex() throws ApiException {
        try {
            eventCorrelation_.clearIndex(session_id_);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }

    @Override
    public void reinitializeConfiguration() throws ApiException {
        // No try/catch here: the delegate's reinitializeConfiguration declares only ApiException,
        // which passes straight through, and no session id is sent.
        eventCorrelation_.reinitializeConfiguration();

    }

    @Override
    public void setAutoIndexing(boolean autoIndexing) throws ApiException {

        try {
            // The flag goes to the delegate for this session only. Any RemoteException is wrapped
            // in the same way as in the other calls.
            eventCorrelation_.setAutoIndexing(session_id_, autoIndexing);
        } catch (RemoteException e) {

            LOG.error(e.toString());
            LOG.debug(e);
            throw new ApiException(e);
        }
    }
}
