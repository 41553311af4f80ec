/*
 * Client-facing form of the correlation operations, with the session id dropped from every
 * signature and only ApiException declared. EventCorrelationApiImpl fulfils it by forwarding each
 * call to EventCorrelationInterface with its own session id.
 */
package com.ibm.correlation.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.client.ApiBase;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.GroupingType;
import com.seldelor.proxy.api.client.SortBy;
import com.seldelor.proxy.api.client.SortOrder;
import com.ibm.correlation.Event;
import com.ibm.correlation.RankedCI;

import java.util.List;

public interface EventCorrelationAPI extends ApiBase {

	public List<RankedCI> correlate(Event evt)
			throws ApiException;

	public void removeCorrelation(String eventId) throws ApiException;

	public boolean isCorrelated(String eventId) throws ApiException;

	public List<RankedCI> getCorrelatedCIs(String eventId) throws ApiException;

	public List<RankedCI> getCorrelatedBAs(String eventId) throws ApiException;

	public void removeCIFromIndex(Guid ciid) throws ApiException;

	public void refreshIndex() throws ApiException;

	public int indexSize() throws ApiException;

	/**
	 * pageNo, pageSize, grouping and filter are passed through unchanged by the implementation, so
	 * their meaning and valid ranges are set by whatever EventCorrelationInterface the connection
	 * supplies.
	 */
	public List<RankedCI> getCorrelatedCIs(String eventId, SortOrder sort, SortBy sortBy,
	        int pageNo, int pageSize, GroupingType grouping, String filter) throws ApiException;

	public int getCorrelatedCIsCount(String eventId, GroupingType grouping, String filter) throws ApiException;
	
	public void clearIndex() throws ApiException;
	
	public void reinitializeConfiguration() throws ApiException;
	
	public void setAutoIndexing(boolean autoIndexing) throws ApiException;

}
