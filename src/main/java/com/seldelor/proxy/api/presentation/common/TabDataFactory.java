package com.seldelor.proxy.api.presentation.common;

/**
 * Holds the {@link TabDataFetcher} through which detail panel tabs read their data on demand.
 */
public class TabDataFactory {

	private static TabDataFactory instance_ = new TabDataFactory();

	private TabDataFetcher fetcher_ = null;

	private TabDataFactory() {
	}

	public static TabDataFactory getInstance() {
		return instance_;
	}

	public void setTabDataFetcher(TabDataFetcher fetcher) {
		fetcher_ = fetcher;
	}

	/**
	 * @return the fetcher set, or null when none was set
	 */
	public TabDataFetcher getFetcher() {
		return fetcher_;
	}
}
