package com.seldelor.topomgr.topobuilder.service;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.service.listener.RemoteEvent;
import com.seldelor.platform.service.listener.RemoteEventListener;
import com.seldelor.topomgr.topobuilder.osgi.MigrationInProgressException;
import com.seldelor.topomgr.topobuilder.osgi.TopologyBuildAgentInfo;
import com.ibm.cdb.platform.bean.AbstractExportableService;
import com.ibm.cdb.platform.bean.annotation.RMIExport;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.TopologyBuilderAgentDoneEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.topobuilder.TopologyAgentRunException;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuildAgent;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuildException;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuilderEvent;

import java.io.Serializable;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The topology builder of the server: runs the topology build agents over the stored topology,
 * one group after the other, one build at a time, and tells the registered builder listeners of
 * its progress (after each agent) and of the end of a build. The agents get the registered
 * manager listeners, to which they send the object events they cause. A build does not start
 * while a data migration runs. The view manager waits for this service to be ready.
 * <p>
 * The agents come by group from the build plug-ins (TopologyPluginPlatform), which are not in
 * this build: no group holds an agent, so a build runs none and ends at once. An agent handed to
 * {@link #runAgent} is set up with no arguments and run.
 */
@RMIExport
public class TopologyBuilderService extends AbstractExportableService implements TopologyBuilderServiceInterface {

  public static final String SERVICE_NAME = "TopologyBuilder";
  private static final Logger LOG = LogFactory.getLogger(TopologyBuilderService.class);
  private static final long serialVersionUID = 1L;

  /** The event id of builder events, and of the object events sent to the manager listeners. */
  private static final long BUILDER_EVENT = 0L;
  private static final long MANAGER_EVENT = 1L;

  /** The agents by group. */
  private final Map<String, List<TopologyBuildAgentInfo>> groups_ =
      new LinkedHashMap<String, List<TopologyBuildAgentInfo>>();

  private final List<RemoteEventListener> builderListeners_ = new CopyOnWriteArrayList<RemoteEventListener>();
  private final Map<RemoteEventListener, TopologyManagerEventListener> managerListeners_ =
      new LinkedHashMap<RemoteEventListener, TopologyManagerEventListener>();
  private final AtomicLong seqNum_ = new AtomicLong();
  /** Held while a build or an agent runs. */
  private final Object runLock_ = new Object();

  public String getName() throws RemoteException {
    return SERVICE_NAME;
  }

  protected boolean isServiceReady() {
    return true;
  }

  /**
   * Starts a build: in this thread when wait is true, else in a thread of its own. force changes
   * nothing: no build is refused for having followed the last one too closely.
   */
  public void startBuild(boolean wait, boolean force) throws TopologyBuildException, RemoteException {
    boolean migrating;
    try {
      migrating = TopologyManagerFactory.getDefaultFactory().getTopologyManager().isMigrationRunning();
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new RemoteException("The storage could not be asked whether a migration runs", e);
    }
    if (migrating) {
      throw new MigrationInProgressException();
    }
    if (wait) {
      build();
      return;
    }
    new Thread("TopologyBuild") {
      public void run() {
        build();
      }
    }.start();
  }

  public Map<String, List<TopologyBuildAgentInfo>> getGroupsInfo() throws RemoteException {
    Map<String, List<TopologyBuildAgentInfo>> groups = new HashMap<String, List<TopologyBuildAgentInfo>>();
    for (Map.Entry<String, List<TopologyBuildAgentInfo>> group : groups_.entrySet()) {
      groups.put(group.getKey(), new ArrayList<TopologyBuildAgentInfo>(group.getValue()));
    }
    return groups;
  }

  /**
   * Runs one agent: in this thread when wait is true (its failure is thrown), else in a thread of
   * its own (its failure is logged).
   */
  public void runAgent(final TopologyBuildAgentInfo agent, boolean wait, boolean force) throws TopologyBuildException, RemoteException {
    if (wait) {
      synchronized (runLock_) {
        run(agent);
      }
      return;
    }
    new Thread("TopologyBuildAgent " + agent.getSimpleName()) {
      public void run() {
        synchronized (runLock_) {
          try {
            TopologyBuilderService.this.run(agent);
          } catch (TopologyBuildException e) {
            LOG.error("Topology build agent " + agent.getAgentName() + " failed", e);
          }
        }
      }
    }.start();
  }

  public void registerBuilderEventListener(RemoteEventListener listener) throws RemoteException {
    if (!builderListeners_.contains(listener)) {
      builderListeners_.add(listener);
    }
  }

  public void registerManagerEventListener(RemoteEventListener listener) throws RemoteException {
    synchronized (managerListeners_) {
      if (!managerListeners_.containsKey(listener)) {
        managerListeners_.put(listener, new EventForwarder(listener));
      }
    }
  }

  /**
   * Runs the agents of every group; an agent that fails is logged and the build goes on.
   */
  private void build() {
    synchronized (runLock_) {
      LOG.info("Topology build started");
      for (Map.Entry<String, List<TopologyBuildAgentInfo>> group : groups_.entrySet()) {
        for (TopologyBuildAgentInfo agent : group.getValue()) {
          try {
            run(agent);
          } catch (TopologyBuildException e) {
            LOG.error("Topology build agent " + agent.getAgentName() + " of group " + group.getKey() + " failed", e);
          }
          send(new TopologyBuildProgressEvent());
        }
      }
      LOG.info("Topology build completed");
      send(new TopologyBuildCompletedEvent());
    }
  }

  private void run(TopologyBuildAgentInfo info) throws TopologyBuildException {
    TopologyBuildAgent agent;
    try {
      agent = info.setupAgentInstance(new HashMap<Character, String[]>(), true);
    } catch (Exception e) {
      throw new TopologyAgentRunException(e);
    }
    synchronized (managerListeners_) {
      agent.setManageEventlisteners(new LinkedHashSet<TopologyManagerEventListener>(managerListeners_.values()));
    }
    LOG.debug("Running topology build agent " + info.getAgentName());
    agent.run(0L, new ArrayList<ObjectUpdateEvent>());
    LOG.debug("Topology build agent " + info.getAgentName() + " ended: " + agent.finishedWithStatus());
  }

  private void send(TopologyBuilderEvent event) {
    for (RemoteEventListener listener : builderListeners_) {
      send(listener, BUILDER_EVENT, event);
    }
  }

  private void send(RemoteEventListener listener, long eventId, Serializable event) {
    try {
      listener.notify(new RemoteEvent(SERVICE_NAME, eventId, seqNum_.incrementAndGet(),
          new MarshalledObject<Serializable>(event)));
    } catch (Exception e) {
      LOG.error("Event " + event + " not sent to " + listener, e);
    }
  }

  /**
   * Hands the object events of the agents to a remote manager listener.
   */
  private final class EventForwarder implements TopologyManagerEventListener {
    private final RemoteEventListener listener_;

    EventForwarder(RemoteEventListener listener) {
      listener_ = listener;
    }

    public void onObjectModified(ObjectModifiedEvent ome) {
      send(listener_, MANAGER_EVENT, ome);
    }

    public void onObjectCreated(ObjectCreatedEvent oce) {
      send(listener_, MANAGER_EVENT, oce);
    }

    public void onObjectRemoved(ObjectRemovedEvent ore) {
      send(listener_, MANAGER_EVENT, ore);
    }

    public void onTopologyBuidlerAgentDone(TopologyBuilderAgentDoneEvent event) {
      send(listener_, MANAGER_EVENT, event);
    }
  }
}
