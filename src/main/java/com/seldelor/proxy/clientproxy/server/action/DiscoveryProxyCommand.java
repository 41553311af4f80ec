package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerService;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.schedule.ScheduleScope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.topomgr.TopologyManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Server-side handlers for the discovery requests of the console: the runs of the process flow
 * manager (start, abort, status, state), the server settings the console asks for at login, the
 * server's clock and DNS lookups. A run id below one (the console sends -1) means the run going
 * now, or the server as a whole for the status.
 */
public class DiscoveryProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("DiscoveryModule");

    /** Keys of the map getDiscoverStatus answers, as the console reads them. */
    private static final String AGENT_COUNT = "getDiscoverStatusAgentCount";
    private static final String COMPONENTS_FOUND = "getDiscoverStatusComponentsFound";

    private ProcessFlowManagerServiceInterface getProcessFlowManager() {
        return ServiceLocator.create().getService(ProcessFlowManagerServiceInterface.class);
    }

    /**
     * @return the id of the new run
     */
    public Object doDiscovery(Request request) throws UserException, RemoteException {
        DiscoveryRequest dr = (DiscoveryRequest) request;
        try {
            long runId = getProcessFlowManager().startDiscovery(getSession(request), dr.getScope(),
                    dr.getProfile(), dr.getDiscoveryRunName());
            return Long.valueOf(runId);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
    }

    /**
     * @return the addresses of the stored objects of the request's guids, as the storage resolves
     *         them (a network, the interfaces of a host, the hosts of an application...), for the
     *         scope of a discovery
     */
    public Object convertToIpSet(Request request) throws UserException, RemoteException {
        try {
            return request.getServerMediator().getTopologyManager(request.getVersion())
                    .resolveObjectsToIpSet(((DiscoveryRequest) request).getComponentGuids());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
    }

    /**
     * Asks the run to stop; for the run id -1, every run going now.
     */
    public Object abortDiscovery(Request request) throws UserException, RemoteException {
        DiscoveryRequest dr = (DiscoveryRequest) request;
        ProcessFlowManagerServiceInterface pfm = getProcessFlowManager();
        if (dr.getRunId() > 0) {
            pfm.abortDiscovery(getSession(request), dr.getRunId());
        } else {
            Long[] runIds = pfm.getRunningDiscoveries(getSession(request));
            for (int i = 0; i < runIds.length; i++) {
                pfm.abortDiscovery(getSession(request), runIds[i].longValue());
            }
        }
        return null;
    }

    /**
     * @return the status of the run (ProcessFlowManagerServiceInterface.STATUS_*); for no run id,
     *         the status of the server: running while a run is going, else idle
     */
    public Object getStatus(Request request) throws UserException, RemoteException {
        DiscoveryRequest dr = (DiscoveryRequest) request;
        ProcessFlowManagerServiceInterface pfm = getProcessFlowManager();
        if (!pfm.isAlive() || !pfm.isReady()) {
            return Integer.valueOf(ProcessFlowManagerServiceInterface.STATUS_UNKNOWN);
        }
        return Integer.valueOf(pfm.getStatus(getSession(request), Math.max(dr.getRunId(), 0L)));
    }

    /**
     * @return the state of the run (its run, events and progress log), for the run id -1 the run
     *         going now; null when there is none
     */
    public Object getDiscoveryRun(Request request) throws UserException, RemoteException {
        DiscoveryRequest dr = (DiscoveryRequest) request;
        ProcessFlowManagerServiceInterface pfm = getProcessFlowManager();
        if (dr.getRunId() > 0) {
            return pfm.getDiscoveryRun(getSession(request), dr.getRunId());
        }
        return pfm.getCurrentDiscoveryRunState(getSession(request));
    }

    /**
     * @return the state of the run going now, null when none runs
     */
    public Object getDiscoveryRunState(Request request) throws UserException, RemoteException {
        return getProcessFlowManager().getCurrentDiscoveryRunState(getSession(request));
    }

    /**
     * @return the ids of the runs going now
     */
    public Object getRunningDiscoveries(Request request) throws UserException, RemoteException {
        return getProcessFlowManager().getRunningDiscoveries(getSession(request));
    }

    /**
     * @return the runs the server holds since it started, the newest first: at most the request's
     *         number of runs (all for none)
     */
    public Object getPreviousDiscoveryRuns(Request request) throws UserException, RemoteException {
        DiscoveryRunWrapper[] runs = getProcessFlowManager().getDiscoveryRuns(getSession(request));
        int count = ((DiscoveryRequest) request).getNoOfRuns();
        List<DiscoveryRunWrapper> previous = new ArrayList<DiscoveryRunWrapper>();
        for (int i = runs.length - 1; i >= 0 && (count <= 0 || previous.size() < count); i--) {
            previous.add(runs[i]);
        }
        return previous;
    }

    /**
     * @return the counts the console shows for the run: sensor progress reports and the
     *         components found; null when the server has no such run
     */
    public Object getDiscoverStatus(Request request) throws UserException, RemoteException {
        DiscoveryRunWrapper wrapper = (DiscoveryRunWrapper) getDiscoveryRun(request);
        if (wrapper == null) {
            return null;
        }
        int agentCount = 0;
        if (wrapper.getStateChangeEvents() != null) {
            // The progress reports of the sensors: their events that are no error (severity 5).
            for (Object event : wrapper.getStateChangeEvents()) {
                StateChangeEvent change = (StateChangeEvent) event;
                if (change.getAttributeName() != null && change.getNewSeverity() != 5) {
                    agentCount++;
                }
            }
        }
        Map<String, Integer> status = new HashMap<String, Integer>();
        status.put(AGENT_COUNT, Integer.valueOf(agentCount));
        status.put(COMPONENTS_FOUND, Integer.valueOf(wrapper.getComponentsFound()));
        return status;
    }

    /**
     * The process flow manager runs one discovery at a time (startDiscovery refuses a second).
     */
    public Object isConcurrentDiscoveryEnabled(Request request) throws UserException, RemoteException {
        return Boolean.FALSE;
    }

    public Object getMaximumConcurrentDiscoveries(Request request) throws UserException, RemoteException {
        return Integer.valueOf(1);
    }

    /**
     * This server has no rediscovery of single objects.
     */
    public Object isRediscoveryEnabled(Request request) throws UserException, RemoteException {
        return Boolean.FALSE;
    }

    public Object isStorageServer(Request request) throws UserException, RemoteException {
        return Boolean.valueOf(Props.isStorageServer());
    }

    /**
     * @return the server's value of the property the request names, null when it is not set
     */
    public Object getServerProperty(Request request) throws UserException, RemoteException {
        return Props.getStringProperty(((DiscoveryRequest) request).getPropertyName());
    }

    /**
     * @return the graphs the console does not offer, comma-separated (com.seldelor.gui.notShownGraphs;
     *         none when not set)
     */
    public Object getShowGraphs(Request request) throws UserException, RemoteException {
        return Props.getStringProperty("com.seldelor.gui.notShownGraphs", "");
    }

    /**
     * @return whether the console loads the history of a run going at login: "true", "false" or
     *         "prompt" (com.seldelor.gui.showHistory); null when not set
     */
    public Object getShowHistory(Request request) throws UserException, RemoteException {
        return Props.getStringProperty("com.seldelor.gui.showHistory");
    }

    /**
     * Removes the objects of the dynamic topology, as a run's "clear" option asks before it starts.
     */
    public Object clearDynamicTopology(Request request) throws UserException, RemoteException {
        try {
            TopologyVersionManagerFactory.getTopologyVersionManager(getSession(request)).clearDynamicTopology();
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    public Object getServerTime(Request request) throws UserException, RemoteException {
        return new GregorianCalendar();
    }

    /**
     * @return the epoch milliseconds of the request's date and time read on the server's clock (the
     *         console's start of a schedule is given in server time)
     */
    public Object getScheduledServerTime(Request request) throws UserException, RemoteException {
        GregorianCalendar time = ((DiscoveryRequest) request).getScheduledServerTime();
        GregorianCalendar server = new GregorianCalendar();
        server.clear();
        server.set(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND));
        return Long.valueOf(server.getTimeInMillis());
    }

    /**
     * @return the stored schedules (ScheduleInfo), with their scopes for the property "deep"
     */
    public Object getScheduleList(Request request) throws UserException, RemoteException {
        return getSchedules(request, null);
    }

    /**
     * @return the stored schedule of the request's name (with its scopes for "deep"), null if none
     */
    public Object getSchedule(Request request) throws UserException, RemoteException {
        List<ScheduleInfo> schedules = getSchedules(request, ((DiscoveryRequest) request).getScheduleName());
        return schedules.isEmpty() ? null : schedules.get(0);
    }

    private List<ScheduleInfo> getSchedules(Request request, String name) throws UserException, RemoteException {
        try {
            return ProcessFlowManagerService.getSchedules(
                    request.getServerMediator().getTopologyManager(request.getVersion()), name,
                    "deep".equals(((DiscoveryRequest) request).getPropertyName()));
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
    }

    /**
     * Stores the request's schedule under this server: its policy, and a ScheduleScope for each of
     * its scope sets or of its own scope elements (stored as the schedule's, under its guid).
     */
    public Object addSchedule(Request request) throws UserException, RemoteException {
        ScheduleInfo info = ((DiscoveryRequest) request).getScheduleInfo();
        try {
            TopologyManager tm = request.getServerMediator().getTopologyManager(request.getVersion());
            SchedulePolicy policy = info.getSchedulePolicy();
            policy.setServerId(InetAddress.getLocalHost().getHostName());
            Guid guid = tm.persistObject(policy);
            List<ScheduleScope> scopes = new ArrayList<ScheduleScope>();
            if (info.getScheduleScopes() != null) {
                scopes.addAll(Arrays.asList(info.getScheduleScopes()));
            } else if (info.getScopeElements() != null) {
                for (ScopeElement element : info.getScopeElements()) {
                    for (ScopeElement own : element.hasExcludes() && element.getExcludes() != null
                            ? element.getExcludes() : new ScopeElement[0]) {
                        own.setKeyGuid(guid);
                        own.setGuid(null);
                    }
                    element.setKeyGuid(guid);
                    element.setGuid(null);
                    ScheduleScope scope = ModelFactory.newInstance(ScheduleScope.class);
                    scope.setScopeGuid(tm.persistObject(element));
                    scopes.add(scope);
                }
            }
            for (ScheduleScope scope : scopes) {
                scope.setScheduleGuid(guid.toString());
                tm.persistObject(scope);
            }
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return null;
    }

    /**
     * Removes the stored schedule of the request's name, its ScheduleScopes and its own scope
     * elements.
     */
    public Object deleteSchedule(Request request) throws UserException, RemoteException {
        try {
            TopologyManager tm = request.getServerMediator().getTopologyManager(request.getVersion());
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchGroups = null;
            for (ScheduleInfo info : ProcessFlowManagerService.getSchedules(tm,
                    ((DiscoveryRequest) request).getScheduleName(), false)) {
                String guid = info.getSchedulePolicy().getGuid().toString();
                for (ScheduleScope scope : tm.getAllObjects(ScheduleScope.class, false, fetchGroups)) {
                    if (scope.hasScheduleGuid() && scope.getScheduleGuid().equals(guid)) {
                        ModelObject element = ProcessFlowManagerService.getStored(tm, scope.getScopeGuid());
                        if (element instanceof ScopeElement) {
                            tm.removeObject(element, true);
                        }
                        tm.removeObject(scope);
                    }
                }
                tm.removeObject(info.getSchedulePolicy());
            }
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return null;
    }

    public Object getServerTimeZone(Request request) throws UserException, RemoteException {
        return TimeZone.getDefault();
    }

    /**
     * @return the host name of the request's address, null when it has none
     */
    public Object getHostName(Request request) throws UserException, RemoteException {
        String ip = ((DiscoveryRequest) request).getIp();
        try {
            String hostName = InetAddress.getByName(ip).getCanonicalHostName();
            return hostName.equals(ip) ? null : hostName;
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * @return the address of the request's host name, null when the name is not known
     */
    public Object getForwardDNSLookup(Request request) throws UserException, RemoteException {
        try {
            return InetAddress.getByName(((DiscoveryRequest) request).getHostName()).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
