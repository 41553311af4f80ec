/*
 * Carries the inputs of a discovery operation from the client to the server. The constructor fixes
 * the server command and the operation, and the caller then sets whichever fields that operation
 * needs. Nothing is checked or derived here. Anything the caller skips reaches the server as a
 * default: 0 for the numbers, false for the flag, null for the objects.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A request that works on discovery: runs, schedules, their history and DNS lookups. The
 * operation names the method of the server command (DiscoveryProxyCommand) that runs it.
 */
public class DiscoveryRequest extends Request {

	/**
	 * Kept at 1L; changing it makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** Server command that runs these requests */
	public static final String COMMAND_NAME = "com.seldelor.proxy.clientproxy.server.action.DiscoveryProxyCommand";

	/**
	 * The fields are independent, and no setter validates or clears another, so one request can
	 * carry values for several operations at once.
	 */
	private String ip;
	private String hostName;
	/**
	 * Stays 0 when not set, so the server command receives 0 rather than a missing value.
	 */
	private int noOfRuns;
	/**
	 * A primitive long, so the unset value is 0 and cannot be told apart from a run id of 0.
	 */
	private long runId;
	private Guid discoveryRunPrimaryKey;
	private Locale locale;
	/**
	 * The array is stored by reference, so changes to its elements after setComponentGuids are
	 * seen through getComponentGuids.
	 */
	private Guid[] componentGuids;
	private String scheduleName;
	private ScheduleInfo scheduleInfo;
	private GregorianCalendar scheduledServerTime;
	private String propertyName;
	private String discoveryRunName;
	private DiscoveryProfile profile;
	private Scope scope;
	/**
	 * Defaults to false, so a request that never calls setNotHistory carries false.
	 */
	private boolean notHistory;

	/**
	 * @param operationName name of the server command method to run
	 */
	public DiscoveryRequest(String operationName) {
		// The command name is always COMMAND_NAME; only the operation differs between instances.
		super(COMMAND_NAME, operationName);
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getNoOfRuns() {
		return noOfRuns;
	}

	public void setNoOfRuns(int noOfRuns) {
		this.noOfRuns = noOfRuns;
	}

	public long getRunId() {
		return runId;
	}

	public void setRunId(long runId) {
		this.runId = runId;
	}

	public Guid getDiscoveryRunPrimaryKey() {
		return discoveryRunPrimaryKey;
	}

	public void setDiscoveryRunPrimaryKey(Guid discoveryRunPrimaryKey) {
		this.discoveryRunPrimaryKey = discoveryRunPrimaryKey;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public Guid[] getComponentGuids() {
		return componentGuids;
	}

	public void setComponentGuids(Guid[] componentGuids) {
		this.componentGuids = componentGuids;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public ScheduleInfo getScheduleInfo() {
		return scheduleInfo;
	}

	public void setScheduleInfo(ScheduleInfo scheduleInfo) {
		this.scheduleInfo = scheduleInfo;
	}

	public GregorianCalendar getScheduledServerTime() {
		return scheduledServerTime;
	}

	public void setScheduledServerTime(GregorianCalendar scheduledServerTime) {
		this.scheduledServerTime = scheduledServerTime;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getDiscoveryRunName() {
		return discoveryRunName;
	}

	public void setDiscoveryRunName(String discoveryRunName) {
		this.discoveryRunName = discoveryRunName;
	}

	public DiscoveryProfile getProfile() {
		return profile;
	}

	public void setProfile(DiscoveryProfile profile) {
		this.profile = profile;
	}

	public Scope getScope() {
		return scope;
	}

	public void setScope(Scope scope) {
		this.scope = scope;
	}

	public boolean isNotHistory() {
		return notHistory;
	}

	public void setNotHistory(boolean notHistory) {
		this.notHistory = notHistory;
	}
}
