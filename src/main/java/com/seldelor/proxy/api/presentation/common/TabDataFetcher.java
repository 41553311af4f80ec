package com.seldelor.proxy.api.presentation.common;

/**
 * Fetches the tables of a detail panel tab that was sent to the client empty (its data is read
 * only when the tab is shown). The client sets its fetcher on the {@link TabDataFactory}.
 */
public interface TabDataFetcher {

	/**
	 * @param tab the tab whose data is wanted
	 * @return the tab filled with its tables
	 * @throws Exception when the data could not be read
	 */
	public DetailPanelTab fetchData(DetailPanelTab tab) throws Exception;
}
