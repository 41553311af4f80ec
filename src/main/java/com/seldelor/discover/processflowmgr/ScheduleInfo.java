/*
 * Holds one discovery schedule as a serializable value. The constructor sets the policy and the
 * two scope arrays once, and the getters return them unchanged.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.schedule.ScheduleScope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;

import java.io.Serializable;

/**
 * A discovery schedule: its policy and the scopes it discovers.
 */
public class ScheduleInfo implements Serializable {

	private static final long serialVersionUID = 7410373340981337306L;

	private final SchedulePolicy schedulePolicy_;

	private final ScopeElement[] scopeElements_;

	private final ScheduleScope[] scheduleScopes_;

	/**
	 * No argument is checked, so null or empty arrays are kept and returned as given. The arrays
	 * are not copied, so the caller and this object share them.
	 */
	public ScheduleInfo(SchedulePolicy policy, ScopeElement[] scopeElements, ScheduleScope[] scheduleScopes) {
		schedulePolicy_ = policy;
		scopeElements_ = scopeElements;
		scheduleScopes_ = scheduleScopes;
	}

	public SchedulePolicy getSchedulePolicy() {
		return schedulePolicy_;
	}

	public ScopeElement[] getScopeElements() {
		return scopeElements_;
	}

	public ScheduleScope[] getScheduleScopes() {
		return scheduleScopes_;
	}
}
