/*
 * Declares the session-scoped correlation operations: matching an event to ranked CIs, querying,
 * paging and counting stored correlations, and maintaining the CI index. Every method except
 * reinitializeConfiguration takes a session id first and may fail with either ApiException or
 * RemoteException. EventCorrelationApiImpl holds an instance of this interface and supplies its
 * own session id on each call.
 */
package com.ibm.correlation.api;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.GroupingType;
import com.seldelor.proxy.api.client.SortBy;
import com.seldelor.proxy.api.client.SortOrder;
import com.ibm.correlation.Event;
import com.ibm.correlation.RankedCI;

import java.rmi.RemoteException;
import java.util.List;

public interface EventCorrelationInterface {

	public List<RankedCI> correlate(String sessId, Event evt)
			throws ApiException, RemoteException;

	public void removeCorrelation(String sessId, String eventId) throws ApiException, RemoteException;

	public boolean isCorrelated(String sessId, String eventId) throws ApiException, RemoteException;

	public List<RankedCI> getCorrelatedCIs(String sessId, String eventId) throws ApiException, RemoteException;

	public List<RankedCI> getCorrelatedBAs(String sessId, String eventId) throws ApiException, RemoteException;

	public void removeCIFromIndex(String sessId, Guid ciid) throws ApiException, RemoteException;

	public void refreshIndex(String sessId) throws ApiException, RemoteException;

	public int indexSize(String sessId) throws ApiException, RemoteException;

    /**
     * Paged, sorted variant of getCorrelatedCIs. The count method below takes the same grouping
     * and filter arguments but has no sort or page arguments.
     */
    public List<RankedCI> getCorrelatedCIs(String sessId, String eventId, SortOrder sort,
            SortBy sortBy, int pageNo, int pageSize, GroupingType grouping, String filter) throws ApiException, RemoteException;

    public int getCorrelatedCIsCount(String sessId, String eventId, GroupingType grouping, String filter) throws ApiException, RemoteException;
    
    /**
     * Takes no session id and declares no RemoteException, so the client wrapper calls it without
     * a catch block.
     */
    public void reinitializeConfiguration() throws ApiException;
    
    public void clearIndex(String sessId) throws ApiException, RemoteException;
    
    public void setAutoIndexing(String sessId, boolean autoIndexing) throws RemoteException, ApiException;
}
