/*
 * Discovery topic view with six sub-views, which getViews builds into viewMap keyed by the labels
 * in discoveryLabels; the same labels serve as navigation labels. The constructor shows Overview
 * at once, and getView and getTableModel read viewMap, so getViews must have run before them.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.BaseDiscoveryViewController;
import com.seldelor.gui.newclient.BaseTopicView;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashMap;

public class DiscoveryView extends BaseTopicView implements DiscoveryViewController
{
	private static final Logger logger =
		LogFactory.getSimpleLogger("DiscoverPanel");

	/**
	 * Map of discovery views.
	 */
	private HashMap viewMap;

	/**
	 * Order matters: getViews and getTableModel pick entries by index, and index 1 is Scope.
	 */
	static String discoveryLabels[] = {
		"Overview",
		"Scope",
		"Schedule",
		"Custom Servers",
		"Access List",
		"History",
		};

	/**
	 * Constructor for DiscoveryView.
	 */
	public DiscoveryView(long version)
	{
		super(version);
		showView(discoveryLabels[0]);
	}

	/**
	 * Indexes into discoveryLabels, e.g. 4 gives "Access List"; an index outside 0 to 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public BaseDiscoveryViewController getView(int view) {
		Object obj = viewMap.get(discoveryLabels[view]);
		return (BaseDiscoveryViewController)obj;
	}

	/**
	 * @see com.seldelor.gui.newclient.BaseTopicView#getNavigationLabels()
	 */
	public String[] getNavigationLabels()
	{
		return discoveryLabels;
	}

	/**
	 * @see com.seldelor.gui.newclient.BaseTopicView#getTitle()
	 */
	public String getTitle()
	{
		return "Discovery";
	}

	/**
	 * @see com.seldelor.gui.newclient.BaseTopicView#getViews()
	 */
	public HashMap getViews()
	{
		// Each call builds new view instances and replaces the earlier map.
		viewMap = new HashMap();
		viewMap.put(
			discoveryLabels[0],
			new DiscoveryOverviewView(version,this));
		viewMap.put(
			discoveryLabels[1],
			new DiscoveryScopeView(version,this));
		viewMap.put(
			discoveryLabels[2],
			new DiscoveryScheduleView(version,this));
		viewMap.put(
			discoveryLabels[3],
			new DiscoveryCustomServerView(version));
        viewMap.put(
                discoveryLabels[4],
                new DiscoveryAccessListView(version,this));
        viewMap.put(
			discoveryLabels[5],
			new DiscoveryHistoryView(version));

		return viewMap;
	}

	/**
	 * @see com.seldelor.gui.newclient.discovery.DiscoveryViewController#getTableModel()
	 */
	public ScopeSetTableModel getTableModel()
	{
		DiscoveryScopeView scopeView = (DiscoveryScopeView)viewMap.get(discoveryLabels[1]);
		return scopeView.getTableModel();
	}
}
