package com.seldelor.discover.processflowmgr;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.discover.agent.PluggableAgentDefinition;
import com.seldelor.discover.engine.RunMap;
import com.seldelor.discover.engine.buffer.WorkItem;
import com.seldelor.discover.processflowmgr.events.DiscoveryAbortedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryErrorEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryFailedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryInitializedEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryProgressEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;
import com.seldelor.discover.processflowmgr.events.ProcessFlowMgrEvent;
import com.seldelor.discover.processflowmgr.messages.DiscoverProcessflowmgrLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.discover.util.ProfileProps;
import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.configuration.SensorConfigurationDefaultsManager;
import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpRangeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidType4Factory;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.schedule.ScheduleScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyScopeManagerFactory;
import com.seldelor.topomgr.service.TopologyManagerServiceInterface;
import com.ibm.cdb.discover.seed.Injector;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.seed.net.IpAddressSetSeed;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.InjectService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.topomgr.ModelObjectPersister;
import com.ibm.cdb.topomgr.QueuedModelObject;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The process flow manager: the service that runs discoveries.
 * <p>
 * A run goes as the engine classes lay it out: the profile of the run is registered in the
 * {@link RunMap} and the sensor configurations of the profile are set up for the run by the
 * {@link AgentFactory}; the scope becomes one {@link IpAddressSetSeed} holding its addresses;
 * for each seed the agent factory names the sensors (plug-ins) that take it, and each of them
 * runs as an {@link Agent} on the service's workers, for at most the agent's time quota. The
 * model objects of each result are stored through the topology manager, as found by the run on
 * the seed's address. The injectors of the plug-ins turn each result into new seeds, which go
 * round again, until no new seed is left or the run is aborted.
 * <p>
 * The run's state is kept as a {@link DiscoveryRun} with the events and progress log of the run,
 * and handed to the clients as a {@link DiscoveryRunWrapper}; the events also go to the view
 * manager when the server has one, and to the client proxy's sessions. One discovery runs at a
 * time.
 */
@RMIExport
public class ProcessFlowManagerService extends AbstractExportableService implements
		ProcessFlowManagerServiceInterface {

	public static final String SERVICE_NAME = "ProcessFlowManager";

	static final Logger LOG = LogFactory.getLogger(ProcessFlowManagerService.class);

	/**
	 * How long the start waits for the storage to store the default profiles.
	 */
	private static final long STORAGE_WAIT_MILLIS = 600000L;

	/**
	 * How often the stored discovery schedules are looked at.
	 */
	private static final long SCHEDULE_CHECK_MILLIS = 10000L;

	private static final long serialVersionUID = 1L;

	/**
	 * Follows the discoveries; filled by the bean post-processor of the server's context when the
	 * server has a view manager.
	 */
	@InjectService(preferLocal = true)
	private ViewManagerServiceInterface viewManager_;

	/**
	 * Runs the agents (sensors) of the runs.
	 */
	private ExecutorService workers_;

	/**
	 * Run ids are the seconds of the start of the server, counted up, so that runs of successive
	 * starts don't share ids.
	 */
	private final AtomicInteger nextRunId_ = new AtomicInteger((int) (System.currentTimeMillis() / 1000L));

	/**
	 * The runs since the server started, by run id, in the order they started.
	 */
	private final Map<Long, DiscoveryRunState> runs_ = new LinkedHashMap<Long, DiscoveryRunState>();

	/**
	 * The run going now, or null.
	 */
	private DiscoveryRunState currentRun_;

	public String getName() throws RemoteException {
		return SERVICE_NAME;
	}

	protected boolean isServiceReady() {
		return workers_ != null;
	}

	/**
	 * Creates the workers that run the sensors: as many as the discover worker count.
	 */
	@Override
	protected void syncInit() {
		final AtomicInteger count = new AtomicInteger();
		workers_ = Executors.newFixedThreadPool(Props.getDiscoverWorkerCount(), new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, SERVICE_NAME + "-Worker-" + count.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});
	}

	/**
	 * Wires the profile dependencies of the sensor plug-ins; the default profiles are stored in the
	 * background, once the storage is ready.
	 */
	@Override
	protected void asyncInit() {
		AgentFactory.wireProfileDependencies();
		Thread thread = new Thread(new Runnable() {
			public void run() {
				storeDefaultProfiles();
			}
		}, SERVICE_NAME + "-DefaultProfiles");
		thread.setDaemon(true);
		thread.start();
		new Timer(SERVICE_NAME + "-Schedules", true).schedule(new TimerTask() {
			private long lastCheck_ = System.currentTimeMillis();

			public void run() {
				long now = System.currentTimeMillis();
				startScheduledDiscoveries(lastCheck_, now);
				lastCheck_ = now;
			}
		}, SCHEDULE_CHECK_MILLIS, SCHEDULE_CHECK_MILLIS);
	}

	/**
	 * Starts a run of each stored schedule that comes due after from and by to (its start time, then
	 * every interval when it has one): of the schedule's scopes with its profile, named after it.
	 */
	void startScheduledDiscoveries(long from, long to) {
		List<ScheduleInfo> schedules;
		try {
			schedules = getSchedules(TopologyManagerFactory.getDefaultFactory()
					.getTopologyManager(), null, true);
		} catch (Exception e) {
			LOG.debug("The stored discovery schedules cannot be read: " + e);
			return;
		}
		for (ScheduleInfo info : schedules) {
			try {
				SchedulePolicy policy = info.getSchedulePolicy();
				long start = policy.getStartTime();
				long interval = policy.hasInterval() ? policy.getInterval() : 0L;
				long last = interval > 0 && to >= start ? start + (to - start) / interval * interval : start;
				if (last > from && last <= to) {
					startDiscovery(null, getScope(info), policy.hasProfile() ? policy.getProfile() : null,
							policy.getName(), true);
				}
			} catch (Exception e) {
				LOG.error("Could not start the scheduled discovery: " + e, e);
			}
		}
	}

	/**
	 * @return the stored schedules (of the name; all for none). A deep one carries its scopes: its
	 *         own scope elements, else the scope sets' guids (ScheduleScope), as they were added.
	 */
	public static List<ScheduleInfo> getSchedules(TopologyManager tm, String name, boolean deep) throws Exception {
		Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
		List<ScheduleScope> allScopes = deep ? tm.getAllObjects(ScheduleScope.class, false, fetchGroups)
				: new ArrayList<ScheduleScope>();
		List<ScheduleInfo> schedules = new ArrayList<ScheduleInfo>();
		for (SchedulePolicy policy : tm.getAllObjects(SchedulePolicy.class, false, fetchGroups)) {
			if (name != null && !(policy.hasName() && name.equals(policy.getName()))) {
				continue;
			}
			List<ScopeElement> elements = new ArrayList<ScopeElement>();
			List<ScheduleScope> scopes = new ArrayList<ScheduleScope>();
			for (ScheduleScope scope : allScopes) {
				if (scope.hasScheduleGuid() && scope.getScheduleGuid().equals(policy.getGuid().toString())) {
					ModelObject element = getStored(tm, scope.getScopeGuid());
					if (element instanceof ScopeElement) {
						elements.add((ScopeElement) element);
					} else {
						scopes.add(scope);
					}
				}
			}
			schedules.add(new ScheduleInfo(policy,
					elements.isEmpty() ? null : elements.toArray(new ScopeElement[elements.size()]),
					scopes.isEmpty() ? null : scopes.toArray(new ScheduleScope[scopes.size()])));
		}
		return schedules;
	}

	/**
	 * @return the stored object of the guid, null if none (a scope set's guid is not stored)
	 */
	public static ModelObject getStored(TopologyManager tm, Guid guid) {
		Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
		try {
			return tm.getObjectByGuid(guid, fetchGroups);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @return the schedule's own scope elements as one scope, else a group of its scope sets (found
	 *         by their guids, as the scope manager gives them)
	 */
	private static Scope getScope(ScheduleInfo info) throws Exception {
		String name = info.getSchedulePolicy().getName();
		if (info.getScheduleScopes() == null) {
			Scope scope = ScopeFactory.create(name);
			scope.setElements(info.getScopeElements());
			return scope;
		}
		Set<Guid> guids = new HashSet<Guid>();
		for (ScheduleScope scope : info.getScheduleScopes()) {
			guids.add(scope.getScopeGuid());
		}
		List<Scope> scopes = new ArrayList<Scope>();
		for (Map<String, Guid> sets : TopologyScopeManagerFactory.getTopologyScopeManager().getScopeSetsGuids().values()) {
			for (Map.Entry<String, Guid> set : sets.entrySet()) {
				if (guids.contains(set.getValue())) {
					scopes.add(ScopeFactory.lookupFromName(set.getKey()));
				}
			}
		}
		ScopeGroup group = ScopeFactory.createGroup(name);
		group.setSubScopes(scopes.toArray(new Scope[scopes.size()]));
		return group;
	}

	/**
	 * Stores the default discovery profiles that the sensor plug-ins name (Level 1 Discovery...), so
	 * that the clients and the command-line tools find them by name in the storage. A profile's key
	 * is its name, so a profile stored by an earlier start is updated. A server without storage, or
	 * whose storage is not ready within {@link #STORAGE_WAIT_MILLIS}, stores none.
	 */
	static void storeDefaultProfiles() {
		TopologyManagerServiceInterface storage;
		try {
			storage = ServiceLocator.create().getService(TopologyManagerServiceInterface.class, 1);
		} catch (Exception e) {
			LOG.info("The server has no storage: the default discovery profiles are not stored");
			return;
		}
		try {
			long end = System.currentTimeMillis() + STORAGE_WAIT_MILLIS;
			while (storage != null && !(storage.isAlive() && storage.isReady()) && System.currentTimeMillis() < end) {
				Thread.sleep(1000L);
			}
			if (storage == null || !(storage.isAlive() && storage.isReady())) {
				LOG.info("No storage is ready: the default discovery profiles are not stored");
				return;
			}
			// the sensors of the runs read the server's access list: the stored access entries
			AuthManager.changeToServerAM();
			DiscoveryProfile[] profiles = SensorConfigurationDefaultsManager.getInstance().getDefaultDiscoveryProfiles();
			if (profiles == null) {
				return;
			}
			TopologyManager tm = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
			for (DiscoveryProfile profile : profiles) {
				if (profile != null && profile.hasName()) {
					tm.persistObject(profile);
					LOG.info("Stored the default discovery profile " + profile.getName());
				}
			}
		} catch (Exception e) {
			LOG.error("Could not store the default discovery profiles: " + e, e);
		}
	}

	public DiscoveryRunWrapper getCurrentDiscoveryRunState(SessionContext sessionContext) throws RemoteException {
		DiscoveryRunState run;
		synchronized (runs_) {
			run = currentRun_;
		}
		return run == null ? null : run.getWrapper();
	}

	public long startDiscovery(SessionContext sessionContext, Scope scope, DiscoveryProfile profile, String runName)
			throws RemoteException {
		return startDiscovery(sessionContext, scope, profile, runName, false);
	}

	/**
	 * @param scheduled whether a schedule starts the run
	 */
	private long startDiscovery(SessionContext sessionContext, Scope scope, DiscoveryProfile profile, String runName,
			boolean scheduled) throws RemoteException {
		if (scope == null) {
			throw new RemoteException(DiscoverProcessflowmgrLocalizedMessages.getString("ProcessFlowManagerImpl.E.1"));
		}
		if (profile == null) {
			profile = getDefaultProfile();
		}
		DiscoveryRunState run;
		synchronized (runs_) {
			if (currentRun_ != null) {
				throw new ResourceInUseRemoteException(DiscoverProcessflowmgrLocalizedMessages.getFormattedString(
						"ProcessFlowManagerImpl.E.2", new Object[] { String.valueOf(currentRun_.getRunId()) }));
			}
			long runId = nextRunId_.incrementAndGet();
			run = new DiscoveryRunState(runId, scope, profile, runName,
					sessionContext == null ? null : sessionContext.getUserName(), scheduled);
			runs_.put(Long.valueOf(runId), run);
			currentRun_ = run;
		}
		LOG.info(DiscoverProcessflowmgrLocalizedMessages.getFormattedString("ProcessFlowManagerImpl.I.1",
				new Object[] { String.valueOf(run.getRunId()), ScopeFactory.getNameOrString(scope) }));
		Thread thread = new Thread(run, SERVICE_NAME + "-Run-" + run.getRunId());
		thread.setDaemon(true);
		thread.start();
		return run.getRunId();
	}

	public void abortDiscovery(SessionContext sessionContext, long runId) throws RemoteException {
		DiscoveryRunState run = getRun(runId);
		if (run == null) {
			throw new RemoteException(DiscoverProcessflowmgrLocalizedMessages.getFormattedString("ProcessFlowManagerImpl.E.3",
					new Object[] { String.valueOf(runId) }));
		}
		run.abort();
	}

	public int getStatus(SessionContext sessionContext, long runId) throws RemoteException {
		if (runId == 0) {
			synchronized (runs_) {
				return currentRun_ == null ? STATUS_IDLE : STATUS_RUNNING;
			}
		}
		DiscoveryRunState run = getRun(runId);
		return run == null ? STATUS_UNKNOWN : run.getStatus();
	}

	public DiscoveryRunWrapper getDiscoveryRun(SessionContext sessionContext, long runId) throws RemoteException {
		DiscoveryRunState run = getRun(runId);
		return run == null ? null : run.getWrapper();
	}

	public Long[] getRunningDiscoveries(SessionContext sessionContext) throws RemoteException {
		synchronized (runs_) {
			return currentRun_ == null ? new Long[0] : new Long[] { Long.valueOf(currentRun_.getRunId()) };
		}
	}

	public DiscoveryRunWrapper[] getDiscoveryRuns(SessionContext sessionContext) throws RemoteException {
		List<DiscoveryRunState> runs;
		synchronized (runs_) {
			runs = new ArrayList<DiscoveryRunState>(runs_.values());
		}
		DiscoveryRunWrapper[] wrappers = new DiscoveryRunWrapper[runs.size()];
		for (int i = 0; i < wrappers.length; i++) {
			wrappers[i] = runs.get(i).getWrapper();
		}
		return wrappers;
	}

	private DiscoveryRunState getRun(long runId) {
		synchronized (runs_) {
			return runs_.get(Long.valueOf(runId));
		}
	}

	private void runEnded(DiscoveryRunState run) {
		synchronized (runs_) {
			if (currentRun_ == run) {
				currentRun_ = null;
			}
		}
	}

	/**
	 * The first default profile of the sensor plug-ins, or an empty profile (no sensors) when the
	 * plug-ins define none.
	 */
	private static DiscoveryProfile getDefaultProfile() {
		DiscoveryProfile[] profiles = SensorConfigurationDefaultsManager.getInstance().getDefaultDiscoveryProfiles();
		if (profiles != null && profiles.length > 0 && profiles[0] != null) {
			return profiles[0];
		}
		DiscoveryProfile profile = ModelFactory.newInstance(DiscoveryProfile.class);
		profile.setName("Default");
		return profile;
	}

	/**
	 * The seed of a scope: an {@link IpAddressSetSeed} holding every address the scope includes and
	 * does not exclude.
	 */
	static IpAddressSetSeed createSeed(Scope scope) throws Exception {
		IpCompositeSet ipSet = ScopeToIpSet.convert(scope);
		Set<String> addresses = new LinkedHashSet<String>();
		for (IpSet include : ipSet.flatten().getIncludes()) {
			if (include instanceof IpAddressSet) {
				IpAddress ip = ((IpAddressSet) include).getIp();
				if (ip != null && ip.hasStringNotation()) {
					addresses.add(ip.getStringNotation());
				}
			} else if (include instanceof IpRangeSet) {
				IpRangeSet range = (IpRangeSet) include;
				addresses.addAll(IPv4Utils.resolveList(range.getStart().getStringNotation(),
						range.getEnd().getStringNotation()));
			} else if (include instanceof IpNetworkSet) {
				addresses.addAll(IPv4Utils.networkToList(((IpNetworkSet) include).getNetwork()));
			}
		}
		IpAddressSetSeed seed = new IpAddressSetSeed();
		for (String address : addresses) {
			IpAddress ip = IpFactory.newAddress(address);
			if (ip != null && ipSet.contains(ip)) {
				seed.addIpAddress(ip);
			}
		}
		seed.setScope(scope);
		seed.setIsAsyncDiscovery(true);
		return seed;
	}

	/**
	 * @return the elements of the scope, of a group's scopes too
	 */
	private static List<ScopeElement> getElements(Scope scope) throws Exception {
		List<ScopeElement> elements = new ArrayList<ScopeElement>();
		if (scope instanceof ScopeGroup) {
			if (((ScopeGroup) scope).hasSubScopes()) {
				for (Scope subScope : ((ScopeGroup) scope).getSubScopes()) {
					elements.addAll(getElements(subScope));
				}
			}
		} else if (scope.hasElements()) {
			elements.addAll(Arrays.asList(scope.getElements()));
		}
		return elements;
	}

	private static String getSeedKey(Seed seed) {
		String key = seed.getUniqueKey();
		return seed.getClass().getName() + ':' + (key != null ? key : String.valueOf(seed));
	}

	/**
	 * One discovery run: its model object, events and progress, and the thread that drives it.
	 */
	private final class DiscoveryRunState implements Runnable {

		private final long runId_;

		private final Scope scope_;

		private final DiscoveryProfile profile_;

		private final DiscoveryRun discoveryRun_;

		private final ArrayList<ProcessFlowMgrEvent> events_ = new ArrayList<ProcessFlowMgrEvent>();

		/** The run's events as the clients list them (the wrapper's state change events). */
		private final ArrayList<StateChangeEvent> stateChanges_ = new ArrayList<StateChangeEvent>();

		private final List<String> progressLogs_ = new ArrayList<String>();

		private int componentsFound_;

		private int status_ = STATUS_RUNNING;

		private volatile boolean aborted_;

		/** The sensors of the seed round going now, which a stop ends. */
		private List<SensorRun> sensorRuns_ = Collections.emptyList();

		DiscoveryRunState(long runId, Scope scope, DiscoveryProfile profile, String runName, String initiator,
				boolean scheduled) {
			runId_ = runId;
			scope_ = scope;
			profile_ = profile;
			discoveryRun_ = ModelFactory.newInstance(DiscoveryRun.class);
			discoveryRun_.setDiscoverRunId((int) runId);
			// The console names a run by its guid as well as its id (History's getDiscoveryRun).
			discoveryRun_.setGuid(new GuidType4Factory().createGuid(
					"DiscoveryRun:" + Props.getServerID() + ":" + runId + ":" + System.currentTimeMillis()));
			if (runName != null) {
				discoveryRun_.setRunName(runName);
			}
			if (initiator != null) {
				discoveryRun_.setInitiator(initiator);
			}
			discoveryRun_.setScheduled(scheduled);
			discoveryRun_.setStartTime(System.currentTimeMillis());
			discoveryRun_.setStatus(STATUS_RUNNING);
			try {
				if (profile.hasName()) {
					discoveryRun_.setDiscoveryProfile(profile.getName());
				}
				List<ScopeElement> elements = getElements(scope);
				if (!elements.isEmpty()) {
					discoveryRun_.setScopeElements(elements.toArray(new ScopeElement[elements.size()]));
				}
			} catch (Exception e) {
				LOG.debug(e);
			}
		}

		long getRunId() {
			return runId_;
		}

		synchronized int getStatus() {
			return status_;
		}

		/**
		 * Ends the run: its running sensors are stopped as when they overrun their quota.
		 */
		void abort() {
			aborted_ = true;
			List<SensorRun> running;
			synchronized (this) {
				running = sensorRuns_;
			}
			for (SensorRun sensorRun : running) {
				sensorRun.stop();
			}
		}

		synchronized DiscoveryRunWrapper getWrapper() {
			discoveryRun_.setDiscoveryProgressLog(joinProgressLogs());
			return new DiscoveryRunWrapper(ModelFactory.newInstance(discoveryRun_),
					new ArrayList<StateChangeEvent>(stateChanges_), new ArrayList<String>(progressLogs_), componentsFound_);
		}

		private String joinProgressLogs() {
			StringBuilder sb = new StringBuilder();
			for (String line : progressLogs_) {
				sb.append(line).append('\n');
			}
			return sb.toString();
		}

		/**
		 * Keeps the event, adds a progress event's text to the progress log, and hands the event to
		 * the view manager.
		 */
		private void fire(ProcessFlowMgrEvent event) {
			fire(event, null, ScopeFactory.getNameOrString(scope_));
		}

		/**
		 * Also keeps the event as the clients list it: a state change of the Discover source, of the
		 * sensor (its attribute name) on the host, with the severity of its kind (5 error, 4 aborted,
		 * 1 ended, 2 else).
		 */
		private void fire(ProcessFlowMgrEvent event, String sensor, Object host) {
			StateChangeEvent change = new StateChangeEvent("Discover", null);
			change.setRunId(runId_);
			change.setTimeStamp(event.getTime().getTimeInMillis());
			change.setAttributeName(sensor);
			change.setDetails(new DiscoverDetails(String.valueOf(host), String.valueOf(host)));
			change.setDescription(InterMessageUtils.getMessage(event.getMessage()));
			if (event instanceof DiscoveryErrorEvent || event instanceof DiscoveryFailedEvent) {
				change.setNewSeverity(5);
			} else if (event instanceof DiscoveryAbortedEvent) {
				change.setNewSeverity(4);
			} else if (event instanceof DiscoveryDoneEvent
					|| event instanceof DiscoveryProgressEvent && ((DiscoveryProgressEvent) event).isDiscoveryDone()) {
				change.setNewSeverity(1);
			} else {
				change.setNewSeverity(2);
			}
			synchronized (this) {
				events_.add(event);
				stateChanges_.add(change);
				if (event instanceof DiscoveryProgressEvent) {
					progressLogs_.add(InterMessageUtils.getMessage(event.getMessage()) + " -------"
							+ event.getTime().getTimeInMillis());
					if (((DiscoveryProgressEvent) event).isDiscovered()) {
						componentsFound_++;
					}
				}
			}
			LOG.debug("Run " + runId_ + ": " + InterMessageUtils.getMessage(event.getMessage()));
			if (viewManager_ != null) {
				try {
					viewManager_.handleEvent(event);
				} catch (Exception e) {
					LOG.debug("The view manager could not take the event " + event.getContents(), e);
				}
			}
			// The client proxy queues it for the sessions of the clients, which poll for it.
			StateManager.getInstance().addMessage("PROCESS_FLOW_MANAGER", event);
		}

		private String message(String key, Object[] parms) {
			return InterMessageUtils.getFormattedString(key, parms);
		}

		public void run() {
			WorkItem.markLocalRunId(Long.valueOf(runId_));
			DiscoveryContext.markLocalContext(Long.valueOf(runId_));
			int termination = TERMINATION_NORMAL;
			try {
				fire(new DiscoveryStartedEvent(runId_, message("ProcessFlowManagerImpl.I.1",
						new Object[] { String.valueOf(runId_), ScopeFactory.getNameOrString(scope_) })));
				RunMap.registerProfile(runId_, profile_);
				DiscoveryContext context = DiscoveryContext.registerDiscoveryContext(Long.valueOf(runId_),
						ProfileProps.createProperties(profile_), null, null);
				AgentFactory.setupConfigsForRun(runId_, scope_);
				AgentFactory agentFactory = AgentFactory.getInstance(Long.valueOf(runId_));
				Map<String, Injector> injectors = AgentFactory.getInjectorsForRun(Long.valueOf(runId_));
				IpAddressSetSeed scopeSeed = createSeed(scope_);
				fire(new DiscoveryInitializedEvent(runId_, message("ProcessFlowManagerImpl.I.2",
						new Object[] { String.valueOf(runId_), Integer.valueOf(scopeSeed.getNumberOfIpsContained()) })));

				Set<String> seen = new HashSet<String>();
				List<Seed> seeds = new ArrayList<Seed>();
				seeds.add(scopeSeed);
				seen.add(getSeedKey(scopeSeed));
				while (!seeds.isEmpty() && !aborted_) {
					List<Seed> next = new ArrayList<Seed>();
					for (SensorRun sensorRun : startSensors(agentFactory, context, seeds)) {
						if (aborted_) {
							sensorRun.stop();
							continue;
						}
						Result result = sensorRun.await();
						if (result == null) {
							continue;
						}
						sensorRun.store(result);
						for (Map.Entry<String, Injector> injector : injectors.entrySet()) {
							Collection<? extends Seed> newSeeds = injector.getValue().createSeeds(Long.valueOf(runId_),
									result, agentFactory.getConfigurationForOsgiId(injector.getKey()));
							if (newSeeds == null) {
								continue;
							}
							for (Seed seed : newSeeds) {
								if (seed != null && seen.add(getSeedKey(seed))) {
									next.add(seed);
								}
							}
						}
					}
					seeds = next;
				}
				if (aborted_) {
					termination = TERMINATION_ABORTED;
				}
			} catch (Throwable e) {
				LOG.error(DiscoverProcessflowmgrLocalizedMessages.getFormattedString("ProcessFlowManagerImpl.E.4",
						new Object[] { String.valueOf(runId_), e.toString() }));
				LOG.debug(e);
				termination = TERMINATION_FAILED;
				fire(new DiscoveryErrorEvent(runId_, message("ProcessFlowManagerImpl.E.4",
						new Object[] { String.valueOf(runId_), e.toString() })));
			} finally {
				RunMap.unregisterProfile(runId_);
				OsFactory.clearCache();
				end(termination);
			}
		}

		private void end(int termination) {
			synchronized (this) {
				status_ = termination == TERMINATION_ABORTED ? STATUS_ABORTED : STATUS_DONE;
				discoveryRun_.setStatus(status_);
				discoveryRun_.setTerminationType(termination);
				discoveryRun_.setEndTime(System.currentTimeMillis());
			}
			runEnded(this);
			Object[] parms = new Object[] { String.valueOf(runId_), Integer.valueOf(componentsFound_) };
			if (termination == TERMINATION_ABORTED) {
				fire(new DiscoveryAbortedEvent(runId_, message("ProcessFlowManagerImpl.I.6", parms)));
			} else if (termination == TERMINATION_FAILED) {
				fire(new DiscoveryFailedEvent(runId_, message("ProcessFlowManagerImpl.I.7", parms)));
			} else {
				fire(new DiscoveryDoneEvent(runId_, message("ProcessFlowManagerImpl.I.5", parms)));
			}
			LOG.info(DiscoverProcessflowmgrLocalizedMessages.getFormattedString("ProcessFlowManagerImpl.I.8", parms));
		}

		/**
		 * Starts on the workers every sensor that the agent factory names for each seed.
		 */
		private List<SensorRun> startSensors(AgentFactory agentFactory, DiscoveryContext context, List<Seed> seeds) {
			List<SensorRun> started = new ArrayList<SensorRun>();
			for (Seed seed : seeds) {
				if (aborted_) {
					break;
				}
				for (PluggableAgentDefinition definition : agentFactory.getSensors(seed)) {
					if (aborted_) {
						break;
					}
					try {
						started.add(new SensorRun(this, definition, seed, context));
					} catch (SensorPluginException e) {
						LOG.debug(e);
						fire(new DiscoveryErrorEvent(runId_, message("ProcessFlowManagerImpl.E.6",
								new Object[] { definition.getName(), String.valueOf(seed), e.toString() })),
								definition.getName(), seed);
					}
				}
			}
			synchronized (this) {
				sensorRuns_ = started;
			}
			return started;
		}
	}

	/**
	 * One sensor (agent) run on one seed: the agent is made on the run's thread and run on a worker.
	 */
	private final class SensorRun implements Callable<Result> {

		private final DiscoveryRunState run_;

		private final PluggableAgentDefinition definition_;

		private final Seed seed_;

		private final Agent agent_;

		private final Future<Result> future_;

		SensorRun(DiscoveryRunState run, PluggableAgentDefinition definition, Seed seed, DiscoveryContext context)
				throws SensorPluginException {
			run_ = run;
			definition_ = definition;
			seed_ = seed;
			agent_ = definition.newInstance();
			agent_.setSeed(seed);
			agent_.setDiscoveryContext(context);
			run_.fire(new DiscoveryProgressEvent(run_.getRunId(), run_.message("ProcessFlowManagerImpl.I.3",
					new Object[] { definition_.getName(), String.valueOf(seed_) }), false, false),
							definition_.getName(), seed_);
			future_ = workers_.submit(this);
		}

		public Result call() throws Exception {
			WorkItem.markLocalRunId(Long.valueOf(run_.getRunId()));
			DiscoveryContext.markLocalContext(Long.valueOf(run_.getRunId()));
			agent_.discover();
			return agent_.getResult();
		}

		/**
		 * Waits for the sensor, at most its time quota, and reports how it ended; a sensor that
		 * overruns its quota is stopped.
		 *
		 * @return the result of the sensor, or null if it had none or failed
		 */
		Result await() {
			try {
				Result result = future_.get(agent_.getTimeQuota(), TimeUnit.MILLISECONDS);
				run_.fire(new DiscoveryProgressEvent(run_.getRunId(), run_.message("ProcessFlowManagerImpl.I.4",
						new Object[] { definition_.getName(), String.valueOf(seed_),
								result == null ? "" : InterMessageUtils.getResultMessage(result) }), result != null, true),
										definition_.getName(), seed_);
				return result;
			} catch (TimeoutException e) {
				stop();
				run_.fire(new DiscoveryErrorEvent(run_.getRunId(), run_.message("ProcessFlowManagerImpl.E.5",
						new Object[] { definition_.getName(), String.valueOf(seed_) })),
								definition_.getName(), seed_);
			} catch (ExecutionException e) {
				LOG.debug(e.getCause());
				run_.fire(new DiscoveryErrorEvent(run_.getRunId(), run_.message("ProcessFlowManagerImpl.E.6",
						new Object[] { definition_.getName(), String.valueOf(seed_), String.valueOf(e.getCause()) })),
								definition_.getName(), seed_);
			} catch (CancellationException e) {
				LOG.debug("Stopped " + definition_.getName() + " on " + seed_);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				run_.abort();
			}
			return null;
		}

		/**
		 * Stops the sensor: its task is cancelled and the agent ends its process.
		 */
		void stop() {
			future_.cancel(true);
			agent_.killProcess();
		}

		/**
		 * Stores the model objects of the result (the values of its getters that are model objects,
		 * or arrays or collections of them) through the topology manager, each with what it holds.
		 */
		void store(Result result) {
			try {
				ModelObjectPersister persister = new ModelObjectPersister(true);
				for (Method getter : result.getClass().getMethods()) {
					if (!getter.getName().startsWith("get") || getter.getParameterTypes().length != 0) {
						continue;
					}
					Object value = getter.invoke(result);
					Collection<?> values = value instanceof Object[] ? Arrays.asList((Object[]) value)
							: value instanceof Collection ? (Collection<?>) value : Collections.singleton(value);
					for (Object object : values) {
						if (object instanceof ModelObject) {
							// an object that carries the address it was found at keeps it
							persister.persist(new QueuedModelObject((ModelObject) object, null, run_.getRunId(),
									((ModelObject) object).hasContextIp() ? null : seed_.getTargetIp(), 0, null));
						}
					}
				}
			} catch (Exception e) {
				LOG.debug(e);
				run_.fire(new DiscoveryErrorEvent(run_.getRunId(), run_.message("ProcessFlowManagerImpl.E.7",
						new Object[] { definition_.getName(), String.valueOf(seed_), e.toString() })),
								definition_.getName(), seed_);
			}
		}
	}
}
