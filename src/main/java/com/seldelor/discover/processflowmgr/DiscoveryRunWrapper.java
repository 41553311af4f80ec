package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.model.discovery.DiscoveryRun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * State of a discovery run as the clients show it: the run, the state
 * changes and progress logged for it, and the number of components found.
 */
public class DiscoveryRunWrapper implements Serializable {

	private static final long serialVersionUID = -5853905932302367331L;

	private final DiscoveryRun discoveryRun_;

	private final ArrayList stateChangeEvents_;

	private final Collection discoveryProgressLogs_;

	private final int componentsFound_;

	public DiscoveryRunWrapper(DiscoveryRun run, ArrayList stateChangeEvents, Collection progressLogs,
			int componentsFound) {
		discoveryRun_ = run;
		stateChangeEvents_ = stateChangeEvents;
		discoveryProgressLogs_ = progressLogs;
		componentsFound_ = componentsFound;
	}

	public DiscoveryRun getDiscoveryRun() {
		return discoveryRun_;
	}

	public ArrayList getStateChangeEvents() {
		return stateChangeEvents_;
	}

	public Collection getDiscoveryProgressLogs() {
		return discoveryProgressLogs_;
	}

	public int getComponentsFound() {
		return componentsFound_;
	}
}
