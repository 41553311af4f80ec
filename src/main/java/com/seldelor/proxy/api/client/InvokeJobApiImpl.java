/*
 * Wraps a CMDBApi so that discovery, rediscovery, abort and sync requests return only after the
 * server stops reporting the job as running. Other calls either pass straight through to the
 * wrapped api or throw an ApiException for operations this wrapper does not offer. Each blocking
 * call first sends its request through the wrapped api, then hands a StatusCommand to waitUntil,
 * which polls and sleeps until the job leaves the running state or the time set through
 * setJobTimeout runs out. A timeout reaches callers as an ApiException whose cause is the private
 * TimeoutException; before that, a started discovery is aborted and a started sync gets a further
 * wait and possibly a stop. The poll interval is a static field shared by every instance, and
 * startSync changes it for a while.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.discover.manager.DiscoveryAccessEntry;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.RunDefinition;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.DiscoveryServer;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.StorageServer;
import com.seldelor.platform.util.TaddmServer;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InvokeJobApiImpl implements InvokeJobApi {

  private static final String COPYRIGHT = //
      "\n" + "\n" + //
          "Licensed Materials - Property of IBM\n" + //
          "Copyright IBM Corporation 2006, 2007, 2012. All Rights Reserved.\n" + //
          "US Government Users Restricted Rights - Use duplication or\n" + //
          "disclosure restricted by GSA ADP Schedule Contract with IBM Corp." + //
          "\n" + "\n";

  /**
   * Logger used by waitUntil to trace each status poll at debug level, with the remaining time
   * when a limit is on.
   */
  private static final Logger LOG = LogFactory.getLogger(InvokeJobApiImpl.class);

  /**
   * Poll interval in milliseconds, so 60000 is one minute; waitUntil both sleeps for it and
   * subtracts it from the remaining time on each pass. It is static and mutable, so every instance
   * shares one value, and startSync sets it to 30000 for its follow-up wait.
   */
  private static long sleepTime = 60000;

  /**
   * Wrapped api that does the real work; every supported call and every status poll goes through
   * it.
   */
  private final CMDBApi api;
  /**
   * Time limit in milliseconds handed to each waitUntil call; 0, the default, or any negative
   * value means waiting with no limit.
   */
  private long jobTimeout = 0;

  /**
   * Common view of job state, so one wait loop serves both discovery, whose status is a string,
   * and sync, whose status is an int.
   */
  private enum JobStatus {
    RUNNING, COMPLETED
  };

  /**
   * The wrapper keeps the given api for its whole life; a null api fails only when a delegated
   * call is made.
   */
  public InvokeJobApiImpl(CMDBApi api) {
    this.api = api;
  }

  /**
   * Affects only waits that start after this call, because each blocking method reads jobTimeout
   * when it calls waitUntil.
   */
  public void setJobTimeout(long timeout) {
    this.jobTimeout = timeout;
  }

  /**
   * Waits as long as the command reports that the job is in RUNNING state. 
   * @param timeout The timeout to use when looking for expired requests.
   *         0 provides no time limit for requests to expire. 
   * @param cmd
   *          implementation of StatusCommand that reports the job's current status
   *          
   * @throws ApiException
   * @throws TimeoutException 
   */
  private void waitUntil(long timeout, StatusCommand cmd) throws TimeoutException, ApiException {

    // Fixed at entry: a timeout of 0 or less turns the check off for the whole wait, so the loop
    // then ends only when the command stops reporting RUNNING.
    final boolean timerEnabled = timeout > 0;
    // Remaining time drops by sleepTime on each pass rather than by measured clock time, so time
    // spent inside getCurrentStatus is not counted. With timeout 90000 and sleepTime 60000, the
    // first pass sleeps and leaves 30000, the second sleeps and leaves -30000, and the third pass
    // still sees RUNNING and throws after about 120000 ms of sleeping.
    long localJobTimeout = timeout;
    JobStatus status = null;

    do {
      // Status is read before any sleep, so a job that has already finished returns at once. An
      // ApiException from the command ends the wait and propagates unchanged.
      status = cmd.getCurrentStatus();
      LOG.debug("Job status:" + status + ((localJobTimeout > 0) ? " time left:"
          + localJobTimeout : ""));
      if (JobStatus.RUNNING.equals(status)) {
        // Throws only once the remaining time is below zero, not at zero: with timeout 60000 the
        // count goes 60000, 0, -60000, so the throw comes on the third RUNNING poll.
        if (timerEnabled && localJobTimeout < 0) {
          throw new TimeoutException(ProxyApiLocalizedMessages
              .getString("InvokeJobCLI.E.6"));
        }
        // Sleeps only while the job runs; a completed status leaves the loop without any delay.
        sleep(sleepTime);
      }

      //calculated elapsed time iff the timeout is on
      if (timerEnabled && localJobTimeout >= 0) {
        // Once the remaining time is negative it stops decreasing, so it cannot underflow however
        // long the loop runs, and the next RUNNING poll throws anyway.
        localJobTimeout -= sleepTime;
      }

    } while (JobStatus.RUNNING.equals(status));
  }

  /**
   * Single-method callback that waitUntil polls; implementations map a server-specific status to
   * JobStatus and may throw ApiException, which ends the wait.
   */
  private static interface StatusCommand {
    public JobStatus getCurrentStatus() throws ApiException;
  }

  /**
   * Reads the discovery status string from the wrapped api. Only the exact, case-sensitive text
   * Running counts as running; any other value, null included, counts as completed and ends the
   * wait.
   */
  private static class DiscoverStatus implements StatusCommand {

    private final CMDBApi api;

    DiscoverStatus(CMDBApi api) {
      this.api = api;
    }

    public JobStatus getCurrentStatus() throws ApiException {
      String status = api.getStatus();
      // discovery status state is stored in a String
      if ("Running".equals(status))
        return JobStatus.RUNNING;

      return JobStatus.COMPLETED;
    }
  }

  /**
   * Polls the sync status of one domain; codes 1 and 2 count as running, and any other code, such
   * as 0 or 3, counts as completed.
   */
  private static class SyncStatus implements StatusCommand {

    private final CMDBApi api;
    private final CMDBDomain domain;

    SyncStatus(CMDBApi api, CMDBDomain domain) {
      this.api = api;
      this.domain = domain;
    }

    public JobStatus getCurrentStatus() throws ApiException {
      int status = api.getSyncStatus(domain);
      // sync status is stored in an int; 1 and 2 mean the sync is still active
      if (1 == status || 2 == status)
        return JobStatus.RUNNING;

      return JobStatus.COMPLETED;
    }
  }

  /**
   * Interruption is swallowed: an interrupted sleep just ends early and the caller's loop keeps
   * polling, while waitUntil still subtracts a full sleepTime for that pass.
   */
  private static void sleep(long time) {
    try {
      Thread.sleep(time);
    } catch (InterruptedException e) {
      //do nothing
    }
  }

  /**
   * Checked exception used only inside this class; the public methods wrap it as the cause of an
   * ApiException.
   */
  private static class TimeoutException extends Exception {

    private static final long serialVersionUID = -8242395241113859250L;

    public TimeoutException(String message) {
      super(message);
    }

  }

  /**
   * Lifecycle, session and connection calls pass straight to the wrapped api without any waiting.
   */
  public void release() throws ApiException {
    api.release();
  }

  public void close() throws ApiException {
    api.close();
  }

  public ApiSession getSession() {
    return api.getSession();
  }

  public ApiConnection getConnection() {
    return api.getConnection();
  }

  /**
   * Passes a null address space to the four-argument overload, so the call blocks the same way.
   */
  public long startDiscoveryRetID(String[] scope, String runName, String locationTag)
      throws ApiException {

    return startDiscoveryRetID(scope, runName, locationTag, null);
  }

  public long startDiscoveryRetID(String[] scope, String runName, String locationTag,
      String addressSpace) throws ApiException {

    // Run id is taken before waiting so it can be returned once discovery no longer reports
    // Running.
    final long runId = api.startDiscoveryRetID(scope, runName, locationTag, addressSpace);
    try {
      waitUntil(jobTimeout, new DiscoverStatus(api));
      return runId;
    } catch (TimeoutException e) { //timeout time has reached, kill the job in topo manager
      // On timeout, aborts discovery through the no-argument abort on the wrapped api, not by run
      // id, then reports the timeout. An ApiException raised while polling skips this abort and
      // reaches the caller directly.
      api.abortDiscovery();
      throw new ApiException(e);
    }
  }

  public long startDiscoveryRetID(RunDefinition runDef, String runName)
      throws ApiException {

    // Same start, wait and abort-on-timeout sequence as the scope-based overload, here driven by a
    // run definition.
    final long runId = api.startDiscoveryRetID(runDef, runName);
    try {
      waitUntil(jobTimeout, new DiscoverStatus(api));
      return runId;
    } catch (TimeoutException e) { //timeout time has reached, kill the job in topo manager
      api.abortDiscovery();
      throw new ApiException(e);
    }
  }

  public void startLoadbalancedDiscovery(String scopeGroupName, String discoveryPoolName,
      String profileName, String locationTag) throws ApiException {
    // Load-balanced discovery calls only forward to the wrapped api and return without waiting for
    // the pool to finish; this form passes a null address space.
    api.startLoadbalancedDiscovery(scopeGroupName, discoveryPoolName, profileName,
        locationTag, null);
  }

  public void startLoadbalancedDiscovery(String scopeGroupName, String discoveryPoolName,
      String profileName, String locationTag, String addressSpace) throws ApiException {
    api.startLoadbalancedDiscovery(scopeGroupName, discoveryPoolName, profileName,
        locationTag, addressSpace);
  }

  public void startLoadbalancedDiscovery(String[] fileNames, int maxScopeSize, String profileName,
      String locationTag) throws ApiException {
    api.startLoadbalancedDiscovery(fileNames, maxScopeSize, profileName, locationTag);
  }

  public void stopLoadbalancedDiscovery(String discoveryPoolName) throws ApiException {
    api.stopLoadbalancedDiscovery(discoveryPoolName);
  }

  public void pauseLoadbalancedDiscovery(String discoveryPoolName) throws ApiException {
    api.pauseLoadbalancedDiscovery(discoveryPoolName);
  }

  public void resumeLoadbalancedDiscovery(String discoveryPoolName) throws ApiException {
    api.resumeLoadbalancedDiscovery(discoveryPoolName);
  }

  public LoadbalancedDiscoveryStatus loadbalancedDiscoveryStatus() throws ApiException {
    return api.loadbalancedDiscoveryStatus();
  }

  public RediscoveryResult startReDiscovery(Guid[] guidList, String runName)
      throws ApiException {
    // Rediscovery is tracked with the same discovery status as a normal run, so the result comes
    // back only after that status leaves Running.
    RediscoveryResult rr = api.startReDiscovery(guidList, runName);
    try {
      waitUntil(jobTimeout, new DiscoverStatus(api));
      return rr;
    } catch (TimeoutException e) { //timeout time has reached, kill the job in topo manager
      api.abortDiscovery();
      throw new ApiException(e);
    }
  }

  /**
   * Sends the abort, then waits under the same job timeout until discovery stops running; on
   * timeout nothing more is sent and the caller gets an ApiException.
   */
  public void abortDiscovery() throws ApiException {
    api.abortDiscovery();
    try {
      waitUntil(jobTimeout, new DiscoverStatus(api));
    } catch (TimeoutException e) { //timeout time has reached and we were unable to care about it anymore
      throw new ApiException(e);
    }
  }

  /**
   * Aborts one run by id, but the wait that follows watches getStatus, which takes no run id, so
   * it keeps blocking while that status reads Running.
   */
  public void abortDiscovery(long runId) throws ApiException {

    api.abortDiscovery(runId);
    try {
      waitUntil(jobTimeout, new DiscoverStatus(api));
    } catch (TimeoutException e) { //timeout time has reached and we were unable to care about it anymore
      throw new ApiException(e);
    }
  }

  /**
   * This method and the others below with the same body are not offered by this wrapper. Each
   * throws an ApiException built from a localized message formatted with the method's own name,
   * and none reaches the wrapped api.
   */
  public boolean[] canRediscover(Guid[] guidList) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"canRediscover"}));
  }

  public Guid[] resolveDiscoveryGuids(Guid[] guids) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"resolveDiscoveryGuids"}));
  }

  public void clearTopology() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"clearTopology"}));
  }

  public long createEmptyVersion(String name, String description)
      throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"createEmptyVersion"}));
  }

  public long createVersion(String name, String description) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"createVersion"}));
  }

  public void deleteDiscoveryAccessEntry(String authClassName, String name)
      throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"deleteDiscoveryAccessEntry"}));
  }

  public void deleteVersion(long versionID) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"deleteVersion"}));
  }

  public void disableDiscovery() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"disableDiscovery"}));
  }

  public void disableEvents() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"disableEvents"}));
  }

  public void enableDiscovery() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"enableDiscovery"}));
  }

  public void enableEvents() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"enableEvents"}));
  }

  public void endBulkload(long bulkloadId) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"endBulkload"}));
  }

  public void gcTopology() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"gcTopology"}));
  }

  public DiscoveryAccessEntry[] getAllDiscoveryAccessEntries()
      throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getAllDiscoveryAccessEntries"}));
  }

  public TopologyVersion[] getAllVersions() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getAllVersions"}));
  }

  public String[] getAnchorHosts() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getAnchorHosts"}));
  }

  public int getAnchorPort() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getAnchorPort"}));
  }

  public DiscoveryAccessEntry getDiscoveryAccessEntry(String authClassName,
      String name) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getDiscoveryAccessEntry"}));
  }

  public Map<ServerID, DiscoveryServer> getDiscoveryServers() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getDiscoveryServers"}));
  }

  public TaddmServer getLocalServer() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getLocalServer"}));
  }

  public void setStorageServerStatusBusy(String reason, boolean busy) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"setStorageServerStatusBusy"}));
  }

  public long getServerTime() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getServerTime"}));
  }

  public String getStatus() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getStatus"}));
  }

  public Map<ServerID, StorageServer> getStorageServers() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getStorageServers"}));
  }

  public void processChanges() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"processChanges"}));
  }

  public void rebuildTopology() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"rebuildTopology"}));
  }

  public Map<String, List<TopologyBuildAgentInfo>> getTopologyBuildAgentsInfo()
      throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getTopologyBuildAgentsInfo"}));
  }

  public void runTopologyBuildAgent(TopologyBuildAgentInfo topologyBuildAgentInfo)
      throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"runTopologyBuildAgent"}));
  }

  public void registerLocale(Locale locale) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"registerLocale"}));
  }

  public void setAnchorHosts(String[] hosts) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"setAnchorHosts"}));
  }

  public void setAnchorPort(int port) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"setAnchorPort"}));
  }

  public long startBulkload(long timeoutInSeconds) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"startBulkload"}));
  }

  public void synchScopes() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"synchScopes"}));
  }

  public void setScope(Scope scope, boolean updateFile) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"setScope"}));
  }

  public void deleteScope(String scopeName, boolean shallow, boolean updateFile)
      throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"deleteScope"}));
  }

  public void unregisterLocale() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"unregisterLocale"}));
  }

  public DiscoveryAccessEntry updateDiscoveryAccessEntry(
      DiscoveryAccessEntry discoveryAccess) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"updateDiscoveryAccessEntry"}));
  }

  public boolean verifyDiscoveryAccessEntry(
      DiscoveryAccessEntry discoveryAccess) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"verifyDiscoveryAccessEntry"}));
  }

  /**
   * Passes through to the wrapped api and, unlike most calls here, declares no ApiException.
   */
  public void refreshProps() {
    api.refreshProps();
  }

  public void startSync(final CMDBDomain domain) throws ApiException {
    // Starts the sync, then waits under the job timeout while the domain's status stays at 1 or 2.
    api.startSync(domain);

    try {
      waitUntil(jobTimeout, new SyncStatus(api, domain));
    } catch (TimeoutException jobTimerEx) {

      /*
       * This implements the StatusCommand required by "waitUntil"; only state 2 counts as running
       */
      StatusCommand simpleStatus = new StatusCommand() {
        // Narrower check for the follow-up wait: only code 2 keeps waiting, so code 1 ends it and
        // is handled by the stop check below.
        public JobStatus getCurrentStatus() throws ApiException {
          int currentState = api.getSyncStatus(domain);

          switch (currentState) {
            case 2:
              return JobStatus.RUNNING;
          }

          return JobStatus.COMPLETED;
        }
      };

      /*
       * The job timed out, so wait without a time limit while the sync is still in state 2
       */
      try {
        // Swaps in a 30000 ms poll for the unlimited follow-up wait and puts the old value back
        // after it returns; because sleepTime is static, other instances polling in the meantime
        // also use 30000.
        long origSleepTime = sleepTime;
        sleepTime = 30000;// use a shorter value so we don't wait too long between time checks
        // Timeout 0 turns the timer off, so this loop waits as long as the sync stays in state 2
        // and cannot throw TimeoutException.
        waitUntil(0, simpleStatus);
        sleepTime = origSleepTime;
      } catch (TimeoutException exceptx) {
        // can't happen with timeout=0
      }

      // Command timed out and not complete - issue the interruption command and fail with the TE 
      if (1 == api.getSyncStatus(domain)) {
        // Only a sync still at code 1 after the follow-up wait is stopped; other codes are left
        // alone.
        api.stopSync(domain);
      }

      // let the client know the request timed out so that the request can be retried
      ApiException ae = new ApiException(jobTimerEx);
      // Even when the sync finished during the follow-up wait, the caller still gets the original
      // timeout as the cause of an ApiException.
      throw ae;
    }
  }

  public boolean stopSync(CMDBDomain domain) throws ApiException {
    // Result of the stop request is kept and returned only after the domain's status leaves 1 and
    // 2; if the wait times out, an ApiException is thrown instead.
    boolean ret = api.stopSync(domain);
    try {
      waitUntil(jobTimeout, new SyncStatus(api, domain));
    } catch (TimeoutException e) { //timeout time has reached and we were unable to care about it anymore
      throw new ApiException(e);
    }
    return ret;
  }

  /**
   * Sync management calls other than start and stop are not offered here and throw the same
   * unavailable-operation ApiException.
   */
  public boolean deleteDomain(CMDBDomain domain) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"deleteDomain"}));
  }

  public boolean deleteSchedule(SyncSchedule schedule) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"deleteSchedule"}));
  }

  public String getSyncLogs(CMDBDomain domain) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getSyncLogs"}));
  }

  public int getSyncStatus(SyncSchedule schedule) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getSyncStatus"}));
  }

  /**
   * Both getSyncStatus overloads throw here, yet SyncStatus and startSync poll the wrapped api's
   * version directly, so sync waits do not depend on this method.
   */
  public int getSyncStatus(CMDBDomain domain) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getSyncStatus"}));
  }

  public boolean isDeleteInProgress(CMDBDomain domain) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"isDeleteInProgress"}));
  }

  public void scheduleSync(SyncSchedule schedule) throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"scheduleSync"}));
  }

  public Map<String, Date> getGroupsLastCompletionTime() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getGroupsLastCompletionTime"}));
  }

  public Map<String, Boolean> getGroupsStatus() throws ApiException {
    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiCLI.E.1113",
        new Object[]{"getGroupsStatus"}));
  }

  /**
   * This method invokes the findAuths in the CMDBAPI
   * 
   * @throws ApiException 
   */
  public void findAuths(List<String> ipAddresses, String valAddrSpace,
      String hashedCredentialName, String valKey, long valDate, String valType,
      String valLTag, boolean showValid, boolean showInvalid, Logger log,
      CachedAuthEntryWorker worker) throws ApiException {
    // Forwards the search with every argument unchanged, including the caller's logger and worker;
    // nothing is waited on.
    api.findAuths(ipAddresses, valAddrSpace, hashedCredentialName, valKey,
        valDate, valType, valLTag, showValid, showInvalid, log, worker);
  }

  public int removeAuths(List<String> ipAddresses, String valAddrSpace,
      String hashedCredentialName, String valKey, long valDate, String valType,
      String valLTag, boolean showValid, boolean showInvalid, Logger log)
      throws ApiException {
    // Returns the wrapped api's count as it is, with no waiting.
    return api.removeAuths(ipAddresses, valAddrSpace, hashedCredentialName,
        valKey, valDate, valType, valLTag, showValid, showInvalid, log);
  }

  public void startDiscovery(String[] scope, String runName, String locationTag)
      throws ApiException {
    // Blocking start that drops the run id; it gets the same wait and abort-on-timeout handling as
    // startDiscoveryRetID.
    startDiscoveryRetID(scope, runName, locationTag);
  }

  public void startDiscovery(RunDefinition runDef, String runName)
      throws ApiException {
    startDiscoveryRetID(runDef, runName);
  }

  public void startDiscovery(Guid[] guidList, String runName)
      throws ApiException {
    // A GUID list starts a rediscovery rather than a new run, waiting on the discovery status and
    // dropping the RediscoveryResult.
    startReDiscovery(guidList, runName);
  }

}
